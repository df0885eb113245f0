// Stand-in for Titanium's KrollSourceCodeProvider.
package org.appcelerator.kroll.common;

public interface KrollSourceCodeProvider {
	String getSourceCode();

	String getSourceCode(String path);
}
