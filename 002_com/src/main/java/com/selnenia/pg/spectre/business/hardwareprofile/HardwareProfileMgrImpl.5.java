package com.selnenia.pg.spectre.business.hardwareprofile;
import com.selnenia.pg.spectre.business.hardwareprofile.entity.HardwareProfile;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidWSManEnumValues;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidWSManMethodEnum;
import com.selnenia.pg.spectre.common.protocol.entity.KeyValuePair;
import com.selnenia.pg.spectre.common.protocol.entity.RaidViewCtrlEntity;
import com.selnenia.pg.spectre.common.protocol.entity.RaidViewPDEntity;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Applies RAID configuration to a destination server, first by cloning the topology stored in a
 * hardware profile, then by falling back to a single RAID1 disk with an optional dedicated hot
 * spare.
 */
public class HardwareProfileMgrImpl implements HardwareProfileMgr {

    private static final Logger log = Logger.getLogger( HardwareProfileMgrImpl.class );

	private boolean handleFailedCloneRaidCfg = false;	
	private int RAID_CREATE_COMMAND_TIME_DELAY = 10000;
	private boolean isSkipRaidConfig = false;

	@Override
	@Transactional( propagation = Propagation.REQUIRED, readOnly = true )
	public String findRaidTopologyDetails(String profileName) {
		
        try
        {
			log.debug( "findRaidTopologyDetails(String profileName):" + profileName );
			// Validate the input parameters.
			if( StringUtils.isEmpty( profileName ) || StringUtils.isBlank( profileName ) )
			{
				ExceptionUtilities.handleInvalidArgs( new String[] { "HARDWARE_PROFILE_NAME" } );
			}
			
			String raidDetails = getHardProfileRepository().findRaidTopologyDetail(profileName);
			
			return raidDetails;
        }
        catch( RuntimeSpectreException re )
        {
            throw re;
        }
        catch( Exception ex )
        {
            throw ExceptionUtilities.getSpectreRuntimeException( 267085, ex );
        }
        
		
	}

    /**
     * Rejects a null profile, a null session, or a session whose IP, user name, password or
     * resource URI is null or only whitespace. Each case throws a distinct error code.
     */
    private void validateInputsForRaid( HardwareProfile sourceHardwareProfile, SessionDetail destServerSession )
    {
        log.info("inside validateInputsForRaid");
    	if ( sourceHardwareProfile == null)
    	{    		
            throw ExceptionUtilities.getSpectreRuntimeException( 267087 );
    	}
    	if (destServerSession == null ) 
    	{
            throw ExceptionUtilities.getSpectreRuntimeException( 267088 );
    		
    	}
		if (destServerSession.getIpAddress() == null || destServerSession.getIpAddress().trim().equals("") ||
				destServerSession.getUserName() == null || destServerSession.getUserName().trim().equals("") ||
				destServerSession.getPassword() == null || destServerSession.getPassword().trim().equals("") ||
				destServerSession.getResourceURI() == null || destServerSession.getResourceURI().trim().equals(""))
		{
            throw ExceptionUtilities.getSpectreRuntimeException( 267089 );		    
		}

    }
	
