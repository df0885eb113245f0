// Stand-in for the Braze SDK, a marketing service out of reach here: each call logs what it got.
package com.braze;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.braze.models.outgoing.BrazeProperties;

import java.math.BigDecimal;

public class Braze {
	private static final String TAG = "Braze";
	public static final Companion Companion = new Companion();

	/**
	 * This stub makes a new object on each call, unlike the Braze SDK, which returns one shared
	 * instance.
	 */
	public static Braze getInstance(Context context) {
		return new Braze();
	}

	public void openSession(Activity activity) {
		Log.d(TAG, "openSession " + activity.getClass().getName());
	}

	public void changeUser(String userId) {
		Log.d(TAG, "changeUser " + userId);
	}

	public void logPurchase(String productId, String currencyCode, BigDecimal price) {
		Log.d(TAG, "logPurchase " + productId + " " + currencyCode + " " + price);
	}

	public void logCustomEvent(String eventName, BrazeProperties properties) {
		Log.d(TAG, "logCustomEvent " + eventName + " " + properties);
	}

	public static final class Companion {
		public void disableSdk(Context context) {
			Log.d(TAG, "disableSdk");
		}

		public void enableSdk(Context context) {
			Log.d(TAG, "enableSdk");
		}
	}
}
