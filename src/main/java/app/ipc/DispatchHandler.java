/*
 * Handler on a given looper, with an optional callback. Its dispatchMessage is final, so
 * subclasses cannot change message dispatch.
 */
package app.ipc;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class DispatchHandler extends Handler {

    public DispatchHandler(Looper looper) {
        super(looper);
    }

    public DispatchHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }

    @Override
    public final void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
    }
}
