package com.selnenia.tejas.admin.ui.authorization;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.security.access.AccessDeniedException;
import org.springframework.security.web.access.AccessDeniedHandler;

/**
 * This class is used to handle Access Denied Messages and exceptions
 * can be defaulted to 403 Access Denied screens with the customized messages
 */

public class DellAccessDeniedHandler implements AccessDeniedHandler {
    private static final Logger log = Logger.getLogger(DellAccessDeniedHandler.class);

    /**
     * Spring Security Constant
     */
    public static final String SPRING_SECURITY_ACCESS_DENIED_EXCEPTION_KEY = "SPRING_SECURITY_403_EXCEPTION";

    /**
     * Error Page for Variable
     */
    private String errorPage;

    /* (non-Javadoc)
     * @see org.springframework.security.web.access.AccessDeniedHandler#handle(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse, org.springframework.security.access.AccessDeniedException)
     */
    public void handle(HttpServletRequest request, HttpServletResponse response,
                       AccessDeniedException accessDeniedException) throws IOException, ServletException {
        log.info("request.getContextPath()11" + request.getContextPath());
        // Nothing can be written once the response is committed, so the attribute, status and
        // redirect are only attempted before that point.
        if (!response.isCommitted()) {
            log.debug("Setting request Attribute to 403 Access Denied error");
            request.setAttribute(SPRING_SECURITY_ACCESS_DENIED_EXCEPTION_KEY, accessDeniedException);
            // sendRedirect replaces this status with a redirect status, so the client sees a
            // redirect rather than a 403.
            response.setStatus(HttpServletResponse.SC_FORBIDDEN);
            // errorPage is appended to the context path, so with a null errorPage the target ends
            // in "null"; setErrorPage only checks the leading slash.
            response.sendRedirect(request.getContextPath() + errorPage);
        } else {
            log.debug("Response was already Commited so could not send 403");
        }
    }

    /**
     * The error page to use. Must begin with a "/" and is interpreted
     * relative to the current context root.
     *
     * @param errorPage - the dispatcher path to display
     * @throws IllegalArgumentException if the argument doesn't comply with the above limitations.
     */
    public void setErrorPage(String errorPage) {
        // Null is accepted here; any non-null value must start with "/" so that joining it to the
        // context path gives a valid path.
        if (errorPage != null && !errorPage.startsWith("/")) {
            throw new IllegalArgumentException("errorPage must begin with '/'");
        }
        log.debug("Error Page set to " + errorPage);
        this.errorPage = errorPage;
    }
}
