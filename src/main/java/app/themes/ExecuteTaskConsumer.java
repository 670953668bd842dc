package app.themes;

import io.reactivex.rxjava3.functions.Consumer;

public final class ExecuteTaskConsumer implements Consumer<Object> {
    public final ThemeFragment owner;

    public ExecuteTaskConsumer(ThemeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        // Ignores the received value and starts a new ThemeLoadTask on the fragment.
        owner.new ThemeLoadTask().execute("");
    }
}
