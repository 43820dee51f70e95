package com.selnenia.pg.spectre.commons.bundle;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
 * Reads strings from a named resource bundle on the classpath for one locale, formatting them with
 * MessageFormat when arguments are given. A missing bundle or key gives null.
 */
public class ResourceBundleReader {

	private static final Logger log = Logger.getLogger(ResourceBundleReader.class);

	private ResourceBundle bundle;

	public ResourceBundleReader(String bundleName) {
		this(Locale.getDefault(), bundleName);
	}

	public ResourceBundleReader(Locale locale, String bundleName) {
		try {
			bundle = ResourceBundle.getBundle(bundleName, locale == null ? Locale.getDefault() : locale);
		} catch (MissingResourceException e) {
			log.debug("Resource bundle " + bundleName + " not found");
		}
	}

	public String getString(String key) {
		if (bundle == null || key == null || !bundle.containsKey(key)) {
			return null;
		}
		return bundle.getString(key);
	}

	public String getString(String key, Object... args) {
		String pattern = getString(key);
		if (pattern == null || args == null || args.length == 0) {
			return pattern;
		}
		return MessageFormat.format(pattern, args);
	}
}
