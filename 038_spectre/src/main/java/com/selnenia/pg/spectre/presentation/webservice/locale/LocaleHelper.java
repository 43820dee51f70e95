/*
 * Resolves the client locale for the web-service layer, mainly by keeping a locale string as a
 * request-scoped attribute. setLocaleInRequestThread and setBrowserLocaleInRequestThread write
 * that attribute, and getLocale() reads it back, checks it against localePattern and parses it
 * into a Locale. Any missing, malformed or failing value becomes "en_US". The static _locale
 * remembers the last value read from a request context and is returned when no request is bound to
 * the thread. setLocale overwrites it directly. getClientLocale applies the same validation to a
 * SpectreLocale's client locale.
 */
package com.selnenia.pg.spectre.presentation.webservice.locale;

import java.util.Locale;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.springframework.util.StringUtils;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.servlet.support.RequestContextUtils;

public class LocaleHelper {

	private static Logger log = Logger.getLogger(LocaleHelper.class);
	/**
	 * matches() needs the whole string to fit, so "fr" and "fr_CA" pass while "FR", "fr-CA" and
	 * "fr_ca" fall back to "en_US".
	 */
	private static final Pattern localePattern = Pattern.compile("[a-z]{2}(_[A-Z]{2})?$");
	private static final String CLIENT_LOCALE_KEY = "com.selnenia.pg.spectre.locale.client.locale";
	/**
	 * Shared by all threads; written by setLocale and by every getLocaleString() call that finds
	 * request attributes.
	 */
	private static String _locale;
	

	/**
	 * When no request context exists and _locale was never set, getLocaleString() returns null,
	 * which the one-argument overload turns into "en_US".
	 */
	public static Locale getLocale() {
		String contextLocale = getLocaleString();
		Locale locale = LocaleHelper.getLocale(contextLocale);
		return locale;
	}
	
	public static void setLocale(String locale){
		_locale = locale;
	}
	public static Locale getLocale(String localeString) {
		Locale locale = null;
		try {
			String contextLocale = getLocaleString(localeString);
			// For "fr_CA", StringUtils.parseLocaleString yields language "fr" and country "CA".
			locale = StringUtils.parseLocaleString(contextLocale);
		} catch (Exception e) {
			log.warn("exception parsing locale, returning default locale", e);
			locale = StringUtils.parseLocaleString(Locale.US.toString());
		}
		return locale;
	}
	
	/**
	 * Any exception while reading the client locale, including a null spectreLocale, is caught and
	 * answered with "en_US".
	 */
	public static String getClientLocale(SpectreLocale spectreLocale){
		String clientLocale = Locale.US.toString();
		try {
			if (spectreLocale.getClientLocale() != null && !spectreLocale.getClientLocale().isEmpty()) {
				if (localePattern.matcher(spectreLocale.getClientLocale()).matches()) {
					clientLocale = spectreLocale.getClientLocale();
				} else {
					log.debug(String.format("SpectreLocale client locale %s failed pattern validation. "
							+ "Returning %s", spectreLocale.getClientLocale(), clientLocale));
				}				
			} else {
				log.warn("Locale not present in SpectreLocale. Returning " + clientLocale);
			}
		} catch (Exception e) {
			clientLocale = Locale.US.toString();
			log.warn("Exception retrieving locale string from SpectreLocale. Returning " + 
					clientLocale, e);
		}
		return clientLocale;
	}

	public static void setLocaleInRequestThread(String clientLocaleString) {
		try {
			// Without a bound request, for example on a thread not serving a web request, nothing
			// is stored and only a warning is logged.
			if (null != RequestContextHolder.getRequestAttributes()) {
				RequestContextHolder.getRequestAttributes().setAttribute(CLIENT_LOCALE_KEY,
						clientLocaleString, RequestAttributes.SCOPE_REQUEST);
			} else {
				log.warn("Unable to get request attributes from the request context holder");
			}
		} catch (Exception e) {
			log.warn("Exception storing locale in the request context", e);
		}
	}

	public static void setBrowserLocaleInRequestThread(HttpServletRequest servletRequest) {
		try {
			Locale locale = RequestContextUtils.getLocale(servletRequest);
			if (null != locale) {
				// Locale.toString gives forms such as "de_DE", which later pass localePattern, but
				// a locale carrying a script or variant produces a longer string that fails it and
				// resolves to "en_US".
				String clientLocaleString = locale.toString();
				setLocaleInRequestThread(clientLocaleString);
			} else {
				log.warn("Locale from the servlet request is null, saving the default locale");
				setLocaleInRequestThread(Locale.US.toString());
			}
		} catch (Exception e) {
			log.warn("Exception storing browser locale in request context", e);
		}
	}
    
	private static String getLocaleString() {
		String localeString = Locale.US.toString();
		try {
			if (null != RequestContextHolder.getRequestAttributes()) {
				// The cast throws if another type was stored under the key, and the catch then
				// returns "en_US".
				localeString = (String) RequestContextHolder.
						getRequestAttributes().getAttribute(CLIENT_LOCALE_KEY, RequestAttributes.SCOPE_REQUEST);
				if (localeString == null || "".equals(localeString)) {
					localeString = Locale.US.toString();
					log.warn("Locale not present in reqeust context data. Returning " + localeString);
				}
				_locale = localeString;
			} else {
				log.warn("Request context data not present. Returning " + localeString);
				// This branch may return null, because _locale is only set by setLocale or by an
				// earlier read inside a request.
				localeString = _locale;
			}			
		} catch (Exception e) {
			localeString = Locale.US.toString();
			log.warn("Exception retrieving locale from request context. Returning " + localeString, e);
		}
		return localeString;
	}

	private static String getLocaleString(String localeString) {
		String clientLocale = Locale.US.toString();
		try {
			if (localeString != null && !localeString.isEmpty()) {
				if (localePattern.matcher(localeString).matches()) {
					clientLocale = localeString;
				} else {
					log.debug(String.format("locale string %s failed pattern validation. "
							+ "Returning %s", localeString, clientLocale));
				}				
			} else {
				log.warn("locale string is null or empty. Returning " + clientLocale);
			}
		} catch (Exception e) {
			clientLocale = Locale.US.toString();
			log.warn("Exception retrieving locale string from SpectreLocale. Returning " + 
					clientLocale, e);
		}
		return clientLocale;
	}
}
