/*
 * Keeps the caller's locale as a string attribute in the current Spring request scope and turns it
 * back into a Locale. The writers, setLocaleInRequestThread and setBrowserLocaleInRequestThread,
 * store the raw string under CLIENT_LOCALE_KEY. The readers validate it against localePattern and
 * fall back to en_US whenever the request scope, the attribute or a valid value is missing.
 */
package com.selnenia.pg.tetris.presentation.webservice.locale;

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
     * Accepts a two-letter lowercase language with an optional underscore and a two-letter
     * uppercase country: en and de_DE pass, while en-US, EN or en_US_POSIX fall back to en_US.
     */
    private static final Pattern localePattern = Pattern.compile("[a-z]{2}(_[A-Z]{2})?$");
    /**
     * Request-scope attribute name written by setLocaleInRequestThread and read by
     * getLocaleString().
     */
    private static final String CLIENT_LOCALE_KEY = "com.selnenia.pg.spectre.locale.client.locale";
    
    
    /**
     * get the currently set locale if possible otherwise return default.  
     */
    public static Locale getLocale() {
        String contextLocale = getLocaleString();
        return getLocale(contextLocale);
    }
    
    
    /**
     * The string is validated first, so any value outside localePattern is parsed as en_US; the
     * catch covers failures in parsing itself.
     */
    public static Locale getLocale(String localeString) {
        Locale locale = null;
        try {
            String contextLocale = getLocaleString(localeString);
            locale = StringUtils.parseLocaleString(contextLocale);
        } catch (Exception e) {
            log.warn("exception parsing locale, returning default locale",e);
            locale = StringUtils.parseLocaleString("en_US");
        }
        return locale;
    }

    
    /**
     * Get client locale information from the SpectreLocale
     * 
     * @param spectreLocale
     */
    public static String getClientLocale(SpectreLocale spectreLocale) {
        // Any value that is missing, empty or fails the pattern gives en_US. A null spectreLocale
        // throws inside the try and also ends in en_US.
        String clientLocale = "en_US";
        try {
            if ((spectreLocale.getClientLocale() == null) || (spectreLocale.getClientLocale().isEmpty())) {
                log.warn("Locale not present in SpectreLocale. Returning " + clientLocale);
            } else {
                if(localePattern.matcher(spectreLocale.getClientLocale()).matches()){
                    clientLocale = spectreLocale.getClientLocale();
                } else {
                    log.debug(String.format("SpectreLocale client locale %s failed pattern validation. Returning %s",spectreLocale.getClientLocale(),clientLocale));
                }
            }
        } catch (Exception e) {
            clientLocale = "en_US";
            log.warn("Exception retrieving locale string from SpectreLocale. Returning " + clientLocale, e);
        }
        return clientLocale;
    }

    
    /**
     * The value is stored without validation and is checked only when read back through getLocale.
     * When no request attributes are bound to the thread, nothing is stored.
     */
    public static void setLocaleInRequestThread(String clientLocaleString) {
        try {
            // save in the request attributes so it can be used further down the call chain
            if (null != RequestContextHolder.getRequestAttributes()) {
                RequestContextHolder.getRequestAttributes().setAttribute(CLIENT_LOCALE_KEY,
                        clientLocaleString, RequestAttributes.SCOPE_REQUEST);
            } else {
                log.warn("Unable to get request attributes from the request context holder");
            }
        } catch(Exception e) {
            log.warn("Exception storing locale in the request context",e);
        }
    }

    
    public static void setBrowserLocaleInRequestThread(HttpServletRequest servletRequest) {
        try {
            // Spring takes the locale from a LocaleResolver when the request has one, otherwise
            // from the request itself; its toString form, such as fr_FR, is what gets stored.
            Locale locale = RequestContextUtils.getLocale(servletRequest);
            if(null != locale){
                String clientLocaleString = locale.toString();
                setLocaleInRequestThread(clientLocaleString);
            } else {
                log.warn("Locale from the servlet request is null, saving the default locale");
                setLocaleInRequestThread("en_US");
            }
        } catch(Exception e) {
            log.warn("Exception storing browser locale in request context",e);
        }
    }
    
    
    /**
     * Maps a missing request scope, a missing or empty attribute and any exception to en_US; the
     * result is not yet validated.
     */
    private static String getLocaleString() {
        String localeString = "en_US";
        try {
            if (null != RequestContextHolder.getRequestAttributes()) {
                localeString = (String)RequestContextHolder.getRequestAttributes().getAttribute(
                        CLIENT_LOCALE_KEY,RequestAttributes.SCOPE_REQUEST);
                if ((localeString == null) || ("".equals(localeString))) {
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
     * Same validation as getClientLocale, applied to a plain string: null, empty or non-matching
     * input gives en_US.
     */
    private static String getLocaleString(String localeString) {
        String clientLocale = "en_US";
        try {
            if ((localeString == null) || (localeString.isEmpty())) {
                log.warn("locale string is null or empty. Returning " + clientLocale);
            } else {
                if(localePattern.matcher(localeString).matches()){
                    clientLocale = localeString;
                } else {
                    log.debug(String.format("locale string %s failed pattern validation. Returning %s",localeString,clientLocale));
                }
            }
        } catch (Exception e) {
            clientLocale = "en_US";
            log.warn("Exception retrieving locale string from SpectreLocale. Returning " + clientLocale, e);
        }
        return clientLocale;
    }


}
