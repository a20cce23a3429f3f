package org.colos.ejs.library.utils;

/**
 * Stands in for the EJS runtime's TranslatorUtil, the translator of editable texts, which this model does not use.
 */
public class TranslatorUtil {
}
