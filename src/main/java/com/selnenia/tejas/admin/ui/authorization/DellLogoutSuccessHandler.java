/*
 * Ends a logout by clearing Spring Security's thread-bound context and then writing a JSON body
 * rather than calling the parent's redirect logic. The body is a UILogoutResponse with response
 * code 0 and an empty redirect URL, so the browser-side caller decides where to go next.
 */
package com.selnenia.tejas.admin.ui.authorization;

import com.selnenia.tejas.admin.ui.model.UILogoutResponse;

import java.io.IOException;
import java.io.Writer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.web.authentication.logout.SimpleUrlLogoutSuccessHandler;

public class DellLogoutSuccessHandler extends SimpleUrlLogoutSuccessHandler {

	@Override
	public void onLogoutSuccess(HttpServletRequest request, HttpServletResponse response,
			Authentication authentication) throws IOException, ServletException {
		logger.debug("Clearing the Context and Creating an empty one");

		SecurityContextHolder.clearContext();
		SecurityContextHolder.createEmptyContext();
		logger.debug("Building the LogoutResponse JSON object");
		UILogoutResponse logout = new UILogoutResponse(); 

		logout.responseCode = 0;
		logout.responseObj.redirectURL = "";
		HttpServletResponseWrapper responseWrapper = new HttpServletResponseWrapper(response);
		// Closing the writer after the single write commits the response, so nothing can be added
		// to it afterwards.
		Writer out = responseWrapper.getWriter();
		out.write(logout.toJSON());
		out.close();

	}

}
