/*
 * Supplies a Spring Security RedirectStrategy with a no-argument constructor; its sendRedirect has
 * an empty body, so it sets no status, Location header or body and leaves the response as it was.
 */
package com.selnenia.tejas.admin.ui.authorization;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.web.RedirectStrategy;

public class DellRedirectStrategy implements RedirectStrategy {

	public DellRedirectStrategy() {
	
	}

	/* (non-Javadoc)
	 * @see org.springframework.security.web.RedirectStrategy#sendRedirect(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse, java.lang.String)
	 */
	@Override
	public void sendRedirect(HttpServletRequest request, HttpServletResponse response,
							 String url) throws IOException {
	}

}
