/*
 * Serves a server under deployment its identity and records progress reported back for it, always
 * working on the deployable-server record whose service tag is in IN_PROGRESS status. getIdentity
 * builds IdentityDetails from that record's management NIC and static network settings, matches
 * the supplied MAC against the network interfaces of the first provisioned server with the same
 * tag, and adds the in-band password from the record's connection profile, optionally hashed by an
 * external openssl process. updateHostDetails and setInstallationError never modify the loaded
 * record in place: they copy it field by field into a new DeployableServer, change a few fields
 * and hand the copy to createOrUpdateDeployableServer. The four business methods log a
 * RuntimeSpectreException and rethrow it unchanged, and wrap any other exception under code
 * 267027.
 */
package com.selnenia.pg.spectre.business.deploymentprogress;

import com.selnenia.pg.spectre.business.deployment.DeploymentRepository;
import com.selnenia.pg.tetris.business.deployment.entity.DeployableServer;
import com.selnenia.pg.spectre.business.deploymentprogress.entity.IdentityDetails;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileRepository;
import com.selnenia.pg.tetris.business.discovery.DiscoveryRepository;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessageRepository;
import com.selnenia.pg.tetris.business.serverdevice.entity.OperationalStatusEnum;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanType;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.entity.ServerNetworkInterface;
import com.selnenia.pg.tetris.utilities.IssueCommands;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * This class has business logic for Deployment progress. Class implements DeploymentProgressMgr
 * interface.
 */

public class DeploymentProgressMgrImpl implements DeploymentProgressMgr {

	private ConnectionProfileRepository connProfileRepository;
	/**
	 * Set through setDeploymentRepository and read only through its getter; it must be set before
	 * any business method runs, since every one of them dereferences it.
	 */
	private DeploymentRepository deploymentRepository;
	private ProvisionRepository provisionRepository;
	
	private LocalizedMessageRepository localizedMessageRepository;
	
	private DiscoveryRepository disoveryRepository;
	/**
	 * Used directly, not through an accessor, by getPassword to load the connection profile and
	 * parse its credential XML.
	 */
	private ConnectionProfileMgr connectionProfileMgr;
	/**
	 * The log category is the interface's class name, so this class's output appears under
	 * DeploymentProgressMgr.
	 */
	private static Logger logger = Logger.getLogger(DeploymentProgressMgr.class);
	/**
	 * Returned by getVersionNotSupportedOn11G until setVersionNotSupportedOn11G replaces it;
	 * whatever is set, null included, is stored as is.
	 */
	private String versionNotSupportedOn11G="Microsoft Windows Server 2008 R2 with SP1";
	
	@Override
	public String getVersionNotSupportedOn11G() {
		return versionNotSupportedOn11G;
	}

	@Override
	public void setVersionNotSupportedOn11G(String versionNotSupportedOn11G) {
		this.versionNotSupportedOn11G = versionNotSupportedOn11G;
	}

	/**
	 * Checks both inputs and delegates to findConnectionCredentials with encrypt fixed to true, so
	 * this overload always returns the password as an openssl hash; blank means empty after trim,
	 * so "  " is rejected like null with code 267071.
	 */
	@Override
	public IdentityDetails getIdentity(String svcTag, String macId) {
		
		try {
			logger.info("Entering the business method getIdentity");
			if (svcTag == null || svcTag.trim().equals("")) {
				throw ExceptionUtilities.getSpectreRuntimeException(267071, "Service Tag");
			}
			if (macId == null || macId.trim().equals("")) {
				throw ExceptionUtilities.getSpectreRuntimeException(267071, "Request Token");
			}
			IdentityDetails identityDetails = findConnectionCredentials(svcTag, macId, true);
			logger.info("Returning from the business method getIdentity");
			return identityDetails;
		} 
		catch (RuntimeSpectreException se) {
			// Codes raised as RuntimeSpectreException anywhere below are logged and rethrown
			// unchanged, so the caller sees the original code rather than 267027.
			logger.error(se.getMessage(), se);
			throw se;
		} 
		catch (Exception e) {
			// Any other failure, such as an IOException or the Exception carrying openssl's
			// output, becomes code 267027 with the cause attached.
			logger.error(e.getMessage(), e);
			throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
		}
		
	}

