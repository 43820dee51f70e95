package com.selnenia.pg.skyhawk.ui.controller;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

/**
 * Serves .html requests by turning the request path into a JSP view name.
 */
@Controller
public class ViewController extends BaseController {

	private static final Logger log = Logger.getLogger(ViewController.class);

	/**
	 *  Handle a context request at the views directory
	 * @param httpRequest
	 * @return ModelAndView
	 */
	@RequestMapping(value="views/*.html")
	public ModelAndView getViewsFirstJSP(HttpServletRequest httpRequest) 
	{
		// Each depth needs its own mapping because * matches within a single path segment only.
		// Paths nested deeper than three directories under views are not mapped here.
		String viewName = getView(httpRequest);
		return new ModelAndView(viewName);
	}

	/**
	 *  Handle a context request at the views directory
	 * @param httpRequest
	 * @return ModelAndView
	 */
	@RequestMapping(value="views/*/*.html")
	public ModelAndView getViewsSecondJSP(HttpServletRequest httpRequest) 
	{
		String viewName = getView(httpRequest);
		return new ModelAndView(viewName);
	}

	/**
	 *  Handle a context request at the views directory
	 * @param httpRequest
	 * @return ModelAndView
	 */
	@RequestMapping(value="views/*/*/*.html")
	public ModelAndView getViewsThirdJSP(HttpServletRequest httpRequest) 
	{
		String viewName = getView(httpRequest);
		return new ModelAndView(viewName);
	}

	/**
	 *  Handle a context request at the root directory
	 * @param httpRequest
	 * @return ModelAndView
	 */
	@RequestMapping(value="index.html")
	public ModelAndView getIndexJSP(HttpServletRequest httpRequest) 
	{
	    String viewName = getView(httpRequest);
	    return new ModelAndView(viewName);
	}

	/**
	 *  Handle a context request at the root directory
	 * @param httpRequest
	 * @return ModelAndView
	 */
	@RequestMapping(value="login.html")
	public ModelAndView getLoginJSP(HttpServletRequest httpRequest) 
	{
	    String viewName = getView(httpRequest);
	    return new ModelAndView(viewName);
	}
	
    /**
     *  Handle a context request at the templates directory
     * @param httpRequest
     * @return ModelAndView
     */
    @RequestMapping(value="templates/*.html")
    public ModelAndView getTemplatesDirJSP(HttpServletRequest httpRequest) 
    {
        String viewName = getView(httpRequest);
        return new ModelAndView(viewName);
    }
    
    /**
     * Handles a session that has timed out
     * @param response
     * @return the blank page view
     * @throws IOException
     */
    @RequestMapping(value="sessiontimeout.html", method = RequestMethod.GET)
    public ModelAndView getSessionTimeoutJSP(HttpServletResponse response) throws IOException {
        log.debug("SessionTimout has been called from a browser returning to login page");
        // The 403 status is set together with the blank view, and the test checks both.
        response.setStatus(HttpServletResponse.SC_FORBIDDEN);
        return new ModelAndView("views/blankpage");
    }
	
	 /** 
     * Pulls the name of the view we are requesting form the URI.
     * @param httpRequest
     * @return the view name
     */
    private String getView(HttpServletRequest httpRequest)
    {
        // Strips the context path and the ".html" suffix. For example, context "/app" and URI
        // "/app/views/login/loginhome.html" give "views/login/loginhome". The URI must start with
        // the context path plus "/" and contain ".html", and the cut is made at the first ".html".
        String viewName;
        String context = httpRequest.getContextPath() + "/";
        String jspName = httpRequest.getRequestURI();
        
        int begContext = context.length();
        int endJspLength = jspName.indexOf(".html");
        viewName = jspName.substring(begContext, endJspLength);
        log.debug("ViewController Requesting the " + viewName + ".jsp from the UI");
        return viewName;
    }
}
