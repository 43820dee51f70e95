package com.selnenia.pg.skyhawk.business.device;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.credentialmanager.entity.CredentialEntity;
import com.selnenia.pg.skyhawk.business.entity.DeviceAssociation;
import com.selnenia.pg.skyhawk.business.entity.ServerInventory;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.business.networkconfiguration.IPAddressPoolMgr;
import com.selnenia.pg.skyhawk.common.OperationalStatus;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.service.SpectreFaultMsg;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.CredentialDTOAssembler;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.Credential;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.common.protocol.racadm.RacadmBaseCommand;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;

import java.io.StringWriter;
import java.util.Set;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.w3c.dom.Document;

/**
 * Deletes a server from inventory, first undeploying it, resetting its iDRAC to DHCP through the
 * chassis and releasing its pool IP addresses. The task, device and the two step strings are
 * instance state, so one instance serves one delete at a time.
 */
public class ServerDeleteService implements DeviceDeleteService
{

	private final String NETWORK_SERVERIP= "setniccfg -m server-";
	private final String GET_NETWORK_SERVERIP= "getniccfg -m server-";
	/**
	 * Shared by all instances and filled lazily by initialize(); once set, these are never looked
	 * up again.
	 */
	public static ApplicationContext appContext = null;
	
	public static InfrastructureDeviceMgr infrastructureDeviceMgr = null;
	public static IPAddressPoolMgr ipPoolMgr = null;
	
	/**
	 * The last iDRAC property being changed, kept so the non-force failure path can log which
	 * setting was in progress.
	 */
	private String sProperty = "", sValue = "";
	private static final Logger log = Logger.getLogger(ServerDeleteService.class);
	private SpectreBaseSubTask task = null;
	private Device device = null;
	
	@Override
	public void setTask(SpectreBaseSubTask task, Device device) {
		this.task = task;
		this.device = device;
		
	}
	
	/**
	 * Task progress is only reported when setTask supplied both a task and a device; otherwise
	 * this does nothing.
	 */
	private void UpdateTaskStep(String ... attribs) {
		if (task != null && device != null)
			task.updateTaskStep(device, attribs);
	}
	
	/**
	 * Add a bForce flag 
	 */
	private boolean bForce=true;
	
	public boolean isbForce() {
		return bForce;
	}
	
	@Override
	public void setbForce(boolean bForce) {
		this.bForce = bForce;
	}

	public ServerDeleteService() {
		initialize();
	}	

