/*
 * Implements UpdateServiceAdapter without contacting any service: both getters return null and
 * setUpdateSettings ignores its argument. As a result, the UI gets no update settings or bundle
 * options through this class.
 */
package com.selnenia.pg.skyhawk.ui.adapter.sample;

import com.selnenia.pg.skyhawk.common.DeviceModelList;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.ui.adapter.service.UpdateServiceAdapter;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateSettings;

public class SampleUpdateServiceAdapter implements UpdateServiceAdapter {

	@Override
	public UpdateSettings getUpdateSettings() throws SpectreFaultClientException {
		
		return null;
	}

	@Override
	public void setUpdateSettings(UpdateSettings updateSettings)
			throws SpectreFaultClientException {
		
	}

    @Override
    public DeviceModelList getBundleOptionsByType(DeviceType deviceType) throws SpectreFaultClientException {

        return null;
    }

}
