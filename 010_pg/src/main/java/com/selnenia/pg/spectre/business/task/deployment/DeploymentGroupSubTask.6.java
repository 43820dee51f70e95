package com.selnenia.pg.spectre.business.task.deployment;
import com.selnenia.pg.tetris.business.deployment.entity.DeployableServer;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.business.task.SpectreBootToISOBaseSubTask;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqDeleteHostprofile;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqRemoveIGShare;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqSMBShare;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqTagDriversAndAddToHostprofile;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.VirtualizationGateWayResponse;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.DNSJavaResolver;
import com.selnenia.pg.spectre.commons.utilities.DNSRecord;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelperImpl;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;

import java.io.IOException;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Subtask that drives the Virtualization Gateway (VG) and the iDRAC lifecycle controller through
 * the driver staging steps of a deployment. Each VG call follows one pattern: build a request,
 * post it by command name, then sort the outcome into thrown exception, null response, or a
 * response whose text is or is not accepted as success. The cleanup calls only log and report
 * failure, while the setup calls throw, so a failed cleanup never aborts the deployment.
 */
public class DeploymentGroupSubTask extends SpectreBootToISOBaseSubTask {

	private static final Logger logger = Logger.getLogger(DeploymentGroupSubTask.class);
    private PasswordHelperImpl passwordHelper;

	private String userName;
	@Autowired
	private SCVMMIntegrationAdapter scvmmIntegrationAdapter;
	
    /**
     * Cleanup step that never throws. Every failure path, whether an adapter exception, a null
     * response or a non-success response, logs a user-facing error and returns false, so the
     * caller decides whether the removal matters. Here the server UUID is sent as the share path.
     */
    private boolean RemoveShareFromLibServer(RegisteredSCVMM scvmm, String serverUuid)
    {

		log.debug("inside RemoveShareFromLibServer");
		
		VirtualizationGateWayResponse response = null;
		ReqRemoveIGShare request = new ReqRemoveIGShare();
		request.setIGSharePath(serverUuid);
		request.setIGfqdn(scvmm.getVgFqdn());
		// The stored VG password is decrypted and then re-encrypted in the form the VG expects.
		// Passing the stored value straight through would send the wrong encoding.
		request.setIGPassword(passwordHelper
				.encryptPasswordForVG(passwordHelper
						.decryptUserPassword(scvmm.getVgPassword())));
        request.setIGUser(scvmm.getVgUserName());

		log.debug("Trying to RemoveShareFromLibServer : Library server :" + request.getIGfqdn());
		log.debug("request.getServerUuid :" + request.getIGSharePath());
		log.debug("request.VG user user(); " + request.getIGUser());

		// Ask the VG to delete the share that stored the drivers if it exists.
		try {
			response = scvmmIntegrationAdapter
					.postResponse(false, "SCRemoveIGShare",
							request, VirtualizationGateWayResponse.class,
									userName);
		} catch (Exception e) {
			log.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- " + e.getMessage());
			String msg = FriendlyLogMessage.createLogMessage("DELETE_DRIVERS_FROM_LIBRARY_SERVER_FAILED",
					new String[] { request.getIGfqdn(), serverUuid });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			return false;
		}

		// Report failure if there was no response from the VG.
		if (response == null) {
			log.debug("Raising exception, since null response came for DeleteDriverFromLibServerFromStaging from VG");
			String msg = FriendlyLogMessage.createLogMessage("DELETE_DRIVERS_FROM_LIBRARY_SERVER_FAILED",
					new String[] { request.getIGfqdn(), serverUuid });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			return false;
		}

		log.debug("inside RemoveShareFromLibServer-VG-exit");
		log.debug("call came from VG into Tejas, getErrorCode is :"
				+ response.getERRORCODE());

		// If the VG returned an error report failure.
		if ("SUCCESS".contains(response.getResponse())) {
			
			log.debug("Not Raising exception, since getDescription is + :"
					+ response.getDescription());
			log.debug("Not Raising exception, since getERRORDESCRIPTION is + :"
					+ response.getERRORDESCRIPTION());
			String msg = FriendlyLogMessage.createLogMessage("DELETE_DRIVERS_FROM_LIBRARY_SERVER_SUCCEEDED",
					new String[] { request.getIGfqdn(), serverUuid });
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
			return true;
		}

		log.debug("Raising exception, since getDescription is :"
				+ response.getDescription());
		log.debug("Raising exception, since getERRORDESCRIPTION is :"
				+ response.getERRORDESCRIPTION());

		String msg = FriendlyLogMessage.createLogMessage("DELETE_DRIVERS_FROM_LIBRARY_SERVER_FAILED",
				new String[] { request.getIGfqdn(), serverUuid });
		logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
		return false;
    }

