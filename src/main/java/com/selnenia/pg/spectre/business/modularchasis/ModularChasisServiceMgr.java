/*
 * Declares the operations on a modular chassis: capturing its LCT data, converting a fetched
 * configuration status into LCT metadata, finding a device type, fetching stored credentials by
 * IP, validating access, reading configuration and applying an LCT string. The result of
 * getConfigurationDetails has the same type that transformmodularChasisConfigurationToLCTMetadata
 * takes, so the two can be chained.
 */
package com.selnenia.pg.spectre.business.modularchasis;

import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.integration.lctservice.entity.LctCaptureDTO;
import com.selnenia.pg.spectre.ngm.GetConfigurationModel.ApplyConfigurationStatus;
import com.selnenia.pg.spectre.ngm.GetConfigurationModel.GetConfigurationStatus;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.LctMetadata;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;

public interface ModularChasisServiceMgr  {
	
	
	// captureLCT method
	
	public LctCaptureDTO captureLCT (String accessId, String type, ConsoleParameters consoleParams) throws RuntimeSpectreException;

	//transform modular chasis configuration to lctmetadata

	public LctMetadata transformmodularChasisConfigurationToLCTMetadata (GetConfigurationStatus status);
	
	public String findDevicetype (String accessId) throws RuntimeSpectreException;

	public CredentialParams fetchChassisCredential (String ip_Address);

	/**
	 * Returns an Integer rather than a boolean; it takes the same URL, user, password and
	 * certificate-check flag as getConfigurationDetails.
	 */
	public Integer validateModularChasis(String accessUrl, String userName, String password, boolean bCertCheck);

	public GetConfigurationStatus getConfigurationDetails(String accessUrl, String userName, String password, boolean bCertCheck);

	/**
	 * Applies the given LCT text to the target address with the given credentials and returns a
	 * status object.
	 */
	public ApplyConfigurationStatus applyModularChassisConfiguration(String idracIP, String userName, String passWord, String lctString, boolean bCertCheck);

	
	}
