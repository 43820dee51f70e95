/*
 * Declares server actions that callers reach by plain IP address, service tag or SessionDetail.
 * The same-named calls in ServerActionRepository, such as blinkLED, getBlinkStatus,
 * getOMSAversion, installOmsaESX and enableEvents, take WsmanCredentials, separate credentials or
 * a SessionDetail instead, so an implementation passing a call down has to supply those itself.
 * Exceptions are declared unevenly: some methods name RuntimeSpectreException, some Exception, and
 * the rest none.
 */
package com.selnenia.pg.spectre.business.serveraction;

import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.business.inventory.entity.ServerComplianceInfo;
import com.selnenia.pg.spectre.business.serveraction.entity.CertificateInfo;
import com.selnenia.pg.spectre.business.serveraction.entity.NTPServerInfo;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BlinkStatus;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.CertificateOverall;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.KVPair;

import java.util.List;

/**
 * Manager for all Server Action operations.
 */
public interface ServerActionMgr
{

	String LaunchOMSA(String ipAddress);
	
	boolean setOMSAURL(String usename, String passwd);
	String LaunchiDRAC(String ipAddress);
	/**
	 * blinkTime is a bare int whose unit and range the interface does not fix; unBlinkLED and
	 * getBlinkStatus take the same address.
	 */
	void blinkLED(String ipAddress, int blinkTime) throws RuntimeSpectreException;
	void unBlinkLED(String ipAddress)throws RuntimeSpectreException;
	String getIDRACAddress(String svcTag);
	List<KVPair> getIDRACAddresses(List<String> svcTags);
	BlinkStatus getBlinkStatus(String ipAddress) throws RuntimeSpectreException;
	void rebootAppliance();
	void restartSnmpListener() throws Exception;
	void turnOnNTPServers(String server1, String server2);
	void turnOffNTPServers();
	NTPServerInfo getNTPServers();
	String getSpectreLogsURL();
	String createCSR(CertificateInfo certificateInfo) throws Exception;
	void importCertificate(String pwd) throws Exception;
	CertificateOverall getCertificateInfo();
	void resetCertificate(); 
	void uploadLicense(String licenseFile)throws RuntimeSpectreException;
	String getPurchaseURL(String svcTag)throws RuntimeSpectreException;
	boolean updateCSIOR(CSIOREntity cSIOREntity) throws Exception;
	String getOMSAversion(String ipAddress) throws Exception;
	boolean hasRemoteAccessCard(String ipAddress) throws Exception;
	/**
	 * Answers by address with the CSIORRunStatus enum and no checked exception, whereas
	 * hasCSIOREverRun works from a SessionDetail, returns a boolean and may throw Exception.
	 */
	ServerComplianceInfo.CSIORRunStatus hasBeenCSIORedAtLeastOnce(String ipAddress);
	public void installOmsaESX(String ipAddress)throws Exception;
	boolean hasCSIOREverRun(SessionDetail sessionDetail) throws Exception;
	String getHypervisorVersion( String ipAddress, String userName, String password) throws Exception;
	void enableEvents(String ipAddress, String userName, String password)throws Exception;
	
	
}
