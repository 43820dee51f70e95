/*
 * Serves identity, network settings and root passwords to a server whose deployment is in
 * progress, and records the host IP address or an installation error against that deployment. Each
 * public method checks its string inputs, looks up the IN_PROGRESS DeployableServer by service tag
 * and lets RuntimeSpectreException pass through after logging, while wrapping any other exception
 * under code 267027. The identity lookups build the answer from the deployment record, match the
 * request token against the NIC addresses that the provision repository holds for the first server
 * with that tag, and only then fetch the IN_BAND credential password. The updates never change the
 * fetched record; they build a new DeployableServer from it and save that through the deployment
 * repository. The three repositories are set through setters and must be in place before any
 * public method runs.
 */
package com.selnenia.pg.spectre.business.deploymentprogress;

import com.selnenia.pg.spectre.business.deployment.DeploymentRepository;
import com.selnenia.pg.tetris.business.deployment.entity.DeployableServer;
import com.selnenia.pg.spectre.business.deploymentprogress.entity.IdentityDetails;
import com.selnenia.pg.spectre.business.profile.ConnectionProfileRespository;
import com.selnenia.pg.spectre.business.profile.entity.ProfileWsManMap;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.tetris.business.provision.entity.IdracNICDetails;
import com.selnenia.pg.tetris.business.provision.entity.Server;
import com.selnenia.pg.tetris.business.provision.entity.ServerStatusEnum;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.WsmanType;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.List;

import org.apache.log4j.Logger;

public class DeploymentProgressMgrImpl implements DeploymentProgressMgr {

