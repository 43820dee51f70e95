/*
 * Converts between provisioning business objects and the web service data transfer types. It
 * copies credential fields, builds server lists with firmware and NIC details, and maps server
 * status codes to localized names. It also builds the ServerDevice used for auto-discovery from a
 * request's address, and merges configuration arrays by key. All methods are static and keep no
 * state.
 */
package com.selnenia.pg.tetris.presentation.webservice.provision;

import com.selnenia.Credentials;
import com.selnenia.pg.tetris.business.common.entity.Configuration;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.tetris.business.provision.entity.CredentialsEntity;
import com.selnenia.pg.tetris.business.provision.entity.IdracNICDetails;
import com.selnenia.pg.tetris.business.provision.entity.ServerStatus;
import com.selnenia.pg.tetris.business.provision.entity.ServiceTagDetailsEntity;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;
import com.selnenia.pg.tetris.commontypes.FirwareVersions;
import com.selnenia.pg.tetris.commontypes.IDRACNICDetail;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceStatus;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.util.CollectionUtils;

public class DTOAssembler {

	private static final Logger logger = Logger
			.getLogger( DTOAssembler.class );

	/**
	 * This method converts the CredentialsEntity business object passed in as arg
	 * to a Credentials data transfer object.
	 * 
	 * @param credentialsEntity
	 *            CredentialsEntity business object to convert into Credentials
	 *            object
	 * @return Credentials populated from the CredentialsEntity arg
	 */
	public static Credentials convertToCredentialsDataTransfer( CredentialsEntity credentialsEntity )
	{
		// Copies the AD certificate, domain, server and user fields plus the user ID and password,
		// one to one.
		Credentials credentials = new Credentials();
		credentials.setADCertData( credentialsEntity.getAdCertData() );
		credentials.setADCertPath( credentialsEntity.getAdCertPath() );
		credentials.setADDomain( credentialsEntity.getAdDomain() );
		credentials.setADEnabled( credentialsEntity.isAdEnabled() );
		credentials.setADServer( credentialsEntity.getAdServer() );
		credentials.setADUserid( credentialsEntity.getAdUserid() );
		credentials.setPassword( credentialsEntity.getPassword() );
		credentials.setUserID( credentialsEntity.getUserID() );
		return credentials;
	}

	public static String[] getIDracValidationKeys() {
		// A new array on each call, so callers may change it without affecting later calls.
		return new String[] { "CHECK_AUTHORIZATION", "CHECK_CERTIFICATE" };
	}
	
	public static List<com.selnenia.pg.tetris.commontypes.Server> getServerList( List<com.selnenia.pg.tetris.business.provision.entity.Server> servers )
	{
		// A null or empty input list gives an empty result list, never null.
		List<com.selnenia.pg.tetris.commontypes.Server> returnServers = new ArrayList<com.selnenia.pg.tetris.commontypes.Server>();
		com.selnenia.pg.tetris.commontypes.Server retServer = null;
		if( !CollectionUtils.isEmpty( servers ) )
			for( com.selnenia.pg.tetris.business.provision.entity.Server server: servers )
			{
				retServer = getServer( server );
				returnServers.add( retServer );
			}
		return returnServers;
	}
	
	/**
	 * Same conversion as the overload above, but each server's status code must appear in
	 * serverStatus; one unmatched code throws and no list is returned.
	 */
	public static List<com.selnenia.pg.tetris.commontypes.Server> getServerList( List<com.selnenia.pg.tetris.business.provision.entity.Server> servers, List<ServerStatus> serverStatus )
	{
		List<com.selnenia.pg.tetris.commontypes.Server> returnServers = new ArrayList<com.selnenia.pg.tetris.commontypes.Server>();
		com.selnenia.pg.tetris.commontypes.Server retServer = null;
		ServerStatus retServerStatus = null;
		if( !CollectionUtils.isEmpty( servers ) )
			for( com.selnenia.pg.tetris.business.provision.entity.Server server: servers )
			{
				retServer = getServer( server );
				retServerStatus = getServerStatusByType( server.getServerStatus(), serverStatus );
				if(  retServerStatus == null )
					throw new RuntimeException("No mathching Server Status value found");
				// The display name comes from the status code itself, not from the matched
				// ServerStatus object.
				retServer.setStatusName( getServerStatusName( server.getServerStatus() ) );
				returnServers.add( retServer );
			}
			
		return returnServers;
	}
	
