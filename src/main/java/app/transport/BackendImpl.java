package app.transport;

import android.content.Context;

import app.time.Clock;

/**
 * What a backend is created with: the application context and the wall and uptime clocks.
 */
public final class BackendImpl {
    public final Context context;
    public final Clock wallClock;
    public final Clock uptimeClock;

    public BackendImpl(Context context, Clock wallClock, Clock uptimeClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
    }
}
