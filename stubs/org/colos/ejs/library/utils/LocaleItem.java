package org.colos.ejs.library.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the EJS runtime's LocaleItem: a language of the model, "_default_" being the default one.
 * There is one item for each name, so that equal names give equal items.
 */
public class LocaleItem {

	private static final Map<String,LocaleItem> items = new HashMap<String,LocaleItem>();
	private final String name;

	private LocaleItem(String name) {
		this.name = name;
	}

	public static LocaleItem getLocaleItem(String name) {
		return items.computeIfAbsent(name, LocaleItem::new);
	}

	public boolean isDefaultItem() {
		return "_default_".equals(name);
	}
}
