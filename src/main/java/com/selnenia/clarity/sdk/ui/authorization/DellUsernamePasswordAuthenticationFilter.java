package com.selnenia.clarity.sdk.ui.authorization;

import com.selnenia.clarity.sdk.ui.adapter.UtilityServiceAdapter;
import com.selnenia.clarity.sdk.ui.model.JobResponse;
import com.selnenia.clarity.sdk.ui.model.UILoginResult;

import java.io.IOException;
import java.io.Writer;
import java.util.Hashtable;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.web.authentication.SavedRequestAwareAuthenticationSuccessHandler;
import org.springframework.security.web.authentication.UsernamePasswordAuthenticationFilter;

/**
 * An implementation for the Filter that will be used for validating the credentials of the user and pass them to
 * the tejas for validation.
 * 
 * 
 */
public class DellUsernamePasswordAuthenticationFilter extends
        UsernamePasswordAuthenticationFilter implements ApplicationContextAware {
		@Autowired
		ApplicationContext context;
		
		@Autowired
		private UtilityServiceAdapter utilityServiceAdapter;
		
		 /**
		  * String constant to identify the SCVMM console type
		  */
		 public static final String consoleTypeVMM = "SCVMM";

		@Override
		protected void setDetails(HttpServletRequest request, UsernamePasswordAuthenticationToken authRequest) {
			log.debug("Entering the method setDetails() of DellUsernamePasswordAuthenticationFilter");
			log.debug("Username :" +request.getParameter("UserName"));
			log.debug("contextName:"+request.getParameter("contextName"));
			log.debug("contextGuid:"+request.getParameter("contextGuid"));
			log.debug("consoleType:"+ request.getParameter("consoleType"));
			log.debug("HOST - Console FQDN:"+request.getParameter("HOST"));
			log.debug("session"+request.getSession());
			log.debug("session"+request.getSession().getAttribute("consoleType"));
			log.debug("session"+request.getSession().getAttribute("HOST"));
		
			Hashtable<String, String> contexts =  setConsoleContextFromCookie(request);
			if(request.getSession().getAttribute("consoleType") == null) {
				if(consoleTypeVMM.equalsIgnoreCase(contexts.get("consoleType")))
				{
						//this is from VMM
						authRequest.setDetails(contexts.get("HOST"));
				}
			else {
				//this is from SCCM. So, context would be set from there.
				setSCCMContext(request,authRequest);
				}
			}
			else{
				log.info("context from SCVMM");
				/* Prefer the host stored in the session, fall back to the cookie value.
				* */
				if(request.getSession().getAttribute("HOST") != null ) {
					authRequest.setDetails(request.getSession().getAttribute("HOST").toString());
				}
				else{
					authRequest.setDetails(contexts.get("HOST"));
				}
			}
		}
		
		 /**
		   * Check for context availability from plugin. This mechanism is used by VMM and othre plugins which wants to 
		   * pass the console host info to this encore-ui system
		   * @param request
		   */
		   private Hashtable<String, String> setConsoleContextFromCookie(HttpServletRequest request){
				log.info("Enter: Checking for SCVMM COOKIE context from plugin ");
				Hashtable<String, String> contexts = new Hashtable<String,String>();
				if(request.getCookies() != null){
					   Cookie cookies[] = request.getCookies();
					   if(cookies != null){
					   for(int i=0; i< cookies.length;i++)
					   {
					  	 String getCookieName = cookies[i].getName();
						     String getCookieValue = cookies[i].getValue();
					
					  	 if(getCookieName.equalsIgnoreCase("consoleType") || getCookieName.equalsIgnoreCase("contextGuid") ||getCookieName.equalsIgnoreCase("contextName") || getCookieName.equalsIgnoreCase("HOST"))
						  {
					  		 contexts.put(getCookieName, getCookieValue );
						  }
					   }
					   }
					}
				return contexts;
		}
		   
    /**
	 * this method is used for setting the host information from SCCM plugin. This is a cookie stored in the client browser
	 * @param request
	 * @param authRequest
	 */
	public void setSCCMContext(HttpServletRequest request, UsernamePasswordAuthenticationToken authRequest ){
		
		log.info("Enter: Checking for SCCM context from plugin ");
		Hashtable<String, String> contexts = new Hashtable<String,String>();
		if(request.getCookies() != null){
			   Cookie cookies[] = request.getCookies();
			   if(cookies != null){
				   for(int i=0; i< cookies.length;i++)
				   {
					  String getCookieName = cookies[i].getName();
				     String getCookieValue = cookies[i].getValue();
				
					  if(getCookieName.equalsIgnoreCase("consoleType") || getCookieName.equalsIgnoreCase("contextGuid") ||getCookieName.equalsIgnoreCase("contextName") || getCookieName.equalsIgnoreCase("HOST")) {
						  contexts.put(getCookieName, getCookieValue );
						  log.debug("Context Value..."+cookies[i].getValue().toString());
					  }
				   }
			   if(contexts.size() == 4) {
				   //TODO: Store the context data in Database or Memory or Session
				   authRequest.setDetails(contexts.get("HOST"));
				   log.info("Console type from context"+contexts.get("consoleType"));
				   log.info("Console Host from context"+contexts.get("HOST"));
			   }
			   }else {
				   log.info("Conext is not available from sccm ");
				   authRequest.setDetails(null);
			   }
		}else {
			log.info("Conext is null: Neither SCVMM nor SCCM ");
			authRequest.setDetails(null);
		}
		log.info("Exit: Checking for SCCM contex from plugin ");
	}

	/**
	 * This method is called when the UI is performing an authentication. So, set the id connection parameters 
	 * in the HTTP Sessionso that this can be accessed by the id apis from anywhere later.
	 */
	@Override
	public Authentication attemptAuthentication(HttpServletRequest request,
			HttpServletResponse response) throws AuthenticationException {
		
		log.debug("Username :" +request.getParameter("UserName"));
		log.debug("contextName:"+request.getParameter("contextName"));
		log.debug("contextGuid:"+request.getParameter("contextGuid"));
		log.debug("consoleType:"+ request.getParameter("consoleType"));
		log.debug("HOST - Console FQDN:"+request.getParameter("HOST"));
		log.info("Setting these parameters in http session:");
		/*
		 * Use the HTTP session for storing the login parameters.
		 */
		if(request.getParameter("contextName") != null)
			request.getSession().setAttribute("contextName",request.getParameter("contextName"));
		if(request.getParameter("contextGuid") != null)
			request.getSession().setAttribute("contextGuid",request.getParameter("contextGuid"));
		if(request.getParameter("consoleType") != null)
			request.getSession().setAttribute("consoleType",request.getParameter("consoleType"));
		if(request.getParameter("UserName") != null)
			request.getSession().setAttribute("UserName",request.getParameter("UserName"));
		if(request.getParameter("HOST") != null)
			request.getSession().setAttribute("HOST",request.getParameter("HOST"));
		
		return super.attemptAuthentication(request, response);
	}
    
	private static final Logger log = Logger.getLogger(DellUsernamePasswordAuthenticationFilter.class);
	
    @Override
    protected void successfulAuthentication(HttpServletRequest request,
            HttpServletResponse response, FilterChain chain,
            Authentication authResult) throws IOException, ServletException {

    	/* The default success handler always redirects,
    	 *  so, disabling that and writing the JSON response here instead
    	 */
        synchronized (this) {
    	SavedRequestAwareAuthenticationSuccessHandler srh = new SavedRequestAwareAuthenticationSuccessHandler();
        setAuthenticationSuccessHandler(srh);
        
        //Suppress the redirect of the success handler
        srh.setRedirectStrategy(new DellRedirectStrategy());

        super.successfulAuthentication(request, response, chain, authResult);
        }

		log.debug("Building Successful Authentication response");

        JobResponse jobResponse = new JobResponse();
        UILoginResult result = new UILoginResult();

        jobResponse.responseCode = 0;
        
        result.url ="index.html";
        result.route = "home";
        result.success = true;

        jobResponse.responseObj = result;
        // Create a response wrapper and send the response back
        HttpServletResponseWrapper responseWrapper = new HttpServletResponseWrapper(response);
        
        Writer out = responseWrapper.getWriter();
        out.write(jobResponse.toJSON());
        out.close();
        
		
    }

    private void handleLoginFailure(HttpServletRequest request,
			HttpServletResponse response, String responseTitle,
			String responseMessage) throws IOException {
		
    	JobResponse jobResponse = new JobResponse();
        UILoginResult result = new UILoginResult();

        jobResponse.responseCode = 0;
        
        result.url ="login.html";
        result.route = "/pages.login.loginHome";
        result.success = false;

        jobResponse.responseObj = result;
        // Create a response wrapper and send the response back
        HttpServletResponseWrapper responseWrapper = new HttpServletResponseWrapper(response);
        
        Writer out = responseWrapper.getWriter();
        out.write(jobResponse.toJSON());
        out.close();

	}

	protected void unsuccessfulAuthentication(HttpServletRequest request, HttpServletResponse response,
			AuthenticationException failed) throws IOException, ServletException {

		String message = "";
		if (failed != null && StringUtils.isNotBlank(failed.getMessage())) {
			if (failed.getMessage().startsWith("error.")) {
				message = messages.getMessage(failed.getMessage());
			} else {
				message = failed.getMessage();
			}
		}
		
		handleLoginFailure(request, response, "", message);
	}

	@Override
	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		 this.context = applicationContext;
		
	}

	public UtilityServiceAdapter getUtilityServiceAdapter() {
		return utilityServiceAdapter;
	}

	public void setUtilityServiceAdapter(
			UtilityServiceAdapter utilityServiceAdapter) {
		this.utilityServiceAdapter = utilityServiceAdapter;
	}
}
