/*
 * Declares host-level calls that match many ServerActionMgr methods, each carrying its own access
 * details as WsmanCredentials, a SessionDetail or a separate user name and password. It also
 * declares HardwareInventoryStore lookups by host name and for all stores.
 */
package com.selnenia.pg.spectre.business.serveraction;

import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.business.inventory.entity.HardwareInventoryStore;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BlinkStatus;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;

import java.util.List;

/**
 * Repository layer interaction for Server Action operations.
 */
public interface ServerActionRepository
{

	HardwareInventoryStore findByHostName(String ip);

	List<HardwareInventoryStore> getAllStores();

	void blinkLED(String ipAddress, WsmanCredentials wsmanCredentials, int blinkTime);

	void unBlinkLED(String ipAddress, WsmanCredentials wsmanCredentials);

	BlinkStatus getBlinkStatus(String ipAddress, WsmanCredentials wsmanCredentials);

	String getChassisOID(String ipAddress, WsmanCredentials wsmanCredentials);

	boolean updateCSIOR(CSIOREntity cSIOREntity) throws Exception;

	public String getOMSAversion(SessionDetail sessionDetails) throws Exception;

	public boolean hasRemoteAccessCard(SessionDetail sessionDetails) throws Exception;
	
	public void installOmsaESX( SessionDetail sessionDetail, String sourcePath)throws Exception;

	public boolean hasbeenCSIORedOnce(SessionDetail sessionDetail) throws Exception;
	/**
	 * Same shape as blinkLED but with user name and password as plain strings instead of
	 * WsmanCredentials; unBlinkLEDon12G is its counterpart.
	 */
	void blinkLEDon12G(String ipAddress, String userName, String password, int blinkTime);
	void unBlinkLEDon12G(String ipAddress, String userName, String password);
	/**
	 * Takes an address in addition to the SessionDetail, unlike the other session-based methods
	 * here.
	 */
	void enableEvents(SessionDetail sessionDetail,String ipAddress)throws Exception; 
}
