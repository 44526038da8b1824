package app.events;

/**
 * One event handed to a transport.
 */
public interface Event {
}