	/**
	 * Same checks as the two-argument overload, but uses the MAC-swapping lookup in
	 * findConnectionCredentialsWithFlexAddress and lets the caller choose whether the password is
	 * hashed.
	 */
	@Override
	public IdentityDetails getIdentity(String svcTag, String macId, boolean encrypt) {
		try {
			logger.info("Entering the business method getIdentity");
			if (svcTag == null || svcTag.trim().equals("")) {
				throw ExceptionUtilities.getSpectreRuntimeException(267071, "Service Tag");
			}
			if (macId == null || macId.trim().equals("")) {
				throw ExceptionUtilities.getSpectreRuntimeException(267071, "Request Token");
			}
			IdentityDetails identityDetails = findConnectionCredentialsWithFlexAddress(svcTag, macId, encrypt);
			logger.info("Returning from the business method getIdentity");
			return identityDetails;
		} 
		catch (RuntimeSpectreException se) {
			logger.error(se.getMessage(), se);
			throw se;
		} 
		catch (Exception e) {
			logger.error(e.getMessage(), e);
			throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
		}
	}

	@Override
	public void updateHostDetails(String serviceTag, String ipAddress) {
		try {

			logger.info("Entering the business method updateHostDetails with input serviceTag: "+ serviceTag+ " and ipAddress: "+ ipAddress);
			if (serviceTag == null || serviceTag.trim().equals("")) {
				throw ExceptionUtilities.getSpectreRuntimeException(267071, "Service Tag");
			}
			if (ipAddress == null || ipAddress.trim().equals("")) {
				throw ExceptionUtilities.getSpectreRuntimeException(267071, "Request Token");
			}

			// Only a record for this tag in IN_PROGRESS status is updated; when none is found,
			// code 267075 carries the tag.
			DeployableServer depServerEntity = getDeploymentRepository().findDeployableServerByServiceTagAndStatus(serviceTag,
																OperationalStatusEnum.IN_PROGRESS);
			
			if (depServerEntity == null) {
				throw ExceptionUtilities.getSpectreRuntimeException(267075, serviceTag);
			}

			// The copy takes the new IP and sets addToScvmm to true whatever the stored value;
			// everything else, including installStatus and messageGroup, is carried over before
			// the save.
			DeployableServer depServer = makeDeepCopyOfDeployableServer(depServerEntity, ipAddress);
			getDeploymentRepository().createOrUpdateDeployableServer(depServer);
			logger.info("Returning from the business method updateHostDetails");
		} catch (RuntimeSpectreException se) {
			logger.error(se.getMessage(), se);
			throw se;
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
		}
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.selnenia.pg.spectre.business.deploymentprogress.DeploymentProgressMgr#setInstallationError(java.lang.String
	 * , java.lang.String, java.lang.String)
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, readOnly = false)
	public void setInstallationError(String svcTag, String errorId, String errorDetail) {
		// Runs under a REQUIRED transaction, joining the caller's or starting one, so persisting
		// the message and saving the server happen in the same transaction. Only the tag is
		// validated; errorId and errorDetail go into the message unchecked.
		try {
			logger.info("Entering the business method setInstallationError");
			if (svcTag == null || svcTag.trim().equals("")) 
			{
				throw ExceptionUtilities.getSpectreRuntimeException(267071, "Service Tag");
			}

			DeployableServer depServerEntity = getDeploymentRepository().findDeployableServerByServiceTagAndStatus(svcTag,
																					OperationalStatusEnum.IN_PROGRESS);
			// A missing in-progress record is reported through handleSpectreRuntimeException with
			// code 267075, instead of the direct throw used in updateHostDetails.
			if (depServerEntity != null)
			{
				// The copy sets installStatus to true and keeps the stored IP and addToScvmm.
				DeployableServer depServer = makeDeepCopyOfDeployableServerWithException(depServerEntity);

				// errorId is turned into a message code by generateExceptionMessageCodeFromId, and
				// errorDetail becomes the single substitution argument, at USER_FACING_ERROR
				// level.
				LocalizedMessage localizedMessage = new LocalizedMessage(SpectreLogLevel.USER_FACING_ERROR, RuntimeSpectreException.
										generateExceptionMessageCodeFromId(errorId), new String[]{errorDetail});
				
				String localizedMessageEntity = getLocalizedMessageRepository().persist(localizedMessage);
				// Must follow the copy: the copy carries the old messageGroup, and this replaces
				// it with the key returned by persist, so the saved server points at the new error
				// message.
				depServer.setMessageGroup(localizedMessageEntity);

				getDeploymentRepository().createOrUpdateDeployableServer(depServer);
			}
			else{
				ExceptionUtilities.handleSpectreRuntimeException(267075, new String[]{svcTag});
			}
			logger.info("Returning from the business method setInstallationError");
		} catch (RuntimeSpectreException se) {
			logger.error(se.getMessage(), se);
			throw se;
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
		}
	}
	
	/**
	 * Builds a new DeployableServer from depServer with installStatus forced to true; every other
	 * field listed is taken from depServer. Any DeployableServer field not set here stays at its
	 * default in the object setInstallationError saves, so a new entity field must be added here
	 * and in makeDeepCopyOfDeployableServer to survive the copy.
	 */
	private DeployableServer makeDeepCopyOfDeployableServerWithException(DeployableServer depServer) {
		DeployableServer depServerEntity = new DeployableServer();
		depServerEntity.setInstallStatus(true);
		depServerEntity.setAddToScvmm(depServer.isAddToScvmm());
		depServerEntity.setIpAddress(depServer.getIpAddress());
		depServerEntity.setConnectionProfileId(depServer.getConnectionProfileId());
		depServerEntity.setDefaultGateway(depServer.getDefaultGateway());
		depServerEntity.setDeploymentTemplateId(depServer.getDeploymentTemplateId());
		
		depServerEntity.setGroupId(depServer.getGroupId());
		depServerEntity.setHostName(depServer.getHostName());
		depServerEntity.setiDRACIP(depServer.getiDRACIP());
		depServerEntity.setNicForMgmtTasks(depServer.getNicForMgmtTasks());
		depServerEntity.setServerId(depServer.getServerId());
		depServerEntity.setServiceTag(depServer.getServiceTag());
		depServerEntity.setStatus(depServer.getStatus());
		depServerEntity.setSubNetmask(depServer.getSubNetmask());
		depServerEntity.setUseDHCPForIP(depServer.isUseDHCPForIP());
		depServerEntity.setUuid(depServer.getUuid());
		depServerEntity.setInstallOMSA(depServer.isInstallOMSA());
		depServerEntity.setMessageGroup(depServer.getMessageGroup());
		
		depServerEntity.setGetIPFromPool(depServer.isGetIPFromPool());
		depServerEntity.setIpPool(depServer.getIpPool());
		depServerEntity.setLogicalNetwork(depServer.getLogicalNetwork());
		depServerEntity.setMaintenanceMode(depServer.isMaintenanceMode());
		return depServerEntity;
	}
	
	/**
	 * Same field-by-field copy as makeDeepCopyOfDeployableServerWithException, except that
	 * addToScvmm is forced to true, ipAddress comes from the argument and installStatus is copied;
	 * used by updateHostDetails.
	 */
	private DeployableServer makeDeepCopyOfDeployableServer(DeployableServer depServer, String ipAddress) {
		DeployableServer depServerEntity = new DeployableServer();
		depServerEntity.setAddToScvmm(true);
		depServerEntity.setIpAddress(ipAddress);
		depServerEntity.setConnectionProfileId(depServer.getConnectionProfileId());
		depServerEntity.setDefaultGateway(depServer.getDefaultGateway());
		depServerEntity.setDeploymentTemplateId(depServer.getDeploymentTemplateId());
		
		depServerEntity.setGroupId(depServer.getGroupId());
		depServerEntity.setHostName(depServer.getHostName());
		depServerEntity.setiDRACIP(depServer.getiDRACIP());
		depServerEntity.setNicForMgmtTasks(depServer.getNicForMgmtTasks());
		depServerEntity.setServerId(depServer.getServerId());
		depServerEntity.setServiceTag(depServer.getServiceTag());
		depServerEntity.setStatus(depServer.getStatus());
		depServerEntity.setSubNetmask(depServer.getSubNetmask());
		depServerEntity.setUseDHCPForIP(depServer.isUseDHCPForIP());
		depServerEntity.setUuid(depServer.getUuid());
		depServerEntity.setInstallStatus(depServer.isInstallStatus());
		depServerEntity.setMessageGroup(depServer.getMessageGroup());
		
		depServerEntity.setInstallOMSA(depServer.isInstallOMSA());
		depServerEntity.setGetIPFromPool(depServer.isGetIPFromPool());
		depServerEntity.setIpPool(depServer.getIpPool());
		depServerEntity.setLogicalNetwork(depServer.getLogicalNetwork());
		depServerEntity.setMaintenanceMode(depServer.isMaintenanceMode());
		
		return depServerEntity;
	}

	/**
	 * @param svcTag
	 * 
	 *         This method finds the values of credentials associated with the ServiceTag parameter. It returns an
	 *         IdentityDetails object containing the credential details.
	 */
	private IdentityDetails findConnectionCredentialsWithFlexAddress(String svcTag, String macId, boolean encrypt) throws Exception {
		// Unlike findConnectionCredentials, this variant trims before comparing, reports the other
		// address of the matching NIC, and fetches the password whenever the NIC list is
		// non-empty, before knowing whether any NIC matched.
		String password = null;
		
		IdentityDetails identityDetails = new IdentityDetails();
		DeployableServer depServerEntity = getDeploymentRepository().findDeployableServerByServiceTagAndStatus(svcTag,
																							OperationalStatusEnum.IN_PROGRESS);
		if (depServerEntity != null) {
			boolean permMacFound = false;
			boolean flexMacFound = false;
			// Starts from the management NIC and static settings; the MAC set here survives unless
			// a NIC matches.
			identityDetails = createIdentityDetailsObject(depServerEntity);
			List<ServerDevice> serverDevices = getProvisionRepository().findAllServersByServiceTag(svcTag);
			if (serverDevices != null && serverDevices.size() > 0) {
				// Only the first server device with this tag is inspected; any further devices are
				// ignored.
				ServerDevice serverDevice = serverDevices.get(0);
				List<ServerNetworkInterface> serverNetworkInterfaceList = serverDevice.getNetworkInterface();
				if (serverNetworkInterfaceList != null && serverNetworkInterfaceList.size() > 0) {
					Iterator it = serverNetworkInterfaceList.iterator();
					while (it.hasNext()) {
						ServerNetworkInterface serverNetworkInterface = (ServerNetworkInterface) it.next();
						if (macId != null && !macId.trim().isEmpty()) {
							// request token is the current MAC: report the permanent one
							if (serverNetworkInterface.getCurrentMacAddress()!=null && macId.trim().equalsIgnoreCase(serverNetworkInterface.getCurrentMacAddress().trim())) {
								// Example: a NIC with current F1 and permanent P1; macId " f1 "
								// trims and matches F1 ignoring case, so P1 is reported and
								// permMacFound is set.
								identityDetails.setMacAddress(serverNetworkInterface.getPermanentMacAddress());
								permMacFound = true;
								// The first matching NIC wins; break ends the scan, so a later NIC
								// with the same address is never examined.
								break;
							}
							// request token is the permanent MAC: report the current one
							else if (serverNetworkInterface.getPermanentMacAddress() != null && macId.trim().equalsIgnoreCase(serverNetworkInterface.getPermanentMacAddress().trim())) {
								identityDetails.setMacAddress(serverNetworkInterface.getCurrentMacAddress());
								flexMacFound = true;
								break;
							}
						}
					}
					// Fallback when the matched NIC's counterpart address is null or blank, or
					// when nothing matched and there is no management NIC; with a management NIC
					// AA and no match, AA is kept instead of macId.
					if(identityDetails.getMacAddress() == null || identityDetails.getMacAddress().trim().isEmpty()){
						identityDetails.setMacAddress(macId);
					}
					// Fetched even when no NIC matched; that case is still reported with code
					// 267072 below.
					password = getRootPassword(depServerEntity, encrypt);
					if (password != null) {
						identityDetails.setPassword(password);
					}
				} else { 
					// Codes differ from findConnectionCredentials here: an empty NIC list is
					// 267073 and no server device is 267074.
					ExceptionUtilities.handleSpectreRuntimeException(267073, new String[]{svcTag});
				}
			}
			else{
				ExceptionUtilities.handleSpectreRuntimeException(267074, new String[]{svcTag});
			}
			// No NIC matched, or none was examined: code 267072 names both macId and the tag.
			if (!permMacFound && !flexMacFound) { 
				ExceptionUtilities.handleSpectreRuntimeException(267072, new String[]{macId, svcTag});
			}
		}
		else{
			ExceptionUtilities.handleSpectreRuntimeException(267076, new String[]{svcTag});
		}
		return identityDetails;
	}
	
	/**
	 * @param svcTag
	 * 
	 *         This method finds the values of credentials associated with the ServiceTag parameter. It returns an
	 *         IdentityDetails object containing the credential details.
	 */
	private IdentityDetails findConnectionCredentials(String svcTag, String macId, boolean encrypt) throws Exception {
		// Matches macId against each NIC's permanent then current MAC, case-insensitively but
		// without trimming, and fetches the password only when one matches.
		String password = null;
		// Current MAC of the NIC whose permanent MAC equals the management NIC; stays empty when
		// no such NIC exists.
		String flexAddressForPermanentMacAddress = "";

		IdentityDetails identityDetails = new IdentityDetails();
		DeployableServer depServerEntity = getDeploymentRepository().findDeployableServerByServiceTagAndStatus(svcTag,
																							OperationalStatusEnum.IN_PROGRESS);
		if (depServerEntity != null) {
		boolean permMacFound = false;
		boolean flexMacFound = false;
		identityDetails = createIdentityDetailsObject(depServerEntity);
		List<ServerDevice> serverDevices = getProvisionRepository().findAllServersByServiceTag(svcTag);
		if (serverDevices != null && serverDevices.size() > 0) {
			ServerDevice serverDevice = serverDevices.get(0);
			List<ServerNetworkInterface> serverNetworkInterfaceList = serverDevice.getNetworkInterface();
			if (serverNetworkInterfaceList != null && serverNetworkInterfaceList.size() > 0) {
				Iterator it = serverNetworkInterfaceList.iterator();
				while (it.hasNext()) {
					ServerNetworkInterface serverNetworkInterface = (ServerNetworkInterface) it.next();
					// Checked for every NIC with no break, so if several NICs share the management
					// NIC's permanent MAC, the last one's current MAC is kept.
					if (identityDetails.getMacAddress() != null && identityDetails.getMacAddress().equalsIgnoreCase(serverNetworkInterface.getPermanentMacAddress())) {
						flexAddressForPermanentMacAddress = serverNetworkInterface.getCurrentMacAddress();
					}
					// The !permMacFound && !flexMacFound guards freeze the result at the first NIC
					// that matches; on a single NIC a permanent-MAC match is tested before a
					// current-MAC match.
					if (!permMacFound && !flexMacFound && serverNetworkInterface.getPermanentMacAddress() != null && serverNetworkInterface.getPermanentMacAddress().equalsIgnoreCase(macId)) {
						permMacFound = true; 
					}
					else if (!permMacFound && !flexMacFound && serverNetworkInterface.getCurrentMacAddress() != null && serverNetworkInterface.getCurrentMacAddress().equalsIgnoreCase(macId)) {
						flexMacFound = true;
					}
				}
				
				// Worked case: management NIC P1 is the permanent MAC of a NIC with current F1,
				// and macId is F2, the current MAC of another NIC; flexMacFound is set and the
				// reported MAC becomes F1. On a permanent-MAC match the management NIC value is
				// kept.
				if (flexMacFound && flexAddressForPermanentMacAddress != null && !flexAddressForPermanentMacAddress.isEmpty()) {
					identityDetails.setMacAddress(flexAddressForPermanentMacAddress);
				}
				// No match: code 267073 and no password lookup; the same case is also reported
				// with 267072 below.
				if (!permMacFound && !flexMacFound)
				{ 
					ExceptionUtilities.handleSpectreRuntimeException(267073, new String[]{svcTag});
				}
				else{
					password = getRootPassword(depServerEntity, encrypt);
					if (password != null) {
						identityDetails.setPassword(password);
					}
				}
			} else
				ExceptionUtilities.handleSpectreRuntimeException(267074, new String[]{svcTag});
			if (!permMacFound && !flexMacFound) {
				ExceptionUtilities.handleSpectreRuntimeException(267072, new String[]{macId, svcTag});
			}
		}
		else{
			// No provisioned server device for the tag: code 267076, the same code used when there
			// is no in-progress record.
			ExceptionUtilities.handleSpectreRuntimeException(267076, new String[]{svcTag});
		}
		}
		else{
			ExceptionUtilities.handleSpectreRuntimeException(267076, new String[]{svcTag});
		}
		return identityDetails;
	}

	/**
	 * @param depServerEntity
	 * @return
	 * 
	 * 		Creates the identity object from the management NIC and, unless DHCP is used, the static network
	 *         settings of the deployable server.
	 */
	private IdentityDetails createIdentityDetailsObject(DeployableServer depServerEntity) {
		// Unset fields keep IdentityDetails' defaults: with DHCP on, hostname, IP, gateway and
		// mask are never filled, and the MAC is only the management NIC until the callers adjust
		// it.
		IdentityDetails identityDetails = new IdentityDetails();

		if (depServerEntity.getNicForMgmtTasks() != null) {
			identityDetails.setMacAddress(depServerEntity.getNicForMgmtTasks());
		}
		if (depServerEntity.isUseDHCPForIP() == false) {
			if (depServerEntity.getHostName() != null) {
				identityDetails.setHostname(depServerEntity.getHostName());
			}
			if (depServerEntity.getIpAddress() != null) {
				identityDetails.setIpAddress(depServerEntity.getIpAddress());
			}
			if (depServerEntity.getDefaultGateway() != null) {
				identityDetails.setDefaultGateway(depServerEntity.getDefaultGateway());
			}
			if (depServerEntity.getSubNetmask() != null) {
				identityDetails.setSubnetMask(depServerEntity.getSubNetmask());
			}
		}
		return identityDetails;
	}

	/**
	 * @param depServerEntity
	 * @param encrypt
	 * @return
	 * @throws Exception
	 * 
	 *             This method returns password associated with the server's connection profile, hashed with
	 *             openssl when encrypt is set. It calls getPassword() to fetch the password.
	 */
	private String getRootPassword(DeployableServer depServerEntity, boolean encrypt) throws Exception {
		if (logger.isDebugEnabled())
			logger.debug("Calling getRootPassword() for connection Profile: " + depServerEntity.getConnectionProfileId());
		// Only the IN_BAND wsman type is requested; getPassword uses it solely in its log message.
		String passwordHashToBePlaced = this.getPassword(depServerEntity, WsmanType.IN_BAND);

		// With encrypt false, the plain password from the connection profile is returned as is.
		if (encrypt) {
			passwordHashToBePlaced = hashPasswordWithOpenssl(passwordHashToBePlaced);
		}

		if (logger.isDebugEnabled())
			logger.debug("Retrieved encrypted password hash");
		if (logger.isDebugEnabled())
			logger.debug("Exiting from getRootPassword()");

		return passwordHashToBePlaced;
	}

	private static String hashPasswordWithOpenssl(String password) throws Exception {
		// -1 selects the MD5-based crypt format and -stdin reads the password from standard input
		// instead of the command line; openssl must be on the PATH, otherwise start() throws an
		// IOException.
		ProcessBuilder processBuilder = new ProcessBuilder("openssl", "passwd", "-1", "-stdin");
		// Error text is merged into standard output, so one reader drains everything and a failure
		// message ends up in the thrown Exception.
		processBuilder.redirectErrorStream(true);
		Process process = processBuilder.start();
		OutputStream processInput = process.getOutputStream();
		try {
			// The trailing newline ends the line openssl reads, and closing the stream in finally
			// signals end of input so openssl does not wait for more.
			processInput.write((password + "\n").getBytes(StandardCharsets.UTF_8));
		} finally {
			processInput.close();
		}
		// Lines are joined with \n and no trailing newline, so a normal run yields one crypt
		// string starting with $1$ and a fresh random salt, different on each call for the same
		// password.
		StringBuilder output = new StringBuilder();
		BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
		try {
			String line;
			while ((line = reader.readLine()) != null) {
				if (output.length() > 0) {
					output.append('\n');
				}
				output.append(line);
			}
		} finally {
			reader.close();
		}
		// waitFor comes after the output is fully read, so openssl never blocks on a full pipe; a
		// non-zero exit turns the collected output into the Exception message, which getIdentity
		// wraps under 267027.
		if (process.waitFor() != 0) {
			throw new Exception(output.toString());
		}
		return output.toString();
	}

	/**
	 * @param depServerEntity
	 * @param wsmanType
	 * @return
	 * @throws IOException
	 * 
	 *             This method provides password associated with the server's connection profile.
	 */
	private String getPassword(DeployableServer depServerEntity, WsmanType wsmanType) throws IOException {
		if (logger.isDebugEnabled())
			logger.debug("Calling getEncryptedRootPassword for connection Profile: " + depServerEntity.getConnectionProfileId());
		String passwordHashToBePlaced = null;
		
		// Loads the profile by the record's connection profile id as an int and uses only the
		// first credential in it, so the profile must hold at least one credential.
		ConnectionProfile connectionProfile = connectionProfileMgr.getConnectionProfile(depServerEntity.getConnectionProfileId().intValue());
		Credential credential = connectionProfile.getCredentialsList().get(0);
		// The credential's parameter XML is parsed by connectionProfileMgr and the device password
		// is read from it.
		CredentialParams credentialParams = connectionProfileMgr.getCredentialParamsObject(credential.getParametersXml());
		passwordHashToBePlaced = credentialParams.getDevice().getPassword();
		// A missing password is reported with code 267064 and the profile id; wsmanType appears
		// only in this log text.
		if (passwordHashToBePlaced == null) {
			logger.error("no " + wsmanType + " credentials found for connection profile " + depServerEntity.getConnectionProfileId());
			ExceptionUtilities.handleSpectreRuntimeException(267064, new String[]{Long.valueOf(depServerEntity.getConnectionProfileId().longValue()).toString()});
		}
		return passwordHashToBePlaced;
	}

	/**
	 * The business methods reach the repositories through these getters rather than through the
	 * fields.
	 */
	public DeploymentRepository getDeploymentRepository() {
		return deploymentRepository;
	}

	public void setDeploymentRepository(DeploymentRepository deploymentRepository) {
		this.deploymentRepository = deploymentRepository;
	}

	public ProvisionRepository getProvisionRepository() {
		return provisionRepository;
	}

	public void setProvisionRepository(ProvisionRepository provisionRepository) {
		this.provisionRepository = provisionRepository;
	}
	
	public ConnectionProfileRepository getConnProfileRepository() {
		return connProfileRepository;
	}

	public void setConnProfileRepository(ConnectionProfileRepository connProfileRepository) {
		this.connProfileRepository = connProfileRepository;
	}

	/**
	 * setInstallationError persists the error message through this repository, so it must be set
	 * before that method is called.
	 */
	public LocalizedMessageRepository getLocalizedMessageRepository() {
		return localizedMessageRepository;
	}

	public void setLocalizedMessageRepository(LocalizedMessageRepository localizedMessageRepository) {
		this.localizedMessageRepository = localizedMessageRepository;
	}
	
	public DiscoveryRepository getDisoveryRepository() {
		return disoveryRepository;
	}
	
	public void setDisoveryRepository(DiscoveryRepository disoveryRepository) {
		this.disoveryRepository = disoveryRepository;
	}
}
