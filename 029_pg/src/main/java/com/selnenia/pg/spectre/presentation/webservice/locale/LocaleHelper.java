/*
 * Resolves the client locale for web-service calls and keeps it as a request-scoped attribute in
 * the current thread's Spring request context. Callers first store a locale string, taken from a
 * SpectreLocale or from the browser request, and later read it back as a Locale. Each read path
 * checks the string against a two-letter pattern and falls back to en_US when it is missing,
 * malformed or unreadable. Exceptions are logged, not thrown.
 */
package com.selnenia.pg.spectre.presentation.webservice.locale;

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
     * Used with matches(), so the whole string must fit: two lowercase letters, optionally
     * followed by an underscore and two uppercase letters. For example, fr and fr_CA pass, while
     * en-US, EN_us and de_DE_x fall back to en_US.
     */
    private static final Pattern localePattern = Pattern.compile("[a-z]{2}(_[A-Z]{2})?$");
    private static final String CLIENT_LOCALE_KEY = "com.selnenia.pg.spectre.locale.client.locale";

    /**
     * Reads the stored request attribute, then validates and parses it, so a value saved unchecked
     * by the setters is filtered here.
     */
    public static Locale getLocale() {
        String contextLocale = getLocaleString();
        return getLocale(contextLocale);
    }

    /**
     * Any string that fails the pattern becomes en_US before parsing; the catch also covers a
     * parse failure, which again yields en_US.
     */
    public static Locale getLocale(String localeString) {
        Locale locale = null;
        try {
            String contextLocale = getLocaleString(localeString);
            locale = StringUtils.parseLocaleString(contextLocale);

        } catch (Exception e) {
            log.warn("exception parsing locale, returning default locale", e);
            locale = StringUtils.parseLocaleString("en_US");
        }
        return locale;
    }

    /**
     * A null spectreLocale throws inside the try and is caught, returning en_US just as an empty
     * or malformed value does.
     */
    public static String getClientLocale(SpectreLocale spectreLocale) {

        String clientLocale = "en_US";
        try {
            if (spectreLocale.getClientLocale() == null || spectreLocale.getClientLocale().isEmpty()) {
                log.warn("Locale not present in SpectreLocale. Returning " + clientLocale);
            } else if (localePattern.matcher(spectreLocale.getClientLocale()).matches()) {
                clientLocale = spectreLocale.getClientLocale();
            } else {
                log.debug(MessageFormat.format("SpectreLocale client locale {0} failed pattern validation. Returning {1}", spectreLocale.getClientLocale(), clientLocale));
            }
        } catch (Exception e) {

            clientLocale = "en_US";
            log.warn("Exception retrieving locale string from SpectreLocale. Returning " + clientLocale, e);
        }

        return clientLocale;
    }

    /**
     * Stores the string without validation; outside a bound request, with no request attributes on
     * this thread, it only logs a warning and nothing is kept.
     */
    public static void setLocaleInRequestThread(String clientLocaleString) {
        try {
            if (null != RequestContextHolder.getRequestAttributes()) {
                RequestContextHolder.getRequestAttributes().setAttribute(CLIENT_LOCALE_KEY, clientLocaleString,
                                                                         RequestAttributes.SCOPE_REQUEST);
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
                // A plain language_country value such as en_US fits the pattern, but a form with a
                // variant would fail it later and read back as en_US.
                String clientLocaleString = locale.toString();
                setLocaleInRequestThread(clientLocaleString);
            } else {
                log.warn("Locale from the servlet request is null, saving the default locale");
                setLocaleInRequestThread("en_US");
            }
        } catch (Exception e) {
            log.warn("Exception storing browser locale in request context", e);
        }
    }

    /**
     * Returns en_US when no request is bound, when the attribute is missing or empty, or when the
     * stored value is not a String, since the cast failure is caught.
     */
    private static String getLocaleString() {

        String localeString = "en_US";
        try {
            if (null != RequestContextHolder.getRequestAttributes()) {
                localeString = (String) RequestContextHolder.getRequestAttributes().getAttribute(CLIENT_LOCALE_KEY,
                                                                                                 RequestAttributes.SCOPE_REQUEST);
                if (localeString == null || "".equals(localeString)) {
                    localeString = "en_US";
                }
            }
        } catch (Exception e) {

            localeString = "en_US";
            log.warn("Exception retrieving locale from request context. Returning " + localeString, e);
        }

        return localeString;
    }

    /**
     * Applies the same checks as getClientLocale, but to a plain string; only a value matching the
     * pattern is passed through unchanged.
     */
    private static String getLocaleString(String localeString) {

        String clientLocale = "en_US";
        try {
            if (localeString == null || localeString.isEmpty()) {
                log.warn("locale string is null or empty. Returning " + clientLocale);
            } else if (localePattern.matcher(localeString).matches()) {
                clientLocale = localeString;
            } else {
                log.debug(MessageFormat.format("locale string {0} failed pattern validation. Returning {1}", localeString, clientLocale));
            }
        } catch (Exception e) {

            clientLocale = "en_US";
            log.warn("Exception retrieving locale string from SpectreLocale. Returning " + clientLocale, e);
        }

        return clientLocale;
    }
}
