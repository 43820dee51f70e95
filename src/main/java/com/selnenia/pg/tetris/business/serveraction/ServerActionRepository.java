package com.selnenia.pg.tetris.business.serveraction;

import com.selnenia.pg.tetris.business.inventory.entity.HardwareInventoryStore;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BlinkStatus;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;

import java.util.List;

/**
 * Data and device access beneath ServerActionMgr; calls take explicit credentials or a
 * SessionDetail, never a bare service tag.
 */
public interface ServerActionRepository {

	public HardwareInventoryStore findByHostName(String hostName);

	List<HardwareInventoryStore> getAllStores();
	
	/**
	 * Credentials are passed per call, so the caller chooses which account is used for each
	 * device.
	 */
	void blinkLED (String hostName, WsmanCredentials credToBeUsed, int seconds);
	
	void unBlinkLED (String hostName, WsmanCredentials credToBeUsed);

	BlinkStatus getBlinkStatus(String hostName, WsmanCredentials credToBeUsed);

	String getChassisOID(String hostName, WsmanCredentials credToBeUsed);

	
	boolean updateCSIOR(CSIOREntity csiorEntity) throws Exception;

	/**
	 * Get the OMSA Version installed on the remote host
	 * @param sessionDetail
	 * @return
	 * @throws Exception
	 */
	String getOMSAversion(SessionDetail sessionDetail) throws Exception;

	/**
	 * @param sessionDetail
	 * @return
	 * @throws Exception
	 */
	boolean hasRemoteAccessCard(SessionDetail sessionDetail) throws Exception;

	/**
	 * @param sessionDetail
	 * @param OMSAuploadedLocation
	 * @throws Exception 
	 */
	void installOmsaESX(SessionDetail sessionDetail, String OMSAuploadedLocation) throws Exception;
	
	/**
	 * Check whether the host has been CSIOR-ed at least once
	 * @param sessionDetail
	 * @return boolean
	 * @throws Exception
	 */
	boolean hasbeenCSIORedOnce(SessionDetail sessionDetail) throws Exception;

	/**
	 * Variant for 12G servers that takes a raw user name and password instead of a
	 * WsmanCredentials object.
	 */
	void blinkLEDon12G(String hostName, String userName, String password, int seconds);

	void unBlinkLEDon12G(String hostName, String userName, String password);

}
