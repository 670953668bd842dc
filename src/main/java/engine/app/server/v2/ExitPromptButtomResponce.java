package engine.app.server.v2;

/**
 * The config's "exitprompt" entry; the app reads none of its values.
 */
public class ExitPromptButtomResponce {
}
