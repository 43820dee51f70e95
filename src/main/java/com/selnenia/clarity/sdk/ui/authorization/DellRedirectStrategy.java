package com.selnenia.clarity.sdk.ui.authorization;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.web.RedirectStrategy;

/**
 * A {@link RedirectStrategy} implementation that performs no redirection
 * for the request and response.
 * 
 */
public class DellRedirectStrategy implements RedirectStrategy{
    @Override
    public void sendRedirect(HttpServletRequest request, HttpServletResponse response, String url) throws IOException {
      //Do Nothing when the redirect is requested. Do not perform the default redirection done by spring
    }
}
