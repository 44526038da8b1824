package base;

import android.app.Application;

import com.quanefen.ads.managers.AppOpenManager;

import l5.f_2;

/** The app's Application base: App extends it. It starts the app open ads at app start. */
public class BaseApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		new AppOpenManager(this);
	}

	/** The ad request every ad load of the app uses. */
	public static f_2 newAdRequest() {
		return new f_2();
	}
}
