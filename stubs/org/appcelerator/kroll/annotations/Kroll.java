// Stand-in for Titanium's Kroll annotations (Titanium, the host, is served by no registry).
package org.appcelerator.kroll.annotations;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

import java.lang.annotation.Retention;

public @interface Kroll {
	@Retention(RUNTIME) @interface module { String name(); String id(); }
	@Retention(RUNTIME) @interface proxy { Class<?> creatableInModule(); }
	@Retention(RUNTIME) @interface method {}
	@Retention(RUNTIME) @interface getProperty {}
	@Retention(RUNTIME) @interface setProperty {}
	@Retention(RUNTIME) @interface onAppCreate {}
}
