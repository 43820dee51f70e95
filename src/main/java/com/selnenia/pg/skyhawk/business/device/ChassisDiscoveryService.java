/*
 * Onboards a chassis and brings its CMC firmware up to the required version over racadm.
 * discoverChassis reads the chassis view to get its service tag, then creates or resets the
 * matching database record. It then calls chassisFirmwareUpdate and finally runs a
 * ChassisInventoryService inventory. The firmware path reads getsysinfo output, builds one
 * fwupdate command from the first .cmc file in the appliance tftpboot folder, polls fwupdate
 * status, then re-reads getsysinfo until the version is accepted. Spring collaborators and the
 * loaded firmware versions are static and shared by all instances; setTask and setsCredentialGUID
 * must be called before discovery for progress steps and the credential link to take effect.
 */
package com.selnenia.pg.skyhawk.business.device;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.credentialmanager.CredentialMgr;
import com.selnenia.pg.skyhawk.business.credentialmanager.entity.CredentialEntity;
import com.selnenia.pg.skyhawk.business.entity.ChassisInventory;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.common.HealthIndicators;
import com.selnenia.pg.skyhawk.common.OperationalStatus;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.service.SpectreFaultMsg;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.tetris.common.protocol.command.cmc.EnumModularChassisViewCmd;
import com.selnenia.pg.tetris.common.protocol.command.cmc.entity.ModularChassisViewEntity;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.common.protocol.racadm.RacadmBaseCommand;
import com.selnenia.pg.tetris.commons.exception.CommonErrEnum;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.spectre.commons.utilities.VersionsUtility;
import com.selnenia.pg.spectre.commons.utilities.entity.FirmwareVersions;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.io.File;
import java.io.StringWriter;
import java.net.SocketException;
import java.util.Date;
import java.util.concurrent.Semaphore;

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
 * Discovers chassis and updates their CMC firmware when needed.
 * <br> 
 * 
 */
public class ChassisDiscoveryService 
{
	/**
	 * Together with device, this drives UpdateTaskStep; while either is null, progress steps are
	 * silently dropped.
	 */
	private SpectreBaseSubTask task = null;
	private Device device = null;
	/**
	 * These collaborators are static, so the first initialize call in the JVM fills them for every
	 * later instance.
	 */
	private static ApplicationContext appContext = null;
	private static InfrastructureDeviceMgr infrastructureDeviceMgr = null;
	private static CredentialMgr credMgr = null;
	private static final Logger log = Logger.getLogger(ChassisDiscoveryService.class);
	/**
	 * The -d output is serialized to XML, and getValue reads the Primary_CMC_Version and
	 * Standby_CMC_Version elements from it.
	 */
	private static final String GETSYSINFO_CMD = "getsysinfo -d";
	private static final String GETVERSION_CMD = "getversion -m cmc-1 -m cmc-2";	
	public static final String START_PRIMARY_CMC_VER_TAG = "<Primary_CMC_Version>";
	public static final String END_PRIMARY_CMC_VER_TAG = "</Primary_CMC_Version>";
	public static final String START_PRIMARY_CMC_LOCATION_TAG = "<Primary_CMC_Location>";
	public static final String END_PRIMARY_CMC_LOCATION_TAG = "</Primary_CMC_Location>";
	public static final String START_STANDBY_CMC_VER_TAG = "<Standby_CMC_Version>";
    public static final String END_STANDBY_CMC_VER_TAG = "</Standby_CMC_Version>";
    private static final String FW_UPDATE = "fwupdate -gua "; 
    private static final String FW_UPDATE_STATUS_CHECK = "fwupdate -s";
    /**
     * Bound the firmware loops: up to 4 fwupdate sends, each followed by up to 15 status polls.
     * Waits are 10 seconds after a transfer-in-progress poll and 1 minute after a failure.
     * Validation waits 3 minutes before each of up to 4 getsysinfo reads, and there is a 1 minute
     * pause after success.
     */
    private static int FW_STATUS_RETRIES = 15;
    private static int FW_UPDATE_RETRIES = 4;
    private static int FW_STATUS_SLEEP_TIME_IN_MILLIS = (1000 * 60 * 1); // 1 minute
    private static int FW_UPDATE_SLEEP_TIME_IN_MILLIS = (1000 * 10 * 1); // 10 second
    private static int FW_SUCCESS_DELAY_TIME_IN_MILLIS = (1000 * 60 * 1); // 1 minute
    private static final String FW_FILE_TRANSFER_PROGRESS_MSG = "File transfer in progress";
    private static final String FW_UPDATE_PROGRESS_MSG = "Firmware update in progress";
    private static final String FW_UPDATE_TRANSFER_FAILED_MSG = "File transfer failed";
    private static final String FW_UPDATE_FAILED_MSG = "Firmware update operation failed.";
    /**
     * Resolves to the spectremanager.root system property plus "/tftpboot"; with the property
     * unset the folder is the absolute path "/tftpboot".
     */
    private static final String TFTP_SERVER = System.getProperty("spectremanager.root", "") + "/tftpboot";
	private static final int MAX_FW_UPDATES_IN_PROGRESS = 4;
    /**
     * Fair semaphore with 4 permits; because it is an instance field, it only limits concurrent
     * fwupdate sends made through this same instance.
     */
    private final Semaphore fwUpdatePermit = new Semaphore(MAX_FW_UPDATES_IN_PROGRESS, true);
	/**
	 * Becomes the id of the CredentialEntity attached to a new or re-onboarded chassis; if never
	 * set, that id is null.
	 */
	private String sCredentialGUID = null;
	private static ProvisionRepository spectreProvisionRepository = null;
	private static FirmwareVersions supportedFirmwares = null;
	/**
	 * Used as the required CMC version until initialize replaces it with the version loaded from
	 * the provision repository.
	 */
	private String supportedVersion = "4.2";
	private boolean isFirmwareUpdate = false;
	
	
	public ChassisDiscoveryService( )	
	{
		// Done in the constructor so the static managers are ready before any discovery or
		// firmware call.
		initialize();
	}
	