	@Override
	public String performRaidConfiguration(HardwareProfile sourceHardwareProfile, SessionDetail destServerSession) {

		try
		{
			StringBuilder raidMessages = new StringBuilder();

			log.info("Inside performRaidConfiguration");

			String raidXml = "";
	    	// The flags are instance fields, so they are reset at the start of every call.
	    	// Otherwise a value left by an earlier call would carry over.
	    	handleFailedCloneRaidCfg = false; 
			isSkipRaidConfig = false;
	    	
			validateInputsForRaid(  sourceHardwareProfile,  destServerSession);
	    	    	    	
	    	handleCompareServiceTag(destServerSession);
	    	
			log.info("performRaidConfiguration::Starting with clone Raid configuration");
	    	if (sourceHardwareProfile.getName()== null || sourceHardwareProfile.getName().trim().equals("")){

	    		   log.info("performRaidConfiguration failed as one of source profile was null or name not present");
	    	    	throw ExceptionUtilities.getSpectreRuntimeException( 267091 );
	    			
	    		}
	    	
	        raidXml = findRaidTopologyDetails(sourceHardwareProfile.getName());
	         
	        if(raidXml == null || raidXml.trim().equals("")){
	        	
	        	   log.info("performRaidConfiguration failed.");
	        	   throw ExceptionUtilities.getSpectreRuntimeException( 267090, sourceHardwareProfile.getName() );
	        			
	        }
	       
			if (log.isDebugEnabled()) {
				log.debug("performRaidConfiguration::Starting with clone Raid :: raidxml "  + raidXml.toString());
			}
			
			// Results are appended into raidMessages, and that text is the return value on
			// success.
			performReferenceRaidv2Configuration(raidXml, destServerSession, raidMessages);
			
			return raidMessages.toString();
			
		}
		catch( RuntimeSpectreException se )
		{
			String msg = null;
			if( destServerSession != null && destServerSession.getIpAddress() != null ) 
			{
				msg = FriendlyLogMessage.createLogMessage( "RAID_CONFIGURATION_FAILED_WITH_ERROR_WITH_IP", new String[] { SpectreSoapFaultFactory.getInstance().createFaultInstance(se).getMessage() , destServerSession.getIpAddress() } );
			}
			else
			{
				msg = FriendlyLogMessage.createLogMessage( "RAID_CONFIGURATION_FAILED_WITH_ERROR", new String[] { SpectreSoapFaultFactory.getInstance().createFaultInstance(se).getMessage() } );
			}
			log.log( SpectreLogLevel.USER_FACING_ERROR, msg );

			
			// msg is always set by one of the two branches above, so toString() here has a value.
			log.debug("performRaidConfiguration : CloneRaidConfig : RunTimeSpectreException message = " + msg.toString());
			// fall back to express RAID unless the failed clone is already being handled
			if(! handleFailedCloneRaidCfg){
				log.debug("performRaidConfiguration - CloneRaidConfig - RuntimeSpectreException - first handleFailedCloneRaidConfig ");
                log.debug( "se exception : " + se.toString() );
					String returnMessage = handleFailedCloneRaidConfig(destServerSession, sourceHardwareProfile);
						
					log.debug("returnMessage : " + returnMessage);
	 					return returnMessage;
				
			} 
			else{
				log.debug("performRaidConfiguration - CloneRaidConfig - RuntimeSpectreException - not handling the handleFailedCloneRaidConfig ");
				log.debug( "se exception : " + se.toString() );
				throw se;
			}
		}
		catch( Exception e )
		{
			String msg = null;
			if( destServerSession != null && destServerSession.getIpAddress() != null ) 
			{
				msg = FriendlyLogMessage.createLogMessage( "RAID_CONFIGURATION_FAILED_WITH_ERROR_WITH_IP", new String[] { e.getMessage() , destServerSession.getIpAddress() } );
			}
			else
			{
				msg = FriendlyLogMessage.createLogMessage( "RAID_CONFIGURATION_FAILED_WITH_ERROR", new String[] { e.getMessage() } );
			}
			log.log( SpectreLogLevel.USER_FACING_ERROR, msg );

			log.debug("performRaidConfiguration - CloneRaidConfig - Exception2 - " + e.toString());
			// fall back to express RAID unless the failed clone is already being handled
			if(! handleFailedCloneRaidCfg){
				log.debug("performRaidConfiguration - CloneRaidConfig - Exception2 - first handleFailedCloneRaidConfig");

				String returnMessage = handleFailedCloneRaidConfig(destServerSession, sourceHardwareProfile);

				log.debug("returnMessage : " + returnMessage);
 			   return returnMessage;
				
			} else   {
				log.debug("performRaidConfiguration - CloneRaidConfig - Exception2 - not handling the handleFailedCloneRaidConfig");
				log.debug( "e exception : " + e.toString() );
 			  throw ExceptionUtilities.getSpectreRuntimeException( 267027, e, e.getMessage() );
			}



		}
	
}


