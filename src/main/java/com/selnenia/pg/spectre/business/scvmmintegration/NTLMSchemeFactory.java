/*
 * Supplies HTTP client NTLM authentication schemes backed by a JCIFSEngine, creating a new scheme
 * for each newInstance call.
 */
package com.selnenia.pg.spectre.business.scvmmintegration;

import org.apache.http.auth.AuthScheme;
import org.apache.http.auth.AuthSchemeFactory;
import org.apache.http.auth.AuthenticationException;
import org.apache.http.impl.auth.NTLMScheme;
import org.apache.http.params.HttpParams;

public class NTLMSchemeFactory implements AuthSchemeFactory {
	public AuthScheme newInstance(final HttpParams params) {
		try {
			return new NTLMScheme(new JCIFSEngine());
		} catch (AuthenticationException e) {
			e.printStackTrace();
		}

		// Reached only when the engine constructor throws; the stack trace is printed and the
		// caller gets null.
		return null;
	}
}
