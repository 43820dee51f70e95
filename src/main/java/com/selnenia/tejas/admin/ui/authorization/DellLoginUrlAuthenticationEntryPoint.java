package com.selnenia.tejas.admin.ui.authorization;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.web.AuthenticationEntryPoint;
import org.springframework.security.web.DefaultRedirectStrategy;
import org.springframework.security.web.RedirectStrategy;

/**
 * Entry point that sends a failed authentication to a fixed timeout page, and sends a request with
 * no exception to the configured login form.
 */
public class DellLoginUrlAuthenticationEntryPoint implements
		AuthenticationEntryPoint, InitializingBean {
	
	private static final Logger log = Logger
	.getLogger(DellLoginUrlAuthenticationEntryPoint.class);

	// ~ Instance fields
	// ================================================================================================

	private String loginFormUrl;
	

	private final RedirectStrategy redirectStrategy = new DefaultRedirectStrategy();

	// ~ Constructors
	// ===================================================================================================

	public DellLoginUrlAuthenticationEntryPoint() {
		
	}

	/**
	 * @param loginFormUrl
	 *            URL where the login page can be found, relative to the
	 *            web-app context path (include a leading {@code /}).
	 */
	public DellLoginUrlAuthenticationEntryPoint(String loginFormUrl) {
		log.info("login url"+loginFormUrl);
		this.loginFormUrl=loginFormUrl;
	}

	// ~ Methods
	// ========================================================================================================

	
	/**
	 * Allows subclasses to modify the login form URL that should be applied to
	 * this request.
	 *
	 * @param request the request
	 * @param response the response
	 * @param exception the exception
	 * @return the URL (defaults to {@link #getLoginFormUrl()})
	 */
	protected String determineUrlToUseForThisRequest(HttpServletRequest request,
			HttpServletResponse response, AuthenticationException exception) {
		log.info("login url11111"+loginFormUrl);
		return getLoginFormUrl();
	}


	@Override
	public void commence(HttpServletRequest request,
			HttpServletResponse response, AuthenticationException authException)
			throws IOException, ServletException {

		String redirectUrl = null;
		log.info("request in commence" + request.getAuthType() + request.getContextPath() + request.getAttributeNames());
		// A non-null exception always goes to "/authtimeout.html" under the context path, so
		// loginFormUrl and determineUrlToUseForThisRequest are not used for that case.
		if (authException != null) {
			log.info("Authentication Exception has been received");
			// The attribute key matches DellAccessDeniedHandler's constant, but its value here is
			// a String, not the exception itself.
			request.setAttribute("SPRING_SECURITY_403_EXCEPTION", "Authentication Exception");
		    response.setStatus(HttpServletResponse.SC_FORBIDDEN);
		    log.info("Response being sent with the response: " + response.toString());
		    // The redirect that follows replaces the 403 status, so the client sees a redirect.
		    response.sendRedirect(request.getContextPath() + "/authtimeout.html");
		} else {		
			// loginFormUrl must begin with "/"; a null value gives a path ending in "null" because
			// nothing checks it.
			redirectUrl = request.getContextPath() + loginFormUrl; 
			
			log.info("redirectUrl >>>\n" + redirectUrl + ">>\n" + request + ">>\n" + response + ">>>\n" + redirectUrl);

			// DefaultRedirectStrategy is used here, not DellRedirectStrategy.
			redirectStrategy.sendRedirect(request, response, redirectUrl);			
		}

	}

	/**
	 * Sets the login form URL, when a redirect is used.
	 *
	 * @param loginFormUrl
	 *            URL of the login page, i.e. what the user's browser should be
	 *            redirected to.
	 */
	public void setLoginFormUrl(String loginFormUrl) {
		this.loginFormUrl = loginFormUrl;
	}
	
	/**
	 * @return LoginFormUrl
	 */
	public String getLoginFormUrl()
	{
		return loginFormUrl;
	}

	/**
	 * @throws Exception
	 */
	public void afterPropertiesSet() throws Exception {		
	}
}
