package app.session;

import w6.i_2;

/**
 * Exposes a provider object together with a reset operation.
 */
public interface SessionProvider {

    i_2 getProvider();

    void reset();
}