    /**
     * Setup step that either returns true or throws, so the false result is never produced. The
     * error IDs tell the outcomes apart: SPECTRE_VG_CONNECTION_FAILURE when the post throws,
     * SPECTRE_VG_NULL_RESPONSE when no response comes back, and SPECTRE_VG_NEW_SCVM_HOST_FAILURE,
     * carrying the VG description as an attribute, when the VG reports an error. The scvmm
     * argument is not read.
     */
    private boolean TagDriversAndAddToHostProfile(RegisteredSCVMM scvmm, String libShare, String serverUuid,String hostProfile,String newHostProfile)
			throws RuntimeSpectreException
    {

		log.debug("inside TagDriversAndAddToHostProfile");
		
		VirtualizationGateWayResponse response = null;
		ReqTagDriversAndAddToHostprofile request = new ReqTagDriversAndAddToHostprofile();
		request.setLibShare(libShare);
		request.setServerUuid(serverUuid);
        request.setHostProfile(hostProfile);
        request.setNewHostProfile(newHostProfile);


		log.debug("Trying to TagDriversAndAddToHostProfile : Library Share :" + request.getLibShare());
		log.debug("request.getServerUuid :" + request.getServerUuid());
		log.debug("request.hostprofile folder() :" + request.getHostProfile());
		log.debug("request.NewHostprofile folder() :" + request.getNewHostProfile());

		// Ask the VG to tag the drivers and add them to the host profile.
		try {
			response = scvmmIntegrationAdapter
					.postResponse(false, "SCTagDriversAndAddToHostProfile",
							request, VirtualizationGateWayResponse.class,
									userName);
		} catch (Exception e) {
			log.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- " + e.getMessage());
			// The original adapter exception is not chained. Only its message reaches the debug
			// log, so the error ID is all the caller receives.
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
			String msg = FriendlyLogMessage.createLogMessage("TAGGING_DRIVERS_FAILED",
					new String[] { serverUuid });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			throw exception;
		}

		// Raise an exception if there was no response from the VG.
		if (response == null) {
			log.debug("Raising exception, since null response came for CopyDriverToLibServerFromStaging from VG");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE.getErrorCode());
			String msg = FriendlyLogMessage.createLogMessage("TAGGING_DRIVERS_FAILED",
					new String[] { serverUuid });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			throw exception;
		}

		log.debug("inside TagDriversAndAddToHostProfile-VG-exit");
		log.debug("call came from VG into Tejas, getErrorCode is :"
				+ response.getERRORCODE());

		// If the VG returned an error raise an exception.
		if ("SUCCESS".contains(response.getResponse())) {
			
			log.debug("Not Raising exception, since getDescription is + :"
					+ response.getDescription());
			log.debug("Not Raising exception, since getERRORDESCRIPTION is + :"
					+ response.getERRORDESCRIPTION());
			String msg = FriendlyLogMessage.createLogMessage("TAGGING_DRIVERS_SUCCEEDED",
					new String[] { serverUuid });
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
			return true;
		}

		log.debug("Raising exception, since getDescription is :"
				+ response.getDescription());
		log.debug("Raising exception, since getERRORDESCRIPTION is :"
				+ response.getERRORDESCRIPTION());

