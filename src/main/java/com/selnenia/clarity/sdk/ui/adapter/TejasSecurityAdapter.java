/*
 * Declares user validation from a user name, password and SSO token, answering with a boolean.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;

public interface TejasSecurityAdapter {
    boolean validateUser(String user, String password, String ssoToken) throws SpectreFaultClientException;
}
