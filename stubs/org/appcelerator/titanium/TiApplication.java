// Stand-in for Titanium's TiApplication, which tracks the current activity.
package org.appcelerator.titanium;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class TiApplication extends Application implements Application.ActivityLifecycleCallbacks {
	private static TiApplication instance;
	private Activity currentActivity;

	public static TiApplication getInstance() {
		return instance;
	}

	public Activity getCurrentActivity() {
		return currentActivity;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		registerActivityLifecycleCallbacks(this);
	}

	public void onActivityCreated(Activity activity, Bundle state) { currentActivity = activity; }
	public void onActivityResumed(Activity activity) { currentActivity = activity; }
	public void onActivityDestroyed(Activity activity) { if (currentActivity == activity) currentActivity = null; }
	public void onActivityStarted(Activity activity) {}
	public void onActivityPaused(Activity activity) {}
	public void onActivityStopped(Activity activity) {}
	public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
}
