/*
 * Names each new thread from a shared counter: "WM.task-" when the flag is true, "androidx.work-"
 * otherwise, followed by 1, 2, 3 and so on.
 */
package app.work;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkerThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final AtomicInteger threadCount;

    @Override
    public final Thread newThread(final Runnable runnable) {
        final StringBuilder builder = new StringBuilder(daemon ? "WM.task-" : "androidx.work-");
        // incrementAndGet keeps the numbers distinct when several callers create threads at once.
        builder.append(threadCount.incrementAndGet());
        return new Thread(runnable, builder.toString());
    }

    public WorkerThreadFactory(final boolean daemon) {
        this.threadCount = new AtomicInteger(0);
        this.daemon = daemon;
    }
}
