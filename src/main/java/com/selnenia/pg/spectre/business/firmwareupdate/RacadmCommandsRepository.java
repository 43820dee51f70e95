/*
 * Declares the racadm operations on one iDRAC, each taking the SessionDetail that supplies its
 * address and credentials. RacadmCommandsDAO implements each method by running one racadm process
 * and returning its filtered output, or for isCfgForTFtpEnabled a flag derived from it.
 */
package com.selnenia.pg.spectre.business.firmwareupdate;

import com.selnenia.pg.tetris.common.servcom.SessionDetail;

public interface RacadmCommandsRepository {
	public String getSysInfo(SessionDetail sessionDetailSource) throws Exception;
	
	public String updateFirmware(SessionDetail sessionDetail) throws Exception;
	
	public String enableFwUpdateWithTFTP(SessionDetail sessionDetail) throws Exception;
	
	public String disableFwUpdateWithTFTP(SessionDetail sessionDetail) throws Exception;
	
	public String getFirmwareUpdateStatus(SessionDetail sessionDetail) throws Exception;

	public boolean isCfgForTFtpEnabled(SessionDetail sessionDetail)throws Exception;
	
	public String updateFirmwareUsingFolder(SessionDetail sessionDetail, String fileName) throws Exception;
}
