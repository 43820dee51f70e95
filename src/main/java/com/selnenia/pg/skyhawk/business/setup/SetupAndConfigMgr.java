/*
 * Declares the contract for writing a setup-and-config record and reading back every stored one;
 * SetupAndConfigMgrImpl implements it.
 */
package com.selnenia.pg.skyhawk.business.setup;

import com.selnenia.pg.skyhawk.business.entity.SetupAndConfig;

import java.util.List;

public interface SetupAndConfigMgr {

	/**
	 * @param config
	 */
	public void updateConfiguration(SetupAndConfig config);
	
	/**
	 * @return all stored configurations
	 */
	public List<SetupAndConfig> findConfiguration();
}
