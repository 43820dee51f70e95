package com.selnenia.pg.spectre.business.scvmmintegration;

import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.auth.AuthScheme;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.AuthState;
import org.apache.http.auth.Credentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.protocol.HttpClientContext;
import org.apache.http.protocol.HttpContext;

/**
 * Sends the credentials of the virtualization gateway with the first request instead of waiting for the gateway's
 * challenge: when the request's context holds an authentication scheme under "preemptive-auth" and the target has
 * no scheme yet, the target is authenticated with that scheme and the credentials kept for its host.
 */
public class PreemptiveAuthInterceptor implements HttpRequestInterceptor {

	@Override
	public void process(HttpRequest request, HttpContext context) {
		AuthState authState = (AuthState) context.getAttribute(HttpClientContext.TARGET_AUTH_STATE);
		AuthScheme scheme = (AuthScheme) context.getAttribute("preemptive-auth");
		if (authState == null || authState.getAuthScheme() != null || scheme == null) {
			return;
		}
		CredentialsProvider provider = (CredentialsProvider) context.getAttribute(HttpClientContext.CREDS_PROVIDER);
		HttpHost target = (HttpHost) context.getAttribute(HttpClientContext.HTTP_TARGET_HOST);
		if (provider == null || target == null) {
			return;
		}
		Credentials credentials = provider.getCredentials(new AuthScope(target.getHostName(), target.getPort()));
		if (credentials != null) {
			authState.update(scheme, credentials);
		}
	}
}
