/*
 * Two callbacks, one per outcome; implementers supply both, with no defaults.
 */
package actions;

/**
 * Outcome of a permission request: granted or denied.
 */
public interface ActionCallback {
    void onConfirmed();

    void onCancelled();
}
