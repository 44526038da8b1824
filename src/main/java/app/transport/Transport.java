/*
 * Declares encoding an Event and sending a TransportRequest for a TransportResponse.
 */
package app.transport;

import app.events.Event;

public interface Transport {
	
	Event encode(Event event);

	TransportResponse send(TransportRequest request);

}
