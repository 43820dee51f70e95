package com.selnenia.pg.spectre.business.nonwindowsdeployment;

import com.selnenia.pg.spectre.business.nonwindowsdeployment.configprocessor.iDRACDeploymentConfigurationProcessor;
import com.selnenia.pg.spectre.business.nonwindowsdeployment.utility.LinuxLifecycleSpecification;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.NonWindowsOSProfile;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.ShareDetails;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;

import java.io.File;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * iDRAC is for driving iDRAC OS Deployment.
 */
public class iDRAC implements GenericDevice
{
	private static final Logger logger = Logger.getLogger(iDRAC.class);
	/** Spectre logger for this class */
	private Logger log = Logger.getLogger(getClass().getName());

	final String OSESXI = "ESXi";
	final String OSRHEL = "RHEL";
	final String EXTRACTED_RHEL62_ISO_DIR = "extractedRHELISO";
	final String SPECIFICATIONFILE = "Specification.xml";
	final String KS_TEMPLATE_PREFIX = "Templatefor";
	final String SPEC_REL_PATH = "configscripts/component_metadata/LINUX";
	@Autowired
	private iDRACDeploymentConfigurationProcessor configurationProcessor;

	/*
	 * Getter for Configuration Processor object.
	 */
	public iDRACDeploymentConfigurationProcessor getConfigurationProcessor(){
		return configurationProcessor;
	}

	/*
	 * Setter method for configurationprocessor.
	 */
	public void setConfigurationProcessor(iDRACDeploymentConfigurationProcessor configurationProcessor) {
		this.configurationProcessor = configurationProcessor;

	}

	/**
	 * Initiates the base infrastructure for the Non windows 
	 * operating system deployment and os operatings based on input profile provided.
	 * Also delegates the execution specificaton file for specific Distribution and its
	 * version using Specification object. Validates the Redhat and ESXi iso.
	 *  
	 * @param host Device object to access the device credetials 
	 * @param linuxDetails  linuxOSProfile model object to access os profile details
	 */
	@Override
	public void deployOS(Device host,NonWindowsOSProfile linuxDetails  , String workSpace)
	{
		String msg=null;
		boolean osdCleanup=false;
		try
		{
			log.info("Non Windowos Operating System Deployment Intiated");
			logger.info("Non Windowos OSD :  Entering the method deployOS()");
			
			// set input values to enumeration name for keyboard language and time zone 
			linuxDetails.setKeyboard("us");
			linuxDetails.setTimeZone("America/New_York");
			linuxDetails.setLanguage("en_US");

            //delete the OSD tracker entries for the target before proceeding to deployment.
            configurationProcessor.removeOSDTracker(linuxDetails.getTargetServiceTag());

			logger.info("Non Windowos OSD :  Retrieving Specification file");
			// retrieve the specification file name
			String specificationXML = this.retrieveSpecificationFilePath(linuxDetails.getOsName(), linuxDetails.getOsVersion());
			linuxDetails.setSpecFile(specificationXML);
			logger.info("Non Windowos OSD :  Retrieved Specification file name : " + specificationXML);
			logger.info("Non Windowos OSD :  Retrieving Specification file completed");
			// retrieve the specification file object
			logger.info("Non Windowos OSD :  Reading  Specification file content from file : " + linuxDetails.getSpecConfigPath()+File.separatorChar+linuxDetails.getSpecFile());
			// The spec path is the profile's config path, the platform separator, then the file
			// name from retrieveSpecificationFilePath; the spec file name is stored on the profile
			// first because this line reads it back from there.
			LinuxLifecycleSpecification specObj=configurationProcessor.retrieveSpecification(linuxDetails.getSpecConfigPath()+File.separatorChar+linuxDetails.getSpecFile());
			logger.debug("Non Windowos OSD :  Reading Specification file content and setting the object completed");
			msg = FriendlyLogMessage.createLogMessage("NON_WIN_OSD_ISO_EXTRACTING", new String[0]);
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
			log.info("Non Windowos Operating System Deployment : Extracting the ISO content");
			
			// Extract the ISO in Spectre workspace directory
			boolean isSuccess= configurationProcessor.extractInstallerISO(linuxDetails.getShareInfo(),workSpace);
			if(!isSuccess)
			{
				msg=FriendlyLogMessage.createLogMessage("NON_WIN_OSD_ISO_EXTRACTION_FAILED", new String[0]);
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				// Every failure path uses error ID 570051 with the attributes "NonWindowsOSD" and
				// the target IP, so callers cannot tell which step failed from the exception
				// alone; the user-facing log message is what tells them apart.
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(570051);
				exception.addAttribute("NonWindowsOSD");
				exception.addAttribute(linuxDetails.getTargetIP());

				// This throw sits inside the try block, so the catch below also catches it and
				// throws a fresh exception with the same ID and attributes after running KS
				// cleanup.
				throw exception;

			}
			log.info("Non Windowos Operating System Deployment : Extracting the ISO content completed");		
			msg = FriendlyLogMessage.createLogMessage("NON_WIN_OSD_ISO_EXTRACTED", new String[0]);
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
			
			// verify the ISO is a valid Dell ISO
			boolean isValid=false;
			log.info("Non Windowos Operating System Deployment : Validating the ISO content");
			msg = FriendlyLogMessage.createLogMessage("NON_WIN_OSD_ISO_VALIDATION_START", new String[0]);
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
			isValid= configurationProcessor.isValidDellISO(linuxDetails,specObj,workSpace);
			if(!isValid)
			{
				msg=FriendlyLogMessage.createLogMessage("NON_WIN_OSD_ISO_VALIDATION_FAILED", new String[0]);
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(570051);
				exception.addAttribute("NonWindowsOSD");
				exception.addAttribute(linuxDetails.getTargetIP());
				throw exception;

			}
			log.info("Non Windowos Operating System Deployment : Validating the ISO content");
			msg = FriendlyLogMessage.createLogMessage("NON_WIN_OSD_ISO_VALIDATION_PASS", new String[0]);
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
			logger.debug("Non Windowos OSD :  retriveing the KS template from Specification path");
			// retrieve the KS template file from Specification path
			String ksTemplate=retrieveKSTemplate(linuxDetails.getOsName(),linuxDetails.getOsVersion());
			logger.debug("Non Windowos OSD :  retriveing the KS template from Specification path completed" + ksTemplate);
			msg = FriendlyLogMessage.createLogMessage("NON_WIN_OSD_KS_FILE_CREATING", new String[0]);
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);

			log.info("Non Windowos Operating System Deployment : Creating KS file");
			//call the create KS file with input from the template and gather user inputs".
			String ksFile=configurationProcessor.createKSFile(ksTemplate,linuxDetails);
			log.info("Non Windowos Operating System Deployment : Creating KS file completed");		
			msg = FriendlyLogMessage.createLogMessage("NON_WIN_OSD_KS_FILE_CREATED", new String[0]);
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
			msg = FriendlyLogMessage.createLogMessage("NON_WIN_OSD_KS_ISO_CREATING", new String[0]);
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);

