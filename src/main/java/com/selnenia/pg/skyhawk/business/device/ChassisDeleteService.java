/*
 * Removes a chassis from management: it looks the chassis up by GUID, refuses when devices are
 * still attached, and otherwise uses the stored chassis credential to send racadm commands that
 * clear alert, trap and SMTP settings and move the chassis to DHCP, then releases its pool
 * addresses and deletes its record. The managers are static and resolved from Spring by
 * initialize, which the constructor runs. setTask only feeds progress steps. On failure bForce
 * chooses between deleting anyway and marking the chassis as errored, and the error is raised
 * again in both cases.
 */
package com.selnenia.pg.skyhawk.business.device;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.credentialmanager.CredentialMgr;
import com.selnenia.pg.skyhawk.business.credentialmanager.entity.CredentialEntity;
import com.selnenia.pg.skyhawk.business.entity.ChassisInventory;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.business.networkconfiguration.IPAddressPoolMgr;
import com.selnenia.pg.skyhawk.common.OperationalStatus;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.CredentialDTOAssembler;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.Credential;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.common.protocol.racadm.RacadmBaseCommand;

import java.io.StringWriter;
import java.util.Set;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.w3c.dom.Document;

public class ChassisDeleteService implements DeviceDeleteService{

	private static final Logger log = Logger.getLogger(ChassisDeleteService.class);
	/**
	 * Static, so shared by all instances; initialize fills each one only while it is still null.
	 */
	public static ApplicationContext appContext=null;
	public static InfrastructureDeviceMgr infrastructureDeviceMgr=null;
	public static IPAddressPoolMgr ipPoolMgr=null;
	private static CredentialMgr credMgr=null;
	/**
	 * Enable commands end in "-i " so the slot number is appended directly, e.g. slot 3 gives
	 * "config -g cfgEmailAlert -o cfgEmailAlertEnable 0 -i 3".
	 */
	private final String MONITOR_CLEAN_INDEX = "config -g cfgEmailAlert -o cfgEmailAlertEnable 0 -i " ;
	
	/**
	 * Value-setting commands get an empty quoted value appended, plus " -i n" for per-slot
	 * settings, which clears the stored value.
	 */
	private final String MONITOR_DESTINATION_EMAIL = "config -g cfgEmailAlert -o cfgEmailAlertAddress " ;
	private final String MONITOR_DESTINATION_NAME = "config -g cfgEmailAlert -o cfgEmailAlertEmailName " ;
	private final String MONITOR_SMTP_SERVER = "config -g cfgRemoteHosts -o cfgRhostsSmtpServerIpAddr " ;
	private final String MONITOR_SMTP_EMAIL = "config -g cfgalerting -o cfgalertingsourceemailname " ;
	
	private final String MONITOR_TRAP_CLEANUP_EMAIL_INDEX = "config -g cfgTraps -o cfgTrapsEnable 0 -i " ;
	private final String MONITOR_TRAP_DESTINATION_IPADDRESS = "config -g cfgTraps -o cfgTrapsAlertDestIPAddr " ;
	private final String MONITOR_TRAP_COMMUNITY_STRING = "config -g cfgTraps -o cfgTrapsCommunityName " ;
	private final String NETWORK_CHASSISIP = "setniccfg -d";
	/**
	 * Name and value of the setting being sent, kept so the failure path can say which step
	 * failed.
	 */
	private String sProperty = "";
	private String sValue = "";
	/**
	 * Defaults to true: after a failure the chassis is still released and deleted unless a caller
	 * turns this off.
	 */
	private boolean bForce=true;
	
	public boolean isbForce() {
		return bForce;
	}

	@Override
	public void setbForce(boolean bForce) {
		this.bForce = bForce;
	}

	
	public ChassisDeleteService()
	{					
		initialize();
	}
	
	private SpectreBaseSubTask task = null;
	private Device device = null;
	
