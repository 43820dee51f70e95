package com.selnenia.clarity.sdk.ui.authorization;

import com.selnenia.clarity.sdk.ui.model.UILogoutResponse;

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
 * Implement this method so that the security service also performs logout when the
 * ui logs out. So, built this custom support for post completing logout request, if
 * any additional  activities need to be performed, they would be handled over here.
 * 
 */
public class DellLogoutSuccessHandler extends
        SimpleUrlLogoutSuccessHandler {

    @Override
    public void onLogoutSuccess(HttpServletRequest request, HttpServletResponse response, Authentication authentication)
            throws IOException, ServletException {

        logger.debug("Clearing the Context and Creating an empty one");
        SecurityContextHolder.clearContext();
        SecurityContextHolder.createEmptyContext();

        logger.debug("Building the LogoutResponse JSON object");

        UILogoutResponse logout = new UILogoutResponse();
        logout.responseCode = 0;
        logout.responseObj.redirectURL = "";

        HttpServletResponseWrapper responseWrapper = new HttpServletResponseWrapper(response);
        
        Writer out = responseWrapper.getWriter();
        out.write(logout.toJSON());
        out.close();
    }

}
