/*
 * Returns a fixed share test result through the common service adapter. Whatever path, user,
 * password or folder flag is given, no share is contacted, and the result carries only a fixed
 * message.
 */
package com.selnenia.pg.skyhawk.ui.adapter.sample;

import com.selnenia.pg.skyhawk.ui.adapter.service.CommonServiceAdapter;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.spectre.presentation.webservice.commonservice.model.ShareInfo;

public class SampleCommonServiceAdapter implements CommonServiceAdapter {

	@Override
	public ShareInfo testNetworkShareConnection(String sharePath, String shareUser, String sharePassword,
			boolean isFolder) throws SpectreFaultClientException {
		ShareInfo shareTest = new ShareInfo();
		shareTest.setMessage("Howdy");
		return shareTest;
	}
}
