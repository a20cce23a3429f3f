package org.colos.ejs.library.utils;

/**
 * Stands in for the EJS runtime's HtmlPageInfo: a description page of the model, in one language.
 */
public class HtmlPageInfo {

	private final LocaleItem localeItem;
	private final String title;
	private final String link;

	public HtmlPageInfo(LocaleItem localeItem, String title, String link) {
		this.localeItem = localeItem;
		this.title = title;
		this.link = link;
	}

	public LocaleItem getLocaleItem() {
		return localeItem;
	}

	public String getTitle() {
		return title;
	}

	public String getLink() {
		return link;
	}
}
