package com.selnenia.pg.tetris.business.serveraction;

import com.selnenia.pg.tetris.business.inventory.entity.ServerComplianceInfo;
import com.selnenia.pg.spectre.business.serveraction.entity.CertificateInfo;
import com.selnenia.pg.tetris.business.serveraction.entity.NTPServerInfo;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BlinkStatus;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.presentation.webservice.serveractionservice.model.CertificateOverall;
import com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model.KVPair;

import java.util.List;

/**
 * Business-level server actions; most calls identify the machine by host or service tag rather
 * than by a session.
 */
public interface ServerActionMgr {

	String LaunchOMSA(String host);

	boolean setOMSAURL(String omsaAddr, String host);

	String LaunchiDRAC(String host);

	/**
	 * The seconds value is passed through as given; what zero or a negative count does depends on
	 * the implementation.
	 */
	void blinkLED(String host, int seconds) throws RuntimeSpectreException;

	void unBlinkLED(String host) throws RuntimeSpectreException;

	String getIDRACAddress(String serviceTag);

	/**
	 * Takes several service tags at once and answers with key/value pairs instead of a map.
	 */
	List<KVPair> getIDRACAddresses(List<String> serviceTag);

	BlinkStatus getBlinkStatus(String serviceTag)
			throws RuntimeSpectreException;

	void rebootAppliance();

	/**
	 * Preferred and secondary servers are given together; turning NTP off takes no arguments.
	 */
	void turnOnNTPServers(String pNTPServer, String sNTPServer);

	void turnOffNTPServers();

	NTPServerInfo getNTPServers();

	String getSpectreLogsURL();

	String createCSR(CertificateInfo certInfo) throws Exception;

	/**
	 * The parameter carries the certificate content as a string, not a file path.
	 */
	void importCertificate(String certequiString) throws Exception;

	CertificateOverall getCertificateInfo();

	void resetCertificate();
	
	/**
	 * The argument is a path to a license file, unlike importCertificate, which takes the content.
	 */
	void uploadLicense(String licensefilePath) throws RuntimeSpectreException ;
	
	String getPurchaseURL(String tenant) throws RuntimeSpectreException;

	/**
	 * Declares a broad checked Exception, so callers must handle any failure from the repository
	 * layer.
	 */
	boolean updateCSIOR(CSIOREntity cSIOREntity) throws Exception;
	
	/**
	 * Get the OMSA Version installed on the remote host
	 * @param host
	 * @return
	 * @throws Exception
	 */
	String getOMSAversion(String host) throws Exception;
	
	/**
	 * Checks whether remote access card is present on the device
	 * @param serviceTag
	 * @return
	 * @throws Exception
	 */
	boolean hasRemoteAccessCard(String serviceTag) throws Exception;
	
	/**
	 * Returns failed / running / not available states
	 * @param serviceTag
	 * @return
	 */
	ServerComplianceInfo.CSIORRunStatus hasBeenCSIORedAtLeastOnce(String serviceTag);

	/**
	 * Installs OMSA on ESX
	 * @param hostIP
	 * @throws Exception
	 */
	void installOmsaESX(String hostIP) throws Exception;
	/**
	 * Check whether the host has been CSIOR-ed at least once
	 * @return boolean
	 * @throws Exception
	 */
	boolean hasCSIOREverRun(SessionDetail sessionDetail) throws Exception;

	/**
	 * 
	 * @param hypervisorUrl
	 * @param userName
	 * @param password
	 * @return
	 * @throws Exception 
	 */
	String getHypervisorVersion(String hypervisorUrl, String userName,
			String password) throws Exception;
	
}
