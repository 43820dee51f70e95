package com.selnenia.tejas.admin.ui.cert;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * The trust manager ContextUtility installs for the UI's HTTPS calls to the appliance's own SOAP services:
 * it accepts every certificate chain (the appliance's certificate is self-signed).
 */
public class TejasX509TrustManagerImpl implements X509TrustManager {

	@Override
	public void checkClientTrusted(X509Certificate[] chain, String authType) {
	}

	@Override
	public void checkServerTrusted(X509Certificate[] chain, String authType) {
	}

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		return new X509Certificate[0];
	}
}
