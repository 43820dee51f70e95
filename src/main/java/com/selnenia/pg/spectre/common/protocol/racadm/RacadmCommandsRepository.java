package com.selnenia.pg.spectre.common.protocol.racadm;

import com.selnenia.pg.tetris.common.servcom.SessionDetail;

/**
 * The Interface RacadmCommandsRepository.
 */
public interface RacadmCommandsRepository {
	
	/**
	 * <b>This Method used to get the system info</b>.
	 * The systems info fetched using Racadm
	 * @param sessionDetail the session detail
	 * @return the sysInfo (which is fetched using Racadm)
	 * @throws Exception the exception
	 */
	public String getSysInfo(SessionDetail sessionDetail)throws Exception;
        
	/**
	 * <b>This Method used to get the access flag for the chassis</b>
	 * The Racadm getconfig group command provides the flag that indicates the nature of access of the iDRAC to the chassis 
	 * @param sessionDetail the session detail
	 * @return Access Flag
	 * @throws Exception the exception
	 */
	public String getChassisMgmtAtServer(SessionDetail sessionDetail)throws Exception;       
}