			log.info("Non Windowos Operating System Deployment : Creating KS file media");
			//create the ks iso as per the share type input.
			boolean result= configurationProcessor.createKSISO(linuxDetails,ksFile,workSpace);
			if(!result)
			{
				msg=FriendlyLogMessage.createLogMessage("NON_WIN_OSD_KS_ISO_CREATION_FAILED", new String[0]);
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(570051);
				exception.addAttribute("NonWindowsOSD");
				exception.addAttribute(linuxDetails.getTargetIP());

				// KS files are cleaned here and again in the catch block that receives this
				// exception, so cleanupKSFiles runs twice on this path and must tolerate files
				// that are already gone.
				log.debug("Non Windowos Operating System Deployment : deleting ks file.");
				osdCleanup=configurationProcessor.cleanupKSFiles(linuxDetails.getTargetServiceTag(),
						linuxDetails.getShareInfo().getShareType(), workSpace);
				log.debug("Non Windowos Operating System Deployment : deleting ks file completed.");
				throw exception;

			}
			log.info("Non Windowos Operating System Deployment : Creating KS file  media completed");		
			msg = FriendlyLogMessage.createLogMessage("NON_WIN_OSD_KS_ISO_CREATED", new String[0]);
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
			msg = FriendlyLogMessage.createLogMessage("NON_WIN_OSD_ISO_MODIFYING", new String[0]);
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);

			logger.debug("Non Windowos OSD :  Creating Modified OS Media");
			// create the modified OS media in the workspace
			boolean isOSISOCreated=configurationProcessor.createModifiedOSISO(linuxDetails,specObj , workSpace);
			if (!isOSISOCreated)
			{
				msg= FriendlyLogMessage.createLogMessage("NON_WIN_OSD_ISO_MODIFICATION_FAILED", new String[0]);
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(570051);
				exception.addAttribute("NonWindowsOSD");
				exception.addAttribute(linuxDetails.getTargetIP());

				log.debug("Non Windowos Operating System Deployment : deleting os iso file.");
				// Only the OS ISO files are cleaned here; KS cleanup still happens in the catch
				// block that this throw reaches.
				osdCleanup=configurationProcessor.cleanupOSISOFiles(linuxDetails.getOsName(), workSpace);
				log.debug("Non Windowos Operating System Deployment : deleting os iso completed.");

				throw exception;
			}
			logger.debug("Non Windowos OSD :  Creating Modified OS Media completed");
			msg= FriendlyLogMessage.createLogMessage("NON_WIN_OSD_ISO_MODIFIED", new String[0]);
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
			msg= FriendlyLogMessage.createLogMessage("NON_WIN_OSD_STARTING_INFO", new String[0]);
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
			logger.debug("Non Windowos OSD :  preparing for Operating System Deployment");
			// do the operating system deployment
			configurationProcessor.performOSDeployment(host,linuxDetails,workSpace);
			
			log.info("Non Windowos Operating System Deployment : deleting ks file.");
			// On success only the KS files are removed; the modified OS ISO and the extracted
			// content remain for postOSDCleanUp.
			osdCleanup=configurationProcessor.cleanupKSFiles(linuxDetails.getTargetServiceTag(),
					linuxDetails.getShareInfo().getShareType(), workSpace);
			log.info("Non Windowos Operating System Deployment : deleting ks file completed.");	
			
			logger.debug("Non Windowos OSD :  Finised OSD and Exiting the method deployOS()");
			log.info("Non Windowos Operating System Deployment completed");
			return;

		}
		catch(Exception e)
		{
			// The original exception is neither logged nor chained, so its cause is lost once this
			// replacement is thrown.
			logger.error("Non Windowos Operating System Deployment failed");
			
			log.info("Non Windowos Operating System Deployment : deleting ks files.");
			// getShareInfo() is dereferenced here as well, so a profile without share info fails
			// in cleanup with a NullPointerException that escapes in place of the
			// RuntimeSpectreException.
			osdCleanup=configurationProcessor.cleanupKSFiles(linuxDetails.getTargetServiceTag(),
					linuxDetails.getShareInfo().getShareType(), workSpace);
			log.info("Non Windowos Operating System Deployment : deleting ks files completed.");
			
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(570051);
			exception.addAttribute("NonWindowsOSD");
			exception.addAttribute(linuxDetails.getTargetIP());
			throw exception;

		}
	}

	/**
	 * retrieve the specification xmlfile for specific OS and its version
	 * 
	 * @param osName
	 *            Name of the Operating system, String object
	 * @param osVersion
	 *            Version of the Operating system, String object           
	 * @return String containing specification xml file
	 */
	private  String retrieveSpecificationFilePath(String osName, String osVersion) {

		// For example, "RHEL" and "6.2" give "RHEL-6.2-Specification.xml"; a null name or version
		// becomes the text "null" in the file name.
		String specificationFileName=""+osName+"-"+osVersion+"-"+SPECIFICATIONFILE;
		return specificationFileName;
	}

	/**
	 * retrieve the KS template file for specific OS and its version
	 * @param osName
	 *            Name of the Operating system, String object
	 * @param osVersion
	 *            Version of the Operating system, String object           
	 * @return String containing
	 *            KS template file
	 */
	private String retrieveKSTemplate(String osName,String osVersion)
	{
		String ksTemplateFile=""+KS_TEMPLATE_PREFIX+osName+"-"+osVersion+"KS.CFG";
		return ksTemplateFile;
	}

	/**
	 * Not Implemented.
	 * @param configxmlpath
	 *            String object provides the Configuration xmlfile location           
	 */
	@Override
	public void saveConfiguration(String configxmlpath)
	{
	}

	/**
	 * Not Implemented.
	 * @param configxmlpath
	 *            String object provides the Configuration xmlfile location
	 *            
	 * @see #saveConfiguration
	 */
	@Override
	public void retrieveConfiguration(String configxmlpath)
	{
	}

	/**
	 * Cleanup is delegated without the profile; the overload below also passes the profile to the
	 * processor.
	 */
	@Override
	public boolean postOSDCleanUp(String workSpace) {
        return configurationProcessor.postOSDCleanup(workSpace);
	}

    @Override
    public boolean postOSDCleanUp(String workSpace, NonWindowsOSProfile linuxDetails) {
        return configurationProcessor.postOSDCleanup(workSpace, linuxDetails);
    }

	@Override
	public boolean detachNetworkISO(NonWindowsOSProfile linuxDetails) {
        return configurationProcessor.detachNetworkISO(linuxDetails);
    }

    @Override
    public boolean deleteKSISO(String workSpace, String targetServiceTag, ShareDetails shareInfo) {
        return configurationProcessor.deleteKSISO(workSpace,targetServiceTag,shareInfo);
    }

}
