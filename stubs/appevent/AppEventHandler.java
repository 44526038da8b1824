// Stand-in for the Mobile Ads SDK's AppEventListener.
package appevent;

public interface AppEventHandler {
	void onAppEvent(String name, String info);
}
