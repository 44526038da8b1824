/*
 * The AppOpenManager is created with this application and kept in no field; newAdRequest returns a
 * new request on every call.
 */
package base;

import android.app.Application;

import com.quanefen.ads.managers.AppOpenManager;

import com.google.android.gms.ads.AdRequest;

/** The app's Application base: App extends it. It starts the app open ads at app start. */
public class BaseApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		new AppOpenManager(this);
	}

	/** The ad request every ad load of the app uses. */
	public static AdRequest newAdRequest() {
		return new AdRequest();
	}
}
