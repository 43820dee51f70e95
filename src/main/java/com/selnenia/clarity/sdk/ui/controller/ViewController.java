package com.selnenia.clarity.sdk.ui.controller;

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
 * This controller redirects the requests to the appropriate views  
 */
@Controller
public class ViewController {
	private static final Logger log = Logger.getLogger(ViewController.class);

	/**
	 * This enum is responsible for matching the Java locale format of
	 * underscores and to what we use for the physical directory for the
	 * localization
	 *
	 */
	public enum languages {
		/**
		 * Both names map to the same folder, so a bare "en" locale and "en_US" resolve to one
		 * directory.
		 */
		en("en_US"), en_US("en_US");
		String enumValue;

		languages(String value) {
			this.enumValue = value;
		}

		@Override
		public String toString() {
			return this.enumValue;
		}

	}

	/**
	 * Redirects help pages into the folder for the current locale, e.g. "/ctx/clarity/help/a.html" becomes
	 * "/clarity/help/en_US/a.html" (the servlet's path, within the context).
	 */
	@RequestMapping("help/*.*")
	public ModelAndView getHelp(HttpServletRequest request) {
		// current locale obtained
		Locale locale = LocaleContextHolder.getLocale();
		String view = request.getContextPath() + request.getServletPath() + "/help/";
		String uri = request.getRequestURI();
		// Everything after "<context>/help/" is kept as the file name within the locale folder.
		int index1 = view.length();
		view = uri.substring(index1);

		String folder;
		if (!locale.getLanguage().isEmpty()) {
			folder = mapLocale(locale);
		} else {
			// no language set, default to "en_US"
			folder = calculateFoldernameForLocale(Locale.US);
		}
		// The redirect is relative to the context, since RedirectView is built with
		// contextRelative set to true.
		view = request.getServletPath() + "/help/" + folder + "/" + view;

		// return the new redirect
		return new ModelAndView(new RedirectView(view, true));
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
	 * This method computes the view calculation
	 * 
	 * @param request
	 * @return the view
	 */
	private String getView(HttpServletRequest request) {
		String view = request.getContextPath() + "/";
		String uri = request.getRequestURI();
		// strip the context path prefix and the ".html" suffix
		int index1 = view.length();
		// The first ".html" in the URI is taken as the end; the request mappings here all end in
		// ".html", so it is found.
		int index2 = uri.indexOf(".html");
		view = uri.substring(index1, index2);

		log.debug("ViewController Requesting the " + view + ".jsp from the UI");
		return view;
	}

	/**
	 * The method reroutes to /localization/{ISO code} with either complete or
	 * partial ISO
	 * 
	 * @param HttpServletRequest
	 *            request
	 * @return ModelAndView
	 */
	@RequestMapping("localization/translations.js")
	public ModelAndView getClientTranslation(HttpServletRequest request) {
		// current locale obtained
		Locale locale = LocaleContextHolder.getLocale();
		// Same locale redirect as getHelp, but under "/localization/".
		String view = request.getContextPath() + request.getServletPath() + "/localization/";
		String uri = request.getRequestURI();
		int index1 = view.length();
		view = uri.substring(index1);

		String folder;
		if (!locale.getLanguage().isEmpty()) {
			folder = mapLocale(locale);
		} else {
			// no language set, default to "en_US"
			folder = calculateFoldernameForLocale(Locale.US);
		}
		view = request.getServletPath() + "/localization/" + folder + "/" + view;

		// return the new redirect
		return new ModelAndView(new RedirectView(view, true));
	}


	@RequestMapping("dellclarity.core/localization/coretranslations.js")
    public ModelAndView getCoreClientTranslation(HttpServletRequest request) {
        // current locale obtained
        Locale locale = LocaleContextHolder.getLocale();
        // Same locale redirect as getHelp, but under the "dellclarity.core" localization tree.
        String view = request.getContextPath() + request.getServletPath() + "/dellclarity.core/localization/";
        String uri = request.getRequestURI();
        int index1 = view.length();
        view = uri.substring(index1);

        String folder;
        if (!locale.getLanguage().isEmpty()) {
            folder = mapLocale(locale);
        } else {
            // no language set, default to "en_US"
            folder = calculateFoldernameForLocale(Locale.US);
        }
        view = request.getServletPath() + "/dellclarity.core/localization/" + folder + "/" + view;

        // return the new redirect
        return new ModelAndView(new RedirectView(view, true));
    }
	
	/**
	 * Any locale that is not listed in the languages enum falls back to "en_US", e.g. "fr_FR"
	 * gives "en_US".
	 */
	private String mapLocale(Locale locale) {
		String folder = calculateFoldernameForLocale(locale);
		boolean fallBackToEN = true;
		// Matches on the enum constant name, so "en" and "en_US" both resolve to their mapped
		// folder.
		for (languages lang : languages.values()) {
			if (lang.name().equals(folder)) {
				folder = lang.enumValue;
				fallBackToEN = false;
				break;
			}
		}
		if (fallBackToEN) {
			folder = "en_US";
		}
		return folder;
	}

	/**
	 * Builds "language_COUNTRY", or just the language when there is no country; it is empty when
	 * the language is empty.
	 */
	protected String calculateFoldernameForLocale(Locale locale) {
		String language = locale.getLanguage();
		String country = locale.getCountry();
		StringBuilder temp = new StringBuilder();
		if (language.length() > 0) {
			temp.append(language);
			if (country.length() > 0) {
				temp.append('_');
				temp.append(country);
			}
		}
		return temp.toString();
	}

	@RequestMapping(value = "sessiontimeout.html", method = { RequestMethod.GET })
	public ModelAndView getSessionTimeoutJSP(HttpServletResponse response) throws IOException {
		log.debug("SessionTimout has been called from a browser returning to login page");
		// A 403 is sent together with a blank page body, so the client can tell the session ended.
		response.setStatus(HttpServletResponse.SC_FORBIDDEN);
		return new ModelAndView("views/blankpage");
	}

	/*
	 * Returns the login view with a 403 status.
	 */
	@RequestMapping(value = "authtimeout.html", method = { RequestMethod.GET })
	public ModelAndView getAuthTimeoutJSP(HttpServletResponse response) throws IOException {
		log.debug("getAuthTimeoutJSP has been called from a browser returning to login page");
		response.setStatus(HttpServletResponse.SC_FORBIDDEN);
		return new ModelAndView("login");
	}

}
