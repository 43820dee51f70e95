package com.selnenia.pg.skyhawk.ui.authorization;

import com.selnenia.pg.skyhawk.ui.model.UILogoutResponse;

import java.io.IOException;
import java.io.Writer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.web.authentication.logout.SimpleUrlLogoutSuccessHandler;

/**
 * This is successfully change the SimpleUrlLogoutSuccessHandler from redirection URL to sending back a JSON internal response.
 */
public class SkyhawkLogoutSuccessHandler extends SimpleUrlLogoutSuccessHandler {
    /* (non-Javadoc)
     * @see org.springframework.security.web.authentication.logout.SimpleUrlLogoutSuccessHandler#onLogoutSuccess(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse, org.springframework.security.core.Authentication)
     */
    @Override
    public void onLogoutSuccess(HttpServletRequest request, HttpServletResponse response,
            Authentication authentication) throws IOException, ServletException {

        //Clear out the Spring Security Context, then create a new, empty one
        logger.debug("Clearing the Context and Creating an empty one");
        SecurityContextHolder.clearContext();
        SecurityContextHolder.createEmptyContext();

        logger.debug("Building the LogoutResponse JSON object");
        UILogoutResponse logout = new UILogoutResponse();
        logout.responseCode = 0;
        logout.responseObj.redirectURL = "";

        //Set the response with the message body
        HttpServletResponseWrapper responseWrapper = new HttpServletResponseWrapper(response);
        Writer out = responseWrapper.getWriter();
        out.write(logout.toJSON());
        out.close();
    }

}
