package com.selnenia.pg.spectre.business.lctapply;

import com.selnenia.pg.spectre.integration.updateconfiguration.entity.UpdateMethod;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource;

/**
 * Firmware-update settings and actions used by the lct job builder. Servers go through
 * updateFirmware and modular chassis through updateModularChassisFirmware, which also takes the
 * group task id.
 */
public interface LctFwUpdateMgr {
	/**
	 * update server firmware, called by lct job builder
	 * @param myDevice
	 * @throws Exception
	 */
	public void updateFirmware(Device myDevice) throws Exception;
	/**
	 * update chassis firmware, called by lct job builder
	 * @param myDevice
	 * @param myGroupTaskId
	 * @throws Exception
	 */
	public void updateModularChassisFirmware(Device myDevice, Long myGroupTaskId) throws Exception;
	/**
	 * @return nfs repository location
	 */
	public String getNfsRepoLocation();
	/**
	 * @param nfsRepoLocation
	 * nfs repository location
	 */
	public void setNfsRepoLocation(String nfsRepoLocation);
	/**
	 * whether there is firmware component
	 */
	public boolean isFwComponentSelected();
	/**
	 * set whether there is firmware component selected
	 * @param myInd
	 */
	public void setFwComponentSelected(boolean myInd);
	/**
	 * whether other component than firmware component selected
	 */
	public boolean isAnyOtherComponentSelectedInLct();

	/**
	 * set whether other component than firmware component selected
	 * @param myInd
	 */
	public void setAnyOtherComponentSelectedInLct(boolean myInd);

	/**
	 * whether to continue LCT when firmware update failed for a device
	 */
	public boolean isContinueLctOnFwUpdateFailure();

	/**
	 * continue LCT when firmware update failed for a device
	 * @param myInd
	 * 
	 */
	public void setContinueLctOnFwUpdateFailure(boolean myInd);

	/**
	 * whether firmware update is skipped for server
	 */
	public boolean isSkipFwUpdate();

	/**
	 * set skip firmware update for server
	 * @param skipFwUpdate
	 */
	public void setSkipFwUpdate(boolean skipFwUpdate);

	/**
	 * get update source repo
	 */
	public UpdateSource getUpdateSource();

	/**
	 * set update source repo
	 * @param myObj
	 */
	public void setUpdateSource(UpdateSource myObj);
	/**
	 * get update method for a non-modular server
	 */
	public UpdateMethod getUpdateMethod();

	/**
	 * set update method for a non modular server
	 * @param myObj
	 */
	public void setUpdateMethod(UpdateMethod myObj);
}
