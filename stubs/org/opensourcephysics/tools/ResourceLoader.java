package org.opensourcephysics.tools;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the OSP library's ResourceLoader: finds a resource under its search paths, on the class path or at a URL.
 */
public class ResourceLoader {

	private static final List<String> searchPaths = new ArrayList<String>();

	public static void addSearchPath(String path) {
		if (!searchPaths.contains(path)) searchPaths.add(path);
	}

	public static void addAppletSearchPath(String path) {
		addSearchPath(path);
	}

	/** The resource of that name ("./" is the search path) under the first search path that has it, or null */
	public static URL getResource(String name) {
		name = name.replaceFirst("^\\./", "");
		for (String path : searchPaths) {
			URL url = ResourceLoader.class.getResource("/" + (path + name).replaceFirst("^/", ""));
			if (url != null) return url;
			try {
				url = new URL(path + name);
				url.openStream().close();
				return url;
			} catch (IOException exc) {
				// not there
			}
		}
		return null;
	}
}
