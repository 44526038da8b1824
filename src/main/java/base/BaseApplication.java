package base;

import android.app.Application;

/** The app's Application base: App extends it. */
public class BaseApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
	}
}
