package com.selnenia.pg.skyhawk.ui.authorization;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.web.RedirectStrategy;

/**
 * This is used to override the default behavior for RedirectStrategy.
 * Since we are not using the redirection portion of the RedirectStrategy,
 * this class does nothing in the sendRedirect implementation
 *
 */
public class SkyhawkRedirectStrategy implements RedirectStrategy {

    /* (non-Javadoc)
     * @see org.springframework.security.web.RedirectStrategy#sendRedirect(javax.servlet.http.HttpServletRequest,
     * javax.servlet.http.HttpServletResponse, java.lang.String)
     */
    @Override
    public void sendRedirect(HttpServletRequest request, HttpServletResponse response, String url)
            throws IOException {
        //Do nothing, we don't want the current redirect implementation
    }
}
