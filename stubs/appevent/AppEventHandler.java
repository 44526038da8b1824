package appevent;

/** Stand-in for the Mobile Ads SDK's AppEventListener. */
public interface AppEventHandler {
	void onAppEvent(String name, String info);
}
