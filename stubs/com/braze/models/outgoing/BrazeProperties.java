// Stand-in for the Braze SDK's BrazeProperties.
package com.braze.models.outgoing;

import org.json.JSONObject;

public class BrazeProperties {
	private final JSONObject properties;

	public BrazeProperties() {
		this(new JSONObject());
	}

	public BrazeProperties(JSONObject properties) {
		this.properties = properties;
	}

	@Override
	public String toString() {
		return properties.toString();
	}
}
