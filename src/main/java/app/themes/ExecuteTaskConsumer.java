package app.themes;

import g.a.a.d.a;

public final class ExecuteTaskConsumer implements a {
    public final ThemeFragment owner;

    public ExecuteTaskConsumer(ThemeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        // Ignores the received value and starts a new LoadThemesTask on the fragment.
        ThemeFragment fragment = owner;
        fragment.new LoadThemesTask().execute("");
    }
}
