package com.selnenia.pg.spectre.business.fwupdate;

import com.selnenia.pg.tetris.common.protocol.entity.Device;

/**
 * Both operations report failure through logging or a false result rather than by throwing, as the
 * implementation catches its own exceptions.
 */
public interface FwUpdateLogMgr {
	/**
	 * This method is to get LC logs of specified device
	 * @param device
	 */
	public void getLcLogs(Device device);

	/**
	 * This method is to get CAU report file from IG
	 * @param reportFileName
	 * @param igFqdn
	 * @param igUserName
	 * @param igDomain
	 * @param igPasswd
	 * @return true if the report file was copied
	 */
	public boolean getClusterUpdateReportFile(String reportFileName, String igFqdn, String igUserName, String igDomain,
			String igPasswd);
}