		RuntimeSpectreException exception = new RuntimeSpectreException();
		exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NEW_SCVM_HOST_FAILURE.getErrorCode());
		exception.addAttribute(response.getDescription());
		String msg = FriendlyLogMessage.createLogMessage("TAGGING_DRIVERS_FAILED",
				new String[] { serverUuid });
		logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
		throw exception;

    }

    /**
     * Unlike tagging, deleting a host profile reports failure by returning false and never throws,
     * so callers can treat it as best-effort cleanup.
     */
    private boolean DeleteHostProfile(RegisteredSCVMM scvmm, String hostProfile)
			throws RuntimeSpectreException
    {

		log.debug("inside DeleteHostProfile");
		
		VirtualizationGateWayResponse response = null;
		ReqDeleteHostprofile request = new ReqDeleteHostprofile();
		request.setHostProfile(hostProfile);
		
		log.debug("Trying to DeleteHostProfile : ");
		log.debug("request.hostprofile folder() :" + request.getHostProfile());

		// Ask the VG to delete the host profile.
		try {
			response = scvmmIntegrationAdapter
					.postResponse(false, "SCDeleteHostProfile",
							request, VirtualizationGateWayResponse.class,
									userName);
		} catch (Exception e) {
			log.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- " + e.getMessage());
			String msg = FriendlyLogMessage.createLogMessage("DELETE_HOST_PROFILE_FAILED",
					new String[] { hostProfile });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			return false;
		}

		// Report failure if there was no response from the VG.
		if (response == null) {
			log.debug("Raising exception, since null response came for CopyDriverToLibServerFromStaging from VG");
			String msg = FriendlyLogMessage.createLogMessage("DELETE_HOST_PROFILE_FAILED",
					new String[] { hostProfile });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			return false;
		}
	
		log.debug("call came from VG into Tejas, getErrorCode is :"
				+ response.getERRORCODE());

		// If the VG returned an error report failure.
		if ("SUCCESS".contains(response.getResponse())) {
			
			log.debug("Not Raising exception, since getDescription is + :"
					+ response.getDescription());
			log.debug("Not Raising exception, since getERRORDESCRIPTION is + :"
					+ response.getERRORDESCRIPTION());
			String msg = FriendlyLogMessage.createLogMessage("DELETE_HOST_PROFILE_SUCCEEDED",
					new String[] { hostProfile });
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
			return true;
		}

		log.debug("Raising exception, since getDescription is :"
				+ response.getDescription());
		log.debug("Raising exception, since getERRORDESCRIPTION is :"
				+ response.getERRORDESCRIPTION());

		String msg = FriendlyLogMessage.createLogMessage("DELETE_HOST_PROFILE_FAILED",
				new String[] { hostProfile });
		logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
		return false;
    }

    /**
     * Returns null, without a lookup, when the name is neither an FQDN nor a plain host name.
     * Lookup failures surface as IOException, which the caller maps to the same error as a null
     * result.
     */
    private String ResolveHostNameToIP(String hostName) throws IOException
    {

		log.info("ResolveHostNameToIP() - Trying to resolve to IP using the DNS for hostname " + hostName);

		// Is this a host or FQDN?
		if (!DNSJavaResolver.isFQDN(hostName)	&& !DNSJavaResolver.isHostName(hostName))	{
				return null;
		}

		DNSRecord dNSRecord = DNSJavaResolver.dnsLookup(hostName);
		return new String(dNSRecord.getIpAddress());
    }

    /**
     * Resolution must succeed before anything is sent to the lifecycle controller, because the
     * controller is given the staging server by IP rather than by name. Both an unresolvable name
     * and an IOException raise error 310037 with the VG FQDN as the attribute. Any exception from
     * the unpack command is rewrapped as 310038 with the iDRAC IP.
     */
    private boolean UnpackAndShareAndWait(RegisteredSCVMM scvmm, DeployableServer server, ServerDevice svr, Device host, String osName, String stagingFolder) throws RuntimeSpectreException
    {

		String staginServerIp = null;
	 	// This value is passed unchanged to UnpackAndShare as the share type.
	 	int shareType = 2;

		try {
			// Before doing anything we need resolve from the host name to an IP address of the staging server.
			staginServerIp = ResolveHostNameToIP(scvmm.getVgFqdn());

			// Raise exception if we could not resolve the IP.
			if (staginServerIp == null) {
				log.error("UnpackAndShareAndWait() - Could not resolve from host name to IP for host : " + scvmm.getVgFqdn());
				
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(310037);
				exception.addAttribute(scvmm.getVgFqdn());
				String msg = FriendlyLogMessage.createLogMessage("RESOLVING_HOSTNAME_TO_IP_FAILED",
						new String[] { scvmm.getVgFqdn() });
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				throw exception;
			}
		}
		catch (IOException e) {
			log.error("UnpackAndShareAndWait() - Could not resolve from host name to IP for host : " + scvmm.getVgFqdn());
			
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(310037);
			exception.addAttribute(scvmm.getVgFqdn());
			String msg = FriendlyLogMessage.createLogMessage("RESOLVING_HOSTNAME_TO_IP_FAILED",
					new String[] { scvmm.getVgFqdn() });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			throw exception;
		}

		log.debug("UnpackAndShareAndWait() - Resolved IP for staging host: " + staginServerIp);

		// Split the user name entered in the SCVMM registration into user name and domain name.
		String[] userToks = scvmm.getVgUserName().split("\\\\");
		String stagingUser = null;
		String stagingDomain = null;

		if (userToks.length >= 2) {
			stagingUser = userToks[1];
			stagingDomain = userToks[0];
		} else {
			stagingUser = userToks[0];
			stagingDomain = null;
		}

		// Unlike the VG requests, the unpack command is given the decrypted password, not one
		// re-encrypted for the VG.
		String vgPassword = passwordHelper.decryptUserPassword(scvmm.getVgPassword());

		// The iDRAC password is masked here and must stay out of this log line.
		log.debug("UnpackAndShareAndWait() - Resolved IP for staging host: " + staginServerIp + " staging username: " + stagingUser + " stagingFolder: " + stagingFolder + " idrac IP " + server.getiDRACIP() + " idrac user name " + host.getLoginName() + " idrac password ### ");
		try {
			// Send the UnpackAndShare command.
			log.debug("UnpackAndShareAndWait() - Sending UnpackAndShare command to LC of idrac : " + server.getiDRACIP());

			// The result of UnpackAndShare is returned as is. Only exceptions are turned into
			// error 310038.
			return UnpackAndShare(host, server.getServiceTag(),server.getiDRACIP(), host.getLoginName(), host.getLoginPassword(), staginServerIp, stagingFolder, shareType, stagingUser, vgPassword, stagingDomain, osName);
		} catch (Exception e) {
			log.error("UnpackAndShareAndWait() - Unpack and Share command failed for iDrac IP : " + server.getiDRACIP());
			
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(310038);
			exception.addAttribute(server.getiDRACIP());
			String msg = FriendlyLogMessage.createLogMessage("UNPACK_AND_SHARE_DRIVERS_FAILED",
					new String[] { server.getiDRACIP() });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			throw exception;
		}
    }

    /**
     * Creates the per-server staging share, named by the server UUID with sub-share "LCDRIVER",
     * which later steps depend on. For that reason every failure throws rather than returning
     * false.
     */
    private boolean CreateStagingShareInVG(RegisteredSCVMM scvmm, String serverUuid)			throws RuntimeSpectreException
    {
		log.debug("inside CreateStagingShareInVG");
		
		// This variable is never read.
		String returnValue = null;
		VirtualizationGateWayResponse response = null;
		ReqSMBShare request = new ReqSMBShare();
		request.setSubShare("LCDRIVER");
		request.setShareGUID(serverUuid);

		request.setAccPassword(passwordHelper
				.encryptPasswordForVG(passwordHelper
						.decryptUserPassword(scvmm.getVgPassword())));

		// Split the VG user name into domain and account.
		String[] splitStrings = scvmm.getVgUserName().split("\\\\");

		if (splitStrings.length >= 2) {
			request.setAccDomain(splitStrings[0]);
			request.setAccUser(splitStrings[1]);
		} else {
			request.setAccUser(splitStrings[0]);
		}

		log.debug("Trying to CreateStagingShareInVG : Server UUID :" + request.getShareGUID());
		log.debug("request.VG user domain(); " + request.getAccDomain());
		log.debug("request.VG user user(); " + request.getAccUser());

		// Ask the VG to create the staging share for the server.
		try {
			response = scvmmIntegrationAdapter
					.postResponse(false,
							"SCCIMCreateShare",
							request, VirtualizationGateWayResponse.class,userName);
		} catch (Exception e) {
			log.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- " + e.getMessage());
			
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
			String msg = FriendlyLogMessage.createLogMessage("CREATING_STAGING_FOLDER_FOR_DRIVER_FAILED",
					new String[] { serverUuid });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			throw exception;
		}

		// Raise an exception if there was no response from the VG.
		if (response == null) {
			log.debug("Raising exception, since null response came for CreateStagingShareInVG from VG");
			
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE.getErrorCode());
			String msg = FriendlyLogMessage.createLogMessage("CREATING_STAGING_FOLDER_FOR_DRIVER_FAILED",
					new String[] { serverUuid });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			throw exception;
		}

		
		log.debug("inside CreateStagingShareInVG-VG-exit");
		log.debug("call came from VG into Tejas, getErrorCode is :"
				+ response.getERRORCODE());

		// If the VG returned an error raise an exception.
		if ("SUCCESS".contains(response.getResponse())) {
			
			log.debug("Not Raising exception, since getDescription is + :"
					+ response.getDescription());
			log.debug("Not Raising exception, since getERRORDESCRIPTION is + :"
					+ response.getERRORDESCRIPTION());
			String msg = FriendlyLogMessage.createLogMessage("CREATING_STAGING_FOLDER_FOR_DRIVER_SUCCEEDED",
					new String[] { serverUuid });
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
			return true;
		}

		log.debug("Raising exception, since getDescription is :"
				+ response.getDescription());
		log.debug("Raising exception, since getERRORDESCRIPTION is :"
				+ response.getERRORDESCRIPTION());
		
		RuntimeSpectreException exception = new RuntimeSpectreException();
		exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NEW_SCVM_HOST_FAILURE.getErrorCode());
		exception.addAttribute(response.getDescription());
		String msg = FriendlyLogMessage.createLogMessage("CREATING_STAGING_FOLDER_FOR_DRIVER_FAILED",
				new String[] { serverUuid });
		logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
		throw exception;
    }
    
    
    
    /**
     * Removes the share created by CreateStagingShareInVG. It must use the same "LCDRIVER"
     * sub-share, UUID and account split so that it targets that same share. It only logs failures
     * and never throws on a VG error, which keeps cleanup from masking the result of the
     * deployment.
     */
    private void DeleteStagingShareInVG(RegisteredSCVMM scvmm, String serverUuid)
			throws RuntimeSpectreException {

		log.debug("inside DeleteStagingShareInVG");

		VirtualizationGateWayResponse response = null;
		ReqSMBShare request = new ReqSMBShare();
		request.setSubShare("LCDRIVER");
		request.setShareGUID(serverUuid);
		request.setAccPassword(passwordHelper
				.encryptPasswordForVG(passwordHelper
						.decryptUserPassword(scvmm.getVgPassword())));

		String[] splitStrings = scvmm.getVgUserName().split("\\\\");

		if (splitStrings.length >= 2) {
			request.setAccDomain(splitStrings[0]);
			request.setAccUser(splitStrings[1]);
		} else {
			request.setAccUser(splitStrings[0]);
		}

		log.debug("Trying to CreateStagingShareInVG : Server UUID :" + request.getShareGUID());
		log.debug("request.VG user domain(); " + request.getAccDomain());
		log.debug("request.VG user user(); " + request.getAccUser());

		try {
			response = scvmmIntegrationAdapter.postResponse(false,
					"SCCIMRemoveSMBShare", request,
					VirtualizationGateWayResponse.class, userName);
		} catch (Exception e) {
			log.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- " + e.getMessage());
			String msg = FriendlyLogMessage.createLogMessage("DELETING_STAGING_FOLDER_FOR_DRIVER_FAILED",
					new String[] { serverUuid });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			return;
		}

		if (response == null) {
			log.debug("Raising exception, since null response came for CreateStagingShareInVG from VG");
			String msg = FriendlyLogMessage.createLogMessage("DELETING_STAGING_FOLDER_FOR_DRIVER_FAILED",
					new String[] { serverUuid });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			return;
		}

		// The full response is logged before the success check, because this method discards the
		// VG error details apart from the log.
		log.debug("response.getResponse is: " + response.getResponse());
		log.debug("response.getERRORCODE is: " + response.getERRORCODE());
		log.debug("response.getERRORDESCRIPTION is: " + response.getERRORDESCRIPTION());
		log.debug("response.getDescription() is: " + response.getDescription());

		log.debug("inside DeleteStagingShareInVG-VG-exit");
		log.debug("call came from VG into Tejas, getErrorCode is :"
				+ response.getERRORCODE());

		// If the VG returned an error only log the failure.
		if ("SUCCESS".contains(response.getResponse())) {
			
			log.debug("Not Raising exception, since getDescription is + :"
					+ response.getDescription());
			log.debug("Not Raising exception, since getERRORDESCRIPTION is + :"
					+ response.getERRORDESCRIPTION());
			String msg = FriendlyLogMessage.createLogMessage("DELETING_STAGING_FOLDER_FOR_DRIVER_SUCCEEDED",
					new String[] { serverUuid });
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
			return;
		}

		log.debug("Raising exception, since getDescription is :"
				+ response.getDescription());
		log.debug("Raising exception, since getERRORDESCRIPTION is :"
				+ response.getERRORDESCRIPTION());

		String msg = FriendlyLogMessage.createLogMessage("DELETING_STAGING_FOLDER_FOR_DRIVER_FAILED",
				new String[] { serverUuid });
		logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
		return;
	}

}
