/*
 * Enqueues two requests on a WorkManagerImpl built on the test application. One names a concrete
 * worker, which records its thread name; the other names the abstract Worker class, for which no
 * worker can be made. Each enqueue returns an OperationState, and the test waits up to ten seconds
 * on its OperationImpl result future, expecting SUCCESS and a FAILURE that names the class. The
 * static ranOn list is shared with the worker and cleared in finally so other tests start empty.
 */
package app.work;

import static org.junit.Assert.*;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import workimpl.OperationImpl;
import workimpl.WorkManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class WorkManagerTest {
    /**
     * A copy-on-write list, because doWork adds from a worker thread while the test thread reads.
     */
    static final List<String> ranOn = new CopyOnWriteArrayList<>();

    public static class RecordingWorker extends Worker {
        public RecordingWorker(Context context, WorkerParameters params) {
            super(context, params);
        }

        @Override
        public Result doWork() {
            ranOn.add(Thread.currentThread().getName());
            return Result.success();
        }
    }

    @Test
    public void enqueueRunsTheWorkerAndFailsWhenNoWorkerCanBeMade() throws Exception {
        WorkManager workManager = new WorkManagerImpl(RuntimeEnvironment.getApplication());
        try {
            OperationState ran = workManager.enqueue(new SingleWorkRequest.Builder(RecordingWorker.class).build());
            // Worker is abstract: the factory cannot make it.
            OperationState failed = workManager.enqueue(new SingleWorkRequest.Builder(Worker.class).build());
            assertSame(OperationState.SUCCESS, ((OperationImpl) ran).result.get(10, TimeUnit.SECONDS));
            assertEquals("FAILURE (No worker could be made for androidx.work.Worker)",
                    ((OperationImpl) failed).result.get(10, TimeUnit.SECONDS).toString());
            // Exactly one entry: the failed request ran no worker, and the successful one ran on
            // the first plain-work thread, numbered 1.
            assertEquals(List.of("androidx.work-1"), ranOn);
        } finally {
            ranOn.clear();
        }
    }
}
