/*
 * Creates a worker by reflection. It loads the named class, requires it to extend
 * ListenableWorker, and calls its (Context, WorkerParameters) constructor. Load and construction
 * failures are logged and yield null; a worker whose isUsed is already true is rejected with
 * IllegalStateException.
 */
package app.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.WorkerParameters;

import util.Strings;

public abstract class WorkerFactory {
    public static final String TAG = Logger.tagWithPrefix("WorkerFactory");

    public final ListenableWorker instantiateWorker(final Context context, final String workerClassName, final WorkerParameters workerParameters) {
        ListenableWorker worker = null;
        Class workerClass;
        try {
            // asSubclass throws ClassCastException for a class that is not a ListenableWorker, and
            // it is caught here like a missing class.
            workerClass = Class.forName(workerClassName).asSubclass(ListenableWorker.class);
        }
        catch (Throwable t) {
            Logger.get().error(WorkerFactory.TAG, Strings.concat("Invalid class: ", workerClassName), t);
            workerClass = null;
        }
        if (workerClass != null) {
            try {
                // Needs a declared constructor taking exactly these two parameter types. Any other
                // signature, or an exception from the constructor, is logged and leaves the result
                // null.
                worker = (ListenableWorker) workerClass.getDeclaredConstructor(Context.class, WorkerParameters.class)
                        .newInstance(context, workerParameters);
            }
            catch (Throwable t) {
                Logger.get().error(WorkerFactory.TAG, Strings.concat("Could not instantiate ", workerClassName), t);
            }
        }
        if (worker != null && worker.isUsed()) {
            final String message = String.format("WorkerFactory (%s) returned an instance of a ListenableWorker (%s) which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.",
                    this.getClass().getName(), workerClassName);
            throw new IllegalStateException(message);
        }
        return worker;
    }
}
