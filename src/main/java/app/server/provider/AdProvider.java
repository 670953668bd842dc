package app.server.provider;

/**
 * One entry of the config's "providers" list; the app reads none of its values.
 */
public class AdProvider {
}
