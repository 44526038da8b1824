// Stand-in for the Mobile Ads SDK's IObjectWrapper: an object handed across the binder.
package dynamic;

public interface WrappedObject {
}
