/*
 * Hands out a wall-time clock, which jumps when the device clock is changed; InstanceHolder
 * creates the provider on first use.
 */
package app.time;

import javax.inject.Provider;

/**
 * Shared provider of the wall clock (System.currentTimeMillis).
 */
public final class WallClockProvider implements Provider<Clock> {

    @Override
    public Clock get() {
        return System::currentTimeMillis;
    }

    public static final class InstanceHolder {
        public static final WallClockProvider INSTANCE = new WallClockProvider();
    }
}
