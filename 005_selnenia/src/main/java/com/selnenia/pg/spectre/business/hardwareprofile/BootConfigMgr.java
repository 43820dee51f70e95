package com.selnenia.pg.spectre.business.hardwareprofile;

import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.BootType;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.InstalledVersions;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.ConfigJobDetail;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails;

import java.util.Set;

/**
 * The Interface BootConfigMgr.
 */
public interface BootConfigMgr {

	/**
	 * Update boot order for hard disk.
	 * @param sessionDetail
	 * @return boolean
	 * @throws Exception
	 */
	boolean updateBootOrderForHD(SessionDetail sessionDetail) throws Exception;

	/**
	 * Update boot order for px e
	 *
	 * @param sessionDetail the session detail
	 * @param pxeCount the pxe count
	 * @return true, if successful
	 * @throws Exception the exception
	 */
	boolean updateBootOrderForPxe(SessionDetail sessionDetail, int pxeCount) throws Exception;

	/**
	 * Update bios for pxe.
	 *
	 * @param sessionDetail the session detail
	 * @return the int
	 * @throws Exception the exception
	 */
	int updateBiosForPxe(SessionDetail sessionDetail) throws Exception;

	/**
	 * Boot to pxe simple.
	 *
	 * @param sessionDetail the session detail
	 * @return true, if successful
	 * @throws Exception the exception
	 */
	boolean bootToPXESimple(SessionDetail sessionDetail) throws Exception;

	/**
	 * Disable pxe.
	 *
	 * @param sessionDetail the session detail
	 * @return true, if successful
	 * @throws Exception the exception
	 */
	boolean disablePxe(SessionDetail sessionDetail) throws Exception;

	/**
	 * Enable vt.
	 *
	 * @param sessionDetail the session detail
	 * @throws Exception the exception
	 */
	void enableVT(SessionDetail sessionDetail) throws Exception;

	/**
	 * Apply boot order changes.
	 *
	 * @param bootOrderDetils and sessionDetail
	 * @return boolean
	 * @throws Exception the exception
	 */
	boolean applyBootOrderChanges(BootOrderDetails bootOrderDetils,SessionDetail sessionDetail)throws Exception;

	/**
	 * Do boot mode change for boot config.
	 *
	 * @param sessionDetail the session detail
	 * @param boot the boot order details
	 * @return the config job detail
	 * @throws Exception the exception
	 */
	ConfigJobDetail doBootModeChangeForBootConfig(SessionDetail sessionDetail, BootOrderDetails boot ) throws Exception;

	/**
	 * This returns current Boot Order details of the system.
	 * @return BootOrderDetails
	 */
	public BootOrderDetails getBootOrderDetails(SessionDetail sessionDetail, InstalledVersions installedVersions) throws Exception;

	/**
	 * Compares the boot order of the target system against a source system's boot order, then
	 * applies the sequence; returns a success flag.
	 */
	boolean applyBootSourcesSequence(SessionDetail sessionOfTargetSystem, BootOrderDetails bootOrderDetailsToCompare,
			BootOrderDetails bootOrderDetailsOfSourceSystem) throws Exception;
	/**
	 * Builds boot order details for the given boot type, limited to the listed boot source ids.
	 */
	public BootOrderDetails createBootOrderDetailsForBootInfo(SessionDetail sessionDetail,BootOrderDetails bootOrderDetails,
			BootType bootType,Set<String> bootSourceId)throws Exception;
}
