/*
 * Redirects requests that reach Spring Security without an accepted login. When an
 * AuthenticationException is passed in, it marks the request with an attribute, sets a 403 status
 * and redirects to the auth-timeout page. Otherwise it sends the client to the configured login
 * form through a DefaultRedirectStrategy. loginFormUrl comes from the constructor or the setter
 * and is read directly by commence.
 */
package com.selnenia.clarity.sdk.ui.authorization;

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
 * Typically used to provide login ui login screen on top of the security service layer
 * implementations, this class provides this plugin to the security to provide that.
 * 
 * 
 */
public class DellLoginUrlAuthenticationEntryPoint implements AuthenticationEntryPoint, InitializingBean {
    private static final Logger log = Logger.getLogger(DellLoginUrlAuthenticationEntryPoint.class);

    private String loginFormUrl;
    private final RedirectStrategy redirectStrategy = new DefaultRedirectStrategy();

    public DellLoginUrlAuthenticationEntryPoint() {
        super();
    }

    public DellLoginUrlAuthenticationEntryPoint(String loginFormUrl) {
        super();
        this.loginFormUrl = loginFormUrl;
    }

    /**
     * Returns the configured login URL no matter what the request, response or exception contain.
     */
    protected String determineUrlToUseForThisRequest(HttpServletRequest request, HttpServletResponse response,
            AuthenticationException exception) {
        return getLoginFormUrl();
    }

    @Override
    public void commence(HttpServletRequest request, HttpServletResponse response,
            AuthenticationException authException) throws IOException, ServletException {
        // A non-null exception selects the timeout branch; only a null exception reaches the
        // login-form redirect.
        if (authException != null) {
            log.debug("Authentication Exception has been received");
            request.setAttribute("SPRING_SECURITY_403_EXCEPTION", "Authentication Exception");
            response.setStatus(HttpServletResponse.SC_FORBIDDEN);
            log.debug("Response being sent with the response: " + response.toString());
            // The target is built from the context and servlet paths: context "/app" and servlet
            // path "/ui" give "/app/ui/authtimeout.html".
            response.sendRedirect(request.getContextPath() + request.getServletPath() + "/authtimeout.html");
        } else {
            // The two strings are joined as they are, so the leading slash of loginFormUrl is what
            // separates it from the context path: "/app" plus "/login.html" gives
            // "/app/login.html".
            String redirectUrl = request.getContextPath() + this.loginFormUrl;
            redirectStrategy.sendRedirect(request, response, redirectUrl);
        }
    }

    public String getLoginFormUrl() {
        return loginFormUrl;
    }

    public void setLoginFormUrl(String loginFormUrl) {
        this.loginFormUrl = loginFormUrl;
    }

    /**
     * Does no validation, so loginFormUrl can still be null after startup.
     */
    @Override
    public void afterPropertiesSet() throws Exception {
    }
}