	@Override
	public void setTask( SpectreBaseSubTask task , Device device)
	{
		this.task = task;
		this.device = device;
	}
	
	/**
	 * Progress is reported only after setTask has supplied both a task and a device; otherwise
	 * this does nothing.
	 */
	private void UpdateTaskStep( String ... attribs )
	{
		if ( task != null && device != null)
		{
			task.updateTaskStep(device, attribs);	
		}
	}
	
	
	@Override
	public void DeleteDevice(String DeviceGUID) throws  Exception
	{		
		log.info("Deleting Chassis with GUID " + DeviceGUID);
		ChassisInventory chassis = null;
		
		// An unknown GUID is not an error: the method returns without doing anything.
		chassis = infrastructureDeviceMgr.getChassisByGUID(DeviceGUID);
		
		if ( chassis == null )
			return;
		
	    // This check sits before the try block, so bForce does not apply: the chassis is marked
	    // ERROR, saved, and the error raised.
	    if ( chassis.getDeviceAssociationList() != null && chassis.getDeviceAssociationList().size() > 0 )
	    {
	    	chassis.setOperationalState(OperationalStatus.ERROR);
    		chassis.setOperationalDetails("Delete Failed. There are devices attached to this Chassis.");
    		infrastructureDeviceMgr.updateChassis(chassis);
    		SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_CHASSIS_CLEANUP.getErrorCode(), "Delete Failed. There are devices attached to this Chassis.");
	    }
	    