	@Override
	public void DeleteDevice(String sGUID) throws Exception 
	{
		log.info("Deleting Server with GUID " + sGUID);
		ServerInventory server = null;
		DeviceAssociation devAssociation = null;
		//first, find the server based on the GUID passed in
		try {
            // A server in a chassis is found through its association, which also supplies the
            // chassis IP, slot and credentials. A server without one is looked up by GUID
            // directly.
            devAssociation = infrastructureDeviceMgr.getDeviceAssociationByDeviceId(sGUID);
			if (devAssociation != null) {
				server = (ServerInventory) devAssociation.getInfrastructureDeviceInventory();
			}
			else {
				server = infrastructureDeviceMgr.getServerByGUID(sGUID);
			}
		} catch (Exception e) {
			log.error("Failed to locate Server ", e);
			throw e;
		}
		
		// An unknown GUID is logged and treated as done rather than failing.
		if (server == null) {
			log.error("Unable to find server with GUID: " + sGUID) ;
			return;
		}
		
		//get the service tag of this server
		String sServiceTag = server.getServiceTag();
		String chassisIP = "";
		String sChassisUserName = "", sChassisPassword = "";
		Integer serverSlot = null;
		String serverSubSlot = "";
		boolean bCertCheck = false;
		
		try
        {
		    //get the chassis to which this server is attached to
            if (devAssociation != null)  {
                chassisIP = devAssociation.getChassisInventory().getManagementIP() ;
                
                //get the slot number and chassis credentials for this server
                serverSlot = devAssociation.getLocationId();
                serverSubSlot = devAssociation.getLocationSubId();
                // A null sub-slot becomes empty so that string concatenation does not put "null"
                // into the racadm command.
                if(serverSubSlot==null) serverSubSlot = "";
                CredentialEntity credEntity = devAssociation.getChassisInventory().getCredential();
                Credential cred = CredentialDTOAssembler.convertPersistenceObjToPresentation(credEntity);
                sChassisUserName = cred.getEntityCredential().getChassisCredential().getUserName();
                sChassisPassword = cred.getEntityCredential().getChassisCredential().getPassword();
                bCertCheck = cred.getEntityCredential().getChassisCredential().isCertCheck();
            }
			
            //If the server is part of a deployment, get the associated DeploymentProfile and Undeploy the server. 
			if (server.getDeploymentProfile() != null) {
				// Undeploy runs before any network reset, and the force flag is passed on so that
				// undeploy honours the same policy.
				ServerUndeployService undeployService =  new ServerUndeployService();
				undeployService.initialize();
				undeployService.setADelete(true);
                /**
                 * Sending the Force delete flag to Undeploy. 
                 */
				undeployService.setbForce(isbForce()); 
				undeployService.undeployServer(server.getDeploymentProfile().getId());
				
			}
			
			/**
			 * If this server has IP addresses assigned from its management network pool, reset the iDRAC to DHCP,
			 * wait until DHCP is reported as enabled and release the assigned IP addresses back to the pool.
			 */
			if (server.getManagementNetwork() != null && server.getManagementNetwork().length() > 0) {
				Set<String> ipAddress = ipPoolMgr.getIPAddressesAssignedToGUID(server.getId(), server.getManagementNetwork());
				if (ipAddress.isEmpty() == false) 
				{
					// Without a chassis association there is no chassis IP, so no racadm command
					// can be sent here.
					if (chassisIP != null && chassisIP.length() > 0) {
						UpdateTaskStep("SERVER_DELETE_DHCP");
						sProperty = "DHCP Server";
						sValue = "set server to DHCP";
						log.info("setting the server " + sServiceTag + " from static to DHCP");
						if(serverSlot!=null) {
							setRacadmChassisSettings(chassisIP, sChassisUserName, sChassisPassword, NETWORK_SERVERIP + serverSlot + serverSubSlot + " -d", bCertCheck);
						}else{
						    // Without a slot the command would lack a number after "server-", so no
						    // command is sent to the chassis.
						    log.warn("No chassis slot known for server " + sServiceTag + "; iDRAC not reset to DHCP");
						}
						log.info("finished setting the server " + sServiceTag + " from static to DHCP");
					}

					// Polls up to 20 times, 15 seconds apart, which is about 5 minutes at most.
					// Each poll that does not show DHCP_Enabled of 1 reissues the DHCP command.
					int count = 0;
					boolean isDHCPEnabled = false;
					// Like the set path above, nothing is polled without a chassis IP or a slot.
					while(isDHCPEnabled==false && count < 20 && chassisIP != null && chassisIP.length() > 0 && serverSlot != null){
						Thread.sleep(15000);
				        String result = setRacadmChassisSettings(chassisIP, sChassisUserName, sChassisPassword, GET_NETWORK_SERVERIP+ serverSlot + serverSubSlot, bCertCheck);
				        // substringBetween returns null when the tag is absent, so a reply without
				        // DHCP_Enabled counts as not enabled and the poll is retried.
				        if("1".equalsIgnoreCase(getValueBetweenTags(result, "<DHCP_Enabled>","</DHCP_Enabled>"))){
				        	isDHCPEnabled = true;
				        }else{
							setRacadmChassisSettings(chassisIP, sChassisUserName, sChassisPassword, NETWORK_SERVERIP + serverSlot + serverSubSlot + " -d", bCertCheck);
							count++;
				        }
					}
					
					//whether DHCP is set or not on the server, release the specific IP address to the associated pool
					ipPoolMgr.releaseIPAddresses(ipAddress, server.getManagementNetwork()); 

				}
			}
			
			/**
			 * This was typical flow, if it comes here without any exceptions then everything else is well, 
			 * so cleanup DB after all cleanup in devices
			 */
			DeleteServerFromDB(devAssociation, server);
		}catch(Exception e) {
            log.error("Exception in ServerDeleteService", e);
			// With force, a device failure still releases IPs, makes one best-effort DHCP reset
			// and deletes from the DB. Only a failure here leaves the server marked ERROR.
			if(bForce) {
				try { 
					/**
					 * Force delete: release the IP addresses assigned to this server, reset the iDRAC to DHCP
					 * and remove the server from the DB.
					 */
					if (server.getManagementNetwork() != null && server.getManagementNetwork().length() > 0) {
						Set<String> ipAddress = ipPoolMgr.getIPAddressesAssignedToGUID(server.getId(), server.getManagementNetwork());
						log.info("setting the server from static to DHCP: ");
						//whether DHCP is set or not on the server, release the specific IP address to the associated pool
						if (ipAddress.isEmpty() == false) {
							ipPoolMgr.releaseIPAddresses(ipAddress, server.getManagementNetwork());
						}
						if(chassisIP != null && chassisIP.length() > 0 && serverSlot != null)  {
							try {
								setRacadmChassisSettings(chassisIP, sChassisUserName, sChassisPassword, NETWORK_SERVERIP + serverSlot + serverSubSlot + " -d", bCertCheck);
							} catch (Exception ex) {
								log.error("Error setting the server from static to DHCP", ex);
							}
						}
					}
					
					/**
					 * No exceptions here, so everything well; 
					 * Now cleanup db after everything on devices
					 */
					DeleteServerFromDB(devAssociation, server);
				}catch(Exception e1) {
					log.error("Exception while force removing Server", e1);
					server.setOperationalState(OperationalStatus.ERROR);
					server.setOperationalDetails("Force Delete Failed: " +e1.getLocalizedMessage());
					
					// For Spectre exceptions, the SOAP fault message is more specific than the
					// exception text, so it replaces the details when it is non-empty.
					if(e1 instanceof RuntimeSpectreException) {
						SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e1));
						if(msg.getFaultInfo()!= null && msg.getFaultInfo().getMessage() != null
		                    && msg.getFaultInfo().getMessage().length() > 0) {
							
							server.setOperationalDetails("ForceDelete Failed: " + msg.getFaultInfo().getMessage());
		                }
					}
					
					infrastructureDeviceMgr.updateServer(server);
				}
			}else{
                // Without force, the server is kept, marked ERROR with the cause, and the error is
                // rethrown as a chassis cleanup failure.
                server.setOperationalState(OperationalStatus.ERROR);
                server.setOperationalDetails("Delete Failed: " + e.getLocalizedMessage());
                
                if(e instanceof RuntimeSpectreException) {
    				        SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
                  if(msg.getFaultInfo()!= null && msg.getFaultInfo().getMessage() != null
                                      && msg.getFaultInfo().getMessage().length() > 0) {
                  server.setOperationalDetails("Delete Failed: " + msg.getFaultInfo().getMessage());
                  }
       	    }
                
                infrastructureDeviceMgr.updateServer(server);
                
                /**
                 * We left the server in a state that is partially undeployed.  Log what was set last
                 */
                String msg = "";
                // This stays empty when no iDRAC step had started, in which case an empty line is
                // logged.
                if(sProperty.length() > 0 && sValue.length() > 0)
                    msg = "Error occurred while setting server idrac parameter " + sProperty + " to value " + sValue ;
                log.error(msg);
                SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_CHASSIS_CLEANUP.getErrorCode(), e.getMessage());
				
			}
		}
		
	
	}
	
	/**
	 * Deleting server and any associated deviceassociation from inventory DB
	 * 
	 * @param devAssociation
	 * @param server
	 */
	private void DeleteServerFromDB(DeviceAssociation devAssociation, ServerInventory server) {
		// The association is deleted before the server it refers to.
		if (devAssociation != null) {
            log.info("Deleting deviceAssociation");
            //first delete the association between this server and the chassis
            infrastructureDeviceMgr.deleteDeviceAssociation(devAssociation);
        }
		
		if (server != null) {
			log.info("Deleting server");
            infrastructureDeviceMgr.deleteDevice(server);
		}
	}
		
    private String getValueBetweenTags(String xmlBlob, String startTag, String endTag) {
    	// Returns null if either tag is missing or xmlBlob is null.
    	String sValue = StringUtils.substringBetween(xmlBlob, startTag, endTag);
    	return sValue;
    }
	
	@Override
	public void initialize()  
	{
		// Resolves Spring beans once per JVM into the static fields. A missing bean id fails here,
		// in the constructor.
		if (appContext == null) {
			log.info("Initializing Server Delete Service ");
			appContext = SpringUtil.getApplicationContext();
		}
		if (infrastructureDeviceMgr == null) 
			infrastructureDeviceMgr = (InfrastructureDeviceMgr)appContext.getBean("infraServiceMgr");
		if (ipPoolMgr == null) 
			ipPoolMgr = (IPAddressPoolMgr)appContext.getBean("ipAddressPoolManager");
		
	}	
	
	/**
	 * 
	 * @param 	deviceIP	
	 * @param	userName
	 * @param	Password
	 * @param	cmd racadm command to be executed
	 * @param	bCertCheck
	 * @return 	return the original string formatted in an indented manner 
	 * @throws 	Exception
	 */
    public String setRacadmChassisSettings(String deviceIP,
                                           String userName,
                                           String Password,
                                           String cmd, boolean bCertCheck)
        throws Exception
    {
    	String cmdStr = null;

    	Document doc = getRacadmCommand(deviceIP, userName, Password, cmd, bCertCheck); 

    	// next two lines are to format the returning string
    	TransformerFactory transfac = TransformerFactory.newInstance();
    	Transformer trans = transfac.newTransformer();
    	trans.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
    	trans.setOutputProperty(OutputKeys.INDENT, "yes");
     

    	StringWriter sw = new StringWriter();
    	StreamResult result1 = new StreamResult(sw);
    	DOMSource source = new DOMSource(doc);
    	trans.transform(source, result1);
    	cmdStr = sw.toString();
    	return cmdStr;
    }	
    
    private Document getRacadmCommand(String chassisIP,
                                      String chassisUserName,
                                      String chassisPassword,
                                      String command, boolean check)
        throws Exception
    {
        RacadmBaseCommand racadm = new RacadmBaseCommand(chassisIP, chassisUserName, chassisPassword, check);
        Document doc = racadm.sendRacadmCommand(command);
        return doc;
    }

}
