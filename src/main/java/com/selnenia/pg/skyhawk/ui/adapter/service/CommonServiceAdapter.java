/*
 * Declares one call that takes a NAS address, a user id, a password and a forceCreateShare flag,
 * and returns a ShareInfo or raises SpectreFaultClientException.
 */
package com.selnenia.pg.skyhawk.ui.adapter.service;

import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.spectre.presentation.webservice.commonservice.model.ShareInfo;

public interface CommonServiceAdapter {
	public ShareInfo testNetworkShareConnection(String nasIPAddress, String userId, String passwd, boolean forceCreateShare) throws SpectreFaultClientException;
}
