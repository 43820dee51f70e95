package com.selnenia.tejas.admin.ui.adapter.service;

import com.selnenia.pg.spectre.presentation.webservice.restoredb.service.SpectreFaultMsg;

/**
 * Backup and restore operations against an appliance reached by IP and password. Each method
 * returns a String result and can raise SpectreFaultMsg.
 */
public interface BackupAndRestoreAdapter {
	/**
	 * Restore apparent features with Remote backup file.
	 * 
	 * @param ip
	 * @param password     
	 * @return
	 * @throws SpectreFaultMsg
	 */
	public String restoreAppliance(String ip,String password) throws SpectreFaultMsg;
	/**
	 * Restore apparent features with Local backup file from Zip file.
	 * 
	 * @param ip
	 * @param password    
	 * @param path 
	 * @return
	 * @throws SpectreFaultMsg
	 */
	public String restoreApplianceUsingPath(String ip,String password,String path) throws SpectreFaultMsg;

	/**
	 * Backup apparent features with Local backup file to Zip file.
	 * 
	 * @param ip
	 * @param password    
	 * @param path 
	 * @return
	 * @throws SpectreFaultMsg
	 */
	public String backupAppliance(String ip,String password,String path) throws SpectreFaultMsg;

	/**
	 * Test the given credentials are correct or not
	 * 
	 * @param ipAddress
	 * @param password 
	 * @return
	 * @throws SpectreFaultMsg
	 */
	public String testConnection(String ipAddress, String password) throws SpectreFaultMsg;


}