		try 
		{ 
			// Without a credential no commands can be sent, so the chassis goes straight to
			// deletion and its pool addresses are left as they are.
			if ( chassis.getCredential() != null )
		    {
				String deviceIP = chassis.getManagementIP();
				Credential cred = null;
				// Converts the credential entity to the presentation model to read the chassis
				// user name, password and certificate-check flag.
				CredentialEntity credEntity = credMgr.getCredential( chassis.getCredential().getId());
				cred = CredentialDTOAssembler.convertPersistenceObjToPresentation( credEntity );
				String sUserName = cred.getEntityCredential().getChassisCredential().getUserName();
				String sPassword = cred.getEntityCredential().getChassisCredential().getPassword();
				boolean bCertCheck = cred.getEntityCredential().getChassisCredential().isCertCheck();
				
				// Alert settings are cleared only for a chassis that has been onboarded.
				if ( chassis.isOnboarded())
				{
					UpdateTaskStep("CHASSIS_DELETE_EMAIL");
				
					// Monitoring for Email
					for(int i=1;i<=4;i++)
					{
						// Each of alert slots 1 to 4 is disabled, then its address and name are
						// cleared; sProperty and sValue are set before each command so a failure
						// names that step.
						log.info("setting MonitorEmailIndex cleanup: " + i);
						sProperty = "Monitoring Email Index cleanup";
						sValue = "" + i; 
						setRacadmChassisSettings(deviceIP,sUserName,sPassword,MONITOR_CLEAN_INDEX +i, bCertCheck);
						
						//Setting the Email Destination -- cleanup
						log.info("setting MonitorDestinationEmailCleanup: " + i);
						sProperty = "Monitoring Destination Email cleanup";
						sValue = "" + i; 
						// For slot 1 this sends: config -g cfgEmailAlert -o cfgEmailAlertAddress
						// "" -i 1.
						setRacadmChassisSettings(deviceIP,sUserName,sPassword,MONITOR_DESTINATION_EMAIL +'"' +'"'+" -i " +i, bCertCheck);
						
						//Setting the Email Name -- cleanup
						log.info("setting MonitorDestinationNameCleanup: " + i);
						sProperty = "Monitoring Destination Name cleanup";
						sValue = "" + i; 
						setRacadmChassisSettings(deviceIP,sUserName,sPassword,MONITOR_DESTINATION_NAME +'"' +'"'+" -i " +i, bCertCheck);
						
					}
				
					///////////////////////////
					// monitoring for trap 
				
					UpdateTaskStep("CHASSIS_DELETE_TRAP");
					
					// Trap slots 1 through 4: each trap is disabled and its destination and
					// community string cleared.
					for(int i=1;i<=4;i++)
					{
						log.info("setting MonitorTrapIndexcleanup: " + i);
						sProperty = "Monitoring Trap Index cleanup";
						sValue = "" + i; 
						setRacadmChassisSettings(deviceIP,sUserName,sPassword,MONITOR_TRAP_CLEANUP_EMAIL_INDEX +i, bCertCheck);
					
						//Setting the Trap Destination IP Address -- cleanup
						log.info("setting MonitorTrapDestinationIPaddressCleanup: " + i);
						sProperty = "Monitoring Trap Destiationcleanup";
						sValue = "" + i; 
						setRacadmChassisSettings(deviceIP,sUserName,sPassword,MONITOR_TRAP_DESTINATION_IPADDRESS + '"' +'"'+ " -i " + i, bCertCheck);
					
						//Setting the  SNMP Community String -- cleanup
						log.info("setting MonitorTrapCommunityStringCleanup: " + i);
						sProperty = "Monitoring Trap Community String cleanup";
						sValue = "" + i; 
						setRacadmChassisSettings(deviceIP,sUserName,sPassword,MONITOR_TRAP_COMMUNITY_STRING + '"' +'"' + " -i " +i, bCertCheck);
					}
					
					//Setting the  SMTP Server -- cleanup
					sProperty = "SMTP Server setting to remove chassis";
					sValue = "clean up Chassis";
					log.info("removing SMTP Server: ");
					setRacadmChassisSettings(deviceIP,sUserName,sPassword,MONITOR_SMTP_SERVER + '"' +'"', bCertCheck);
				
					//Setting the  SMTP Email -- cleanup
					sProperty = "SMTP Email";
					sValue = "clean up SMTP Email";
					log.info("removing SMTP Email: ");
					setRacadmChassisSettings(deviceIP,sUserName,sPassword,MONITOR_SMTP_EMAIL + '"' +'"',bCertCheck);
				}
			
				// Addresses are handed back only for a chassis with a management network and at
				// least one pool address assigned to its id.
				if(chassis.getManagementNetwork() != null && chassis.getManagementNetwork().length() > 0)
				{
					Set<String> ipAddress = ipPoolMgr.getIPAddressesAssignedToGUID(chassis.getId(), chassis.getManagementNetwork());
					if(!ipAddress.isEmpty())
					{
						UpdateTaskStep("CHASSIS_DELETE_DHCP");
						sProperty = "DHCP Chassis";
						sValue = "set chassis to DHCP";
						log.info("setting the chassis from static to DHCP: ");
						// The static address is released only after the chassis has been moved to
						// DHCP and stops answering at it.
						setRacadmChassisSettings(deviceIP,sUserName,sPassword,NETWORK_CHASSISIP, bCertCheck);
					
						// poll until the chassis no longer answers at its old static address
						log.info("after setting the chassis from static to DHCP: ");
						boolean isDHCPEnabled = false;
						int count = 0;
					    // Polls up to 20 times, 15 seconds apart (about 5 minutes), with
					    // getsysinfo at the old address; the first exception counts as the chassis
					    // having left it. If it keeps answering, the addresses stay assigned in
					    // the pool, yet the record is still deleted below.
					    while(!isDHCPEnabled && count < 20){
					    	try{
					    		Thread.sleep(15000);
					    		setRacadmChassisSettings(deviceIP,sUserName,sPassword,"getsysinfo", bCertCheck);
					    		
					    	}catch(Exception e){
					    		isDHCPEnabled = true;
					    	}
					    	count++;
					    }
						if(isDHCPEnabled)
							ipPoolMgr.releaseIPAddresses(ipAddress, chassis.getManagementNetwork());
					}
				}
		    }
			DeleteChassisFromDB(chassis);
		}
		catch(Exception e) 
		{
			// Forced removal skips the DHCP switch and polling, releases any assigned addresses
			// and deletes the record; a failure here is only logged.
			if(bForce)
			{
				try
				{
					if ( chassis.getManagementNetwork() != null && chassis.getManagementNetwork().length() > 0)
				    {
						Set<String> ipAddress = ipPoolMgr.getIPAddressesAssignedToGUID(chassis.getId(), chassis.getManagementNetwork());
						if ( !ipAddress.isEmpty())
						{
							ipPoolMgr.releaseIPAddresses(ipAddress, chassis.getManagementNetwork());
						}
				    }
					DeleteChassisFromDB(chassis);
				}
				catch(Exception e1)
				{
					log.error("Exception while force removing chassis:",e1);
				}
			}
			else
			{
				chassis.setOperationalState(OperationalStatus.ERROR);
				chassis.setOperationalDetails("Delete Failed");
				infrastructureDeviceMgr.updateChassis(chassis);
			}
			String msg = "";
			// Names the failing setting only when both parts are non-empty; otherwise an empty
			// message is logged. The exception raised below carries the original message.
			if(sProperty.length() > 0 && sValue.length() > 0)
				msg = "Error occurred while setting chassis parameter "  + sProperty + " to value " + sValue;
			log.error(msg);
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_CHASSIS_CLEANUP.getErrorCode(), e.getMessage());
		}
	}
	
	private void DeleteChassisFromDB(ChassisInventory c)
	{
		infrastructureDeviceMgr.deleteDevice(c);
		
	}

	
	/**
	 * Runs from the constructor; the infraServiceMgr, credentialManager and ipAddressPoolManager
	 * beans are looked up only while their static field is null, so later instances reuse them.
	 */
	@Override
	public void initialize()
	{
		log.info("Initializing Chassis Delete Service ");
		if (appContext == null) {
			appContext = SpringUtil.getApplicationContext();
		}
		
		if(infrastructureDeviceMgr==null){
			infrastructureDeviceMgr = (InfrastructureDeviceMgr)appContext.getBean("infraServiceMgr");
		}
		if(credMgr==null){
			credMgr = (CredentialMgr)appContext.getBean("credentialManager");
		}
		if(ipPoolMgr==null){
			ipPoolMgr = (IPAddressPoolMgr)appContext.getBean("ipAddressPoolManager");
		}

	}
	
	/**
	 * Sends one racadm command and serializes the XML response to an indented string without
	 * declaration. Callers in this class ignore the returned text and detect failure only through
	 * thrown exceptions.
	 */
	public String  setRacadmChassisSettings(String deviceIP, String userName,String Password,String cmd, boolean bCertCheck)  throws Exception
	{
		String  cmdStr = null; 
		Document doc=getRacadmCommand(deviceIP,userName, Password,cmd,bCertCheck);
		
		TransformerFactory transfac = TransformerFactory.newInstance();
		Transformer trans = transfac.newTransformer();
        trans.setOutputProperty("omit-xml-declaration", "yes"); 
        trans.setOutputProperty("indent", "yes");

        // Serialize the response document into a string
        StringWriter sw = new StringWriter();
        StreamResult result1 = new StreamResult(sw);

        DOMSource source = new DOMSource(doc);
        trans.transform(source, result1);
        cmdStr = sw.toString();
			
        return cmdStr;
	}

	
	private Document getRacadmCommand(String chassisIP,String chassisUserName, String chassisPassword, String command, boolean check) throws Exception {
		
		Document doc=null;
		// A new RacadmBaseCommand is built for every command with the chassis address, credentials
		// and certificate-check flag.
		RacadmBaseCommand racadm = new RacadmBaseCommand(chassisIP, chassisUserName, chassisPassword, check);
		doc = racadm.sendRacadmCommand(command);
			
		return doc;
	}


	
}
