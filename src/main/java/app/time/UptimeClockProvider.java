/*
 * Hands out a clock of time since boot, sleep included, which doesn't jump when the wall clock is
 * set; InstanceHolder creates the provider on first use.
 */
package app.time;

import android.os.SystemClock;

import javax.inject.Provider;

/**
 * Shared provider of the uptime clock (SystemClock.elapsedRealtime).
 */
public final class UptimeClockProvider implements Provider<Clock> {

    @Override
    public Clock get() {
        return SystemClock::elapsedRealtime;
    }

    public static final class InstanceHolder {
        public static final UptimeClockProvider INSTANCE = new UptimeClockProvider();
    }
}