	private static String getServerStatusName( int statusCode )
	{
		// Codes 0 to 5 each map to their own key; any other code keeps this initial key. For
		// example, code 3 gives SERVER_STATUS_DEPLOY_IN_PROGRESS, which LocalizedMessage turns
		// into the returned text.
		String msgCode = "QUARANTINED";
		switch( statusCode )
		{
			case 0:
				msgCode = "SERVER_STATUS_UNCONFIGURED";
				break;
			case 1:
				msgCode = "SERVER_STATUS_CONFIGURED";
				break;
			case 2:
				msgCode = "SERVER_STATUS_SCHEDULED_TO_DEPLOY";
				break;
			case 3:
				msgCode = "SERVER_STATUS_DEPLOY_IN_PROGRESS";
				break;
			case 4:
				msgCode = "SERVER_STATUS_DEPLOYED";
				break;
			case 5:
				msgCode = "SERVER_STATUS_QUARANTINED";
				break;
		}
		
		return new LocalizedMessage( msgCode ).toString();
	}
	
	/**
	 * Returns the first entry in list order whose code equals statusType, or null when none
	 * matches or the list is null or empty.
	 */
	public static ServerStatus getServerStatusByType( int statusType, List<ServerStatus> serverStatuses )
	{
		if( !CollectionUtils.isEmpty( serverStatuses ) )
			for( ServerStatus serverStatus: serverStatuses )
				if( serverStatus.getServerStatus() == statusType )
					return serverStatus;
		return null;
	}
	
	/**
	 * A null server gives null. The service tag is taken from the client identifier, the iDRAC IP
	 * from getIpAddress and the host IP from getServerIP.
	 */
	public static com.selnenia.pg.tetris.commontypes.Server getServer( com.selnenia.pg.tetris.business.provision.entity.Server server )
	{
		com.selnenia.pg.tetris.commontypes.Server retServer = null;
		if( null != server )
		{
			retServer = new com.selnenia.pg.tetris.commontypes.Server();
			retServer.setServerId( server.getServerId() );
			retServer.setModel( server.getModel() );
			retServer.setSvcTag( server.getClientIdentifier() );
			retServer.setPlatformGuid( server.getPlatform_guid() );
			retServer.setStatus( server.getServerStatus() );
			retServer.setTemplate( server.getTemplate() );
			retServer.setHostName( server.getHostName() );
			retServer.setIpAddr( server.getServerIP() );
			retServer.setHostLOMMAC( server.getHostLOMMAC() );
			retServer.setIDRACIP( server.getIpAddress() );
			retServer.setIDRACMAC( server.getMacAddress() );
			retServer.setIDRACUsername( server.getUsername() );
			retServer.setIDRACPassword( server.getPassword() );
			retServer.setIsCSIOREnabled( server.isCsiorStatus() );
			// Installed and available firmware go into two separate FirwareVersions objects, each
			// holding BIOS, iDRAC and lifecycle controller versions.
			retServer.setInstalledFRWRVersions( getInstalledFirwareVersion( server ) );
			retServer.setAvailableFRWRVersions( getAvailableFirwareVersion( server ) );
			retServer.setIsSDCardAvailable( server.isHasSDCard() );
			retServer.setIsLicenseCurrent( server.isLicenseCurrent() );
			retServer.setIsSystem12G( server.isSystem12G() );
			updateNICDetails(server, retServer);
		}
		return retServer;
	}
	
	private static FirwareVersions getInstalledFirwareVersion( com.selnenia.pg.tetris.business.provision.entity.Server server )
	{
		FirwareVersions firwareVersions = new FirwareVersions();
		firwareVersions.setBIOSVersion( server.getInstalledBiosVersion() );
		firwareVersions.setIDRACVersion( server.getInstallediDRACFRWRVesion() );
		firwareVersions.setLCVersion( server.getInstalledlifeCycleCtrlVersion() );
		return firwareVersions;
	}
	
	private static FirwareVersions getAvailableFirwareVersion( com.selnenia.pg.tetris.business.provision.entity.Server server )
	{
		FirwareVersions firwareVersions = new FirwareVersions();
		firwareVersions.setBIOSVersion( server.getAvailableBiosVersion() );
		firwareVersions.setIDRACVersion( server.getAvailableiDRACFRWRVesion() );
		firwareVersions.setLCVersion( server.getAvailableLifeCycleCtrlVersion() );
		return firwareVersions;
	}
	
