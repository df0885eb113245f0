// Stand-in for Titanium's KrollDict.
package org.appcelerator.kroll;

import java.util.HashMap;

import org.appcelerator.titanium.util.TiConvert;

public class KrollDict extends HashMap<String, Object> {
	public String getString(String key) {
		return TiConvert.toString(get(key));
	}

	public double getDouble(String key) {
		return Double.parseDouble(getString(key));
	}
}
