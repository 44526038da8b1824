/*
 * Contract that exposes a provider object and a reset operation.
 */
package app.session;

public interface SessionProvider {

    Object getProvider();

    void reset();
}
