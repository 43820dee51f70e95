package com.selnenia.pg.tetris.presentation.webservice.locale;

import com.selnenia.pg.tetris.presentation.webservice.locale.SpectreLocale;

import java.text.MessageFormat;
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
	 * Accepts a two-letter lowercase language with an optional underscore and two-letter uppercase
	 * country, e.g. "fr" or "fr_CA"; matches() requires the whole string, so "fr-CA" or "FR" fail.
	 */
	private static final Pattern localePattern = Pattern.compile("[a-z]{2}(_[A-Z]{2})?$");
	/**
	 * Request-scope attribute name shared by the setter and the getter below; both sides must use
	 * the same key or the stored locale is never found.
	 */
	private static final String CLIENT_LOCALE_KEY = "com.selnenia.pg.spectre.locale.client.locale";
	
	/**
	 * Retrieves the client locale saved in the request context if present.
	 *  
	 * @return client locale if present in the request context, default locale if not present. 
	 */
	public static Locale getLocale() 
	{		
		String contextLocale = getLocaleString();
		
		return getLocale(contextLocale);
	}
	
	/**
	 * Never returns a malformed locale: anything failing the pattern, null or empty becomes
	 * "en_US" before parsing.
	 */
	public static Locale getLocale(String localeString) 
	{
		Locale locale = null;
		
		try {			
			
			String contextLocale = getLocaleString(localeString);
			
			locale = StringUtils.parseLocaleString(contextLocale);
			
		} catch (Exception e) {
			// Fallback so callers always get a usable Locale even if parsing throws.
			log.warn("exception parsing locale, returning default locale", e);	
			locale = StringUtils.parseLocaleString("en_US");
		} 	
		
		return locale;
		
	}
	
	/**
	 * Retrieves the client locale from the passed in Spectre Locale object if present. If nto present or if the
	 * locale present is not in an expected format, the default locale string "en_US" is returned.
	 * 
	 * @param spectreLocale the SpectreLocale object possible containing a client locale to use.
	 * @return the String client locale if present, the default locale string "en_US" if not present.
	 */
	public static String getClientLocale(SpectreLocale spectreLocale) 
	{		
		String clientLocale = "en_US";

		try {
			// getClientLocale() is called several times; a null spectreLocale throws here and is
			// turned into "en_US" by the catch.
			if((spectreLocale.getClientLocale() != null)&&(!spectreLocale.getClientLocale().isEmpty())) {
				if(localePattern.matcher(spectreLocale.getClientLocale()).matches()) 
				{
					clientLocale = spectreLocale.getClientLocale();
				} else {
					log.debug(MessageFormat.format("SpectreLocale client locale {0} failed pattern validation. Returning {1}", spectreLocale.getClientLocale(), clientLocale));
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
	 * Saves a client locale in request thread local storage.
	 * 
	 * @param clientLocaleString the client locale in string format.
	 */
	public static void setLocaleInRequestThread(String clientLocaleString)
	{
		try {
			if(null != RequestContextHolder.getRequestAttributes()) {
				RequestContextHolder.getRequestAttributes().setAttribute(
						CLIENT_LOCALE_KEY, 
						clientLocaleString, 
						RequestAttributes.SCOPE_REQUEST);					
			} else {
				log.warn("Unable to get request attributes from the request context holder");
			}
			
		} catch (Exception e) {
			log.warn("Exception storing locale in the request context", e);
		}
	}	
	
	/**
	 * Saves the browser client locale to request thread local storage.
	 * 
	 * @param servletRequest the client servlet request.
	 */
	public static void setBrowserLocaleInRequestThread(HttpServletRequest servletRequest)
	{
		try {
			Locale locale = RequestContextUtils.getLocale(servletRequest);
			
			if(null != locale) {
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
	
	/**
	 * Reads the stored locale without validating it; a stored value that is not a String causes a
	 * ClassCastException that falls back to "en_US".
	 */
	private static String getLocaleString() 
	{		
		String localeString = "en_US";
		
		try {

			if(null != RequestContextHolder.getRequestAttributes() ) {
				localeString = (String) RequestContextHolder.getRequestAttributes().getAttribute(
						CLIENT_LOCALE_KEY,
						RequestAttributes.SCOPE_REQUEST);
				// An empty or missing value is treated the same as no value.
				if((localeString == null)||("".equals(localeString)))
				{
					localeString = "en_US";
					log.warn("Locale not present in reqeust context data. Returning " + localeString);
				}
			} else {
				log.warn("Request context data not present. Returning " + localeString);
			}

		} catch (Exception e) {
			localeString = "en_US";
			log.warn("Exception retrieving locale from request context. Returning " + localeString, e);	
		}

		return localeString;
	}	
	
	/**
	 * Same validation as getClientLocale but for a plain string, so both entry points fall back to
	 * "en_US" under the same rules.
	 */
	private static String getLocaleString(String localeString) 
	{		
		String clientLocale = "en_US";

		try {
			if((localeString != null)&&(!localeString.isEmpty())) {
				if(localePattern.matcher(localeString).matches()) 
				{
					clientLocale = localeString;
				} else {
					log.debug(MessageFormat.format("locale string {0} failed pattern validation. Returning {1}", localeString, clientLocale));
				}
			}
			else {
				log.warn("locale string is null or empty. Returning " + clientLocale);
			}
			
		} catch (Exception e) {
			clientLocale = "en_US";
			log.warn("Exception retrieving locale string from SpectreLocale. Returning " + clientLocale, e);	
		}
		
		return clientLocale;
	}	
	
}
