package com.selnenia.pg.spectre.business.configuration;

import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ServerCredential;

/*
 * Defines operations performed related to configuration for the external systems
 * such as SCVMM, DCLM, VG etc. All the actions that are initiated from the UI for configuration
 * or registration with external systems are defined here 
 */
public interface SpectreConfigurationMgr
{

  /**
   * Setter associated with the administrator password
   * 
   * @param currentPassword  Current administrator password
   * @param newPassword New administrator password to be set to
   */
  public void SetAdministratorPassword(String currentPassword, String newPassword);

  /**
   * Register Tejas server with SCVMM server
   * @param registeredSCVMM
   */
  public void registerServer(RegisteredSCVMM registeredSCVMM);
  
  /**
   * get registerd SCVMM server
   * no reference for logged in userdetails
   * @return
   * RegisteredSCVMM  
   */
  public RegisteredSCVMM getRegisteredSCVMMServer();

	/**
	 * Validate server credential
	 * @param serverCredential
	 * @throws Exception 
	 */
	void validateServerCredential(ServerCredential serverCredential) throws Exception;
}
