/*
 * Declares calls to read and replace UpdateSettings and to list bundle options for one DeviceType
 * as a DeviceModelList. Each call may throw SpectreFaultClientException.
 */
package com.selnenia.pg.skyhawk.ui.adapter.service;

import com.selnenia.pg.skyhawk.common.DeviceModelList;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateSettings;

public interface UpdateServiceAdapter {


	public UpdateSettings getUpdateSettings()
			throws SpectreFaultClientException;

	/**
	 * Takes the same type that getUpdateSettings returns.
	 */
	public void setUpdateSettings(UpdateSettings updateSettings)
			throws SpectreFaultClientException;

	public DeviceModelList getBundleOptionsByType(DeviceType deviceType) throws SpectreFaultClientException;

}
