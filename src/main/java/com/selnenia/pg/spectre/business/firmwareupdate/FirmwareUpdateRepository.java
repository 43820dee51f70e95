/*
 * Declares storage access for FirmwareUpdate records: lookup by id, by status with or without a
 * uuid, the latest record for an iDRAC IP, batch create-or-update, clearing the table, and a
 * version read for inventory.
 */
package com.selnenia.pg.spectre.business.firmwareupdate;

import com.selnenia.pg.spectre.business.firmwareupdate.entity.FirmwareUpdate;
import com.selnenia.pg.spectre.commons.utilities.entity.FirmwareVersions;
import com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model.FirmwareUpdateStatus;

import java.util.List;

public interface FirmwareUpdateRepository {

	public FirmwareUpdate getFirmwareUpdateById(long firmwareUpdateId);
	
	public List<FirmwareUpdate> getFirmwareUpdatesByStatus(FirmwareUpdateStatus firmwareUpdateStatus, String uuid);
	
	public List<FirmwareUpdate> getFirmwareUpdatesByStatus(FirmwareUpdateStatus firmwareUpdateStatus);
	
	public FirmwareUpdate getLatestFirmwareUpdateByIDRACIP(String idracIP, String appMapKey) throws Exception;

	public void createOrUpdateFirmwareUpdate(List<FirmwareUpdate> firmwareUpdateList);
	
	/**
	 * Returns the commons entity FirmwareVersions, a different type from the one returned by
	 * FirmwareUpdateMgr.
	 */
	public FirmwareVersions fetchFirmwareVersionForInventory();
	public void clearFirmwareUpdateTable();
	
}
