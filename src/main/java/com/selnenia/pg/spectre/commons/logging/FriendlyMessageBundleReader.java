package com.selnenia.pg.spectre.commons.logging;

import com.selnenia.pg.spectre.commons.bundle.ResourceBundleReader;
import com.selnenia.pg.tetris.business.common.messagereaders.IMessageReader;
import com.selnenia.pg.tetris.presentation.webservice.locale.LocaleHelper;

import java.util.Locale;

/**
 * Resolves friendly log codes to text from the main message bundle. A code with no text in the
 * bundle resolves to itself.
 */
public class FriendlyMessageBundleReader implements IMessageReader {

	private static final String BUNDLE_NAME = "SpectreMainMessageBundle";

	private Locale locale;
	private ResourceBundleReader reader;
	private Object tag;

	/**
	 * Reads in the locale of the current request, looked up at the first message read.
	 */
	public FriendlyMessageBundleReader() {
	}

	public FriendlyMessageBundleReader(Locale locale) {
		this.locale = locale;
	}

	private ResourceBundleReader getReader() {
		if (reader == null) {
			reader = new ResourceBundleReader(locale != null ? locale : LocaleHelper.getLocale(), BUNDLE_NAME);
		}
		return reader;
	}

	public String getMessage(String msgCode) {
		String msg = getReader().getString(msgCode);
		return msg == null ? msgCode : msg;
	}

	public String getMessage(String msgCode, Object[] msgArgs) {
		String msg = getReader().getString(msgCode, msgArgs);
		return msg == null ? msgCode : msg;
	}

	public void setTag(Object tag) {
		this.tag = tag;
	}
}
