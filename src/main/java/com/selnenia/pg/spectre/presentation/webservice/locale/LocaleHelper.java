package com.selnenia.pg.spectre.presentation.webservice.locale;

import com.selnenia.pg.tetris.presentation.webservice.locale.SpectreLocale;

import java.util.Locale;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.springframework.util.StringUtils;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.servlet.support.RequestContextUtils;

/**
 * This file provides a centralized location to retrieve the locale.
 */
public class LocaleHelper {

	private static Logger log = Logger.getLogger(LocaleHelper.class);


	/**
	 * Since the SpectreLocale from the constant can be modified, it validates it before storing it
	 * in the request.
	 */
	private static final Pattern localePattern = Pattern.compile("[a-z]{2}(_[A-Z]{2})?$");

	/**
	 * Constant used to store/retrieve the client's locale in/from the request
	 */
	private final static String CLIENT_LOCALE_KEY = "com.selnenia.pg.spectre.locale.client.locale";

	/**
	 * Last known locale, used when no request context is available
	 */
	private static String _locale;

	/**
	 * Returns the local from the client's request, or defaults to en_US
	 */
	public static Locale getLocale() {
		// Reads the locale stored for the current request, or the last one seen when no request
		// context is bound; the result is then validated and parsed.
		String contextLocale = getLocaleString();

		return getLocale(contextLocale);
	}

	/**
	 * Sets the local after the JAXWS has parsed the incoming request.
	 * 
	 * @param locale
	 */
	public static void setLocale(String locale) {
		// Shared across all threads; it is also overwritten on every read that has a request
		// context, so it holds whichever request was seen last.
		_locale = locale;
	}

	/**
	 * Parses the given locale string, falling back to en_US if it is invalid.
	 * 
	 * @param localeString
	 */
	public static Locale getLocale(String localeString) {
		Locale locale = null;
		try {
			// Invalid or empty input becomes "en_US" here, so the catch below is reached only if
			// parsing throws.
			String contextLocale = LocaleHelper.getLocaleString(localeString);
			locale = StringUtils.parseLocaleString(contextLocale);
		} catch (Exception e) {
			log.warn("exception parsing locale, returning default locale", e);
			locale = StringUtils.parseLocaleString("en_US");
		}

		return locale;
	}

	/**
	 * Retrieves the client locale from SpectreLocale. Defaults to en_US if invalid or cannot be
	 * found.
	 * 
	 * @param spectreLocale an instance of SpectreLocale
	 * @return the specified locale
	 */
	public static String getClientLocale(SpectreLocale spectreLocale) {
		String clientLocale = "en_US";

		try {
			// The pattern is applied only to non-empty values; anything failing it keeps the
			// "en_US" default.
			if (spectreLocale.getClientLocale() != null && !spectreLocale.getClientLocale().isEmpty()) {
				if (localePattern.matcher(spectreLocale.getClientLocale()).matches()) {
					clientLocale = spectreLocale.getClientLocale();
				} else {
					log.debug(String.format("SpectreLocale client locale %s failed pattern validation. Returning %s",
							spectreLocale.getClientLocale(), clientLocale));
				}
			} else {
				log.warn("Locale not present in SpectreLocale. Returning " + clientLocale);
			}
		} catch (Exception e) {
			clientLocale = "en_US";
			log.warn("Exception retrieving locale string from SpectreLocale. Returning " + clientLocale, e);
		}

		return clientLocale;
	}

	/**
	 * Stores the client locale in the request context
	 * 
	 * @param clientLocaleString a string representation of the locale
	 */
	public static void setLocaleInRequestThread(String clientLocaleString) {
		try {
			// Without a bound request (for example on a thread outside the servlet request), the
			// value is not stored and only a warning is logged.
			if (null != (RequestContextHolder.getRequestAttributes())) {
				RequestContextHolder.getRequestAttributes().setAttribute(CLIENT_LOCALE_KEY, clientLocaleString,
						RequestAttributes.SCOPE_REQUEST);
			} else {
				log.warn("Unable to get request attributes from the request context holder");
			}
		} catch (Exception e) {
			log.warn("Exception storing locale in the request context", e);
		}
	}

	/**
	 * Stores the browser's local in the request context
	 * 
	 * @param servletRequest an instance of HttpServletRequest
	 */
	public static void setBrowserLocaleInRequestThread(HttpServletRequest servletRequest) {
		try {
			Locale locale = RequestContextUtils.getLocale(servletRequest);

			if (null != locale) {
				// Locale.toString() gives forms like "en_US", which match the validation pattern
				// used when the value is read back.
				String clientLocaleString = locale.toString();
				LocaleHelper.setLocaleInRequestThread(clientLocaleString);
			} else {
				log.warn("Locale from the servlet request is null, saving the default locale");
				LocaleHelper.setLocaleInRequestThread("en_US");
			}
		} catch (Exception e) {
			log.warn("Exception storing browser locale in request context", e);
		}
	}


	private static String getLocaleString() {
		String localeString = "en_US";

		try {
			if (null != (RequestContextHolder.getRequestAttributes())) {
				localeString = (String) RequestContextHolder.getRequestAttributes().getAttribute(CLIENT_LOCALE_KEY,
						RequestAttributes.SCOPE_REQUEST);
				// A missing or empty attribute becomes "en_US" before it is cached in the shared
				// fallback.
				if (localeString == null || "".equals(localeString)) {
					localeString = "en_US";
				}
				_locale = localeString;
			} else {
				// This may be null if nothing has been set or read yet; getLocale(String) then
				// falls back to "en_US".
				localeString = _locale;
			}
		} catch (Exception e) {
			localeString = "en_US";
			log.warn("Exception retrieving locale from request context. Returning " + localeString, e);
		}

		return localeString;
	}

	private static String getLocaleString(String localeString) {
		String clientLocale = "en_US";

		try {
			// Null, empty and non-matching strings all yield "en_US" and are never passed to the
			// parser.
			if (localeString != null && !localeString.isEmpty() && localePattern.matcher(localeString).matches()) {
				clientLocale = localeString;
			}

		} catch (Exception e) {
			clientLocale = "en_US";
			log.warn("Exception retrieving locale string from SpectreLocale. Returning " + clientLocale, e);
		}

		return clientLocale;
	}

}
