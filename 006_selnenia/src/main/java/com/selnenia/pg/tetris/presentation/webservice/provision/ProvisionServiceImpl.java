/*
 * Answers the handshake web service call in which a server sends its service tag and receives the
 * default auto-discovery user name and password, then schedules discovery of that server in the
 * background. getCredentials checks the tag format, looks up its Spring beans, and builds a
 * ServerDevice from the caller's remote address and client certificate header. It then resolves
 * the credential through getDefaultCredentials. When the credential's parameters yield WS-Man
 * details, it returns the user name and password and hands an UpdateUnProvisionedServer task to
 * the thread pool. That task waits, runs the server discovery handler and stores a discovery link
 * between the found device and the credential.
 */
package com.selnenia.pg.tetris.presentation.webservice.provision;

import com.selnenia.Credentials;
import com.selnenia.pg.tetris.business.common.OperationTypeEnum;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.connectionprofile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfileDefaults;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.business.connectionprofile.entity.DefaultsType;
import com.selnenia.pg.tetris.business.discovery.DiscoverDevice;
import com.selnenia.pg.tetris.business.discovery.DiscoveryServiceLocator;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceStatusEnum;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.connectionprofile.xsd.WsmanCredentialDetails;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceCredentialMap;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceDAO;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.presentation.webservice.provisionservice.service.HandshakeSoap;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.servlet.http.HttpServletRequest;
import javax.xml.ws.WebServiceContext;
import javax.xml.ws.handler.MessageContext;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;

/**
 * Handshake web service implementation used for auto-discovery of servers.
 */
