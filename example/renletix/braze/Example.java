// The start: does the Titanium host's part for renletix.braze, then makes the JS calls listed in -Dcalls=FILE.
package renletix.braze;

import android.app.Activity;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;

import org.appcelerator.kroll.KrollBindings;
import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.view.TiCompositeLayout;
import org.appcelerator.titanium.view.TiUIView;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Runs under Robolectric so Activity, Log and the Titanium classes work on a plain JVM; this one
 * test is the whole program.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
	@Test
	public void run() throws Exception {
		// Prints android.util.Log output, where com.braze.Braze reports each call, among the
		// results.
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		RenletixBrazeModule.onAppCreate(TiApplication.getInstance());
		System.loadLibrary("renletix.braze");
		// Fills KrollBindings, which the module search below reads; if this is skipped, module
		// stays null.
		new TiModuleBootstrap().bootstrap();
		Object module = null, target = null;
		// The last @Kroll.module class wins, and target starts as the module until a create line
		// makes a proxy.
		for (Class<?> bound : KrollBindings.getExternalBindings()) {
			if (bound.isAnnotationPresent(Kroll.module.class)) {
				module = target = bound.getConstructor().newInstance();
			}
		}
		System.out.println("CommonJS source: " + new CommonJsSourceProvider().getSourceCode());

		for (String line : Files.readAllLines(Path.of(System.getProperty("calls")))) {
			// The limit of 2 keeps spaces inside the JSON: changeUser {"userId": "u1"} splits into
			// changeUser and the object text.
			String[] call = line.split(" ", 2);
			Object arg = call.length > 1 ? new JSONTokener(call[1]).nextValue() : null;
			// Only JSON objects become a KrollDict; other JSON values pass through as JSONTokener
			// gave them.
			if (arg instanceof JSONObject) {
				JSONObject json = (JSONObject) arg;
				KrollDict dict = new KrollDict();
				json.keys().forEachRemaining(key -> dict.put(key, json.opt(key)));
				arg = dict;
			}
			Object result;
			if (call[0].startsWith("create")) {
				for (Class<?> bound : KrollBindings.getExternalBindings()) {
					Kroll.proxy proxy = bound.getAnnotation(Kroll.proxy.class);
					// The proxy whose creatableInModule is the module's class becomes the target
					// for later calls.
					if (proxy != null && proxy.creatableInModule() == module.getClass()) {
						target = bound.getConstructor().newInstance();
					}
				}
				((TiViewProxy) target).handleCreationDict((KrollDict) arg);
				TiUIView view = ((TiViewProxy) target).createView(activity);
				result = ((TiCompositeLayout) view.getNativeView()).getArrangement() + ", fills its parent: "
					+ (view.getLayoutParams().autoFillsWidth && view.getLayoutParams().autoFillsHeight);
			} else {
				// The module is tried first; only names it lacks go to the current target.
				Object on = find(module, call[0], arg) != null ? module : target;
				result = find(on, call[0], arg).invoke(on, arg == null ? new Object[0] : new Object[] { arg });
			}
			System.out.println(line + " -> " + result);
		}
	}

	// A @Kroll.method, or a property's getter (no argument) or setter (one).
	private static Method find(Object target, String name, Object arg) {
		// No argument means a getter is sought and one argument a setter: exampleProp gives
		// getExampleProp or setExampleProp.
		String accessor = (arg == null ? "get" : "set") + name.substring(0, 1).toUpperCase() + name.substring(1);
		for (Method method : target.getClass().getMethods()) {
			// A @Kroll.method matches on its own name; other public methods must match the
			// accessor name and carry a property annotation.
			if (method.isAnnotationPresent(Kroll.method.class) ? method.getName().equals(name)
				: method.getName().equals(accessor) && (method.isAnnotationPresent(Kroll.getProperty.class)
					|| method.isAnnotationPresent(Kroll.setProperty.class))) {
				return method;
			}
		}
		return null;
	}
}
