package renletix.braze;

import org.appcelerator.kroll.common.KrollSourceCodeProvider;
import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * Serves this module's CommonJS sources, which are packed as assets under
 * Resources/renletix.braze/.
 */
public class CommonJsSourceProvider
	implements KrollSourceCodeProvider
{
	/* GENERATED CODE
	 * The following methods read the CommonJS module sources packed into this library
	 */
	@Override
	public String getSourceCode() {
		return getSourceCode("renletix.braze");
	}

	@Override
	public String getSourceCode(String path)
	{
		// Maps the literal template id onto the module id, so both names load the same file.
		if (path.equals("${moduleid}/renletix.braze")) {
			path = "renletix.braze";
		}
		// Example: path "renletix.braze" reads "Resources/renletix.braze/renletix.braze.js".
		return KrollAssetHelper.readAsset("Resources/renletix.braze/" + path + ".js");
	}
	/* END GENERATED CODE */
}
