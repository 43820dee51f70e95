/*
 * Reports setup progress from fixed data. getSetupStepStatus returns a new SetupAndConfig at step
 * 4, marked WIZARD_FINISHED, on every call. setSetupStatus discards its argument, so a saved
 * status never changes what is read back.
 */
package com.selnenia.pg.skyhawk.ui.adapter.sample;

import com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.model.SetupAndConfig;
import com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.model.StepStatus;
import com.selnenia.pg.skyhawk.ui.adapter.service.SetupAndConfigServiceAdapter;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;

public class SampleSetupAndConfigServiceAdapter implements SetupAndConfigServiceAdapter{

	@Override
	public void setSetupStatus(SetupAndConfig setupAndConfig) throws SpectreFaultClientException {

		
	}

	@Override
	public SetupAndConfig getSetupStepStatus() throws SpectreFaultClientException {
		SetupAndConfig config = new SetupAndConfig();
		config.setStepID(4);
		config.setStepStatus(StepStatus.WIZARD_FINISHED);
		return config;
	}

}
