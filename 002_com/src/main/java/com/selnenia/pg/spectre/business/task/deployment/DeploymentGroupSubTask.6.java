package com.selnenia.pg.spectre.business.task.deployment;

import com.selnenia.pg.tetris.business.deployment.entity.DeployableServer;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.business.task.SpectreBootToISOBaseSubTask;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqAddIGToLibrary;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqDeleteDriversFromLibShare;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqDeleteHostprofile;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqRemoveIGShare;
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
import com.selnenia.tejas.ig.ps.entity.GatewayResponse;
import com.selnenia.tejas.ig.ps.entity.PsResponseEnum;

import java.io.IOException;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class DeploymentGroupSubTask extends SpectreBootToISOBaseSubTask {

    private static final Logger logger = Logger.getLogger(DeploymentGroupSubTask.class);

    private PasswordHelperImpl passwordHelper;

    @Autowired
    private SCVMMIntegrationAdapter scvmmIntegrationAdapter;
	
    private String userName;
    
	/**
	 * Registers the IG share named by serverUuid as a library share in SCVMM through the gateway.
	 * Returns true only on SUCCESS; every other outcome throws, so the false path is never taken.
	 */
	private boolean AddLibraryServerAndLibraryShareToSCVMM(RegisteredSCVMM scvmm, 
    		String libShare, String serverUuid) throws RuntimeSpectreException 
    {
		log.debug("inside AddLibraryServerAndLibraryShareToSCVMM");
		
		GatewayResponse response = null;
		ReqAddIGToLibrary request = new ReqAddIGToLibrary();
		request.setIGSharePath(serverUuid);
		request.setIGfqdn(scvmm.getVgFqdn());
		// The stored password is decrypted, then re-encrypted in the form the gateway expects.
		// Passing the stored value directly would send the wrong encoding.
		request.setIGPassword(passwordHelper.encryptPasswordForVG(
				passwordHelper.decryptUserPassword(scvmm.getVgPassword())));
		request.setIGUser(scvmm.getVgUserName());
		
		log.debug("Trying to AddLibraryServerAndLibraryShareToSCVMM : Library Share :" + request.getIGfqdn());
		log.debug("request.getServerUuid :"+ request.getIGSharePath());
		log.debug("request.VG user user(); " + request.getIGUser());
		
		try {
			response = scvmmIntegrationAdapter.postResponse(false, "SCAddIGToLibrary", request,
				VirtualizationGateWayResponse.class,userName);
		} catch (Exception e) {
			log.debug("Exception thrown from SCVMM Virtualization Gateway " + 
					"Integration Layer :- " +  e.getMessage());
			RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
            String msg = FriendlyLogMessage.createLogMessage( 
                    "MAKING_IG_AS_LIBRARY_SERVER_FAILED", new String[]{libShare});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw exception;
		}
		if(response == null) {
			log.debug("Raising exception, since null response came for CopyDriverToLibServerFromStaging from VG");
			RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE.getErrorCode());
            String msg = FriendlyLogMessage.createLogMessage( 
                    "MAKING_IG_AS_LIBRARY_SERVER_FAILED", new String[]{libShare});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw exception;
		}

		log.debug("response.getResponse is: "+ response.getCode());
		log.debug("response.getDescription() is: " + response.getDescription());
		
		log.debug("inside AddLibraryServerAndLibraryShareToSCVMM-VG-exit");
		
		log.debug("call came from VG into Tejas, getErrorCode is :" +
				response.getCode());

		// Only an exact SUCCESS code counts. Any other code, including an unknown or null one, is
		// treated as failure.
		if(PsResponseEnum.SUCCESS.equals(response.getCode())) {
			log.debug("Not Raising exception, since getDescription is + :" +
					response.getDescription());
			String msg = FriendlyLogMessage.createLogMessage( 
                    "MAKING_IG_AS_LIBRARY_SERVER_SUCCEEDED", new String[]{libShare});

            logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
            return true;
		} else {
			log.debug("Raising exception, since getDescription is :" +
					response.getDescription());
			RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NEW_SCVM_HOST_FAILURE.getErrorCode());
            // The gateway description rides along as an exception attribute, so the user-facing
            // error can show the gateway's reason.
            exception.addAttribute(response.getDescription());
            String msg = FriendlyLogMessage.createLogMessage( 
                    "MAKING_IG_AS_LIBRARY_SERVER_FAILED", new String[]{libShare});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw exception;
		}
	}
	
	/**
	 * Cleanup step: unlike the add and tag calls, every failure is logged and reported as false
	 * instead of thrown. This lets later cleanup steps still run.
	 */
	private boolean DeleteDriverFromLibServer(RegisteredSCVMM scvmm, 
    		String libShare, String serverUuid)
    {
		log.debug("inside DeleteDriverFromLibServer");
		
		GatewayResponse response = null;
		ReqDeleteDriversFromLibShare request = new ReqDeleteDriversFromLibShare();
		request.setLibShare(libShare);
		request.setServerUuid(serverUuid);
		request.setVgPassword(passwordHelper.encryptPasswordForVG(
				passwordHelper.decryptUserPassword(scvmm.getVgPassword())));
		String[] splitStrings = scvmm.getVgUserName().split("\\\\");
		if(splitStrings.length >= 2) {
			request.setVgUserDomain(splitStrings[0]);
			request.setVgUserName(splitStrings[1]);
		} else {
			// no domain part: the whole value is the user name
			request.setVgUserName(splitStrings[0]);
		}
		log.debug("Trying to DeleteDriverFromLibServerFromStaging : Library Share :" + request.getLibShare());
		log.debug("request.getServerUuid :"+ request.getServerUuid());
		log.debug("request.VG user domain(); " + request.getVgUserDomain());
		log.debug("request.VG user user(); " + request.getVgUserName());
		
		try {
			response = scvmmIntegrationAdapter.postResponse(false, "SCDeleteDriversFromLibServer", request,
				VirtualizationGateWayResponse.class,userName);
		} catch (Exception e) {
			log.debug("Exception thrown from SCVMM Virtualization Gateway " + 
					"Integration Layer :- " +  e.getMessage());
		    String msg = FriendlyLogMessage.createLogMessage( 
                    "DELETE_DRIVERS_FROM_LIBRARY_SERVER_FAILED", 
                    new String[]{request.getLibShare(), serverUuid}); 
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            return false;
		}
		if(response == null) {
			log.debug("Raising exception, since null response came for DeleteDriverFromLibServerFromStaging from VG");
		    String msg = FriendlyLogMessage.createLogMessage( 
                    "DELETE_DRIVERS_FROM_LIBRARY_SERVER_FAILED",
                    new String[]{request.getLibShare(), serverUuid}); 
                logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            return false;
		}
		
		log.debug("inside DeleteDriverFromLibServer-VG-exit");
		
		// Success and failure messages both carry the library share and server UUID, so each
		// outcome can be matched to its server.
		if(PsResponseEnum.SUCCESS.equals(response.getCode())) {
			log.debug("Not Raising exception, since getDescription is + :" +
					response.getDescription());
			String msg = FriendlyLogMessage.createLogMessage( 
                    "DELETE_DRIVERS_FROM_LIBRARY_SERVER_SUCCEEDED",
                    new String[]{request.getLibShare(), serverUuid}); 

            logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
            return true;
		} else {
			log.debug("Raising exception, since getDescription is :" +
					response.getDescription());
			String msg = FriendlyLogMessage.createLogMessage( 
                    "DELETE_DRIVERS_FROM_LIBRARY_SERVER_FAILED",
                    new String[]{request.getLibShare(), serverUuid}); 
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            return false;
		}
	}
	
	/**
	 * Removes the IG share added by AddLibraryServerAndLibraryShareToSCVMM, using the same share
	 * path, FQDN and user fields. Failures return false rather than throw. The user name is sent
	 * unsplit here, unlike DeleteDriverFromLibServer.
	 */
	private boolean RemoveShareFromLibServer(RegisteredSCVMM scvmm, String serverUuid)
    {
		log.debug("inside RemoveShareFromLibServer");
		
		GatewayResponse response = null;
		ReqRemoveIGShare request = new ReqRemoveIGShare();
		request.setIGSharePath(serverUuid);
		request.setIGfqdn(scvmm.getVgFqdn());
		request.setIGPassword(passwordHelper.encryptPasswordForVG(
				passwordHelper.decryptUserPassword(scvmm.getVgPassword())));
		request.setIGUser(scvmm.getVgUserName());
		
		log.debug("Trying to RemoveShareFromLibServer : Library server :" + request.getIGfqdn());
		log.debug("request.getServerUuid :"+ request.getIGSharePath());
		log.debug("request.VG user user(); " + request.getIGUser());
		
		try {
			response = scvmmIntegrationAdapter.postResponse(false, "SCRemoveIGShare", request,
				VirtualizationGateWayResponse.class,userName);
		} catch (Exception e) {
			log.debug("Exception thrown from SCVMM Virtualization Gateway " + 
					"Integration Layer :- " +  e.getMessage());
		    // Reuses the driver-deletion message keys, with the gateway FQDN in place of the
		    // library share as the first argument.
		    String msg = FriendlyLogMessage.createLogMessage( 
                    "DELETE_DRIVERS_FROM_LIBRARY_SERVER_FAILED",
                    new String[]{request.getIGfqdn(), serverUuid}); 
                logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            return false;
		}
		if(response == null) {
			log.debug("Raising exception, since null response came for DeleteDriverFromLibServerFromStaging from VG");
		    String msg = FriendlyLogMessage.createLogMessage( 
                    "DELETE_DRIVERS_FROM_LIBRARY_SERVER_FAILED",
                    new String[]{request.getIGfqdn(), serverUuid}); 
                logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            return false;
		}
		
		log.debug("inside RemoveShareFromLibServer-VG-exit");
		
		log.debug("call came from VG into Tejas, getErrorCode is :" +
				response.getCode());

		if(PsResponseEnum.SUCCESS.equals(response.getCode())) {
			log.debug("Not Raising exception, since getDescription is + :" +
					response.getDescription());
			String msg = FriendlyLogMessage.createLogMessage( 
                    "DELETE_DRIVERS_FROM_LIBRARY_SERVER_SUCCEEDED",
                    new String[]{request.getIGfqdn(), serverUuid}); 

            logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
            return true;
		} else {
			log.debug("Raising exception, since getDescription is :" +
					response.getDescription());
			String msg = FriendlyLogMessage.createLogMessage( 
                    "DELETE_DRIVERS_FROM_LIBRARY_SERVER_FAILED",
                    new String[]{request.getIGfqdn(), serverUuid}); 
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            return false;
		}
	}
	
	/**
	 * Tags the staged drivers and attaches them to a host profile. hostProfile and newHostProfile
	 * are both sent as given, and no gateway credentials are set on this request. Failures throw
	 * with the same three error codes as the add step.
	 */
	private boolean TagDriversAndAddToHostProfile(RegisteredSCVMM scvmm, String libShare, 
    		String serverUuid, String hostProfile, String newHostProfile) throws RuntimeSpectreException {
		log.debug("inside TagDriversAndAddToHostProfile");
		
		GatewayResponse response = null;
		ReqTagDriversAndAddToHostprofile request = new ReqTagDriversAndAddToHostprofile();
		request.setLibShare(libShare);
		request.setServerUuid(serverUuid);
		request.setHostProfile(hostProfile);
		request.setNewHostProfile(newHostProfile);
		
		log.debug("Trying to TagDriversAndAddToHostProfile : Library Share :" + request.getLibShare());
		log.debug("request.getServerUuid :"+ request.getServerUuid());
		log.debug("request.hostprofile folder() :" + request.getHostProfile());
		log.debug("request.NewHostprofile folder() :" + request.getNewHostProfile());
		
		try {
			response = scvmmIntegrationAdapter.postResponse(false, "SCTagDriversAndAddToHostProfile", request,
				VirtualizationGateWayResponse.class,userName);
		} catch (Exception e) {
			log.debug("Exception thrown from SCVMM Virtualization Gateway " + 
					"Integration Layer :- " +  e.getMessage());
			RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
            String msg = FriendlyLogMessage.createLogMessage( 
                    "TAGGING_DRIVERS_FAILED", new String[]{serverUuid});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw exception;
		}
		if(response == null) {
			log.debug("Raising exception, since null response came for CopyDriverToLibServerFromStaging from VG");
			RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE.getErrorCode());
            String msg = FriendlyLogMessage.createLogMessage( 
                    "TAGGING_DRIVERS_FAILED", new String[]{serverUuid});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw exception;
		}
		
		log.debug("inside TagDriversAndAddToHostProfile-VG-exit");
		
		log.debug("call came from VG into Tejas, getErrorCode is :" +
				response.getCode());

		if(PsResponseEnum.SUCCESS.equals(response.getCode())) {
			log.debug("Not Raising exception, since getDescription is + :" +
					response.getDescription());
			String msg = FriendlyLogMessage.createLogMessage( 
                    "TAGGING_DRIVERS_SUCCEEDED", new String[]{serverUuid});

            logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
            return true;
		} else {
			log.debug("Raising exception, since getDescription is :" +
					response.getDescription());
			RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NEW_SCVM_HOST_FAILURE.getErrorCode());
            exception.addAttribute(response.getDescription());
            String msg = FriendlyLogMessage.createLogMessage( 
                    "TAGGING_DRIVERS_FAILED", new String[]{serverUuid});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            throw exception;
		}
	}
	
	/**
	 * Removes a host profile. Like the other cleanup calls it reports failure as false and never
	 * throws from the gateway call.
	 */
	private boolean DeleteHostProfile(RegisteredSCVMM scvmm, String hostProfile) throws RuntimeSpectreException {
		log.debug("inside DeleteHostProfile");
		
		GatewayResponse response = null;
		ReqDeleteHostprofile request = new ReqDeleteHostprofile();
		request.setHostProfile(hostProfile);
		
		log.debug("Trying to DeleteHostProfile : ");
		log.debug("request.hostprofile folder() :" + request.getHostProfile());
		
		try {
			response = scvmmIntegrationAdapter.postResponse(false, "SCDeleteHostProfile", request,
				VirtualizationGateWayResponse.class,userName);
		} catch (Exception e) {
			log.debug("Exception thrown from SCVMM Virtualization Gateway " + 
					"Integration Layer :- " +  e.getMessage());
		    String msg = FriendlyLogMessage.createLogMessage( 
                    "DELETE_HOST_PROFILE_FAILED", new String[]{hostProfile});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            return false;
		}
		if(response == null) {
			log.debug("Raising exception, since null response came for CopyDriverToLibServerFromStaging from VG");
		    String msg = FriendlyLogMessage.createLogMessage( 
                    "DELETE_HOST_PROFILE_FAILED", new String[]{hostProfile});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            return false;
		}

		log.debug("call came from VG into Tejas, getErrorCode is :" +
				response.getCode());

		if(PsResponseEnum.SUCCESS.equals(response.getCode())) {
			log.debug("Not Raising exception, since getDescription is + :" +
					response.getDescription());
			String msg = FriendlyLogMessage.createLogMessage( 
                    "DELETE_HOST_PROFILE_SUCCEEDED", new String[]{hostProfile});

            logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
            return true;
		} else {
			log.debug("Raising exception, since getDescription is :" +
					response.getDescription());
			String msg = FriendlyLogMessage.createLogMessage( 
                    "DELETE_HOST_PROFILE_FAILED", new String[]{hostProfile});
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            return false;
		}
	}
	
	
	/**
	 * Returns the first address from the DNS lookup, or null when the input passes neither FQDN
	 * nor host name checks. A null input is passed straight to those checks.
	 */
	private String ResolveHostNameToIP(String hostName) throws IOException {
		log.info("ResolveHostNameToIP() - Trying to resolve to IP using the DNS for hostname " + hostName);
		if(DNSJavaResolver.isFQDN(hostName) || DNSJavaResolver.isHostName(hostName)) {
			DNSRecord dNSRecord = DNSJavaResolver.dnsLookup(hostName);
			return(new String(dNSRecord.getIpAddress()));
		} else {
			return null;
		}
	}
	
	/**
	 * Resolves the gateway host, then asks the iDRAC lifecycle controller to unpack the OS drivers
	 * onto the gateway's staging folder. Returns whatever UnpackAndShare returns, and throws on
	 * resolution or command failure.
	 */
	private boolean UnpackAndShareAndWait (RegisteredSCVMM scvmm, DeployableServer server, 
			ServerDevice svr, Device host, String osName, String stagingFolder) throws RuntimeSpectreException {

		String staginServerIp = null;
		// Share type handed to UnpackAndShare, fixed at 2 for every call from this class.
		int shareType = 2;
		try{
			// The staging share is addressed by IP, not by name. The gateway FQDN must resolve
			// before anything is sent to the iDRAC, or the unpack step never starts.
			staginServerIp = ResolveHostNameToIP(scvmm.getVgFqdn());
			if(staginServerIp == null){
				log.error("UnpackAndShareAndWait() - Could not resolve from host name to IP for host : " + scvmm.getVgFqdn());
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(310037);
				exception.addAttribute(scvmm.getVgFqdn());
		        String msg = FriendlyLogMessage.createLogMessage( 
		                "RESOLVING_HOSTNAME_TO_IP_FAILED", new String[]{scvmm.getVgFqdn()});
		        logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				throw exception;	
			}
		} catch(IOException e){
			log.error("UnpackAndShareAndWait() - Could not resolve from host name to IP for host : " + scvmm.getVgFqdn());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(310037);
			exception.addAttribute(scvmm.getVgFqdn());
	        String msg = FriendlyLogMessage.createLogMessage( 
	                "RESOLVING_HOSTNAME_TO_IP_FAILED", new String[]{scvmm.getVgFqdn()});
	        logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			throw exception;
		}
		log.debug("UnpackAndShareAndWait() - Resolved IP for staging host: " + staginServerIp);
		String[] userToks = scvmm.getVgUserName().split("\\\\");
		String stagingUser = null;
		String stagingDomain = null;
		if(userToks.length >= 2){
			stagingUser = userToks[1];
			stagingDomain = userToks[0];
		}else{
			stagingUser = userToks[0];
			stagingDomain = null;
		}
		
		// The stored gateway password is decrypted to plain text here and passed to
		// UnpackAndShare. It is not re-encrypted for the gateway as the request objects are, and
		// the log line below masks it.
		String vgPassword = passwordHelper.decryptUserPassword(scvmm.getVgPassword());
		log.debug("UnpackAndShareAndWait() - Resolved IP for staging host: " + staginServerIp + " staging username: "
				+ stagingUser + " stagingFolder: " + stagingFolder + " idrac IP " + server.getiDRACIP()
				+ " idrac user name " + host.getLoginName() + " idrac password ### ");
		try {
			log.debug("UnpackAndShareAndWait() - Sending UnpackAndShare command to LC of idrac : "+
			server.getiDRACIP());
			return(UnpackAndShare (host, server.getServiceTag(), server.getiDRACIP(), 
				host.getLoginName(), host.getLoginPassword(), staginServerIp, 
				stagingFolder, shareType, stagingUser, vgPassword, stagingDomain, osName));			
		} catch (Exception e) {
			log.error("UnpackAndShareAndWait() - Unpack and Share command failed for iDrac IP : " + server.getiDRACIP());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(310038);
			exception.addAttribute(server.getiDRACIP());
	        String msg = FriendlyLogMessage.createLogMessage( 
	                "UNPACK_AND_SHARE_DRIVERS_FAILED", new String[]{server.getiDRACIP()});
	        logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			throw exception;
		}
	}
	

}