	public void discoverChassis(String deviceIP, String sUserName, String sPwd, boolean bCertCheck ) throws Exception
	{
		log.info("Discovering chassis with IP: " + deviceIP);
		String sChassisServiceTag = "";		
		ChassisInventory chassisFromDB = null;
		try{
			// Reads the chassis view over the given credentials; any failure here lands in the
			// catch with chassisFromDB still null, so no record is marked as failed.
			EnumModularChassisViewCmd chassisView = new EnumModularChassisViewCmd( deviceIP, sUserName, sPwd, bCertCheck);
			ModularChassisViewEntity chassisViewEntity = chassisView.execute();		
			
			sChassisServiceTag = chassisViewEntity.getServiceTag();
			log.info("Discovery chassis with serviceTag: " + sChassisServiceTag);	
			
			// The service tag from the live chassis is the lookup key, so a chassis whose IP has
			// changed still matches its existing record.
			chassisFromDB = infrastructureDeviceMgr.getChassisFromDBByServiceTag( sChassisServiceTag );
			if ( chassisFromDB == null )
			{
				//create chassis
				chassisFromDB = new ChassisInventory();
				// A new record starts as pending discovery with unknown health, and the discovery
				// time is taken as a UTC date.
				chassisFromDB.setOperationalState(OperationalStatus.PENDING_DISCOVERY);
				Date creationDate = SpectreUtils.getUTCDate();
				chassisFromDB.setDiscoveryTime(creationDate);
				chassisFromDB.setDevice(DeviceType.CHASSIS);
				chassisFromDB.setManagementIP(deviceIP);
				chassisFromDB.setServiceTag(sChassisServiceTag);
				chassisFromDB.setHealth(HealthIndicators.UNKNOWN);
				
				CredentialEntity credEntityTemplate =  new CredentialEntity();
				credEntityTemplate.setId(sCredentialGUID);
				chassisFromDB.setCredential(credEntityTemplate);
				
				
				
				infrastructureDeviceMgr.createChassis( chassisFromDB );
			}
			else
			{
				//re-onboard the chassis
				if( !chassisFromDB.isOnboarded() )
				{
					//re-onboard is attempted allow update
					
					// set credential to the new one set by user
					CredentialEntity credEntityTemplate =  new CredentialEntity();
					credEntityTemplate.setId(sCredentialGUID);
					chassisFromDB.setCredential(credEntityTemplate);
				    
					//reset the operational state
					chassisFromDB.setOperationalState(OperationalStatus.PENDING_DISCOVERY);
					chassisFromDB.setOperationalDetails("");
					
					infrastructureDeviceMgr.updateChassis(chassisFromDB);
				}
				else
				{
					// chassis is already there throw an exception
					chassisFromDB = null;
					SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_REONBOARDING_NOT_ALLOWED.getErrorCode(), sChassisServiceTag );
				}
			}		
			// Firmware is brought to the required level before inventory, so the inventory reads
			// the chassis after any update.
			chassisFirmwareUpdate(deviceIP, sUserName,sPwd,bCertCheck);
			
			ChassisInventoryService invService = new ChassisInventoryService();
			invService.setTask(task, device);
			invService.InventoryByIP(chassisFromDB, deviceIP, sUserName, sPwd, bCertCheck, false);
			
		}catch( Exception e )
		{
			log.error("Error in discovery",e);
			
			String sErrorMsg = "";
			// For spectre exceptions, the user-facing text is the fault message plus its details,
			// unless the fault ID is the unknown-exception code.
			if(  e instanceof RuntimeSpectreException )
			{
				SpectreFaultMsg msg = new SpectreFaultMsg( null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e) );
				if(  msg.getFaultInfo() != null )
				{
					if (msg.getFaultInfo().getID() != CommonErrEnum.UnknownException.toInt())
					{
						if( msg.getFaultInfo().getMessage() != null )
						{
							sErrorMsg = msg.getFaultInfo().getMessage();
							sErrorMsg += " " +  msg.getFaultInfo().getDetails();							
						}
					}
				}
			}			
			// Otherwise it falls back to the exception's own message, which may itself be null.
			if( sErrorMsg == null || sErrorMsg.length() == 0 )
			{
				sErrorMsg = e.getMessage();
			}
			
