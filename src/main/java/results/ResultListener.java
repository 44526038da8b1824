/*
 * Implemented by the host activity; on a cancel, resultCode is RESULT_CANCELED and color is 0.
 */
package results;

/**
 * Receives the colour chosen in the colour chooser, with the request code it was opened with.
 */
public interface ResultListener {
    void onResult(int requestCode, int resultCode, int color);
}
