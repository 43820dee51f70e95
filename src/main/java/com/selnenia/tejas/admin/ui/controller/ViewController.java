/*
 * Turns browser requests for HTML pages into view names taken from the request path, and redirects
 * requests for translation scripts and help files into a folder named after the current locale.
 * Locale folders are resolved through the languages enum, so a locale it does not list falls back
 * to en_US. The two timeout pages answer with a 403 status and the login view.
 */
package com.selnenia.tejas.admin.ui.controller;

import java.io.IOException;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.view.RedirectView;

/*
 * The following class is responsible to handle GET HTML page
 * requests for the Client, as well as redirecting localization
 * and help requests to the folder of the current locale.
 */
@Controller
public class ViewController {
    private static final Logger log = Logger.getLogger(ViewController.class);

    /**
     * Maps a locale folder name (the constant's name) to the folder actually served (enumValue);
     * both "en" and "en_US" resolve to "en_US".
     */
    public enum languages {
        en("en_US"), en_US("en_US");

        String enumValue;

        languages(String enumValue) {
            this.enumValue = enumValue;
        }

        @Override
        public String toString() {
            return enumValue;
        }
    }

    @RequestMapping("index.html")
    public ModelAndView getIndexJSP(HttpServletRequest request) {
        String view = getView(request);
        return new ModelAndView(view);
    }

    @RequestMapping("login.html")
    public ModelAndView getLoginJSP(HttpServletRequest request) {
        String view = getView(request);
        return new ModelAndView(view);
    }

    @RequestMapping("views/*.html")
    public ModelAndView getViewsFirstJSP(HttpServletRequest request) {
        String view = getView(request);
        return new ModelAndView(view);
    }

    @RequestMapping("views/*/*.html")
    public ModelAndView getViewsSecondJSP(HttpServletRequest request) {
        String view = getView(request);
        return new ModelAndView(view);
    }

    @RequestMapping("views/*/*/*.html")
    public ModelAndView getViewsThirdJSP(HttpServletRequest request) {
        String view = getView(request);
        return new ModelAndView(view);
    }

    @RequestMapping("templates/*.html")
    public ModelAndView getTemplatesDirJSP(HttpServletRequest request) {
        String view = getView(request);
        return new ModelAndView(view);
    }

    /**
     * Strips the context path and the ".html" suffix from the URI; e.g. context "/admin" and URI
     * "/admin/views/jobs/list.html" give the view "views/jobs/list".
     */
    private String getView(HttpServletRequest request) {
        String view = request.getContextPath() + "/";
        String uri = request.getRequestURI();
        int index1 = view.length();
        int index2 = uri.indexOf(".html");
        view = uri.substring(index1, index2);
        log.debug("ViewController Requesting the " + view + ".jsp from the UI");
        return view;
    }
    
    @RequestMapping("localization/translations.js")
    public ModelAndView getClientTranslation(HttpServletRequest request) {
        Locale locale = LocaleContextHolder.getLocale();
        String view = request.getContextPath() + "/localization/";
        String uri = request.getRequestURI();
        int index1 = view.length();
        // The file part after "/localization/" is kept and placed under the locale folder, e.g.
        // "translations.js" becomes "/localization/en_US/translations.js".
        view = uri.substring(index1);
        String folder;
        // If a Locale was set use it else use en-US as the fallback
        if (!locale.getLanguage().isEmpty()) {
            folder = mapLocale(locale);
        } else {
            folder = calculateFoldernameForLocale(Locale.US);
        }
        view = "/localization/" + folder + "/" + view;

        // The redirect is context-relative, so the context path is added back in front of the
        // built path.
        return new ModelAndView(new RedirectView(view, true));
    }
    

    /*
     * Help files are served by redirecting to the help folder of the
     * current locale.
     */
    @RequestMapping("help/*.*")
    public ModelAndView getHelp(HttpServletRequest request) {
    	Locale locale = LocaleContextHolder.getLocale();
        String view = request.getContextPath() + "/help/";
        String uri = request.getRequestURI();
        int index1 = view.length();
        // Any help file name that matched the pattern is kept and moved under the locale's help
        // folder.
        view = uri.substring(index1);
        String folder;
        // If a Locale was set use it else use en-US as the fallback
        if (!locale.getLanguage().isEmpty()) {
            folder = mapLocale(locale);
        } else {
            folder = calculateFoldernameForLocale(Locale.US);
        }
        view = "/help/" + folder + "/" + view;
      
       return new ModelAndView(new RedirectView(view, true));
    }

    
    @RequestMapping("dellclarity.core/localization/coretranslations.js")
    public ModelAndView getCoreClientTranslation(HttpServletRequest request) {
        Locale locale = LocaleContextHolder.getLocale();
        String view = request.getContextPath() + "/dellclarity.core/localization/";
        String uri = request.getRequestURI();
        int index1 = view.length();
        view = uri.substring(index1);
        String folder;
        // If a Locale was set use it else use en-US as the fallback
        if (!locale.getLanguage().isEmpty()) {
            folder = mapLocale(locale);
        } else {
            folder = calculateFoldernameForLocale(Locale.US);
        }
        view = "/dellclarity.core/localization/" + folder + "/" + view;
        return new ModelAndView(new RedirectView(view, true));
    }

    /**
     * Builds the folder name from the locale and looks it up among the enum names; e.g. Locale
     * "en" gives "en" and maps to "en_US", while "fr_FR" finds no match and falls back to "en_US".
     */
    private String mapLocale(Locale locale) {
        String folder = calculateFoldernameForLocale(locale);
        boolean fallBackToEN = true;
        for (languages lang : languages.values()) {
            if (lang.name().equals(folder)) {
                folder = lang.enumValue;
                fallBackToEN = false;
                break;
            }
        }

        if (fallBackToEN) {
            folder = languages.en_US.enumValue;
        }
        return folder;
    }

    /**
     * Joins language and country with an underscore, e.g. "en" and "US" give "en_US"; a locale
     * with no language gives an empty string even when a country is set.
     */
    protected String calculateFoldernameForLocale(Locale locale) {
        final String language = locale.getLanguage();
        final String country = locale.getCountry();
        final StringBuilder temp = new StringBuilder();
        if (language.length() > 0) {
            temp.append(language);
            if (country.length() > 0) {
                temp.append('_');
                temp.append(country);
            }
        }
        return temp.toString();
    }

	/**
	 * Called when a session times out; answers with a 403 status
	 * and the login view.
	 */
	@RequestMapping(value = "sessiontimeout.html", method = RequestMethod.GET)
	public ModelAndView getSessionTimeoutJSP(
			HttpServletResponse response) throws IOException {
		log.debug("SessionTimout has been called from a browser returning to login page");
		// A 403 lets scripted callers tell a timed-out session from a normal page, while the body
		// still renders the login view.
		response.setStatus(HttpServletResponse.SC_FORBIDDEN);
		return new ModelAndView("login");
	}
	
	/**
	 * Called when an authentication times out; answers with a 403 status
	 * and the login view.
	 */
	@RequestMapping(value = "authtimeout.html", method = RequestMethod.GET)
	public ModelAndView getAuthTimeoutJSP(
			HttpServletResponse response) throws IOException {
		log.debug("getAuthTimeoutJSP has been called from a browser returning to login page");
		response.setStatus(HttpServletResponse.SC_FORBIDDEN);
		return new ModelAndView("login");
	}

}
