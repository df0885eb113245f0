/*
 * Bridges JavaScript calls from a Titanium app to the Braze Android SDK. Each Kroll method reads
 * its arguments from a KrollDict and calls Braze through the instance obtained for the activity
 * captured when the module is constructed. Any exception is logged rather than rethrown, so
 * failures never reach the JavaScript caller. The enable and disable methods also update a static
 * flag that isEnabled reports back.
 */
package renletix.braze;

import android.app.Activity;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;

import java.math.BigDecimal;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.titanium.TiApplication;
import org.json.JSONException;
import org.json.JSONObject;

@Kroll.module(name = "RenletixBraze", id = "renletix.braze")
public class RenletixBrazeModule extends KrollModule {

	// Standard Debugging variables
	private static final String LCAT = "RenletixBrazeModule";
	private static final boolean DBG = TiConfig.LOGD;

   /**
    * Being static, this flag is shared by every module instance in the process. It starts true and
    * changes only when disableSDK or enableSDK completes without an exception, so it does not read
    * the SDK's own state.
    */
   private static boolean isSdkEnabled = true;

	/**
	 * Captured once at construction; every Braze call below uses this activity or its application
	 * context.
	 */
	private final Activity activity = getActivity();

	@Kroll.onAppCreate
	public static void onAppCreate(TiApplication app) {
		Log.d(LCAT, "inside onAppCreate");
	}

   @Kroll.method
	public String example() {
		Log.d(LCAT, "example called");
		return "hello world";
	}

   @Kroll.getProperty
	public String getExampleProp() {
		Log.d(LCAT, "get example property");
		return "hello world";
	}

  @Kroll.method
  public void brazeConnect(KrollDict object) {
     Log.d(LCAT, "brazeConnect: " + object);

      try {
         // openSession is called with the same activity used to obtain the instance, and the
         // object argument is only logged.
         Braze.getInstance(activity).openSession(activity);
      } catch (Exception e) {
         e.printStackTrace();
      }
  }

  @Kroll.method
	public void changeUser(KrollDict object) {
	   Log.d(LCAT, "changeUser called with object: " + object.toString());

	   try {
		  // Extract userId from the KrollDict
		  String userId = object.getString("userId");

		  // Validate userId
		  if (userId == null || userId.isEmpty()) {
			 Log.e(LCAT, "Invalid or empty userId passed to changeUser.");
			 // Returning here skips the Braze call, so a missing or empty userId never reaches
			 // changeUser.
			 return;
		  }

		  // Log in to Braze
		  Braze.getInstance(activity).changeUser(userId);

		  Log.d(LCAT, "Braze user changed successfully to: " + userId);
	   } catch (Exception e) {
		  Log.e(LCAT, "Error while changing Braze user: ", e);
	   }
	}

	@Kroll.method
	public void logPurchase(KrollDict object) {
	   Log.d(LCAT, "logPurchase called with object: " + object.toString());

	   try {
		  // Extract parameters from the KrollDict
		  String productId = object.getString("productId");
		  // The price is passed on via BigDecimal.valueOf, which goes through the double's decimal
		  // string, so 9.99 becomes exactly 9.99; the currency is always USD.
		  double price = object.getDouble("price");

		  // Log the purchase to Braze
		  Braze.getInstance(activity).logPurchase(productId, "USD", BigDecimal.valueOf(price));
		  Log.d(LCAT, "Purchase logged successfully: Product ID = " + productId + ", Price = " + price);
	   } catch (Exception e) {
		  Log.e(LCAT, "Error while logging Braze purchase: ", e);
	   }
	}

	@Kroll.method
	public void logCustomEvent(KrollDict object) {
	   Log.d(LCAT, "logCustomEvent called with object: " + object.toString());

	   try {
		  // Extract parameters from the KrollDict
		  String eventName = object.getString("eventName");
		  if (eventName == null || eventName.isEmpty()) {
			 Log.e(LCAT, "Invalid Parameters for logCustomEvent: eventName is missing");
			 return;
		  }
		  String jsonObj = object.getString("jsonObj");

		  // Create BrazeProperties; stays null if jsonObj can't be parsed
		  BrazeProperties props = null;
		  // A null or empty jsonObj yields empty properties, while a malformed one is logged below
		  // and the event is still sent with props left null.
		  if (jsonObj != null && !jsonObj.isEmpty()) {
			 try {
				props = new BrazeProperties(new JSONObject(jsonObj));
			 } catch (JSONException e) {
				Log.e(LCAT, "Error parsing jsonObj: " + e.getMessage());
			 }
		  } else {
			 props = new BrazeProperties();
		  }

		  // Log custom event to Braze
		  Braze.getInstance(activity).logCustomEvent(eventName, props);

		  Log.d(LCAT, "Custom event logged successfully: " + eventName);
	   } catch (Exception e) {
		  Log.e(LCAT, "Error while logging custom event: ", e);
	   }
	}

	@Kroll.method
	public void disableSDK() {
	   Log.d(LCAT, "disableSDK called");
	   try {
		  // Uses the application context of the captured activity rather than the activity itself.
		  Braze.Companion.disableSdk(activity.getApplicationContext());
		  isSdkEnabled = false;
		  Log.d(LCAT, "Braze SDK disabled successfully");
	   } catch (Exception e) {
		  Log.e(LCAT, "Error while disabling Braze SDK: ", e);
	   }
	}

	@Kroll.method
	public void enableSDK() {
	   Log.d(LCAT, "enableSDK called");
	   try {
		  Braze.Companion.enableSdk(activity.getApplicationContext());
		  isSdkEnabled = true;
		  Log.d(LCAT, "Braze SDK enabled successfully");
	   } catch (Exception e) {
		  Log.e(LCAT, "Error while enabling Braze SDK: ", e);
	   }
	}

	@Kroll.method
	public boolean isEnabled() {
	   Log.d(LCAT, "isEnabled called");
	   Log.d(LCAT, "Braze SDK is enabled: " + isSdkEnabled);
	   // Returns the locally tracked flag, which stays true until disableSDK succeeds in this
	   // process.
	   return isSdkEnabled;
	}

}
