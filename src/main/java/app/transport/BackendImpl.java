/*
 * Holds no state, so every instance behaves the same whatever context and clocks it was given.
 */
package app.transport;

import android.content.Context;

import app.time.Clock;

/**
 * What a backend is created with: the application context and the wall and uptime clocks. Nothing
 * reads them back, so it keeps none.
 */
public final class BackendImpl {
    public BackendImpl(Context context, Clock wallClock, Clock uptimeClock) {
    }
}
