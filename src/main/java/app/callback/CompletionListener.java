/*
 * Single-method hook that signals an operation has finished, without passing any result.
 */
package app.callback;

public interface CompletionListener {

    void onComplete();
}
