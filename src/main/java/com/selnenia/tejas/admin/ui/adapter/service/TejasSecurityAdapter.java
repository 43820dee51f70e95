/*
 * Checks a username and password and answers with a list of Boolean flags rather than a single
 * boolean.
 */
package com.selnenia.tejas.admin.ui.adapter.service;

import com.selnenia.tejas.admin.ui.exception.SpectreFaultClientException;

import java.util.List;

public interface TejasSecurityAdapter {
    public List<Boolean> validateUser(String username, String password) throws SpectreFaultClientException;
}
