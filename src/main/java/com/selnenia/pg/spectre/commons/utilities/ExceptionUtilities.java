package com.selnenia.pg.spectre.commons.utilities;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtDictionaryKey;
import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.spectre.commons.bundle.ResourceBundleReader;
import com.selnenia.pg.spectre.commons.exception.InvalidArguments;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.presentation.webservice.locale.LocaleHelper;

/**
 * Builds and throws RuntimeSpectreException with an error ID whose message, looked up by the ID,
 * the given attributes fill in.
 */
public class ExceptionUtilities {

	private static final String DICTIONARY_BUNDLE = "SpectreMainMessageBundle";

	public static RuntimeSpectreException getSpectreRuntimeException(int errorId, Object... attributes) {
		RuntimeSpectreException e = new RuntimeSpectreException(errorId);
		addAttributes(e, attributes);
		return e;
	}

	public static RuntimeSpectreException getSpectreRuntimeException(int errorId, Throwable cause, Object... attributes) {
		RuntimeSpectreException e = new RuntimeSpectreException(cause);
		e.setErrorID(errorId);
		addAttributes(e, attributes);
		return e;
	}

	public static void handleSpectreRuntimeException(int errorId, Object... attributes) {
		throw getSpectreRuntimeException(errorId, attributes);
	}

	public static void handleSpectreRuntimeException(int errorId, Throwable cause, Object... attributes) {
		throw getSpectreRuntimeException(errorId, cause, attributes);
	}

	public static void handleRuntimeSpectre(int errorId, Object... attributes) {
		throw getSpectreRuntimeException(errorId, attributes);
	}

	public static void handleRuntimeSpectre(int errorId, Throwable cause, Object... attributes) {
		throw getSpectreRuntimeException(errorId, cause, attributes);
	}

	/**
	 * Throws InvalidArguments naming the arguments that were not valid.
	 */
	public static void handleInvalidArgs(String... arguments) {
		InvalidArguments e = new InvalidArguments();
		addAttributes(e, arguments);
		throw e;
	}

	/**
	 * Throws the error that the named template was not found.
	 */
	public static void handleNotFound(SkyHawkMgmtDictionaryKey key) {
		handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_DATA_NOT_EXISTS.getErrorCode(),
				getDictionaryValue(key));
	}

	/**
	 * The word for the key in the current request's locale, or the key's name where the message
	 * bundle has none.
	 */
	public static String getDictionaryValue(SkyHawkMgmtDictionaryKey key) {
		String value = new ResourceBundleReader(LocaleHelper.getLocale(), DICTIONARY_BUNDLE).getString(key.name());
		return value == null ? key.name() : value;
	}

	private static void addAttributes(RuntimeSpectreException e, Object[] attributes) {
		if (attributes != null) {
			for (Object attribute : attributes) {
				e.addAttribute(attribute == null ? null : attribute.toString());
			}
		}
	}
}
