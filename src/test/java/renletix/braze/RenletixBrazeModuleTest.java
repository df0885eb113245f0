/*
 * Tests RenletixBrazeModule and ExampleProxy under Robolectric by calling them directly and
 * reading back the Log lines com.braze.Braze writes under tag Braze. The dict helper builds
 * KrollDict arguments from string pairs, and logs collects one tag's messages. assertBraze demands
 * the exact list, so a missing, extra or reordered Braze call fails the test. One test also loads
 * the native library and runs the bootstrap, checking that both classes are bound and that the
 * CommonJS source equals the asset file.
 */
package renletix.braze;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import org.appcelerator.kroll.KrollBindings;
import org.appcelerator.kroll.KrollDict;
import org.appcelerator.titanium.view.TiCompositeLayout;
import org.appcelerator.titanium.view.TiCompositeLayout.LayoutArrangement;
import org.appcelerator.titanium.view.TiUIView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RenletixBrazeModuleTest {
	/**
	 * JUnit makes a new instance for each test, so each test gets its own activity and module.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private final RenletixBrazeModule module = new RenletixBrazeModule();

	/**
	 * Takes keys and values in turns: dict("price", "2.5") maps price to the string 2.5, and an
	 * odd count throws at keysAndValues[i + 1].
	 */
	private static KrollDict dict(String... keysAndValues) {
		KrollDict dict = new KrollDict();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			dict.put(keysAndValues[i], keysAndValues[i + 1]);
		}
		return dict;
	}

	private static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
	}

	private static void assertBraze(String... calls) {
		assertEquals(List.of(calls), logs("Braze"));
	}

	@Test
	public void loadsAsTheHostLoadsIt() throws Exception {
		System.loadLibrary("renletix.braze");
		new TiModuleBootstrap().bootstrap();
		assertTrue(KrollBindings.getExternalBindings().containsAll(List.of(RenletixBrazeModule.class, ExampleProxy.class)));

		// The file is read relative to the working directory, so the test must run from the
		// project root.
		String source = Files.readString(Path.of("src/main/assets/Resources/renletix.braze/renletix.braze.js"));
		assertEquals(source, new CommonJsSourceProvider().getSourceCode());
		assertEquals(source, new CommonJsSourceProvider().getSourceCode("${moduleid}/renletix.braze"));
	}

	@Test
	public void brazeConnectOpensASession() {
		module.brazeConnect(dict());
		assertBraze("openSession android.app.Activity");
	}

	@Test
	public void changeUserSendsOnlyAGivenUserId() {
		module.changeUser(dict("userId", "user-1"));
		// The empty userId sends nothing, so only one changeUser line is expected.
		module.changeUser(dict("userId", ""));
		assertBraze("changeUser user-1");
	}

	@Test
	public void logPurchaseSendsUsd() {
		module.logPurchase(dict("productId", "gold", "price", "2.5"));
		// The price string 2.5 reaches Braze as 2.5, with a fixed USD currency.
		assertBraze("logPurchase gold USD 2.5");
	}

	@Test
	public void logCustomEventSendsTheJsonFields() {
		module.logCustomEvent(dict("eventName", "opened", "jsonObj", "{\"screen\":\"home\"}"));
		module.logCustomEvent(dict("jsonObj", "{}"));
		module.logCustomEvent(dict("eventName", "empty", "jsonObj", ""));
		module.logCustomEvent(dict("eventName", "broken", "jsonObj", "{screen"));
		// The call without eventName logs nothing, an empty jsonObj becomes {}, and broken JSON
		// still sends the event with null properties.
		assertBraze("logCustomEvent opened {\"screen\":\"home\"}", "logCustomEvent empty {}", "logCustomEvent broken null");
		assertTrue(logs("RenletixBrazeModule").stream().anyMatch(msg -> msg.startsWith("Error parsing jsonObj")));
	}

	@Test
	public void turnsTheSdkOffAndOn() {
		module.disableSDK();
		assertFalse(module.isEnabled());
		module.enableSDK();
		assertTrue(module.isEnabled());
		assertBraze("disableSdk", "enableSdk");
	}

	@Test
	public void answersTheTemplateCalls() {
		assertEquals("hello world", module.example());
		assertEquals("hello world", module.getExampleProp());
	}

	private LayoutArrangement arrangement(String layout) {
		ExampleProxy proxy = new ExampleProxy();
		proxy.handleCreationDict(dict("layout", layout));
		TiUIView view = proxy.createView(activity);
		assertTrue(view.getLayoutParams().autoFillsWidth && view.getLayoutParams().autoFillsHeight);
		return ((TiCompositeLayout) view.getNativeView()).getArrangement();
	}

	@Test
	public void exampleProxyMakesItsView() {
		assertEquals(LayoutArrangement.HORIZONTAL, arrangement("horizontal"));
		assertEquals(LayoutArrangement.VERTICAL, arrangement("vertical"));
		// A layout name other than horizontal or vertical falls back to DEFAULT.
		assertEquals(LayoutArrangement.DEFAULT, arrangement("grid"));

		ExampleProxy proxy = new ExampleProxy();
		proxy.printMessage("hello");
		proxy.setMessage("changed");
		// setMessage only logs the attempt, and the message stays unchanged.
		assertEquals("Hello World from my module", proxy.getMessage());
		assertEquals(List.of("printing message: hello", "Tried setting module message to: changed"), logs("ExampleProxy"));
	}
}
