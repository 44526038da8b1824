/*
 * Builds a new Sender on each get() call from the Context and BackendImpl that its two providers
 * supply at that moment.
 */
package app.transport;

import android.content.Context;

import javax.inject.Provider;

public final class SenderFactory implements Provider {

	public final Provider<Context> contextProvider;
    public final Provider<BackendImpl> sendProvider;

	public SenderFactory(Provider<Context> context, Provider<BackendImpl> sendProvider) {
		this.contextProvider = context;
		this.sendProvider = sendProvider;
	}
	
	
	@Override
	public Object get() {
		return new Sender(contextProvider.get(), sendProvider.get());
	}

}
