/*
 * Covers how requests, the worker factory and the thread factory behave. SingleWorkRequest.Builder
 * tags a request with its worker class and gives each build a new id. Expedited requests are
 * checked for constraints and delay when built. WorkerFactory creates a worker by class name.
 * WorkerThreadFactory names its threads by kind.
 */
package app.work;

import static org.junit.Assert.*;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.Collections;
import java.util.Set;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkRequestTest {

    public static class SyncWorker extends Worker {
        public SyncWorker(Context context, WorkerParameters params) {
            super(context, params);
        }

        @Override
        public Result doWork() {
            return Result.success();
        }
    }

    public static class UsedWorker extends SyncWorker {
        public UsedWorker(Context context, WorkerParameters params) {
            super(context, params);
            // Calling setUsed in the constructor gives the factory a worker that is already marked
            // used, which it must reject.
            setUsed();
        }
    }

    /**
     * The helper writes workSpec fields directly so that validation happens only in build().
     */
    static SingleWorkRequest.Builder expedited(Constraints constraints, long delay) {
        SingleWorkRequest.Builder builder = new SingleWorkRequest.Builder(SyncWorker.class);
        builder.workSpec.expedited = true;
        builder.workSpec.constraints = constraints;
        builder.workSpec.initialDelay = delay;
        return builder;
    }

    @Test
    public void builderMakesATaggedRequestAndAFreshIdForTheNext() {
        SingleWorkRequest.Builder builder = new SingleWorkRequest.Builder(SyncWorker.class).addTag("sync");
        SingleWorkRequest first = builder.build();
        assertEquals(first.workSpec.id, first.getStringId());
        assertEquals(SyncWorker.class.getName(), first.workSpec.workerClassName);
        // The tag set always holds the worker class name next to tags added with addTag.
        assertEquals(Set.of(SyncWorker.class.getName(), "sync"), first.tags);
        // A second build from the same builder gets a different id.
        assertNotEquals(first.id, builder.build().id);
    }

    @Test
    public void expeditedWorkTakesOnlyNetworkAndStorageConstraintsAndNoDelay() {
        Constraints storage = new Constraints();
        storage.requiresStorageNotLow = true;
        // A storage-not-low constraint is accepted for expedited work.
        assertNotNull(expedited(storage, 0).build());
        Constraints idle = new Constraints();
        idle.requiresDeviceIdle = true;
        // Device-idle and charging constraints are both rejected for expedited work at build time.
        assertThrows(IllegalArgumentException.class, () -> expedited(idle, 0).build());
        Constraints charging = new Constraints();
        charging.requiresCharging = true;
        assertThrows(IllegalArgumentException.class, () -> expedited(charging, 0).build());
        IllegalArgumentException delayed = assertThrows(IllegalArgumentException.class,
                () -> expedited(new Constraints(), 1000).build());
        assertEquals("Expedited jobs cannot be delayed", delayed.getMessage());
    }

    @Test
    public void factoryCreatesTheWorkerNamedByItsClass() {
        Context context = RuntimeEnvironment.getApplication();
        // The parameters use a random id, empty input and a direct executor; the nulls fill slots
        // this test does not use.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
        // An anonymous subclass with no overrides tests the default instantiateWorker.
        WorkerFactory factory = new WorkerFactory() {};
        ListenableWorker worker = factory.instantiateWorker(context, SyncWorker.class.getName(), params);
        assertTrue(worker instanceof SyncWorker);
        // A class that cannot be found gives null, not an exception.
        assertNull(factory.instantiateWorker(context, "app.work.NoSuchWorker", params));
        // A class that exists but is not a worker also gives null.
        assertNull(factory.instantiateWorker(context, String.class.getName(), params));
        // A worker that is already marked used makes the factory throw IllegalStateException.
        assertThrows(IllegalStateException.class,
                () -> factory.instantiateWorker(context, UsedWorker.class.getName(), params));
    }

    @Test
    public void threadsAreNamedForExpeditedOrPlainWork() {
        // Expedited threads are named WM.task-N, starting at 1.
        assertEquals("WM.task-1", new WorkerThreadFactory(true).newThread(() -> { }).getName());
        WorkerThreadFactory plain = new WorkerThreadFactory(false);
        // This first thread takes number 1, so the next one from the same factory is
        // androidx.work-2; each factory keeps its own count.
        plain.newThread(() -> { });
        assertEquals("androidx.work-2", plain.newThread(() -> { }).getName());
    }
}