@WebService( endpointInterface = "com.selnenia.pg.tetris.presentation.webservice.provisionservice.service.HandshakeSoap" )
public class ProvisionServiceImpl
		implements 
		HandshakeSoap
		{	

    //For Auto Discovery
	@Resource
	WebServiceContext wsContext;	 

	/**
	 * Reassigned from SpringUtil on every getCredentials call rather than injected, as are
	 * taskExecutor and connectionProfileMgr.
	 */
	ApplicationContext	appContext;
	ThreadPoolExecutor taskExecutor;
	/**
	 * Bean name of the ThreadPoolExecutor that runs the background discovery tasks.
	 */
	private String taskExecutorName = "AutoDiscoveryThreadPool";

	/**
	 * Looked up in getCredentials before getDefaultCredentials is called, which depends on it
	 * already being set.
	 */
	private ConnectionProfileMgr connectionProfileMgr;

	private static final Logger logger = Logger
			.getLogger( ProvisionServiceImpl.class );

	/**
	 * Passed as the version argument to DTOAssembler.getServer when the caller's server record is
	 * built.
	 */
	private static final float version = 1.2f;
	
	/**
	 * Accepts exactly seven letters or digits with no vowels, because the character class
	 * subtracts AEIOU in both cases: "BCD1234" matches, "ABC1234" fails on the A, and a
	 * six-character tag fails the length.
	 */
	public static final Pattern	svctagPattern = Pattern.compile("^[A-Za-z0-9&&[^AEIOUaeiou]]{7}$");
	
    @Override
    public String buildDate()
    {
    	return null;
    }
    
    

	/**
	 * WebService call for getting credentials(getCredentials from dataTransfer
	 * Objects) by clientIdentifier from TETRIS
	 * 
	 * @param clientIdentifier
	 *            asset identifier sent from proxy DRAC/Autodiscovery service
	 * @return Credentials dataTransfer object instance(Credentials is Domain
	 *         Object), or null if the service tag is invalid or an error occurs
	 */
    @Override
    public Credentials getCredentials( String clientIdentifier )
    {
    	// Returned as created, with no user or password set, when no default credential or no
    	// WS-Man details are found; null is returned only for an invalid tag or a thrown error.
    	Credentials retCredentials =  new Credentials();
    	// Kept so the finally block can restore the pooled request thread's name after it is
    	// renamed to the service tag.
    	String originalThreadName = Thread.currentThread().getName();
    	try
    	{
    		
    		//Validation on service tag format
    		if(!validateSvcTagFormat(clientIdentifier )){
    			// A null identifier does not reach this branch: Pattern.matcher throws on null,
    			// and the Throwable catch below returns null instead.
    			logger.error( "Handshake: getCredentials(): Service tag format invalid." + clientIdentifier);
    			String msg =
        				FriendlyLogMessage.createLogMessage(
        						"HANDSHAKE_SERVICE_DEFAULT_CREDENTIAL_ERROR_INVALID_SERVICE_TAG",
        						new String[] { clientIdentifier } );
        			logger.log( SpectreLogLevel.USER_FACING_ERROR, msg );
        			logger.error( "Handshake: getCredentials(): No Credentials to return : Invalid Service tag format" );
        			return null;
    		}
    		
			// Bean lookups happen only after the tag passes validation, so rejected calls never
			// touch the Spring context.
			appContext = SpringUtil.getApplicationContext();
			
			logger.info("Task Executor Name for task type: " + this.getClass().getName() +" is: "+ taskExecutorName);
			taskExecutor = (ThreadPoolExecutor)appContext.getBean(taskExecutorName);
				
			connectionProfileMgr = (ConnectionProfileMgr)appContext.
									getBean("tetrisConnectionProfileMgr");
			
			// While the request runs, the thread carries the service tag as its name, so anything
			// that reads the thread name, such as a log pattern, shows which server is being
			// handled.
			Thread.currentThread().setName(clientIdentifier);
			// The returned device holds a single management entry built from the request's remote
			// address, so get(0) below is the caller's address.
			ServerDevice server = getClientInfo(clientIdentifier);
			
			logger.info( "Auto-discover of server: " + server.getDeviceManagement().get(0).getIpAddress());
			
			// May be null when a defaults record exists but neither its profile nor profile -99
			// has credentials.
			Credential defaultCred = getDefaultCredentials();
			//Use the values stored in the default credential
            if(defaultCred != null){
	    		// The credential's parameters XML is parsed by the manager, and only its device
	    		// part, holding the WS-Man user name and password, is used.
	    		WsmanCredentialDetails credParams = connectionProfileMgr.getCredentialParamsObject(defaultCred.getParametersXml()).getDevice();
	    		
	    		logger.info( "Created WSMAN object succesfully" );
	
	    		// Populate data to DTO
	    		if( null != credParams ){
	    			retCredentials.setUserID( credParams.getUserName() );
	    			retCredentials.setPassword( credParams.getPassword() );
	    			logger.info( "Returning UserId " + credParams.getUserName());
	    			logger.info( "Handshake: getCredentials(): Credentials transformed successfully from business to DTO for the ClientIdentifier: " + clientIdentifier );
	    			//Initiate auto-discovery asynchronously
	    			UpdateUnProvisionedServer updateServer = new UpdateUnProvisionedServer(server, defaultCred, 1000L);
	    			// Discovery is queued only when credentials are actually returned; execute
	    			// does not wait, so the response goes back before discovery starts. 1000L
	    			// becomes the task's group ID.
	    			taskExecutor.execute(updateServer);
	    		} else {
	            	String msg =
	        				FriendlyLogMessage.createLogMessage(
	        						"HANDSHAKE_SERVICE_DEFAULT_CREDENTIAL_ERROR_NO_CREDENTIAL",
	        						new String[] { clientIdentifier } );
	        			logger.log( SpectreLogLevel.USER_FACING_ERROR, msg );
	        			logger.error( "Handshake: getCredentials(): No Credentials to return " );
	            }
			}else{
            	// Same user-facing message as the empty-parameters case, so both failures look
            	// alike in the log.
            	String msg =
        				FriendlyLogMessage.createLogMessage(
        						"HANDSHAKE_SERVICE_DEFAULT_CREDENTIAL_ERROR_NO_CREDENTIAL",
        						new String[] { clientIdentifier } );
        			logger.log( SpectreLogLevel.USER_FACING_ERROR, msg );
        			logger.error( "Handshake: getCredentials(): No Credentials to return " );
            }
		} catch( Throwable ex ) {
			// Any failure, including a bean lookup or parsing error, ends the call with null
			// rather than a SOAP fault.
			logger.error("",ex);
			String msg =
    				FriendlyLogMessage.createLogMessage(
    						"HANDSHAKE_SERVICE_DEFAULT_CREDENTIAL_ERROR_NO_CREDENTIAL",
    						new String[] { clientIdentifier } );
			logger.log( SpectreLogLevel.USER_FACING_ERROR, msg );
			return null;
		} finally {
			// Runs on every exit, including the early return for an invalid tag, so the thread
			// name is always restored.
			Thread.currentThread().setName(originalThreadName);
		}
    	return retCredentials;
    }
    

	  /**
	   * Resolution order: first credential of the profile linked to the AUTODISCOVERY defaults; if
	   * that profile is missing or has no credentials, first credential of profile -99; with no
	   * defaults record at all, profile -99 is read directly.
	   */
	  private Credential getDefaultCredentials(){
		// Find the default auto-discovery credential
	    	ConnectionProfileDefaults defaultConnProfile = connectionProfileMgr.findConnectionProfileDefaults(DefaultsType.AUTODISCOVERY);
	    	Credential defaultCred = null;
	    	ConnectionProfile connProfile = null;
	    	if(defaultConnProfile != null){
		    	logger.info("getCredentials(): Found default connection profile. Id = "+defaultConnProfile.getCpDefaultsId());
			    connProfile = defaultConnProfile.getConnectionProfile();
			    if(connProfile == null){
			    	logger.info("No linked connection profile");
			    }
			    // Defaults may point to a conn profile with no credentials. We should handle this scenario
				if( connProfile != null && !connProfile.getCredentialsList().isEmpty())
				{
					// Only the first credential of the list is used, even when the profile holds
					// several.
					defaultCred = (Credential)connProfile.getCredentialsList().get( 0 );
					logger.debug( "getCredentials(): Found CxnProfile with Credentials: " + defaultCred.getCredentialsId());
				}
		    	 	   
				// No creds in default profile - take them from the internal profile.
				if(defaultCred == null){
				    logger.info("getCredentials(): No creds in default profile; getting internal Cxn profile");
				    // This is the fallback profile the existing comment calls internal; the caller
				    // treats a null result here as having no credentials.
				    connProfile = connectionProfileMgr.findConnectionProfileById(-99);
					if( connProfile != null && !connProfile.getCredentialsList().isEmpty())
					{
						defaultCred = (Credential)connProfile.getCredentialsList().get( 0 );
						logger.debug( "getCredentials(): Found CxnProfile with Credentials: " + defaultCred.getCredentialsId());
					} 
				}
		   } else {
			   // Unlike the branch above, this path does not check for a null profile or an empty
			   // list before taking element 0; such a failure is caught by getCredentials.
			   connProfile = connectionProfileMgr.findConnectionProfileById(-99);
			   defaultCred = (Credential)connProfile.getCredentialsList().get( 0 );
		   }
		  return defaultCred;
	  }
    
    /**
	 * 
	 * Method to find LastError Description
	 * @return always null
	 */
    @Override
    public com.selnenia.Error getLastError(){
    	return null;
    }
    
    /**
	 * 
	 * Return version of web service available
	 * 
	 * @return always null
	 */
    @Override
    public String version(){
    	return null;
    }
    
	/**
	 * Takes the first value of the APACHE_CLIENT_CERT_HARD request header, or an empty string when
	 * the header is absent.
	 */
	private String getClientCertificate(HttpServletRequest request){
		String certificate = "";
		 Enumeration<?> values = request.getHeaders("APACHE_CLIENT_CERT_HARD");
		 if(values!=null && values.hasMoreElements()) {
			 certificate = (String) values.nextElement();
		 }
		 logger.info(" Certificate received :: "+certificate);
		return certificate;
	}
	
	/**
	 * Reads the servlet request from the injected context, so it only works while a web service
	 * call is in progress.
	 */
	private HttpServletRequest getHttpRequest() {
		MessageContext ctx = wsContext.getMessageContext();
		HttpServletRequest request = (HttpServletRequest)ctx.get(MessageContext.SERVLET_REQUEST);
		
		return request;
	}
	
	/**
	 * The server is created in UNCONFIGURED status with the service tag as its identifier; the
	 * remote host is passed along but only the remote address is stored as the management IP.
	 */
	private ServerDevice getServer(HttpServletRequest request, String clientIdentifier, String clientCertificate ) throws SocketException{
		logger.debug("request.getRemoteAddr()"+request.getRemoteAddr());
		logger.debug("request.getRemoteHost()"+request.getRemoteHost());
		ServerDevice idrac = DTOAssembler.getServer(version,clientIdentifier,request.getRemoteAddr(),
				request.getRemoteHost(),clientCertificate, DeviceStatusEnum.UNCONFIGURED.getId());
		return idrac;
	}
	
	
	/**
	 * Ties the request lookup, certificate header and server assembly together for getCredentials.
	 */
	private ServerDevice getClientInfo(String clientIdentifier) throws SocketException {
		 HttpServletRequest request = getHttpRequest();	 
		 String clientCertificate = getClientCertificate(request);	 
		 return getServer(request, clientIdentifier, clientCertificate);
	 	
	}
	

	private String getMacAddress(NetworkInterface ni) throws SocketException {
		
		String macAddr = "";
		return macAddr;
	}

	
	/**
	 * Background job queued by getCredentials; the device it discovers carries only the caller's
	 * IP address.
	 */
	private class UpdateUnProvisionedServer implements Runnable {	
		  private Device device = null;
		  private Credential credential = null;
		  private long groupID = 0;
		  private InfrastructureDeviceRepository infrastructureDAO;

		  ApplicationContext	appContext;

		  /**
		   * Copies only the first management IP into a new Device and fetches the DAO at
		   * construction time, on the request thread, before the task is queued.
		   */
		  UpdateUnProvisionedServer( ServerDevice server, Credential credential, long groupID )
		  	  {
			  device = new Device();
			  device.setIdracIP(server.getDeviceManagement().get(0).getIpAddress());
			  this.credential = credential;
			  this.groupID = groupID;
			  appContext = SpringUtil.getApplicationContext();
				logger.info("Task Executor Name for task type: " + this.getClass().getName() +" is: "+ taskExecutorName);
			  infrastructureDAO = (InfrastructureDeviceDAO) appContext.getBean("infrastructureDAO");
		  }

		  @Override
		  public void run() {
			 
			  DiscoverDevice discoverDeviceHandler = null;
			  InfrastructureDevice discoveredDevice = null;

			  logger.info("Inside the UpdateUnProvisionedServer thread ");
			try {	
			  // The 90-second pause holds a pool thread for the whole wait, so each queued
			  // handshake occupies one worker at least that long.
			  Thread.sleep(90000); // Wait for 90 seconds
			  String discoveryHandler = DiscoveryServiceLocator.get(DeviceTypeEnum.SERVER.getLabel());
			  logger.info("Got handler class from map " + discoveryHandler);
			  if(StringUtils.isNotEmpty(discoveryHandler))
			  {
				 // The class name comes from DiscoveryServiceLocator for the SERVER device type
				 // and is turned into an instance by reflection.
				 discoverDeviceHandler = getClassInstance(discoveryHandler);
				 try {
					 // Any exception here, including one from the persistence in
					 // addCredentialToDevice, is logged with the credential ID and does not end
					 // the outer flow.
					 discoveredDevice = discoverDeviceHandler.DoDiscovery(device, credential,
									groupID);
					 logger.info(" call from handler for device " + device.getIdracIP());
					 if(discoveredDevice != null)
					 {
							logger.info(" server is discovered "+ discoveredDevice.getDeviceManagement().get(0).getIpAddress());
							addCredentialToDevice (credential, discoveredDevice);
					 }
				} catch (Exception e){
					logger.error("Not able to discover server using credential: " + credential.getCredentialsId(), e);
				}
				if(discoveredDevice != null){logger.info("device : " + device.getIdracIP() + " is discovered");}
			  } else {
				 // Thrown inside the outer try, so it is only logged by the catch below and never
				 // reaches the executor.
				 throw new RuntimeException(" No handler class found for device" + DeviceTypeEnum.SERVER.getValue());
			  }
		     }catch(Exception aExc){
				 logger.error(aExc, aExc);
		     }

		    logger.info("Exiting UpdateUnProvisionedServer thread ");
		 }

		/**
		 * Replaces the discovered device's credential list with a single DISCOVERY mapping to the
		 * given credential and saves the device with createOrUpdateDevice.
		 */
		private void addCredentialToDevice(Credential cred, InfrastructureDevice discoveredDevice) {
			DeviceCredentialMap credMap = new DeviceCredentialMap();
			credMap.setOperationType(OperationTypeEnum.DISCOVERY.getLabel());
			credMap.setInfrastructureDevice(discoveredDevice);
			credMap.setCredential(cred);

			List<DeviceCredentialMap> credentials = new ArrayList<DeviceCredentialMap>();
			credentials.add(credMap);

			discoveredDevice.setCredential(credentials);
			infrastructureDAO.createOrUpdateDevice(discoveredDevice);
		}

		/**
		 * Builds the handler with its public no-argument constructor; returns null when the name
		 * is empty or loading or construction fails, and the error is only logged.
		 */
		private DiscoverDevice getClassInstance(String discoveryHandler) {
			if(StringUtils.isNotEmpty(discoveryHandler))
			{
				try {
					logger.info("creating handler instance for device type "+discoveryHandler);
					Class<?> discoveryClass = Class.forName(discoveryHandler);
					return (DiscoverDevice) discoveryClass.getConstructor().newInstance();
				} catch (Exception ex) {
					logger.error("error creating instance for handler " + discoveryHandler, ex);
				}	
			}
			return null;
		}
	}
	
	// Method to validate the format of the service tag
	private boolean validateSvcTagFormat(String clientIdentifier) throws PatternSyntaxException
	{
		// matches requires the whole tag to fit the pattern, not just part of it.
		Matcher matcher = svctagPattern.matcher(clientIdentifier);
		return matcher.matches();
	}
}