	private static void updateNICDetails( com.selnenia.pg.tetris.business.provision.entity.Server server, 
			com.selnenia.pg.tetris.commontypes.Server retServer){
		// Each NIC entry is appended to the list returned by retServer.getIDRACNICDetails(); when
		// the entity has no NIC details, nothing is added.
		List<IdracNICDetails> nicDetails = server.getiDracNICDetails();
		if (!CollectionUtils.isEmpty(nicDetails)){
			for(IdracNICDetails nicDetail: nicDetails ){
				IDRACNICDetail retNICDetail = new IDRACNICDetail();
				
				retNICDetail.setCurrMACAddress(nicDetail.getCurrentMacAddress());
				retNICDetail.setFQDD(nicDetail.getFqdd());
				retNICDetail.setPermaMACAddress(nicDetail.getPermanentMacAddress());
				retNICDetail.setProductName(nicDetail.getProductName());
				retNICDetail.setFlexMACAddress(nicDetail.getFlexMacAddress());
				retServer.getIDRACNICDetails().add(retNICDetail);
			}
		}
	}

	/**
	 * Builds the unprovisioned server record used by the handshake service, with the service tag
	 * as both identifier and service tag and the remote address as its management IP.
	 */
	public static ServerDevice getServer(
			float version, String serviceTag, String remoteAddress, 
				String remoteHost, String clientCertificate, long status){
		
		logger.info("Inside DTOAssembler.getServer()");
		ServerDevice server = new ServerDevice();
		server.setIdentifier( serviceTag );
		server.setServiceTag( serviceTag );
		DeviceManagement deviceMgmt = new DeviceManagement();
		deviceMgmt.setIpAddress(remoteAddress);
		// Either branch leaves the new management entry in the device's list, whether or not a
		// list already existed.
		if(server.getDeviceManagement() == null) {
			List<DeviceManagement> deviceMgmtList = new ArrayList<DeviceManagement>();
			deviceMgmtList.add(deviceMgmt);
			server.setDeviceManagement(deviceMgmtList);
		}else {
			server.getDeviceManagement().add(deviceMgmt);
		}
		
		//set the global status
		DeviceStatus devStatus = new DeviceStatus();
		// The status ID passed in becomes the device's global status.
		devStatus.setGlobalStatus(status);
		server.setGlobalStatus(devStatus);
		logger.info("Exiting DTOAssembler.getServer()");
		return server;
	}
	
	public static ServiceTagDetailsEntity createDeepCopyOfServiceTagDetailsEntity(ServiceTagDetailsEntity updatedObj, ServiceTagDetailsEntity currentObj){
		
		currentObj = updatedObj;
		return currentObj;
	}
	
	/**
	 * For each current entry, a case-insensitive key match in updatedObjArr receives the current
	 * entry's value and a new date; unmatched current entries are kept. Example: current {a=1,
	 * b=2} and updated {A=9} give [b=2, A=1], with A's timestamp reset.
	 */
	public static List<Configuration> createDeepCopyOfConfigurationList(Configuration[] updatedObjArr, 
			Configuration[] currentObjArr){
		boolean isFound = false;
		List<Configuration> finalConfigList = new ArrayList<Configuration>();
		for(int i = 0; i < currentObjArr.length; i++){
			isFound = false;
			for(int j = 0; j < updatedObjArr.length; j++){
				if(currentObjArr[i].getKey().equalsIgnoreCase(updatedObjArr[j].getKey())){
					// This writes into the caller's updatedObjArr elements in place, so the caller
					// sees the changed values afterwards.
					updatedObjArr[j].setValue(currentObjArr[i].getValue());
					updatedObjArr[j].setLastUpdated(new Date());
					isFound = true;
					// Only the first matching updated entry per key is changed.
					break;
				}
			}
			if(!isFound){
				finalConfigList.add(currentObjArr[i]);
			}
		}
		// Updated entries always follow the unmatched current entries in the returned list.
		finalConfigList.addAll(Arrays.asList(updatedObjArr));
		
		return finalConfigList;
	}
	
	/**
	 * Wraps a user name and password in a new WsmanCredentials object for WS-Man commands.
	 */
	public static com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials convertToWSManCredential( String userName, String password )
	{
		com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials credential = new WsmanCredentials();
		credential.setUserid( userName ); 
		credential.setPassword( password );
		
		return credential;
	}
}
