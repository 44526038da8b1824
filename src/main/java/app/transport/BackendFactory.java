/*
 * Supplies BackendImpl instances built from a Context given by the injected provider plus the
 * singleton wall and uptime clock providers. The clocks are fixed in the constructor and cannot be
 * passed in.
 */
package app.transport;

import android.content.Context;

import javax.inject.Provider;
import app.time.Clock;
import app.time.UptimeClockProvider;
import app.time.WallClockProvider;

public final class BackendFactory implements Provider {

	public final Provider<Context> contextProvider;
    public final Provider<Clock> wallClock;
    public final Provider<Clock> uptimeClock;
	
    public BackendFactory(Provider contextProvider) {
		WallClockProvider wallClockProvider = WallClockProvider.InstanceHolder.INSTANCE;
		UptimeClockProvider uptimeClockProvider = UptimeClockProvider.InstanceHolder.INSTANCE;
		this.contextProvider = contextProvider;
		this.wallClock = wallClockProvider;
		this.uptimeClock = uptimeClockProvider;
	}
	
	@Override
	public Object get() {
		// Each call asks all three providers again and returns a new BackendImpl.
		return new BackendImpl(this.contextProvider.get(), this.wallClock.get(), this.uptimeClock.get());
	}
	
}
