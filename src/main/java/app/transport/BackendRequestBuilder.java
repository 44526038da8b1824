package app.transport;

/**
 * Marker argument of the BackendRequest constructor; it carries nothing.
 */
public final class BackendRequestBuilder {
}
