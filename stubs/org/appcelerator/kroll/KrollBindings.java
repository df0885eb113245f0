// Stand-in for the Titanium host's table of bound classes, which a module's native bootstrap fills.
package org.appcelerator.kroll;

import java.util.LinkedHashSet;
import java.util.Set;

public final class KrollBindings {
	private static final Set<Class<?>> bindings = new LinkedHashSet<>();

	public static void addExternalBinding(Class<?> boundClass) {
		bindings.add(boundClass);
	}

	public static Set<Class<?>> getExternalBindings() {
		return bindings;
	}
}
