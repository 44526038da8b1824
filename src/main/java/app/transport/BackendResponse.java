/*
 * Carries a status code and the wait before the next request, with equality, hashing and text all
 * based on both values.
 */
package app.transport;

import app.util.IntEnums;

public final class BackendResponse extends TransportResponse {

	 public final int status;
	 public final long nextRequestWaitMillis;
	 
	 @Override
	 public int status() {
			return status;
	 }

	 @Override
	 public long nextRequestWaitMillis() {
			return nextRequestWaitMillis;
	 }

	 public BackendResponse(int status, long nextRequestWaitMillis) {
			// Only 0 is rejected, with a NullPointerException, so 0 stands for a missing status.
			// Any other int is accepted, including codes that statusName prints as "null".
			if (status == 0) {
				throw new NullPointerException("Null status");
			}
			this.status = status;
			this.nextRequestWaitMillis = nextRequestWaitMillis;
	 }

	@Override
	public boolean equals(Object o) {
	      if (o == this) {
	         return true;
	      } else if (o instanceof TransportResponse) {
	         TransportResponse other = (TransportResponse)o;
	         boolean result;
	         if (IntEnums.equal(status, other.status()) && nextRequestWaitMillis == other.nextRequestWaitMillis()) {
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
		// The long wait is folded to int by XOR-ing its high 32 bits into its low bits before the
		// cast; for example, 1L << 32 contributes 1.
		return ((IntEnums.hash(status) ^ 1000003) * 1000003 ^ (int)(nextRequestWaitMillis >>> 32 ^ nextRequestWaitMillis));
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder("BackendResponse{status=");
		// Prints the status through FileDecoder.statusName, so status 3 prints FATAL_ERROR.
		builder.append(FileDecoder.statusName(status));
		builder.append(", nextRequestWaitMillis=");
		builder.append(nextRequestWaitMillis);
		builder.append("}");
		return builder.toString();
	}
	 
}
