// Stand-in for the Mobile Ads SDK's ObjectWrapper: wraps one object and unwraps it again.
package dynamic;

public final class WrappedObjects implements WrappedObject {
	private final Object value;

	public WrappedObjects(Object value) {
		this.value = value;
	}

	public static Object unwrap(WrappedObject wrapper) {
		// Any other wrapper throws ClassCastException here, while the SDK's unwrap reads a remote
		// wrapper's object by reflection.
		return ((WrappedObjects) wrapper).value;
	}
}