	/**
	 * Runs express RAID after a failed clone. The profile name is checked again even though the
	 * configuration does not use it. Failures are logged as user-facing errors and rethrown, with
	 * non-Spectre ones wrapped as 267027.
	 */
	private String handleFailedCloneRaidConfig(SessionDetail destServerSession, HardwareProfile sourceHardwareProfile) {
		try{
			log.info("handleFailedCloneRaidConfig::Clone RAID failed.Trying to apply Express RAID now");
			StringBuilder raidExpMessages = new StringBuilder();
			
			if (sourceHardwareProfile.getName()== null || sourceHardwareProfile.getName().trim().equals("")){

	    		   log.info("handleFailedCloneRaidConfig failed");
	    	    	throw ExceptionUtilities.getSpectreRuntimeException( 267091 );
	    			
	    		}

			performExpressRaidConfiguration(destServerSession, raidExpMessages);
			
			return raidExpMessages.toString();
			
		}
		catch( RuntimeSpectreException se )
		{
			log.info("handleFailedCloneRaidConfig::Apply Express RAID failed with an exception");
			String msg = null;
			// The IP is added to the message only when the session and its address exist, since
			// this path can run with partial session data.
			if( destServerSession != null && destServerSession.getIpAddress() != null ) 
			{
				msg = FriendlyLogMessage.createLogMessage( "RAID_CONFIGURATION_FAILED_WITH_ERROR_WITH_IP", new String[] { SpectreSoapFaultFactory.getInstance().createFaultInstance(se).getMessage() , destServerSession.getIpAddress() } );
			}
			else
			{
				msg = FriendlyLogMessage.createLogMessage( "RAID_CONFIGURATION_FAILED_WITH_ERROR", new String[] { SpectreSoapFaultFactory.getInstance().createFaultInstance(se).getMessage() } );
			}
			log.log( SpectreLogLevel.USER_FACING_ERROR, msg );

			log.debug("handleFailedCloneRaidConfig RunTimeSpectreException msg : " + msg);
            log.debug( "handleFailedCloneRaidConfig RunTimeSpectreException se.exception: " + se.toString() );

			throw se;
		}
		catch( Exception e )
		{
			log.info("handleFailedCloneRaidConfig::Apply Express RAID failed with an exception");
			String msg = null;
			if( destServerSession != null && destServerSession.getIpAddress() != null ) 
			{
				msg = FriendlyLogMessage.createLogMessage( "RAID_CONFIGURATION_FAILED_WITH_ERROR_WITH_IP", new String[] { e.getMessage() , destServerSession.getIpAddress() } );
			}
			else
			{
				msg = FriendlyLogMessage.createLogMessage( "RAID_CONFIGURATION_FAILED_WITH_ERROR", new String[] { e.getMessage() } );
			}
			log.log( SpectreLogLevel.USER_FACING_ERROR, msg );

			log.debug("handleFailedCloneRaidConfig Exception msg : " + msg);
            log.debug( "handleFailedCloneRaidConfig Exception se.exception: " + e.toString() );

			throw ExceptionUtilities.getSpectreRuntimeException( 267027, e, e.getMessage() );
		}
		
	}

	
	/**
	 * Builds a single RAID1 virtual disk on the chosen controller, adds a dedicated hot spare when
	 * one is possible, and commits with a targeted config job. It returns any warning text
	 * appended to raidMessages.
	 */
	private String performExpressRaidConfiguration(SessionDetail session, StringBuilder raidMessages) {

		String jobRef = "";
		String vdFQDD = "";
		String ctrlFQDD = "";
		String nameFQDD = "";
		boolean errCreateDhs = true;
		boolean nameCtrlFlag = false;
		try{
		String msg = FriendlyLogMessage.createLogMessage( "START_EXPRESS_RAID", new String[] { session.getIpAddress() } );
		log.info(msg);

		//find list of controllers of the destination server
		log.debug("performExpressRaidConfiguration ::: To find list of controllers ");

		List<RaidViewCtrlEntity> lstCtrl = findControllers(session);
		RaidViewCtrlEntity ctrlEntity = findAppropriateControllerFromList(lstCtrl);
		ctrlFQDD = ctrlEntity.getFqddCtrl();
		nameFQDD = ctrlEntity.getNameCtrl();
		// An empty controller name leaves nameCtrlFlag false. Otherwise it is true when the name
		// has a "SAS" word or HPUtils.boolSuppRaidCtrl accepts it.
		nameCtrlFlag = (nameFQDD.length() > 0)? 
				(SpectreUtils.isSubStrMatch(nameFQDD, "SAS", " ") || HPUtils.boolSuppRaidCtrl(nameFQDD, " "))
				: nameCtrlFlag;
		
		//delete foreign/pending configuration if any
		// First, find the pending jobs and delete them
		log.debug("performExpressRaidConfiguration ::: To delete pending RaidConfigs");

		// Pending configuration is removed first, then the controller is reset and foreign
		// configuration cleared, each before disks are listed. The disk list and RAID-capable
		// conversion then see the controller after it has been cleared.
		if(!deltePendingRaidConfiguration(session, ctrlFQDD)) {
			log.error("Configuration failed for controller: " + ctrlFQDD + ", since system could not delete pending configuration.");
			ExceptionUtilities.handleSpectreRuntimeException(267170, new String[] { ctrlFQDD, session.getIpAddress() });
		}
		
		log.debug("performExpressRaidConfiguration ::: To reset all raid config of controller");
		deleteRaidConfiguration(session, ctrlFQDD, RaidWSManMethodEnum.ResetConfig.getDisplayString(), 5000, 55000);
		
		log.debug("performExpressRaidConfiguration ::: To clear foreign configuration");
		deleteRaidConfiguration(session, ctrlFQDD, RaidWSManMethodEnum.ClearForeignConfig.getDisplayString(), 5000, 55000);

		
		log.debug("performExpressRaidConfiguration ::: To findallPDs");

		List<RaidViewPDEntity> allPDs = findPDs(session);
		
		log.debug("performExpressRaidConfiguration ::: To makeRAID CapableDisks");

		// Disks are made RAID capable before the RAID1 support check and the supported-disk query,
		// which work on this converted set.
		makeRaidCapableDisks(session, allPDs, ctrlFQDD, true);

		
		log.debug("performExpressRaidConfiguration ::: To findisRAidSupported");

		boolean isRaidSupported = getRaidLevelSupport(session, ctrlFQDD, RaidWSManEnumValues.RAID1.getDisplayString(), RaidWSManEnumValues.DiskTypeAll.getDisplayString(), RaidWSManEnumValues.DiskProtocolAll.getDisplayString());

		if(!isRaidSupported){
			ExceptionUtilities.handleSpectreRuntimeException(267017);
		}
		
		log.debug("performExpressRaidConfiguration ::: To begin 5 retries");
		// Up to five attempts to create the RAID1 virtual disk. Any exception in an attempt leads
		// to a 60 s pause and another try, and a success breaks out at once.
		for(int i=0; i<5; i++){
			try
			{
				log.debug("performExpressRaidConfiguration ::: Loop5 Trial " + i);
				
				List<KeyValuePair> lstPD = getSupportedPhysicalDisksForRaidLevel(session, ctrlFQDD, RaidWSManEnumValues.RAID1.getDisplayString(), RaidWSManEnumValues.DiskTypeAll.getDisplayString(), RaidWSManEnumValues.DiskProtocolAll.getDisplayString(), 5000, 55000);
				
				// RAID1 needs at least two supported disks, so fewer than two, or a null list, is
				// rejected before any create command is sent.
				if(lstPD == null || lstPD.size() < 2){
					ExceptionUtilities.handleSpectreRuntimeException(267018);
				}

				log.debug("performExpressRaidConfiguration ::: Retrieved supported physical Disks for ctrlFQDD= " + ctrlFQDD);
				for(KeyValuePair kv: lstPD){
					log.debug("ExpressRaid Disks= "+kv.getKey() + "||"+kv.getValue());
				}
                
				log.debug("performExpressRaidConfiguration ::: Loop5 Trial " + i + "CreateVirtualDrive");
				
				log.debug("performExpressRaidConfiguration ::: CreateVirtualDrive params - RAID1 length, and noofPDinVD = " + lstPD.size());

				// Waits six times RAID_CREATE_COMMAND_TIME_DELAY before every create attempt; at
				// 10000 ms that is 60 s per attempt, on top of the 60 s pause after a failed
				// attempt.
				for(int delay=0; delay<6; delay++){
					Thread.sleep(RAID_CREATE_COMMAND_TIME_DELAY);
					log.debug("performReferenceRaidv2Configuration::Sleeping for - "+ RAID_CREATE_COMMAND_TIME_DELAY + " milliseonds before issuing a createVD command");
				}
                int spandepth = 1;
				// All supported disks go into one RAID1 disk with span depth 1. The disk count and
				// the per-span count are both lstPD.size(); for example, 2 disks gives 2 and 2.
				vdFQDD = createVirtualDriveWithRaidLevel(session, ctrlFQDD, RaidWSManEnumValues.RAID1.getDisplayString(), lstPD.size(), spandepth, "VD0", lstPD, lstPD.size(), nameCtrlFlag, 5000, 55000);
				log.info("Virtual disk created with temporary FQDD: " + vdFQDD + " for host: " + session.getServiceTag());
				break;
			}
			catch (Exception e)
			{
				log.error("Error occured while trying to create virtual disk: " + e.getMessage());
	
				if (i < 5){
	
					Thread.sleep(60000L);
					log.info("Retrying to create virtual disk again for host: " + session.getServiceTag() + "...");
				}
				else
				{
					throw e;
				}
			}
		}
		List<KeyValuePair> hotspares = new ArrayList<KeyValuePair>();
        // Hot spare setup is best effort. A failed attempt pauses 60 s and retries, and after five
        // failures the method carries on without a hot spare.
        for(int i=0; i<5; i++){
        	try {
        		log.debug("performExpressRaidConfiguration ::: Express RAID HotSpare Loop = " + i);

        		hotspares = getPossibleHotSpares(session, vdFQDD, 5000, 55000);
        		
        		if(hotspares!=null && hotspares.size() > 0) {
        				
        				log.debug("performExpressRaidConfiguration ::: HotSpares number = " + hotspares.size());

        				// Only the first candidate disk is made the dedicated hot spare.
        				createPossibleHotSpare(session, vdFQDD, hotspares.get(0).getValue(), 5000, 55000);
            			log.info("Dedicated hotspare created with physical disk: " + hotspares.get(0).getValue() + " for virtual disk: " + vdFQDD + " and controller: " + ctrlFQDD + " for host: " + session.getServiceTag());
            			msg = FriendlyLogMessage.createLogMessage( "DEDICATED_HOTSPARE_SUCCESS", new String[] { session.getIpAddress() , vdFQDD, ctrlFQDD});
        				log.log(SpectreLogLevel.USER_FACING_INFO, msg);
        				// errCreateDhs stays true when no candidate was found or every attempt
        				// failed. That later picks between polling the spare's status and
        				// appending the cannot-create message.
        				errCreateDhs = false;
        		} else {
                    	msg = FriendlyLogMessage.createLogMessage( "NO_DEDICATED_HOTSPARE", new String[] { session.getIpAddress(), ctrlFQDD, vdFQDD } );
                    	log.log(SpectreLogLevel.USER_FACING_INFO, msg);
        		}
        		break;	
        	}
        	catch (Exception e) {

        		log.error("Error occured while creating the DHS Disk: " + e.getMessage());
        		
        		if(i<5){
        	
        			Thread.sleep(60000L);
        			log.info("Retrying to create hotspare again for host: " + session.getServiceTag() + "...");
        		}
        	}
        }
        
		// The job is created only after the virtual disk and spare steps. From here jobRef is
		// non-empty, so a later failure in the catch blocks deletes this job.
		jobRef = createTargetedConfigJob(session, ctrlFQDD, true, 5000, 55000);
		log.info("Job reference number: " + jobRef + " for host: " + session.getServiceTag());

		poolForJob(session, jobRef);
		
		if(!isReadyForNextCmd(session)){
			msg = FriendlyLogMessage.createLogMessage( "INVALID_DATA_MANAGER_STATE", new String[] { session.getIpAddress() } );
            log.log( SpectreLogLevel.USER_FACING_ERROR, msg );

			ExceptionUtilities.handleSpectreRuntimeException(SpectreMgmtErrorCode.SPECTRE_CHECK_LC_BUSY.getErrorCode());
		}

		// check the job status
		if(poolForVDStatus(session, ctrlFQDD, 1, 5000, 55000)){
			if (!errCreateDhs)
				poolForHotSpareStatus(session, hotspares.get(0).getValue(), 5000, 55000);
			else 
				raidMessages.append("Cannot create dedicated hotspare(s) on host: " + session.getIpAddress() + " for controller: " + ctrlFQDD + " and virtual disk: " + vdFQDD + ".\n");

			msg = FriendlyLogMessage.createLogMessage( "PERFORM_EXPRESS_RAID_CONFIGURATION", new String[] { session.getIpAddress() } );
	        log .log(SpectreLogLevel.USER_FACING_SUCCESS, msg );
		}
		else {
			// A VD status that never reaches the expected state is reported as 267022, and the
			// catch above then removes the job.
			throw ExceptionUtilities.getSpectreRuntimeException(267022);
		}
		
		// return status
		return raidMessages.toString();
		}


		catch (RuntimeSpectreException re)
		{
			// A job is deleted only if one was created. Failures before the job step leave nothing
			// to delete.
			if (jobRef != null && !jobRef.trim().isEmpty())
			{
                deleteJobStatus( session, jobRef);
			}
			throw re;
		}
		catch (Exception e)
		{
			if (jobRef != null && !jobRef.trim().isEmpty())
			{
				deleteJobStatus( session, jobRef);
			}
			throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
		}
	}



}
