package dynamic;

/** Stand-in for the Mobile Ads SDK's IObjectWrapper: an object handed across the binder. */
public interface WrappedObject {
}
