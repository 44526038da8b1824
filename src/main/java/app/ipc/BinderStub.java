/*
 * Binder that serves as its own IInterface, returning itself from asBinder.
 */
package app.ipc;

import android.os.Binder;
import android.os.IInterface;

public class BinderStub extends Binder implements IInterface {
    @Override
    public android.os.IBinder asBinder() {
        return this;
    }
}
