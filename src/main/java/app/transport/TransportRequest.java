/*
 * Subclasses supply the events and extras that one request carries.
 */
package app.transport;

import app.events.Event;

/**
 * A batch of events sent in one request, with optional raw extras.
 */
public abstract class TransportRequest {

    public abstract Iterable<Event> events();

    public abstract byte[] extras();
}
