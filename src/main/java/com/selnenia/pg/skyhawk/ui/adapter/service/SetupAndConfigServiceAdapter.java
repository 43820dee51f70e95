/*
 * Declares one write and one read of setup step status, both carried as a SetupAndConfig object.
 * Either call may throw SpectreFaultClientException.
 */
package com.selnenia.pg.skyhawk.ui.adapter.service;

import com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.model.SetupAndConfig;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;

public interface SetupAndConfigServiceAdapter {

	void setSetupStatus(SetupAndConfig setupAndConfig) throws SpectreFaultClientException;

	SetupAndConfig getSetupStepStatus() throws SpectreFaultClientException;

}
