/*
 * Declares firmware operations on servers addressed by lists of iDRAC IPs, using the web-service
 * model types: reading firmware versions, starting updates, reading update status, reading
 * installed versions and clearing stored updates. Version queries and update calls all take a
 * SourceType and a folder location, and each update call also takes a reboot flag and returns a
 * Task.
 */
package com.selnenia.pg.spectre.business.firmwareupdate;

import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.InstalledVersions;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.FirmwareDetail;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.FirmwareVersions;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.SourceType;

import java.util.List;
import java.util.Map;

public interface FirmwareUpdateMgr {

	/**
	 * Returns the web-service model FirmwareVersions, not the commons entity type of the same
	 * simple name that FirmwareUpdateRepository uses.
	 */
	public List<FirmwareVersions> getFirmwareVersions(List<String> iDRACIPList, SourceType sourceType, String folderLocation)
			throws Exception;
	
	public List<FirmwareVersions> getNonCompliantBareMetalFirmwareVersions(SourceType sourceType, String folderLocation)
			throws Exception;
	
	public Task updateFirmware(List<String> iDRACIPList, SourceType sourceType, String folderLocation, boolean rebootAfterUpdate)
			throws Exception;
	
	public boolean isSystemExpress(SessionDetail sessionDetailSource) throws Exception;
	
	public Map<String, String> getFirmwareUpdateStatusByiDRACIP(List<String> iDRACIPList, String groupId) throws Exception;
	
	/**
	 * One of three methods here, with isMonolithicIdrac and clearFirmwareUpdates, that declare no
	 * checked exception.
	 */
	public InstalledVersions getInstalledVersion(SessionDetail sessionDetail);

	public String getFirmwareUpdateISOLocation() throws Exception;

	public boolean isMonolithicIdrac(FirmwareDetail biosVersion);
	
	public void clearFirmwareUpdates();
	/**
	 * Takes the same parameters as updateFirmware and likewise returns a Task.
	 */
	public Task updateFirmwareOnBareMetalServers(List<String> iDRACIPList,
			SourceType sourceType, String folderLocation,
			boolean rebootAfterUpdate) throws Exception;

}
