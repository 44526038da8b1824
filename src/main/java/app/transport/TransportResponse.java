/*
 * Subclasses supply the status code and the wait, in milliseconds, before the next request.
 */
package app.transport;

/**
 * The answer to a request: an int-coded status (see FileDecoder.statusName) and the wait before
 * the next request.
 */
public abstract class TransportResponse {

    public abstract int status();

    public abstract long nextRequestWaitMillis();
}
