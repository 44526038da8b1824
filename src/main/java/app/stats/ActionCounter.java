/*
 * Process-wide and never saved, so it starts again at 1 with each new process.
 */
package app.stats;

/**
 * Counts the screen-opening presses that share one interstitial: every second one shows it.
 */
public final class ActionCounter {
    public static int count = 1;

    private ActionCounter() {
    }
}
