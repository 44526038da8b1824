/*
 * Holds the events and extras bytes of one TransportRequest and compares and hashes them by
 * content.
 */
package app.transport;

import app.events.Event;

import java.util.Arrays;

public final class BackendRequest extends TransportRequest {
	
	public final Iterable<Event> events;
	public final byte[] extras;
	
	public BackendRequest(Iterable<Event> events, byte[] extras, BackendRequestBuilder builder) {
		this.events = events;
		this.extras = extras;
	}
	
	@Override
	public boolean equals(Object o) {
		if(o == this) {
			return true;
		} else if(o instanceof TransportRequest) {
			TransportRequest other = (TransportRequest)o;
			boolean result;
			// Matches any TransportRequest: events by equals, extras by array contents. It reads
			// the field directly when the other side is a BackendRequest and calls extras()
			// otherwise.
			if((events.equals(other.events())) && (Arrays.equals(extras, other instanceof BackendRequest ? ((BackendRequest)other).extras : other.extras()))) {
				result = true;
			} else {
				result = false;
			}

			return result;
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Mixes both parts with the multiplier 1000003, hashing extras by content so that equal
		// requests hash alike.
		return (((events.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(extras));
	}

	@Override
	public byte[] extras() {
		return extras;
	}

	@Override
	public Iterable<Event> events() {
		return events;

	}
	
	@Override
	public String toString() {
		return "BackendRequest{events=" + events + ", extras=" + Arrays.toString(extras) + "}";
	}
	
	
}
