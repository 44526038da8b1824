package app.work;

import androidx.activity.result.ResultHolderBase;

/**
 * Adds nothing to ResultHolderBase; it only gives a concrete type that can be instantiated.
 */
public final class ResultHolder extends ResultHolderBase {
    public ResultHolder() {
    }
}