			// The error state is only written to a record that has a non-empty id, meaning one
			// that was found or created before the failure.
			if( chassisFromDB != null && chassisFromDB.getId() != null && chassisFromDB.getId().length() > 0  )
			{
				chassisFromDB.setOperationalState(OperationalStatus.ONBOARDING_ERROR);
				chassisFromDB.setOperationalDetails( sErrorMsg );				
				infrastructureDeviceMgr.updateChassis(chassisFromDB);
			}
			
			// The original exception is rethrown after recording, so callers still see the
			// failure.
			throw e;
		}
	}
	
    /*
     * Method to update the task step.
     */
    private void UpdateTaskStep(String... attribs) 
    {
	// Both must be set through setTask; without them, progress reporting is a no-op and the
	// firmware logic runs the same.
	if (task!=null && device!=null) 
	{
	    task.updateTaskStep(device, attribs);
	}
    }
    
    /**
     * Returns the first file in the appliance's tftpboot folder ending in .cmc or .CMC, in listFiles order, which is
     * unspecified. When none is found it raises the not-found error.
     */
    private String getChassisFirmwareUpdateFile() throws SocketException
    {
	// get the firmware available at /tftpboot
	File folder = new File(TFTP_SERVER);
	// listFiles returns null when the folder is missing or unreadable; that case is handled the
	// same as a folder with no .cmc file.
	File[] listOfFiles = folder.listFiles();
	
	String cmcFileName = "";
	
	if (listOfFiles != null)
	{
	    for (File list : listOfFiles) 
	    {
		// Only exact lowercase or uppercase extensions match; a name ending in ".Cmc" is skipped.
		if (list.getName().endsWith(".cmc") || list.getName().endsWith(".CMC"))
		{
		    cmcFileName = list.getName();
		    break;
		}
	    }
	}
	
	// An empty name means no match, which raises the firmware-not-found error with the appliance
	// IP as its argument.
	if ( StringUtils.isEmpty(cmcFileName) )
	{
    	log.error("Firmware is not found on the appliance ");
    	ExceptionUtilities.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_CHASSIS_FIRMWARE_NOT_FOUND.getErrorCode(), 
    		new String[]{Utilities.getApplianceIPAddressOnly() });
	}
	return cmcFileName;
    }
    
    public void chassisFirmwareUpdate( String chassisIP, String chassisUserName, String chassisPassword, boolean check ) throws Exception
    {
	// Default primary CMC name, kept when the parsed tag is empty.
	String cmcPrimary = "CMC-1";
	String cmcPrimaryVersion = null;
	// True when getsysinfo reports a standby version, which decides whether the update command
	// also targets the standby module.
	boolean cmcStandbyExists = false;
	try 
	{
		UpdateTaskStep("CMC_FW_CHECK");
		
	    String cmcGetSysInfoCmd = getCMCRacadmInfoXML( GETSYSINFO_CMD, chassisIP, chassisUserName, chassisPassword,check );	    
	    log.debug("chassisFirmwareUpdate: cmcSysInfoCmd: " +  cmcGetSysInfoCmd);		   
	
	    if( supportedFirmwares != null )
	    {
	    	log.debug("chassisFirmwareUpdate: set supported version to " + supportedVersion );
	    }
	    
	    // Empty getsysinfo output ends the method quietly with CMC_FW_UNKNOWN, without updating
	    // and without throwing.
	    if(!StringUtils.isNotEmpty(cmcGetSysInfoCmd))
	    {
	    	log.warn("chassisFirmwareUpdate: unknown version - not able to update");
	
	    	UpdateTaskStep("CMC_FW_UNKNOWN");
	    	return;
	    }

	    cmcPrimaryVersion = getValue(cmcGetSysInfoCmd, START_PRIMARY_CMC_VER_TAG,END_PRIMARY_CMC_VER_TAG );
	    log.debug("chassisFirmwareUpdate: at " + cmcPrimaryVersion + " required firmware " + supportedVersion);
	    // A true result is treated as meeting the required version, and the method returns with no
	    // update.
	    if( VersionsUtility.validateVersions(supportedVersion, cmcPrimaryVersion) )
	    {
	    	// the firmware is acceptable level 		
	    	UpdateTaskStep("CMC_FW_ACCEPTABLE", cmcPrimaryVersion);
	    	log.debug("chassisFirmwareUpdate: cmc version " + cmcPrimaryVersion + " at acceptable level");
		return;
	    }
	
	    // get secondary cmc
	    String cmcSecondaryVersion = getValue(cmcGetSysInfoCmd, START_STANDBY_CMC_VER_TAG,END_STANDBY_CMC_VER_TAG );
	    // A standby CMC is assumed present exactly when its version element has non-empty text.
	    if( StringUtils.isNotEmpty(cmcSecondaryVersion) )
	    {
	    	log.debug("chassisFirmwareUpdate: cmc secondary version " + cmcSecondaryVersion);
			cmcStandbyExists = true;
	    }
	        
	    
	    // check which firmware is active
	    String cmcPrimaryTag = getValue(cmcGetSysInfoCmd, START_PRIMARY_CMC_VER_TAG,END_PRIMARY_CMC_VER_TAG );
	    // The parsed value replaces "CMC-1" only when non-empty.
	    if( StringUtils.isNotEmpty(cmcPrimaryTag) )
	    {
		log.debug("chassisFirmwareUpdate: primary CMC is " + cmcPrimaryTag);		
		cmcPrimary = cmcPrimaryTag;
	    }
	    else
	    {
	    	log.warn("chassisFirmwareUpdate: primary CMC tag empty, assuming default " + cmcPrimary);
	    }
	   
	    // get the firmware available at /tftpboot
	    String cmcFileName = getChassisFirmwareUpdateFile();
	    // Checked again here; in that case the chassis firmware-update error is raised with the
	    // chassis IP.
	    if( StringUtils.isEmpty(cmcFileName))
	    {
	    	log.error("chassisFirmwareUpdate: Firmware is not found on the appliance");
	        	ExceptionUtilities.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_CHASSIS_FIRMWAREUPDATE_ERROR.getErrorCode(), 
	    		new String[]{chassisIP });
	    }
		
	    //upgrade firmware
	    String fwCommand = FW_UPDATE + Utilities.getApplianceIPAddressOnly().trim() + " -d " + cmcFileName.trim() + " -m " + "cmc-active";
	    
	    // always update the standby if it exists
	    if( cmcStandbyExists )
	    {
		// One command then covers both modules. For example, with file fw.cmc it becomes "fwupdate
		// -gua " plus the appliance IP, then " -d fw.cmc -m cmc-active -m cmc-standby".
		fwCommand += " -m " + "cmc-standby";
		log.debug("chassisFirmwareUpdate: updating both active and standby");
		UpdateTaskStep("CMC_FW_UPDATE_BOTH", supportedVersion);		
	    }
	    else
	    {
		UpdateTaskStep("CMC_FW_UPDATE", supportedVersion);
	    }
	
	    log.debug("chassisFirmwareUpdate: " + fwCommand);
	    //start the update
	    boolean isFwUpgradeStatus = false;
	    // Holds the last status output, which is logged if the update never reaches a success
	    // state.
	    String fwUpdateStatus = "";
	
	    // Set to true before the first pass; each send clears it, and only a failure message seen
	    // after a transfer-in-progress message sets it again.
	    boolean retry = true;
	
	    // The send loop stops after 4 attempts, on success, or after a poll round that ends
	    // without a failure message. If all 15 polls show no terminal message, retry stays false
	    // and no resend happens.
	    for( int j = 0; j < FW_UPDATE_RETRIES && !isFwUpgradeStatus && retry; j++ )
	    {
		// limit the active fw update that happen at a given time 
	    try 
	    {
	    	// The send is held under the permit, but polling runs after the permit is released.
	    	fwUpdatePermit.acquireUninterruptibly();
	        	
			String cmcBlob1 = getCMCRacadmInfoXML( fwCommand, chassisIP, chassisUserName, chassisPassword,check );
			log.debug("chassisFirmwareUpdate fwupdate " + j + " blob: "  + cmcBlob1);
	    }
	    finally
	    {
	    	fwUpdatePermit.release();
	    }
            	
            	retry = false;
		
                boolean started = false;
                //check for status
                for (int i = 0; i < FW_STATUS_RETRIES; i++) 
                {
                	// A polling exception is taken as a sign the transfer has finished, so it
                	// counts as success and moves on to version validation.
                	try
                	{
                		fwUpdateStatus = getCMCRacadmInfoXML(FW_UPDATE_STATUS_CHECK, chassisIP, chassisUserName, chassisPassword, check);
                	}
                	catch( RuntimeException re ) 
                	{
                	    log.warn("Problem issuing racadm status command - ignoring", re);
                	    UpdateTaskStep("CMC_FW_FILE_TRANSFERED");
			    isFwUpgradeStatus = true;
                	    break;
                	}

                	log.debug("chassisFirmwareUpdate status check blob " + i + ": "  + fwUpdateStatus);

                    
                    // Marks the transfer as started; failure messages are acted on only after this
                    // has been seen. The 10 second sleep is the only pause between polls, so other
                    // outputs are re-polled at once.
                    if (StringUtils.contains(fwUpdateStatus, FW_FILE_TRANSFER_PROGRESS_MSG)) 
                    {
                		started = true;
                		Thread.sleep(FW_UPDATE_SLEEP_TIME_IN_MILLIS);
                    }
                    
                    // Reaching the update stage counts as success here, because the real check is
                    // the later version read.
                    if (StringUtils.contains(fwUpdateStatus, FW_UPDATE_PROGRESS_MSG)) 
                    {
			// updates take time - make this a success scenario and
			// try to inventory to validate
                    	UpdateTaskStep("CMC_FW_FILE_TRANSFERED");
                	isFwUpgradeStatus = true;
                	break;                	
                    }
                    
                    // A transfer failure after the transfer started waits a minute and leaves the
                    // poll loop, so the outer loop resends the command.
                    if (StringUtils.contains(fwUpdateStatus, FW_UPDATE_TRANSFER_FAILED_MSG) && started) 
                    {
                    	if (i < FW_STATUS_RETRIES)
                    	{
                    		UpdateTaskStep("CMC_FW_FILE_TRANSFER_FAILED");                    		
                    	}
                    	log.debug("chassisFirmwareUpdate: File transfer failed");
                	retry = true;
                    	Thread.sleep(FW_STATUS_SLEEP_TIME_IN_MILLIS);
                	break;
                    }

                    // An update failure after the transfer started is handled like a transfer
                    // failure: a one minute wait, then a resend.
                    if (StringUtils.contains(fwUpdateStatus, FW_UPDATE_FAILED_MSG) && started) 
                    {
                    	if (i < FW_STATUS_RETRIES)
                    	{
                    		UpdateTaskStep("CMC_FW_UPDATE_FAILED");
                    	}
                    	log.debug("chassisFirmwareUpdate: Firmware update failed");
                	retry = true;
                    	Thread.sleep(FW_STATUS_SLEEP_TIME_IN_MILLIS);
                    	break;
                    }
                }
	    }
            	    
	    
	    //validating the CMC firmware version                                         	
	    if (isFwUpgradeStatus) 
	    {
		// Each check waits 3 minutes first, so confirming the new version can take up to 12
		// minutes.
		for (int i = 0; i < FW_UPDATE_RETRIES; i++) 
		{
		    Thread.sleep(3 * FW_STATUS_SLEEP_TIME_IN_MILLIS);
		    try 
		    {
			// A SocketException while the CMC restarts only costs one check; any other exception
			// goes to the outer catch.
			String cmcSysInfoCmd = getCMCRacadmInfoXML( GETSYSINFO_CMD, chassisIP, chassisUserName, chassisPassword, check);        	
			if( StringUtils.isNotEmpty(cmcSysInfoCmd) )
			{
			    String cmcVersion = getValue(cmcSysInfoCmd, START_PRIMARY_CMC_VER_TAG,END_PRIMARY_CMC_VER_TAG );		    	    
			    // The same version test as the initial check decides success.
			    if( VersionsUtility.validateVersions(supportedVersion, cmcVersion))
			    {
				isFirmwareUpdate = true;
				break;
			    }
			}
		    } 
		    catch (SocketException se) 
		    {
			log.warn("Caught SocketException: CMC still rebooting? ", se);
		    }
		}
	    } 
	    else 
	    {
		log.error("Error updating the firmware " + fwUpdateStatus);
	    }
	
	    // Either the update never reached a success state or the version was still not accepted
	    // after every check; both raise the firmware-update error for this chassis IP.
	    if (!isFirmwareUpdate) 
	    {
		log.error("Error during firmware update ");		
		ExceptionUtilities.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_CHASSIS_FIRMWAREUPDATE_ERROR.getErrorCode(), 
			new String[]{chassisIP });
	    }
	    
	    // Waits one more minute after a confirmed version before reporting CMC_FW_UPDATED.
	    Thread.sleep(FW_SUCCESS_DELAY_TIME_IN_MILLIS);
	    UpdateTaskStep("CMC_FW_UPDATED");

	    // The user-facing success entry carries the version read before the update and the target
	    // version.
	    FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(
	        		FriendlyLogMessage.Severity.INFORMATION, 
	        		FriendlyLogMessage.Category.INFRASTRUCTURE_HARDWARE_CONF,
	        		chassisUserName,
	        		new String[]{"DV_CHASSIS_FIRMWARE_SUCCESS",  cmcPrimaryVersion, supportedVersion, chassisIP});
	        
	        // Logged at the user-facing success level rather than as a plain info entry.
	        log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

	    
	} 
	catch (Exception e) 
	{
		// Every failure, including the thrown firmware-update error, also logs a user-facing
		// warning with the starting and target versions.
		log.error("problem executing racadm command",e);
		
		FriendlyLogMessage logmsg = FriendlyLogMessage.createLogMessage(
				FriendlyLogMessage.Severity.WARNING, 
				FriendlyLogMessage.Category.INFRASTRUCTURE_HARDWARE_CONF, 
				chassisUserName, 
				new String[]{"DV_CHASSIS_FIRMWARE_FAILURE", cmcPrimaryVersion,  supportedVersion, chassisIP});
		log.log(SpectreLogLevel.USER_FACING_WARNING, logmsg);
		
		String sErrorMsg = "";
		// Builds the same fault-derived text as discoverChassis: the message plus details unless
		// the ID is unknown-exception, otherwise the exception message.
		if(  e instanceof RuntimeSpectreException )
		{
			SpectreFaultMsg msg = new SpectreFaultMsg( null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e) );
			if(  msg.getFaultInfo() != null )
			{
				if (msg.getFaultInfo().getID() != CommonErrEnum.UnknownException.toInt())
				{
					if( msg.getFaultInfo().getMessage() != null )
					{
						sErrorMsg = msg.getFaultInfo().getMessage();
						sErrorMsg += " " +  msg.getFaultInfo().getDetails();							
					}
				}
			}
		}			
		if( sErrorMsg == null || sErrorMsg.length() == 0 )
		{
			sErrorMsg = e.getMessage();
		}

		
		
		// Spectre exceptions keep their specific error code. Any other exception, such as an
		// interruption during a sleep, is reported as a general operation failure for this chassis
		// IP.
		if( e instanceof RuntimeSpectreException )
		{
			//	rethrow it correct error is thrown
			throw e;
		}
		else
		{
			ExceptionUtilities.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_GEN_OPERATION_FAILED.getErrorCode(), new String[]{chassisIP} );
		}
	}
    }
    
    /**
     * Fills the static collaborators once per JVM. The supported CMC version replaces the "4.2"
     * default on every instance once the firmware versions have been loaded.
     */
    public void initialize()
    {
	// Each collaborator is looked up only while still null, so only the first instance pays for
	// the Spring lookups.
	if( appContext == null )
	{
		appContext = SpringUtil.getApplicationContext();
	}
	
    if ( infrastructureDeviceMgr == null )
	{
		infrastructureDeviceMgr = (InfrastructureDeviceMgr) appContext.getBean("infraServiceMgr");			
	}
    if ( credMgr == null )
	{
		credMgr = (CredentialMgr) appContext.getBean("credentialManager");
	}
    
    if ( spectreProvisionRepository == null )
    {
    	spectreProvisionRepository = (ProvisionRepository) appContext.getBean("provisionPostgresDao");
    }
    
    // The first instance with a repository loads the firmware versions once; later instances copy
    // the CMC version from the cached result.
    if(spectreProvisionRepository != null && supportedFirmwares == null)
    {
    	supportedFirmwares = spectreProvisionRepository.fetchFirmwareVersions();
    	supportedVersion = supportedFirmwares.getCMCFirmwareVersion();
    }
    else if( supportedFirmwares != null )
    {
    	supportedVersion = supportedFirmwares.getCMCFirmwareVersion();
    }

    }
    /**
     * Both values are stored for UpdateTaskStep and passed on to the inventory service in
     * discoverChassis.
     */
    public void setTask( SpectreBaseSubTask task, Device device )
    {
    	this.task = task;
    	this.device = device;
    }

	/**
	 * @param sCredentialGUID the sCredentialGUID to set
	 */
	public void setsCredentialGUID(String sCredentialGUID) {
		// Must be called before discoverChassis, because the id is read when the chassis record is
		// created or re-onboarded.
		this.sCredentialGUID = sCredentialGUID;
	}	
    
	private Document getRacadmCommand(String chassisIP, String  chassisUserName,  String chassisPassword, String command, boolean check ) throws Exception
	{
		// A new racadm connection object is built for every command, so no session is shared
		// between calls.
		RacadmBaseCommand racadm = new RacadmBaseCommand(chassisIP, chassisUserName, chassisPassword, check);  
		Document doc = racadm.sendRacadmCommand( command );
		return doc;
	}
		
	public String getCMCRacadmInfoXML(String sCommand, String chassisIP, String chassisUserName,  String chassisPassword, boolean check) throws Exception
	{
		log.info("Entering getCMCRacadmInfoXML()");
		String cmdStr = null;
		Document doc = getRacadmCommand(chassisIP, chassisUserName,  chassisPassword, sCommand, check);
		
		// A new Transformer is created per call, since a Transformer instance is not meant to be
		// shared across threads.
		TransformerFactory transfac = TransformerFactory.newInstance();
		Transformer trans = transfac.newTransformer();
		// Output has no XML declaration and is indented; getValue then searches this text for the
		// raw start and end tags.
		trans.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
		trans.setOutputProperty(OutputKeys.INDENT, "yes");

		StringWriter sw = new StringWriter();
		StreamResult result1 = new StreamResult(sw);
		DOMSource source = new DOMSource(doc);
		// Writes the whole response document into the StringWriter, whose contents become the
		// returned text.
		trans.transform(source, result1);
		cmdStr = sw.toString(); 
		return cmdStr;
	}
	
	public String getValue(String sXMLBlob, String sStartTag,String sEndTag)
	{
		String sValue = "";
		// Returns the text between the first start tag and the next end tag. For
		// "<Primary_CMC_Version>4.30</Primary_CMC_Version>" the result is "4.30". It is null if
		// either tag is missing or the blob is null.
		sValue = StringUtils.substringBetween(sXMLBlob, sStartTag,sEndTag);
		
		return sValue;
	}

}