	/**
	 * Read directly, not through its getter, when the connection profile credentials are looked
	 * up.
	 */
	private ConnectionProfileRespository connProfileRepository;
	private DeploymentRepository deploymentRepository;
	private ProvisionRepository provisionRepository;
	/**
	 * The logger is registered under the interface class, not this implementation class.
	 */
	private static Logger logger = Logger.getLogger(DeploymentProgressMgr.class);

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.selnenia.pg.spectre.business.deploymentprogress.DeploymentProgressMgr#getIdentity (java.lang.String,
	 * java.lang.String)
	 */
	public IdentityDetails getIdentity(String serviceTag, String requestToken) {
		try {
			logger.info("Entering the business method getIdentity");
			// A blank tag, whitespace included, is rejected under code 267071 with the field name
			// as argument, before any repository call.
			if (serviceTag == null || serviceTag.trim().equals("")) {
				throw ExceptionUtilities.getSpectreRuntimeException(267071, "Service Tag");
			}
			if (requestToken == null || requestToken.trim().equals("")) {
				throw ExceptionUtilities.getSpectreRuntimeException(267071, "Request Token");
			}

			// This variant always asks for the hashed password, so callers of the two-argument
			// form never get the stored plain value.
			IdentityDetails details = findConnectionCredentials(serviceTag, requestToken, true);
			logger.info("Returning from the business method getIdentity");
			return details;
		} catch (RuntimeSpectreException se) {
			// Errors already raised through ExceptionUtilities are rethrown unchanged, so their
			// codes reach the caller intact.
			logger.error(se.getMessage(), se);
			throw se;
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			// Any other failure, such as a repository error or an openssl failure, is wrapped
			// under one generic code with the original as its cause.
			throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
		}
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.selnenia.pg.spectre.business.deploymentprogress.DeploymentProgressMgr#getIdentity (java.lang.String,
	 * java.lang.String, boolean)
	 */
	public IdentityDetails getIdentity(String serviceTag, String requestToken, boolean isEncrypt) {
		try {
			logger.info("Entering the business method getIdentity");
			if (serviceTag == null || serviceTag.trim().equals("")) {
				throw ExceptionUtilities.getSpectreRuntimeException(267071, "Service Tag");
			}
			if (requestToken == null || requestToken.trim().equals("")) {
				throw ExceptionUtilities.getSpectreRuntimeException(267071, "Request Token");
			}

			// Unlike the two-argument form, the caller decides whether the password is hashed, and
			// matching goes through the flex and permanent address pairing.
			IdentityDetails details = findConnectionCredentialsWithFlexAddress(serviceTag, requestToken, isEncrypt);
			logger.info("Returning from the business method getIdentity");
			return details;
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
	 * @see
	 * com.selnenia.pg.spectre.business.deploymentprogress.DeploymentProgressMgr#updateHostDetails(java.lang.String,
	 * java.lang.String)
	 */
	public void updateHostDetails(String serviceTag, String ipAddress) {
		try {
			logger.info("Entering the business method updateHostDetails with input serviceTag: " + serviceTag + " and ipAddress: " + ipAddress);
			if (serviceTag == null || serviceTag.trim().equals("")) {
				throw ExceptionUtilities.getSpectreRuntimeException(267071, "Service Tag");
			}

			if (ipAddress == null || ipAddress.trim().equals("")) {
				throw ExceptionUtilities.getSpectreRuntimeException(267071, "IP Address");
			}

			// Only a deployment in IN_PROGRESS state can be updated; a finished or absent one
			// yields code 267075 with the tag.
			DeployableServer depServerEntity = this.getDeploymentRepository().findDeployableServerByServiceTagAndStatus(serviceTag,
					ServerStatusEnum.IN_PROGRESS);

			if (depServerEntity == null) {
				throw ExceptionUtilities.getSpectreRuntimeException(267075, serviceTag);
			}

			// The saved record is a fresh object that copies the stored fields but carries the new
			// IP address and has addToVCenter set.
			DeployableServer depServer = makeDeepCopyOfDeployableServer(depServerEntity, ipAddress);
			this.getDeploymentRepository().createOrUpdateDeployableServer(depServer);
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
	 * @see
	 * com.selnenia.pg.spectre.business.deploymentprogress.DeploymentProgressMgr#setInstallationError(java.lang.String,
	 * java.lang.String)
	 */
	public void setInstallationError(String serviceTag, String error) {
		try {
			logger.info("Entering the business method setInstallationError");
			if (serviceTag == null || serviceTag.trim().equals("")) {
				throw ExceptionUtilities.getSpectreRuntimeException(267071, "Service Tag");
			}

			DeployableServer depServerEntity = this.getDeploymentRepository().findDeployableServerByServiceTagAndStatus(serviceTag,
					ServerStatusEnum.IN_PROGRESS);
			// A missing in-progress deployment is reported through handleSpectreRuntimeException
			// instead of the direct throw used in updateHostDetails.
			if (depServerEntity != null) {
				// A null error text is stored as is; only the service tag is checked.
				DeployableServer depServer = makeDeepCopyOfDeployableServerWithException(depServerEntity, error);
				this.getDeploymentRepository().createOrUpdateDeployableServer(depServer);
			} else {
				ExceptionUtilities.handleSpectreRuntimeException(267075, new String[] { serviceTag });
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
	 * Builds the record saved for a failed install: installStatus is forced to true and
	 * installLogs takes the given text, while addToVCenter and the IP address keep their stored
	 * values.
	 */
	private DeployableServer makeDeepCopyOfDeployableServerWithException(DeployableServer depServer, String errorLogs) {

		DeployableServer depServerEntity = new DeployableServer();

		depServerEntity.setInstallStatus(true);
		depServerEntity.setInstallLogs(errorLogs);
		depServerEntity.setAddToVCenter(depServer.isAddToVCenter());
		depServerEntity.setIpAddress(depServer.getIpAddress());
		depServerEntity.setAlternateDNSServer(depServer.getAlternateDNSServer());
		depServerEntity.setConnectionProfileId(depServer.getConnectionProfileId());
		depServerEntity.setDefaultGateway(depServer.getDefaultGateway());
		depServerEntity.setDeploymentTemplateId(depServer.getDeploymentTemplateId());
		depServerEntity.setGroupId(depServer.getGroupId());
		depServerEntity.setHostName(depServer.getHostName());
		depServerEntity.setiDRACIP(depServer.getiDRACIP());
		depServerEntity.setNicForMgmtTasks(depServer.getNicForMgmtTasks());
		depServerEntity.setPreferredDNSServer(depServer.getPreferredDNSServer());
		depServerEntity.setServerId(depServer.getServerId());
		depServerEntity.setServiceTag(depServer.getServiceTag());
		depServerEntity.setStatus(depServer.getStatus());
		depServerEntity.setSubNetmask(depServer.getSubNetmask());
		depServerEntity.setUseDHCPForIP(depServer.isUseDHCPForIP());
		depServerEntity.setUuid(depServer.getUuid());
		depServerEntity.setvLanId(depServer.getvLanId());
		depServerEntity.setInstallOMSA(depServer.isInstallOMSA());
		depServerEntity.setMediaType(depServer.getMediaType());

		return depServerEntity;
	}

	/**
	 * Builds the record saved when the host reports its address: the given IP replaces the stored
	 * one and addToVCenter is forced to true, while install status and logs are carried over.
	 */
	private DeployableServer makeDeepCopyOfDeployableServer(DeployableServer depServer, String ipAddress) {

		DeployableServer depServerEntity = new DeployableServer();

		depServerEntity.setAddToVCenter(true);
		depServerEntity.setIpAddress(ipAddress);
		depServerEntity.setAlternateDNSServer(depServer.getAlternateDNSServer());
		depServerEntity.setConnectionProfileId(depServer.getConnectionProfileId());
		depServerEntity.setDefaultGateway(depServer.getDefaultGateway());
		depServerEntity.setDeploymentTemplateId(depServer.getDeploymentTemplateId());
		depServerEntity.setGroupId(depServer.getGroupId());
		depServerEntity.setHostName(depServer.getHostName());
		depServerEntity.setiDRACIP(depServer.getiDRACIP());
		depServerEntity.setNicForMgmtTasks(depServer.getNicForMgmtTasks());
		depServerEntity.setPreferredDNSServer(depServer.getPreferredDNSServer());
		depServerEntity.setServerId(depServer.getServerId());
		depServerEntity.setServiceTag(depServer.getServiceTag());
		depServerEntity.setStatus(depServer.getStatus());
		depServerEntity.setSubNetmask(depServer.getSubNetmask());
		depServerEntity.setUseDHCPForIP(depServer.isUseDHCPForIP());
		depServerEntity.setUuid(depServer.getUuid());
		depServerEntity.setInstallStatus(depServer.isInstallStatus());
		depServerEntity.setInstallLogs(depServer.getInstallLogs());
		depServerEntity.setvLanId(depServer.getvLanId());
		depServerEntity.setInstallOMSA(depServer.isInstallOMSA());
		depServerEntity.setMediaType(depServer.getMediaType());

		return depServerEntity;
	}

	/**
	 * Resolves the identity when the token may be either address of a NIC and answers with the
	 * other one. Example: a NIC with permanent AA and flex BB and the token " bb " (trimmed, any
	 * case) gives the MAC address AA and sets isPermMacFound.
	 */
	private IdentityDetails findConnectionCredentialsWithFlexAddress(String svcTag, String requestToken, boolean isEncrypt) throws Exception {

		String password = "";
		IdentityDetails details = new IdentityDetails();
		// The result starts as an empty IdentityDetails, which is returned if the handler calls
		// below do not throw.
		DeployableServer depServer = this.getDeploymentRepository().findDeployableServerByServiceTagAndStatus(svcTag, ServerStatusEnum.IN_PROGRESS);

		if (depServer != null) {

			boolean isPermMacFound = false;
			boolean isFlexMacFound = false;
			// The MAC address starts as the deployment's management NIC, so a failed match leaves
			// that value in place.
			details = createIdentityDetailsObject(depServer);

			List<Server> servers = this.getProvisionRepository().findAllServersByServiceTag(svcTag);
			if (servers != null && servers.size() > 0) {
				// Only the first server returned for the tag is checked; any others are ignored.
				Server server = servers.get(0);

				if (server.getiDracNICDetails() != null && server.getiDracNICDetails().size() > 0) {
					// The loop stops at the first NIC whose flex or permanent address equals the
					// token.
					for (IdracNICDetails idracNic : server.getiDracNICDetails()) {
						// when the request token matches the flex or permanent address of a NIC,
						// pick the other address of that NIC
						if (requestToken == null || requestToken.trim().isEmpty()) {
							// nothing to match against
						} else {
							if (idracNic.getFlexMacAddress() != null && requestToken.trim().equalsIgnoreCase(idracNic.getFlexMacAddress().trim())) {							
								// When the matching NIC has no permanent address this sets null,
								// and the blank check below then puts the token in its place.
								details.setMacAddress(idracNic.getPermanentMacAddress());
								isPermMacFound = true;
								break;
							} else if (idracNic.getPermanentMacAddress() != null && requestToken.trim().equalsIgnoreCase(idracNic.getPermanentMacAddress().trim())) {
								// The flags are named for the address returned, not for the one
								// matched: a permanent match hands back the flex address.
								details.setMacAddress(idracNic.getFlexMacAddress());
								isFlexMacFound = true;
								break;
							}
						}
					}

					// Falls back to the raw token only when the MAC address is still null or blank
					// after the loop, for example with no management NIC and no match.
					if (details.getMacAddress() == null || details.getMacAddress().trim().isEmpty()) {
						// fall back to the request token
						details.setMacAddress(requestToken);
					}

					// get root password
					password = getRootPassword(depServer, isEncrypt);
					// The password is looked up whenever NICs exist, whether or not the token
					// matched any of them.
					if (password != null) {
						details.setPassword(password);
					}

				} else {
					// Reached when the server has no NIC details; both flags stay false, so the
					// no-match check below is reached as well if this call returns.
					ExceptionUtilities.handleSpectreRuntimeException(267073, new String[] { svcTag });
				}
			} else {
				ExceptionUtilities.handleSpectreRuntimeException(267074, new String[] { svcTag });
			}

			// Neither flag set means no NIC address equalled the token, including when there was
			// no server or NIC to check.
			if (!isPermMacFound && !isFlexMacFound) {
				ExceptionUtilities.handleSpectreRuntimeException(267072, new String[] { requestToken, svcTag });
			}

		} else {
			// No IN_PROGRESS deployment for the tag; nothing else is looked up.
			ExceptionUtilities.handleSpectreRuntimeException(267076, new String[] { svcTag });
		}

		return details;

	}
	
	/**
	 * Accepts the token only if it is a permanent or flex address of one of the server's NICs,
	 * compared case-insensitively but without trimming.
	 */
	private IdentityDetails findConnectionCredentials(String svcTag, String requestToken, boolean isEncrypt) throws Exception {

		String password = "";
		// Holds the flex address of the NIC whose permanent address equals the management NIC
		// stored on the deployment.
		String correspondingFlexAddr = "";
		IdentityDetails details = new IdentityDetails();
		DeployableServer depServer = this.getDeploymentRepository().findDeployableServerByServiceTagAndStatus(svcTag, ServerStatusEnum.IN_PROGRESS);

		if (depServer != null) {

			boolean isPermMacFound = false;
			boolean isFlexMacFound = false;
			details = createIdentityDetailsObject(depServer);

			List<Server> servers = this.getProvisionRepository().findAllServersByServiceTag(svcTag);
			if (servers != null && servers.size() > 0) {
				Server server = servers.get(0);

				if (server.getiDracNICDetails() != null && server.getiDracNICDetails().size() > 0) {
					for (IdracNICDetails idracNic : server.getiDracNICDetails()) {
						// This runs for each NIC before the token check, so the pairing is found
						// even for NICs scanned after a flex match, because a flex match does not
						// stop the loop.
						if(details.getMacAddress() != null && details.getMacAddress().equalsIgnoreCase(idracNic.getPermanentMacAddress())) {
							correspondingFlexAddr = idracNic.getFlexMacAddress();
						}
						// A permanent-address match stops the loop at once and keeps the
						// management NIC as the reported MAC.
						if (idracNic.getPermanentMacAddress() != null && idracNic.getPermanentMacAddress().equalsIgnoreCase(requestToken)) {
							isPermMacFound = true;
							break;
						} else if (idracNic.getFlexMacAddress() != null && idracNic.getFlexMacAddress().equalsIgnoreCase(requestToken)) {
							// A flex match does not break, so a later NIC whose permanent address
							// equals the token can still set isPermMacFound.
							isFlexMacFound = true;
						}
					}
					
					// Example: management NIC AA, NIC permanent AA with flex BB, token BB:
					// correspondingFlexAddr is BB, isFlexMacFound is true, and BB replaces AA in
					// the result.
					if (isFlexMacFound && correspondingFlexAddr != null && !correspondingFlexAddr.isEmpty()) {
						details.setMacAddress(correspondingFlexAddr);
					}
					
					// Unlike the flex-address variant, the password is fetched only after the
					// token matched a NIC.
					if (isPermMacFound || isFlexMacFound) {
						// get root password
						password = getRootPassword(depServer, isEncrypt);
						if (password != null) {
							details.setPassword(password);
						}
					}
				} else {
					ExceptionUtilities.handleSpectreRuntimeException(267073, new String[] { svcTag });
				}
			} else {
				ExceptionUtilities.handleSpectreRuntimeException(267074, new String[] { svcTag });
			}

			// Checked in all three branches, so a missing server or empty NIC list is followed by
			// the no-match report if the earlier handler call returns.
			if (!isPermMacFound && !isFlexMacFound) {
				ExceptionUtilities.handleSpectreRuntimeException(267072, new String[] { requestToken, svcTag });
			}

		} else {
			ExceptionUtilities.handleSpectreRuntimeException(267076, new String[] { svcTag });
		}

		return details;

	}

	/**
	 * Null fields on the deployment are skipped, so the matching IdentityDetails fields keep their
	 * defaults.
	 */
	private IdentityDetails createIdentityDetailsObject(DeployableServer depServer) {

		IdentityDetails details = new IdentityDetails();
		if (depServer.getNicForMgmtTasks() != null) {
			details.setMacAddress(depServer.getNicForMgmtTasks());
		}
		// The VLAN id is copied whether or not DHCP is used.
		details.setVlan_id(depServer.getvLanId());
		// static network settings only when DHCP is not used
		if (!depServer.isUseDHCPForIP()) {
			// With DHCP on, hostname, IP, DNS, gateway and netmask are all left unset.
			if (depServer.getHostName() != null) {
				details.setHostname(depServer.getHostName());
			}
			if (depServer.getIpAddress() != null) {
				details.setIpAddress(depServer.getIpAddress());
			}
			if (depServer.getPreferredDNSServer() != null) {
				details.setPreferredDns(depServer.getPreferredDNSServer());
			}
			if (depServer.getAlternateDNSServer() != null) {
				details.setAlternateDns(depServer.getAlternateDNSServer());
			}
			if (depServer.getDefaultGateway() != null) {
				details.setDefaultGateway(depServer.getDefaultGateway());
			}
			if (depServer.getSubNetmask() != null) {
				details.setSubnetMask(depServer.getSubNetmask());
			}
		}
		return details;
	}

	/**
	 * Fetches the IN_BAND credential password of the deployment's connection profile and, when
	 * asked, replaces it with the openssl hash; the debug message says encrypted even when the
	 * plain value is returned.
	 */
	private String getRootPassword(DeployableServer cpe, boolean isEncrypt) throws Exception {
		if (logger.isDebugEnabled()) {
			logger.debug("Calling getRootPassword() for connection Profile: " + cpe.getConnectionProfileId());
		}

		String password  = getPassword(cpe, WsmanType.IN_BAND);
		if(isEncrypt){
			password = hashPassword(password);
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("Retrieved encrypted password hash");
		}

		if (logger.isDebugEnabled()) {
			logger.debug("Exiting from getRootPassword()");
		}
		return password;
	}
	
	/**
	 * Runs the openssl command line tool to make an MD5-based crypt hash of the password read from
	 * standard input, and returns the trimmed output.
	 */
	private static String hashPassword(String password) throws Exception {
		// Standard error is merged into standard output, so on failure the exception message
		// carries openssl's own error text.
		Process process = new ProcessBuilder("openssl", "passwd", "-1", "-stdin").redirectErrorStream(true).start();
		Writer in = new OutputStreamWriter(process.getOutputStream());
		// Closing the input in finally ends openssl's input after one line, so it can finish and
		// the read loop below reaches end of stream.
		try {
			in.write(String.valueOf(password));
			in.write("\n");
		} finally {
			in.close();
		}
		// Output lines are joined without separators; trimming at the end removes stray whitespace
		// around the single hash line.
		StringBuilder output = new StringBuilder();
		BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
		try {
			String line;
			while ((line = reader.readLine()) != null) {
				output.append(line);
			}
		} finally {
			reader.close();
		}
		// The exit code is checked only after all output has been read; any non-zero code raises a
		// plain Exception that the public methods wrap under 267027.
		if (process.waitFor() != 0) {
			throw new Exception(output.toString());
		}
		return output.toString().trim();
	}

	/**
	 * Returns the password of the first credential of the wanted type among the profile's WS-Man
	 * maps, in the order the repository returns them.
	 */
	private String getPassword(DeployableServer cpe, WsmanType wsmanType) throws IOException {
		if (logger.isDebugEnabled()) {
			logger.debug("Calling getEncryptedRootPassword for connection Profile: " + cpe.getConnectionProfileId());
		}

		// The profile id is unboxed with intValue, so the deployment must carry a connection
		// profile id.
		List<ProfileWsManMap> lstProfileWSManMap = this.connProfileRepository.findProfileWsManMapsByProfileId(cpe.getConnectionProfileId().intValue());

		// An empty or null credential list is logged and reported under code 267009 with the
		// profile id.
		if (lstProfileWSManMap == null || lstProfileWSManMap.isEmpty()) {
			logger.error("no credentials found for connection profile " + cpe.getConnectionProfileId());
			ExceptionUtilities.handleSpectreRuntimeException(267009, new String[] { Long.valueOf(cpe
					.getConnectionProfileId().longValue()).toString() });
		}

		WsmanCredentials credential = null;
		String password = null;

		for (int i = 0; i < lstProfileWSManMap.size(); i++) {
			credential = lstProfileWSManMap.get(i).getWsmanCredentials();
			// Comparison runs from the requested type, so a credential with a null type is skipped
			// rather than failing.
			if (wsmanType.equals(credential.getType())) {
				password = credential.getPassword();
				break;
			}
		}

		// No credential of the requested type, or one whose password is null, is reported under
		// code 267064.
		if (password == null) {
			logger.error("no " + wsmanType + " credentials found for connection profile " + cpe.getConnectionProfileId());
			ExceptionUtilities.handleSpectreRuntimeException(267064,
					new String[] { Long.valueOf(cpe.getConnectionProfileId().longValue()).toString() });
		}
		return password;
	}

	/**
	 * Used by every public method to look up and save the in-progress deployment.
	 */
	public DeploymentRepository getDeploymentRepository() {
		return deploymentRepository;
	}

	public void setDeploymentRepository(DeploymentRepository deploymentRepository) {
		this.deploymentRepository = deploymentRepository;
	}

	/**
	 * @param provisionRepository
	 *            the provisionRepository to set
	 */
	public void setProvisionRepository(ProvisionRepository provisionRepository) {
		// Supplies the server and NIC records that the request token is matched against.
		this.provisionRepository = provisionRepository;
	}

	/**
	 * @return the provisionRepository
	 */
	public ProvisionRepository getProvisionRepository() {
		return provisionRepository;
	}

	/**
	 * @return the connProfileRepository
	 */
	public ConnectionProfileRespository getConnProfileRepository() {
		return connProfileRepository;
	}

	/**
	 * @param connProfileRepository
	 *            the connProfileRepository to set
	 */
	public void setConnProfileRepository(ConnectionProfileRespository connProfileRepository) {
		this.connProfileRepository = connProfileRepository;
	}

}
