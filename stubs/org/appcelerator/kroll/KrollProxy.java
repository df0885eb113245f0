// Stand-in for Titanium's KrollProxy.
package org.appcelerator.kroll;

import android.app.Activity;

import org.appcelerator.titanium.TiApplication;

public class KrollProxy {
	private final KrollDict properties = new KrollDict();

	public boolean hasProperty(String name) {
		return properties.containsKey(name);
	}

	public Object getProperty(String name) {
		return properties.get(name);
	}

	public void handleCreationDict(KrollDict options) {
		properties.putAll(options);
	}

	public Activity getActivity() {
		return TiApplication.getInstance().getCurrentActivity();
	}
}
