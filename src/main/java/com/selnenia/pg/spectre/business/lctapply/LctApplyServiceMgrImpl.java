/*
 * Applies a stored lifecycle template to one server or modular chassis and, when the template
 * selects an operating system, then deploys that OS. applyLCT loads the template and collapses its
 * OS wrapper component into the chosen OS sub-component. It turns the hardware JSON into
 * configuration XML, checks any pool-value CSV, and pushes the XML to the iDRAC: by chunked
 * streaming on Generation14 servers, or by a share-based import job on other generations, polling
 * the job until it ends. Linux-family deployment runs through performLinuxOsd and
 * trackOSDProgress; Windows deployment goes to the SCVMM or SCCM paths of OSDeploymentMgr. The
 * fields osName, SCP_ImportConfig_JobId and scvmmServerEntity carry state between these steps, so
 * processLctForOSComponent must run before performLinuxOsd reads osName.
 */
package com.selnenia.pg.spectre.business.lctapply;

import com.selnenia.pg.spectre.business.compliance.ComplianceServiceMgr;
import com.selnenia.pg.spectre.business.configuration.SpectreConfigurationMgr;
import com.selnenia.pg.tetris.business.deployment.entity.DeployableServer;
import com.selnenia.pg.spectre.business.inventory.InventoryService;
import com.selnenia.pg.spectre.business.inventory.entity.IDRACInfo;
import com.selnenia.pg.spectre.business.lct.ltalcomponent.ExportSCPReader;
import com.selnenia.pg.spectre.business.lct.ltalcomponent.LTALComponent;
import com.selnenia.pg.spectre.business.lct.ltalcomponent.LTALEnum;
import com.selnenia.pg.spectre.business.modularchasis.ModularChasisServiceMgr;
import com.selnenia.pg.spectre.business.nonwindowsdeployment.GenericDevice;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ClearTransferSessionCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateiDRACCardViewCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ImportConfigXmlCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ImportDataCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.JobStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.IDracCardView;
import com.selnenia.pg.spectre.common.protocol.entity.LifeCycleJob;
import com.selnenia.pg.spectre.configurationUpdate.ConfigurationUpdateImplementation;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.firmwareUpdate.FirmwareUpdateImplementation;
import com.selnenia.pg.spectre.business.operatingsystemprofile.OperatingSystemProfileRepository;
import com.selnenia.pg.spectre.integration.lctservice.entity.Lct;
import com.selnenia.pg.spectre.integration.lctservice.entity.LctComponentConfig;
import com.selnenia.pg.spectre.integration.lctservice.jpa.LctDaoRepository;
import com.selnenia.pg.spectre.ngm.CreateJobModel.JobStatusResponse;
import com.selnenia.pg.spectre.ngm.GetConfigurationModel.ApplyConfigurationStatus;
import com.selnenia.pg.spectre.ngm.JobCreationModel.JobCreationStatus;
import com.selnenia.pg.spectre.ngm.JobExecutionHistoryDetail.JobExecutionHistoryDetailResponse;
import com.selnenia.pg.spectre.ngm.JobExecutionHistoryDetail.Value;
import com.selnenia.pg.spectre.ngmCommon.ngmDeviceConfig;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.AttributeValues;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.ComponentAttribute;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.GroupDetail;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.LctMetadata;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.ScpComponent;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.NonWindowsOSProfile;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.SCCMOperatingSystemProfile;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.ShareDetails;
import com.selnenia.pg.spectre.rest.client.RestClient;
import com.selnenia.pg.tetris.business.common.ParserLibrary;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.business.common.entity.CommandResponse;
import com.selnenia.pg.tetris.business.common.entity.SCPCommnadResponse;
import com.selnenia.pg.tetris.business.serverdevice.entity.OperationalStatusEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.CSVBasicValidation;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelper;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelperImpl;
import com.selnenia.pg.tetris.commons.utilities.PoolValueUtility;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.jpa.ConnectionProfileDAO;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;
import com.selnenia.pg.tetris.utilities.XmlHelper;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.soap.SOAPException;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.lang.StringUtils;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.core.io.Resource;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Besides the injected collaborators, instances keep plain mutable fields (osName,
 * SCP_ImportConfig_JobId, scvmmServerEntity) that are written during one apply and read later in
 * the same call chain.
 */
public class LctApplyServiceMgrImpl implements LctApplyServiceMgr
{

	private static final Logger logger = Logger.getLogger(LctApplyServiceMgrImpl.class);
    /**
     * Seconds, not milliseconds: both job pollers build their deadline as the current time plus
     * timeout * 1000, so tracking gives up after one hour.
     */
    private final long JOB_POLL_TIMEOUT  = 3600;  // one hour
    /**
     * Seconds between status queries on the share-based import job; with the one-hour timeout that
     * allows about 3600 / 30 = 120 queries.
     */
    private final long JOB_POLL_INTERVAL = 30;  
    /**
     * Compared ignoring case against the consoleType argument, so "SCCM" and "sccm" both pick the
     * SCCM deployment path.
     */
    private final String SCCM_CONSOLE="sccm";
    /**
     * Written by processLctForOSComponent from the OS component's OSNAME attribute and read by
     * performLinuxOsd, retrieveOSVersion and the failure messages. It is not reset at the start of
     * an apply, so it stays null only until a template with an OS component has been processed on
     * this instance.
     */
    String osName = null;
    
	//Variables and instance required for Non-Windows OS deployment
    private final int NON_WIN_OSD_JOB_MAX_RETRIES = 60;
    /**
     * Directory holding the per-server deployment log that trackOSDProgress reads, named
     * <serviceTag>.log, for example /var/tmp/ABC1234.log.
     */
    private final String NON_WIN_OSD_JOB_LOG = "/var/tmp";
    private final String NON_WIN_OSD_ERROR_LOG_EXTN = ".log";
    /**
     * Extension handed to getSCPFileName for the plain configuration XML written before streaming.
     */
    private static final String XML_FILE_TYPE = "xml";
    /**
     * Extension for the companion file that holds the Base64 text of the XML, whose length decides
     * the chunk count.
     */
    private static final String TXT_FILE_TYPE ="txt";
    /**
     * retryCount starts at 1 and the streaming loop runs while retryCount <= MAX_RETRY, so there
     * are at most two complete upload-and-import attempts.
     */
    private static final int MAX_RETRY =2;
    
    /**
     * Holds the job id of the most recent streaming import; each attempt overwrites it before
     * polling.
     */
    private String SCP_ImportConfig_JobId = null;
    /**
     * Seconds between polls of a streaming import job; with the one-hour timeout that is at most
     * 60 queries.
     */
    private final long JOB_POLL_INTERVAL_IMPORT  = 60;  // one Minutes
    /**
     * Lowercase job states; getSCPJobStatus compares them ignoring case, so "Completed" reported
     * by the device still matches.
     */
    private static final String JOB_COMPLETED = "completed";
    private static final String JOB_COMPLETED_WITH_ERRORS = "completed with errors";
    private static final String JOB_FAILED = "failed";
   /**
    * Pause between chassis job polls, 120000 ms = two minutes.
    */
   private static final int  TWO_MIN_IN_MILLIS = 120000; 
   /**
    * The chassis polling loop continues while pollingCount <= 20, so it can run 21 times; with a
    * two-minute sleep after each query that is about 42 minutes at most.
    */
   private static final int  MAX_TRY_FOR_POLLING_CHASSIS = 20;
    
    
    //Spring dependency injections
   	@Autowired
   	private ModularChasisServiceMgr modularChasisService;
   	@Autowired
   	private GenericDevice linuxOSDManager;
   	/**
   	 * Not injected: filled lazily by getScvmmServerEntity or by its setter.
   	 */
   	private RegisteredSCVMM scvmmServerEntity;
   	@Autowired
   	private SpectreConfigurationMgr spectreConfigurationMgr;
   	@Autowired
   	private PasswordHelperImpl passwordHelper;
   	@Autowired
   	private InventoryService inventoryService;
   	@Autowired
   	private LctDaoRepository lctRepository;

    @Autowired
    private LTALComponent ltalComponent;
    
    @Autowired
    private ServerDeviceRepository serverDeviceRepository;
    
    @Autowired 
    private ConnectionProfileDAO tetrisConnectionProfileDAO;
    
    @Autowired 
    private OperatingSystemProfileRepository osProfileDAO;
    
    @Autowired
    private OSDeploymentMgr osDeploymentMgr;
    
    @Autowired
    private ComplianceServiceMgr complianceServiceMgr;
    
    /**
     * Only set through setLinuxOSSpecification; performLinuxOsd resolves it to an absolute file
     * path, so it must be configured before any Linux deployment runs.
     */
    private Resource linuxOSSpecification;
    
    /**
     * Second logger named after the runtime class; most step logging uses it while user-facing
     * messages go through the static logger.
     */
    private Logger log = Logger.getLogger(this.getClass().getName());
    
    
	public ConnectionProfileDAO getTetrisConnectionProfileDAO() {
		return tetrisConnectionProfileDAO;
	}

	public void setTetrisConnectionProfileDAO(ConnectionProfileDAO tetrisConnectionProfileDAO) {
		this.tetrisConnectionProfileDAO = tetrisConnectionProfileDAO;
	}
	
	public OperatingSystemProfileRepository getOsProfileDAO() {
		return osProfileDAO;
	}

	public void setOsProfileDAO(OperatingSystemProfileRepository osProfileDAO) {
		this.osProfileDAO = osProfileDAO;
	}	

	public Resource getLinuxOSSpecification() {
		return linuxOSSpecification;
	}

	public void setLinuxOSSpecification(Resource linuxOSSpecification) {
		this.linuxOSSpecification = linuxOSSpecification;
	}
	
	/* Will Return registered console based on hostname */
	public RegisteredSCVMM getScvmmServerEntity(boolean getNewObj, String consoleFqdn) {
		
		if (getNewObj || scvmmServerEntity==null) {
			log.info("getScvmmServerEntity");
			log.info("getScvmmServerEntity spectreConfigurationMgr "+spectreConfigurationMgr);
			log.info("getScvmmServerEntity scvmmServerEntity "+scvmmServerEntity);
			
			scvmmServerEntity = spectreConfigurationMgr.getEnrolledConsoleByHostname(consoleFqdn);
		}
		return scvmmServerEntity;
	}
	
	public void setScvmmServerEntity(RegisteredSCVMM scvmmServerEntity) {
		this.scvmmServerEntity = scvmmServerEntity;
	}
	
	public SpectreConfigurationMgr getSpectreConfigurationMgr() {
		return spectreConfigurationMgr;
	}
	
	public void setSpectreConfigurationMgr(SpectreConfigurationMgr spectreConfigurationMgr) {
		this.spectreConfigurationMgr = spectreConfigurationMgr;
	}
	
	public PasswordHelperImpl getPasswordHelper() {
		return passwordHelper;
	}
	
	public void setPasswordHelper(PasswordHelperImpl passwordHelper) {
		this.passwordHelper = passwordHelper;
	}
	

	/**
	 * Logs the inputs of a SCVMM deployment and changes nothing; it reads cp.getName() and
	 * osProfile.getName() directly, so both must be non-null when it is called.
	 */
	private void displayOsdComponent(Device device, List<ComponentAttribute> components, OperatingSystemProfile osProfile,
			ConnectionProfile cp, String createdBy, String consoleFqdn) {
		logger.info("Entering the method displayOsdComponent()");
		logger.info("components:" + components);
		logger.info("components size:" + components.size());
		logger.info("createdBy:" + createdBy);
		logger.info("consoleFqdn:" + consoleFqdn);
		logger.info("cp name:" + cp.getName());
		logger.info("cp id:" + cp.getConnectionProfileId());
		// One debug block per attribute, separated by a line of asterisks so the values of each
		// attribute can be told apart in the log.
		for(ComponentAttribute component:components) {
			logger.debug("component.getAttributeName():"+component.getAttributeName());
			logger.debug("component.getAttributeType():"+component.getAttributeType());
			logger.debug("component.getCurrentValue():"+component.getCurrentValue());
			logger.debug("component.getDisplayName():"+component.getDisplayName());
			logger.debug("component.getSetValue():"+component.getSetValue());
			logger.debug("component.getPossibleValues():"+component.getPossibleValues());
			logger.debug("component.isIsIDRACCommented():"+component.isIsIDRACCommented());
			logger.debug("component.isIsUserSelected():"+component.isIsUserSelected());
			logger.debug("***********************************************************");
		}
		logger.debug("device:" + device);
		logger.debug("device ip:" + device.getIdracIP());
		logger.debug("osprofile name:" + osProfile.getName());
		logger.info("Exiting the method displayOsdComponent()");
		
	}
	
	
    @Override
	public void applyLCT(Device device, Long lcdId, String nfsLocation, String importPoolValue, String createdBy, String consoleFqdn, String consoleType, Long groupTaskId) throws Exception {
		log.info("applyLCT of LctApplyServiceMgrImpl Intiated");

		boolean isHWComponentCheck=true;
		try {
		// Every share path below is built by plain concatenation onto this prefix; a location of
		// "/share" gives "/share/<serviceTag>.xml" for the share-based import and
		// "/share/<serviceTag>_SCP/" for the streaming files.
		String IMPORT_SCP_FILE_LOCATION =nfsLocation+"/";
		//fetching the data from database
		Lct lct =lctRepository.getLifeCycleTemplateById(lcdId);
		// Must run before the OSD checks below: it replaces the generic OS wrapper component with
		// the concrete sub-component, and isOSDSelected, isWindowsOSDSelected and checkForOSD only
		// look for concrete FQDDs such as RHEL or WINDOWS.
		lct =processLctForOSComponent(lct);
		
		String ApplySCP_JobId = null;
		ParserLibrary parserLibrary =new ParserLibrary();
	
		String xmlString="";
		String applianceAddress="";
		//Handle LCT without Hw Components in it 
		if(!(lct.getLctJson().equalsIgnoreCase("novalue"))){
			log.info("Entering to Parse LCT json");
			xmlString =  parserLibrary.convertJSONToXML(new ByteArrayInputStream(lct.getLctJson().getBytes()));
		 applianceAddress= Utilities.getApplianceIPAddr();
		isHWComponentCheck=true;
		}else{
			isHWComponentCheck=false;
		}
		
			// The Generation11 check throws 570020 before any file is written; afterwards the
			// service-tagged XML is written to the share, where the share-based import for older
			// generations expects it.
			if(isHWComponentCheck){	
				
				//Check iDRAC version 11G or not
				validation11GOr12GExpress(device);
			setServiceTagforApply(xmlString.toString(),device.getName(),IMPORT_SCP_FILE_LOCATION);
			 }
		
		// Both checks parse the (already rewritten) component metadata independently; a parse
		// failure in either is logged and read as false.
		boolean isOSD=isOSDSelected(lct);//Check whether OSD option is selected or not
		boolean isWindowsOSD=isWindowsOSDSelected(lct); //check windows OSD selected since we dont need pool value for windows
				
		log.info("OSD selected..."+isOSD);
		log.info("ImportPoolValue string: "+importPoolValue);
		device.getInfradeviceId();
		//OSD scp pool value check
				if(importPoolValue!=null && !importPoolValue.isEmpty() && !(lct.getLctJson().equalsIgnoreCase("novalue"))){
					
					String xmlWithPoolvalues = updateXMLWithPoolValues(device,lct, IMPORT_SCP_FILE_LOCATION,  importPoolValue,"serverview");
					if(xmlWithPoolvalues!=null && !xmlWithPoolvalues.isEmpty()){
						xmlString=xmlWithPoolvalues;
					}
						
				}else{
					// The else branch is also reached when CSV content is given for a "novalue"
					// template. A hardware JSON still containing "Pool Value" placeholders without
					// a CSV stops the apply with 570025.
					if(lct.getLctJson().contains("Pool Value")){
						
						log.info("NO_CSV_VALIDATION_FAIL");
						RuntimeSpectreException Exc = new RuntimeSpectreException();
						Exc.setErrorID(570025);
						throw Exc;  
					}
				// With an OS selected, the pool-value CSV is mandatory and must validate against
				// the template JSON and this server's service tag, except for Windows deployment
				// through an SCCM console.
				if(isOSD){
					
					//check for SCCM console
			if(consoleType.equalsIgnoreCase(SCCM_CONSOLE) && isWindowsOSD){
				logger.info("SCCM windows OSD not required pool value.");
				}else{
				if(importPoolValue ==null || importPoolValue.isEmpty()){
				log.info("Pool value file is null or not selected");
				RuntimeSpectreException Exc = new RuntimeSpectreException();
				Exc.setErrorID(570025);
				throw Exc;  
				}
				
		// Validation failure maps to 570015, a missing CSV to 570025; on success a user-facing
		// pass message is logged before continuing.
		if(!CSVBasicValidation.validate(importPoolValue,lct.getLctJson(),device.getName())){
				log.info("CSV BASIC VALIDATION FAIL FOR OSD");
				RuntimeSpectreException Exc = new RuntimeSpectreException();
				Exc.setErrorID(570015);
				throw Exc;  
				}else{
				
				String msg = com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage
						.createLogMessage("CSV_BASIC_VALIDATION_PASS", new String[] {});
				logger.log(SpectreLogLevel.USER_FACING_INFO, msg);     
				log.info("CSV BASIC VALIDATION PASS FOR OSD");
			}
				}		
				 }else{
					 
					 // Without OSD, a hypervisor-profile entry that exists in the metadata but is
					 // empty stops the apply with 570025, while a missing entry (null) lets the
					 // apply continue without pool values.
					 if(CSVBasicValidation.getHypervisorProfileInLctMetaData(lct.getLctComponentConfig().getLctComponentConfigJson())!=null){
							if(CSVBasicValidation.getHypervisorProfileInLctMetaData(lct.getLctComponentConfig().getLctComponentConfigJson()).isEmpty()){
									log.info("NO_CSV_VALIDATION_FAIL for osd");
									RuntimeSpectreException Exc = new RuntimeSpectreException();
									Exc.setErrorID(570025);
									throw Exc;  
							}
					 }else{
						 	log.info("APPLY_CONTINUE_WITHOUT_POOLVALUE");
					 }
						
		
		 		} 
			}
			
			// The server record looked up by iDRAC IP supplies the generation string that picks
			// the import path. The session comes from inventory credentials and also rejects
			// quarantined servers, and it is built even for "novalue" templates, so that check
			// applies to OS-only applies too.
			ServerDevice serverDevice=serverDeviceRepository.findByIPaddress(device.getIdracIP());	
		    String idracGeneration=serverDevice.getGeneration();
			SessionDetail sessionDetail=getSessionDetail(device.getIdracIP());			

            if(isHWComponentCheck) {
                log.info("Streaming Import Starts");
            
            // Only a generation string equal to "Generation14", ignoring case, takes the streaming
            // path; every other value takes the share-based ImportConfigXml path.
            if(idracGeneration.equalsIgnoreCase("Generation14"))
                        
            {
            	log.info("*********************** 14 G Server ***************************************");
            	log.info("Streaming Import 14g Generation Starts");
                // Errors inside the streaming import come back as RuntimeSpectreException with ID
                // 570009 and propagate out of applyLCT through the outer catch.
                executeLctApplyForStreaming(sessionDetail, xmlString, device, IMPORT_SCP_FILE_LOCATION, lct,serverDevice);
                log.info("Streaming Import 14g Generation Ends");
        		String sucessmsg = FriendlyLogMessage
    					.createLogMessage("LCTAPPLY_COMPLETED_INFO", new String[] {});
    				logger.log(SpectreLogLevel.USER_FACING_INFO, sucessmsg);
            	
            }
            else
            {
            	 log.info("*********************** 11 12 13 G Server ***************************************");
            	log.info("Streaming Import Old Generation Starts");
                // The command reads <location><serviceTag>.xml from the share, which
                // setServiceTagforApply wrote earlier in this method, so that write has to come
                // first.
                CommandResponse  importSCPSesponse = executeLctApply(device, IMPORT_SCP_FILE_LOCATION, applianceAddress);
                
                if(!importSCPSesponse.isbSuccess())
                {
                    log.error("Failed to execute wsman command for lct apply");
                    
                    // A LOCKDOWNENABLED error code maps to 580004. Any other failure builds a
                    // friendly message keyed by the returned LC error string and throws 570009
                    // carrying the iDRAC IP and that message.
                    if(importSCPSesponse.getLCErrorCode().equals("LOCKDOWNENABLED")) {
                    	RuntimeSpectreException excep = new RuntimeSpectreException();
						excep.setErrorID(580004);
						throw excep;
                    		
                    }
                    String failmsg =  FriendlyLogMessage
									.createLogMessage(importSCPSesponse.getLCErrorStr(), new String[] {device.getIdracIP()});
					logger.log(SpectreLogLevel.USER_FACING_ERROR,failmsg+ device.getIdracIP());
            		RuntimeSpectreException exception=new RuntimeSpectreException();
					exception.setErrorID(570009);
					exception.addAttribute(device.getIdracIP());
					exception.addAttribute(failmsg);
					throw exception;
        		}
        		try
        		{
        			// ImportConfigXML Wsman Call already triggered in above code and with that response we will find whether job is created or not
        		      log.info(" Check SCP import job status ");
        		        ApplySCP_JobId = importSCPSesponse.getJobID();
        		        // When the device returns no job id, nothing is tracked and no error is
        		        // raised; control continues to the OSD step.
        		        if(ApplySCP_JobId!=null) {
        	        		String startmsg = FriendlyLogMessage
        							.createLogMessage("LCTAPPLY_START_INFO", new String[] {});
        	        		logger.log(SpectreLogLevel.USER_FACING_INFO, startmsg);
        	        	
        		       // The tracker returns null as soon as one status query yields no job, and
        		       // that case maps to 570040 after a user-facing failure hint.
        		       LifeCycleJob job = getSCPJobStatus(ApplySCP_JobId, JOB_POLL_TIMEOUT, JOB_POLL_INTERVAL, device);
        		      if(job==null){
        		    	  		
        		    	  		log.error("Apply SCP Job tracking had SOAP error " +device.getIdracIP());
        	            		
        	            		String failreasonmsg =  FriendlyLogMessage
      								.createLogMessage("LCTAPPLY_FAILREASON_INFO", new String[] {});
        		    	  		logger.log(SpectreLogLevel.USER_FACING_INFO, failreasonmsg);	
        		    	  		
        		    	  		RuntimeSpectreException excep = new RuntimeSpectreException();
        						excep.setErrorID(570040);
        						throw excep;
        								
        		      }
        		        // Status mapping: Completed logs success; Failed or Completed with Errors
        		        // throws; the internal marker "tejasJobtimeout" throws 570047. Any other
        		        // status ends the block without an error.
        		        if(job.getJobStatus().equalsIgnoreCase("Completed")){
        		        	log.info("Apply SCP sucess on device: " +device.getIdracIP());
        		        	
        		        	String sucessmsg = FriendlyLogMessage
        							.createLogMessage("LCTAPPLY_SUCCESS_INFO", new String[] {});
        					logger.log(SpectreLogLevel.USER_FACING_SUCCESS, sucessmsg);
        		        }else{
        		        	if(job.getJobStatus().equalsIgnoreCase("Failed") || job.getJobStatus().equalsIgnoreCase("Completed with Errors")){
        		        		
        		        		log.error("Apply SCP fail on device: " +device.getIdracIP());
            	            		
        		        		String failreasonmsg =  FriendlyLogMessage
      								.createLogMessage("LCTAPPLY_FAILREASON_INFO", new String[] {});
	        		    	  	logger.log(SpectreLogLevel.USER_FACING_INFO, failreasonmsg);
            	            		
        		        		RuntimeSpectreException exception=new RuntimeSpectreException();
        		        		// A failed job without a message maps to 570040; otherwise 570009
        		        		// carries the device's job message as an attribute.
        		        		if(job.getMessage().isEmpty()) {
        		        			exception.setErrorID(570040);
        		        		}	
        		        		else
        		        		{
        		        			exception.setErrorID(570009);
        		        			exception.addAttribute(job.getMessage());
        		        		}
	        					throw exception;
        		        	
        		        	}else{
        		        		// This marker is set by getSCPJobStatus when its one-hour deadline
        		        		// passes, not by the device.
        		        		if(job.getJobStatus().equalsIgnoreCase("tejasJobtimeout")){
        			        		log.error("Apply SCP fail TIMEOUT on device: " +device.getIdracIP());
        		        		
        		        		RuntimeSpectreException timeoutexp =  new RuntimeSpectreException();
        		        		timeoutexp.setErrorID(570047);
    	        				throw timeoutexp;
        		        	}
        		        }
        		      }
        		        }
        		  }
        		  catch (Exception ex) {
        		      // Logged and rethrown unchanged, so the error IDs set above reach the caller
        		      // intact.
        		      log.info("Exception while calling Import WSMANLib :"+ex);
        		      throw ex;
        		  }
        		log.info("Streaming Import Old Generation Ends");
            }
      }            
                
		// Non-SCCM consoles go to checkForOSD, which drives SCVMM for Windows; SCCM consoles go to
		// checkAndPerformSCCMWindowsOSD. Both also handle the Linux-family components.
		if(isOSD){
			log.info("before osd calling..");
			//Calling SCVMM Operating System Deployment
			if(!consoleType.equalsIgnoreCase(SCCM_CONSOLE)){
				log.info("Calling SCVMM Operating System Deployment");
				checkForOSD(lct, importPoolValue, device, createdBy, consoleFqdn,isHWComponentCheck,groupTaskId);
			}
			else{
				//Calling SCCM Operating System Deployment
				log.info("Calling SCCM Operating System Deployment");
				checkAndPerformSCCMWindowsOSD(lct,importPoolValue,device,createdBy,consoleFqdn,consoleType,isHWComponentCheck,groupTaskId);
			}
		}else{
			log.info("OSD is not selected..");
		}	
			
		}catch(Exception e){
			log.error("Exception in LctApplyServiceMgrImpl Intiated :" + e);
			throw e;
		}
		finally{
			//post compliance will be performed
			try{
					log.info("calling performCompliance ");
					log.info("device id:  "+device.getInfradeviceId());
					log.info("lcdId  : "+lcdId);
					  
					 // Runs after success and after failure alike; its exceptions are swallowed
					 // here so they never replace the apply's own outcome.
					 complianceServiceMgr.performCompliance(device,lcdId,nfsLocation,createdBy,consoleFqdn);
					 log.info("End of  performCompliance ");
					 
			}catch(Exception e){
				log.error("Compliance Error in post deployment flow : " +e);
				
				
			}
		}
		}
  
    /**
     * Uploads the configuration XML to a Generation14 iDRAC in Base64 chunks, then starts an
     * import job and polls it. Returns true when the job succeeds, false when the share files
     * cannot be created or both attempts end without success. Every exception inside, including
     * the 267244 errors raised by throwSCPImportException, is replaced by a 570009
     * RuntimeSpectreException carrying only the iDRAC IP.
     */
    public boolean executeLctApplyForStreaming(SessionDetail sessionDetail , String configXML, Device device, String IMPORT_SCP_FILE_LOCATION, Lct lct,ServerDevice serverDevice) throws Exception
    {
    	log.info("executeLctApplyForStreaming method starts");
    	
    	// Both names use the same timestamp pattern but different extensions, and both files are
    	// created under <location><serviceTag>_SCP/.
    	String scpXMLFilename = getSCPFileName(XML_FILE_TYPE);
		String scpEncodeFilename = getSCPFileName(TXT_FILE_TYPE);
		File scpImportXMLFile = fetchExportedFileNFSShare(sessionDetail,scpXMLFilename ,IMPORT_SCP_FILE_LOCATION);
		log.info("scpImportXMLFile : "+scpImportXMLFile);
		File scpImportEncodedFile=fetchExportedFileNFSShare(sessionDetail,scpEncodeFilename ,IMPORT_SCP_FILE_LOCATION);
		
		String serviceTag = device.getName();
		int txfrDescriptor = 1;
		
		int fileType = 1;
		String sessionId = "";
		// The file name reported to the iDRAC is the service tag joined to the timestamped XML
		// name, for example ABC1234_<timestamp>.xml.
		String importFileName = serviceTag+"_"+scpXMLFilename;
		long chunkSizeDefault = 131072;
		String payLoadBase64 = null;
		int payLoadEncoding = 2;
		int retryCount = 1;
		CommandResponse importSysConfigResponse =null;
		CommandResponse importJobStatusResponse = null;
		String ApplySCP_JobId = null;
		// Without a share file there is nothing to read from, so the method returns false without
		// contacting the iDRAC.
		if(scpImportXMLFile!=null){
		     try {
		    	 	 
		 			ExportSCPReader exportReader=new ExportSCPReader();
		 			String lctTemplateType = lct.getTemplateType();
		 			// Read-only S2D attributes are stripped for every template type; only S2D
		 			// templates additionally get their FQDDs matched against the NICs present on
		 			// the target server.
		 			configXML=exportReader.removeAllS2DReadOnlyfromXML(configXML);
		    	 if (lctTemplateType != null && lctTemplateType.equalsIgnoreCase("S2D")) {
		    		 
		 			 lct.getLctName();
		 			 log.info("About to call dynamic nic handler");
		 			 configXML=exportReader.handlerForFQDDMatchingonTargetDevice(sessionDetail,configXML,device, serverDevice,lct);
		 		 }
		    	 // The XML is written first because its byte size, sent as the file size, and its
		    	 // MD5 value, sent with the last chunk, are both computed from the file.
		    	 copyConfigDataToFile(configXML,scpImportXMLFile);   //Data from scpImportXMLFile is splitted further and
		    	 long configXMLFileSize = getFileSize(scpImportXMLFile);   // getting size of file
		    	 log.info("File Size in bytes for SCP Import File : "+configXMLFileSize);
		    	 	SCPCommnadResponse importDataCmdResponse = null;
		    	 	String configXMLCRC = calculateCRCValue(scpImportXMLFile);
		    	 	// The Base64 text is stored in its own file and measured from there; Base64 is
		    	 	// ASCII, so that file length equals the string length used for slicing.
		    	 	String scpImportData = convertXMLToEncodedString(scpImportXMLFile);
		    	 	copyConfigDataToFile(scpImportData,scpImportEncodedFile); //the xml data to be first encoded and then stored
		    	 	log.info("Data copied to file");
		    	 	long encodedFileSize = getFileSize(scpImportEncodedFile); //the encoded data size is used for the logic for getting to 
		    	 	log.info("Encoded File Size for SCP Import File : "+encodedFileSize);							  //chunk size
		    	 	int chunksCount = 0;
		    	 	// Small payloads use 65536-character chunks: an encoded size of 100000 is
		    	 	// below 131072, so the chunk size drops to 65536 and the payload goes out in
		    	 	// two pieces.
		    	 	if(encodedFileSize < chunkSizeDefault){
	    	 			chunkSizeDefault = 65536;
	    	 		}
		    	 	// Ceiling division: 200000 encoded characters with 131072 per chunk gives
		    	 	// 200000 / 131072 = 1 plus 1 for the remainder, so 2 chunks.
		    	 	if(encodedFileSize % chunkSizeDefault == 0){
	    	 			chunksCount =  (int) (encodedFileSize / chunkSizeDefault);
	    	 		}
		    	 	else{
	    	 			chunksCount = (int) (encodedFileSize / chunkSizeDefault) + 1;
	    	 		}
		    	 	// Each attempt clears any earlier transfer session first and then resends
		    	 	// every chunk from the start; a second attempt only happens when the import
		    	 	// job of the first ends without success.
		    	 	while(retryCount<=MAX_RETRY){
	    	 			invokeClearTransferSession(sessionDetail,1,1);
	    	 			log.info("SCP Import retryCount: "+retryCount);
	    	 			retryCount++;
	    	 			
	    	 		
	    	 			// Chunk i covers [i * size, min((i+1) * size, total)). The replaceAll then
	    	 			// inserts a newline after every full run of 64 characters, so a
	    	 			// 130-character chunk becomes 64 chars, newline, 64 chars, newline, 2
	    	 			// chars.
	    	 			String[]scpChunkData = new String[chunksCount];
	    	 			for(int i=0;i<chunksCount;i++){ //If the encoded file is larger than then chunksize as we further split the encoded file to process it as smaller chunks
	    	 			int beginIndex = (int) (i * chunkSizeDefault);
	    	 			int endIndex = (int) Math.min((i+1)* chunkSizeDefault, encodedFileSize);
	    	 			scpChunkData[i] = scpImportData.substring(beginIndex, endIndex);
	    	 			scpChunkData[i] = scpChunkData[i].replaceAll("(.{64})","$1\n");	
	    	 			// Descriptor 1 opens the transfer with an empty session id; the response's
	    	 			// session id is passed on with every later chunk. When there is only one
	    	 			// chunk, only this branch runs, so no descriptor-3 packet and no MD5 value
	    	 			// are sent.
	    	 			if(i==0)
		    	 			{
		    	 			txfrDescriptor = 1;
		    	 			payLoadBase64 = scpChunkData[0];
		    	 			sessionId = "";
		    	 			long chunkSize = chunkSizeDefault;
		    	 			importDataCmdResponse = invokeSCPImportDataCmd(sessionDetail,importFileName,fileType,configXMLFileSize,txfrDescriptor,chunkSize,sessionId,payLoadBase64,payLoadEncoding,configXMLCRC);
		    	 				if(!importDataCmdResponse.isbSuccess()){
			    	 				log.info("ImportData cmd error for first packet : "+importDataCmdResponse.getMessage());
			    	 				logger.error("ImportData cmd error for first packet : "+importDataCmdResponse.getMessage());										       	
			    	 				throwSCPImportException(sessionDetail.getIpAddress(), 267244,importDataCmdResponse.getMessage());
					   				
		    	 				}
		   	 			}
		    	 			else if(i==chunksCount-1)
		   	 			{
		   	 				// Descriptor 3 closes the transfer; invokeSCPImportDataCmd uses the
		   	 				// constructor that also sends the MD5 value for this descriptor only.
		   	 				log.info("Triggering ImportData cmd for last packet.");
		   	 				txfrDescriptor = 3;
		   	 				if(importDataCmdResponse!=null)
		   	 				{
		   	 					sessionId = importDataCmdResponse.getSessionID();
		   	 				}
		   	 				payLoadBase64 = scpChunkData[i];
		   	 				long chunkSize = encodedFileSize - chunkSizeDefault;
		   	 				importDataCmdResponse = invokeSCPImportDataCmd(sessionDetail,importFileName,fileType,configXMLFileSize,txfrDescriptor,chunkSize,sessionId,payLoadBase64,payLoadEncoding,configXMLCRC);
		   	 				if(!importDataCmdResponse.isbSuccess()){
		   	 					log.info("ImportData cmd error for last packet : "+importDataCmdResponse.getMessage());	
		   	 					logger.error("ImportData cmd error for last packet : "+importDataCmdResponse.getMessage());
			    	 			throwSCPImportException(sessionDetail.getIpAddress(), 267244,importDataCmdResponse.getMessage());
		   	 				}
		   	 			}
		    	 			else
		    	 			{
		    	 			// Descriptor 2 marks a middle chunk and reuses the session id returned
		    	 			// by the previous chunk.
		    	 			txfrDescriptor = 2;
		    	 			if(importDataCmdResponse!=null){
	    	 					sessionId = importDataCmdResponse.getSessionID();
	    	 				}
		    	 			payLoadBase64 = scpChunkData[i];
		    				long chunkSize = encodedFileSize - chunkSizeDefault;  
	    	 				importDataCmdResponse = invokeSCPImportDataCmd(sessionDetail,importFileName,fileType,configXMLFileSize,txfrDescriptor,chunkSize,sessionId,payLoadBase64,payLoadEncoding,configXMLCRC);
	    	 			
	    	 			if(!importDataCmdResponse.isbSuccess()){
	    	 				log.info("ImportData cmd error for middle packet : "+importDataCmdResponse.getMessage());	
	    	 				logger.error("ImportData cmd error for middle packet : "+importDataCmdResponse.getMessage());
			    	 			throwSCPImportException(sessionDetail.getIpAddress(), 267244,importDataCmdResponse.getMessage());
					   				
	    	 				}
	    	 			
		    	 			}
	    	 			}
	    	 			
	    	 			// Only after the last chunk succeeded is the import command sent, and its
	    	 			// job is polled every 60 seconds for up to an hour.
	    	 			if(importDataCmdResponse!=null && importDataCmdResponse.isbSuccess()){
						
	    	 				importSysConfigResponse = invokeSCPImportConfigXmlCmd(sessionDetail,4,1,1);	
		    	 			if( importSysConfigResponse!=null && importSysConfigResponse.isbSuccess()){	
					    	 			SCP_ImportConfig_JobId = importSysConfigResponse.getJobID();
					    	 			if(SCP_ImportConfig_JobId!=null)
					    	    			{
					    	        			String startmsg = FriendlyLogMessage
					    							.createLogMessage("LCTAPPLY_START_INFO", new String[] {});
					    	        			logger.log(SpectreLogLevel.USER_FACING_INFO, startmsg);
					    	    			}
					    	 			// This overload never returns null, because it creates its
					    	 			// response object before polling.
					    	 			importJobStatusResponse = getSCPJobStatus(sessionDetail,SCP_ImportConfig_JobId,JOB_POLL_TIMEOUT,JOB_POLL_INTERVAL_IMPORT);
		    	 						if(importJobStatusResponse.isbSuccess()){
		    	 							log.info("Successfully imported and applied System Profile");
		    	 		        			String msg = FriendlyLogMessage
		    	 							.createLogMessage("APPLY_SCP_SUCCESSFUL", new String[] {sessionDetail.getIpAddress()});
		    	 							logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
					    	 				return true;
		    		    	 			}
		    	 			}
		    	 			else{
		    	 				// A failed import command raises 267244 here, but the catch blocks
		    	 				// below turn it into 570009.
		    	 				log.info("ImportSystemConfiguration cmd error  : "+importSysConfigResponse.getDetails());	
		    	 				logger.error("ImportSystemConfiguration cmd error  : "+importSysConfigResponse.getDetails());
		    	 				String msg = FriendlyLogMessage
		    	 							.createLogMessage("APPLY_SCP_FAILED", new String[] {sessionDetail.getIpAddress()});
							    	logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			    	 				throwSCPImportException(sessionDetail.getIpAddress(), 267244,importSysConfigResponse.getDetails());
						   				
					    	 			
						    	 		
		    	 					}
					    	 			
					    	 		
	    	 		}
	    	 			
		    	 	}  
		    	 	
		    	 	
		    	 // Reached after both attempts finished without a successful job.
		    	 return false;  	
		     }
			catch(NoSuchAlgorithmException e){
				
				log.error("Failed to execute wsman command for lct apply, throwing exception :"+e);
				
				String failmsg =  FriendlyLogMessage
						.createLogMessage("LCT_APPLY_SUBMISSION_FAILED", new String[] {device.getIdracIP()});
						logger.log(SpectreLogLevel.USER_FACING_ERROR, failmsg);
				
				RuntimeSpectreException exception=new RuntimeSpectreException();
				exception.setErrorID(570009);
				exception.addAttribute(device.getIdracIP());
				throw exception;
				
			}
		     catch(IOException e){
		    	 
		    	 log.error("Failed to execute wsman command for lct apply, throwing exception :"+e);
					
					String failmsg =  FriendlyLogMessage
							.createLogMessage("LCT_APPLY_SUBMISSION_FAILED", new String[] {device.getIdracIP()});
							logger.log(SpectreLogLevel.USER_FACING_ERROR, failmsg);
					
					RuntimeSpectreException exception=new RuntimeSpectreException();
					exception.setErrorID(570009);
					exception.addAttribute(device.getIdracIP());
					throw exception;
		     }
		     catch(Exception e){
		    	 
		    	 log.error("Failed to execute wsman command for lct apply, throwing exception :"+e);
					
					String failmsg =  FriendlyLogMessage
							.createLogMessage("LCT_APPLY_SUBMISSION_FAILED", new String[] {device.getIdracIP()});
							logger.log(SpectreLogLevel.USER_FACING_ERROR, failmsg);
					
					RuntimeSpectreException exception=new RuntimeSpectreException();
					exception.setErrorID(570009);
					exception.addAttribute(device.getIdracIP());
					throw exception;
		     }
		     
		 }
		return false    ;  	

    	
    }
    
/**
 * Builds a name from the current time as yyyyMMddHHmmss followed by milliseconds padded to four
 * digits ("SSSS"), then appends "." and the given type, for example <timestamp>.xml.
 */
private String getSCPFileName(String type){
		
		log.info("Entering getSCPFileName method starts");
		String fileName = "";
		SimpleDateFormat originalFormat = new SimpleDateFormat("yyyyMMddHHmmssSSSS");
		Date now = new Date(); 
		
		fileName = originalFormat.format(now);
		log.info("Timestamps obtained: " +fileName);
		fileName = fileName + "." + type;
		log.info("Entering getSCPFileName method ends " +fileName);
		return fileName;
	}
    
    
    /**
     * Builds the session the WS-Man commands use, taking user name, password and service tag from
     * inventory for the given iDRAC IP. A blank IP skips the lookup and returns a session with
     * only the IP set.
     */
    private SessionDetail getSessionDetail (String ipAddress)
    {
    	
    	
		SessionDetail session = new SessionDetail();
		session.setIpAddress(ipAddress);
		
		IDRACInfo idracInfo = null;
		if (StringUtils.isNotBlank(ipAddress) && StringUtils.isNotBlank(ipAddress)) {
			// this method gives us the username and password which needs to be used to connect to device
			try {
				// contact database to get user name and password of that particular IDRAC
				idracInfo = inventoryService.getIDracInfoForHostIP(ipAddress);
				
				// check that valid username/password were returned
				if (null == idracInfo) {
					log.error("IP " + ipAddress + " doesn't return a valid username and password for the iDRAC");
					ExceptionUtilities.handleSpectreRuntimeException(267082, new String[] {ipAddress});
				}
				
				// A server whose compliance status equals the quarantined label is refused with
				// 5700469 before any command is sent.
				if(idracInfo.getServerComplianceStatus().equalsIgnoreCase(OperationalStatusEnum.QUARANTINED.getLabel())) {
					log.error("IP " + ipAddress + "is not a compliant Server");
					ExceptionUtilities.handleSpectreRuntimeException(5700469, new String[] {ipAddress});
				}
				
			} catch(RuntimeSpectreException e) {
				log.info("Catching Specific exception and throwing");
				throw e;
			} 
			catch (Exception e) {
				RuntimeSpectreException wsmanExc = new RuntimeSpectreException();
				wsmanExc.setErrorID(267082);
				wsmanExc.addAttribute(ipAddress);
				throw wsmanExc;
			}
		}
		
		if(null != idracInfo) {
			session.setUserName(idracInfo.getUserName());
			session.setPassword(idracInfo.getPassword());
			session.setServiceTag(idracInfo.getServiceTag());
		}
		
		
	    return session;
    }
    
    
    /**
     * Resolves <location><serviceTag>_SCP/<fileName>, creating missing parent folders and an empty
     * file. Any exception is only logged and yields null, which the streaming import treats as "no
     * file".
     */
    private File fetchExportedFileNFSShare(SessionDetail session , String fileName ,  String IMPORT_SCP_FILE_LOCATION)
	{
		log.info("Entering fetchExportedFileNFSShare method starts");
		try
		{
			File	isExportedfile = new File(IMPORT_SCP_FILE_LOCATION+session.getServiceTag()+"_SCP"+"/"+fileName);
			log.info("SCP Exported Path : "+IMPORT_SCP_FILE_LOCATION+session.getServiceTag()+"_SCP"+"/"+fileName);
		
			if(!isExportedfile.getParentFile().exists())
			{
				log.info("creating parent folders");
				isExportedfile.getParentFile().mkdirs();
			}
			if(!isExportedfile.exists())
			{
				isExportedfile.createNewFile();
				// The second argument false grants write permission to all users, not only the
				// owner.
				isExportedfile.setWritable(true, false);
			}
		
			log.info("Entering fetchExportedFileNFSShare method ends");
			return isExportedfile;
		}
		catch(Exception e)
		{
			log.info("*************Exception"+e);
		}
		return null;
		
	}
    
    /**
     * Overwrites the whole file with scpData, since FileWriter is opened without append. Errors
     * during the write are swallowed, while errors while closing propagate as IOException.
     */
    private void copyConfigDataToFile(String scpData,File file )throws IOException
	{
		log.info("Entering copyConfigDataToFile method");
		FileWriter fw = null;
		BufferedWriter bw = null;
		if(!file.exists())
		{
			file.createNewFile();
			log.info("File Created at share location");
		}
		try
		{
			// The entire payload is logged at info level.
			log.info("Data entered into file : "+scpData);
			fw = new FileWriter(file);  
			bw = new BufferedWriter(fw);  
			bw.write(scpData);
		}
		catch (IOException e) {
			// write failures are ignored
		}finally
		{
			if(bw!=null){
			bw.close();
			}
			if(fw!=null){
			fw.close();
			}
		}
		return;
	}
    
  /**
   * File.length() returns 0 for a file that does not exist, so a missing file gives size 0 rather
   * than an error.
   */
  private long getFileSize(File isImportConfigXMLFile)
	{
		log.info("Entering getFileSize method");
		long length = 0;
			length= isImportConfigXMLFile.length();
		return length;
	} 
  
  /**
   * Despite the name, computes an MD5 digest of the file and returns it as lowercase hex, 32
   * characters for the 16 digest bytes; an IOException while reading is logged and yields null.
   */
  private String calculateCRCValue(File configXMLFile)throws IOException, NoSuchAlgorithmException
	{
		log.info("Entering calculateCRCValue method");
		FileInputStream fis = null;
		String crcCalculated = null;

		try {
			fis = new FileInputStream(configXMLFile);
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] dataBytes = new byte[1024];
			int nread = 0;

			while ((nread = fis.read(dataBytes)) != -1) {
				md.update(dataBytes, 0, nread);
			}
			byte[] mdbytes = md.digest();

			// convert the byte to hex format
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < mdbytes.length; i++) {
				// Adding 0x100 forces three hex digits and substring(1) keeps the last two, so
				// byte 0x0a becomes 0x10a, "10a", "0a", always two digits per byte.
				sb.append(Integer.toString((mdbytes[i] & 0xff) + 0x100, 16)
						.substring(1));
			}
			crcCalculated = sb.toString();
			log.info("calculated CRC using md5 : "+crcCalculated);
		} catch (IOException e) {
			log.info("Inside calculateCRCValue IOException occurred: "+e.getMessage());
		} finally {
			try {
				if (fis != null) {
					fis.close();
				}
			} catch (IOException e) {
				log.info("Inside calculateCRCValue IOException occurred while closing resource: "+e.getMessage());
			}
		}
		return crcCalculated;
	}
  
  /**
   * Reads the whole file into memory and returns its Base64 text; any IOException, including a
   * short read, is logged and yields null.
   */
  private String convertXMLToEncodedString(File xmlFile) throws IOException
	{
		 log.info("Inside convertXMLToEncodedString Starts");
		 InputStream is = null;
		 String base64Encoded = null;
		 try {
		        is = new FileInputStream(xmlFile);
		        long length = xmlFile.length();
		        byte[] bytes = new byte[(int)length];
		        int offset = 0;
		        int numRead = 0;
		        // read may return fewer bytes than asked, so the loop keeps reading until the
		        // buffer is full or the stream ends.
		        while (offset < bytes.length && (numRead=is.read(bytes, offset, bytes.length-offset)) >= 0){
		                offset += numRead;
		        }
		        if(offset < bytes.length){
		                is.close();
		                throw new IOException("Could not completely read file " + xmlFile.getName());
		        }
		        // Base64 turns every 3 bytes into 4 characters, so a 90000-byte XML becomes 120000
		        // characters, still below 131072, which selects the 65536-character chunks.
		        base64Encoded = Base64.getEncoder().encodeToString(bytes);
		        log.info("Inside convertXMLToEncodedString Ends");
		}
		 catch (IOException e) {
		        log.info("Inside convertXMLToEncodedString IOException occurred: "+e.getMessage());
		}  finally {
		       try {
		                if (is != null) {
		                	is.close();
		                }
		        } catch (IOException e) {
		               log.info("Inside convertXMLToEncodedString IOException occurred while closing resource: "+e.getMessage());
		        }
		}
		 return base64Encoded;
	
	}
  
  /**
   * Clears any open file-transfer session on the iDRAC before a new upload; every error, including
   * a failed command, is ignored.
   */
  private void invokeClearTransferSession(SessionDetail session,int fileType,int fileOperation){
		try{
		 log.info("Inside invokeClearTransferSession starts");
		 CommandResponse response=null;
		ClearTransferSessionCmd clearSessionCmd = new ClearTransferSessionCmd(session.getIpAddress(),session.getUserName(),session.getPassword(),fileType,fileOperation);
	    response = clearSessionCmd.execute();
		log.info("Clear Transfer Session response :"+response.isbSuccess());

		
		}
		catch(Exception e){
			
		}
		
		
	}
  
  /**
   * Sends one chunk of the Base64 payload; descriptor 3 uses the constructor that also carries the
   * MD5 value. Any exception is logged and yields null.
   */
  private SCPCommnadResponse invokeSCPImportDataCmd(SessionDetail session, String fileName,int fileType,long Filesize,int txfrDescriptor,long chunkSize,String sessionID,String payLoad,int payLoadEncoding,String crc)
	{
		log.info("Indise invokeSCPImportDataCmd Starts");
		SCPCommnadResponse response = null;
		ImportDataCmd importDataCmd=null;
		try{
			if(txfrDescriptor!=3){
			importDataCmd = new ImportDataCmd(session.getIpAddress(), session.getUserName(), session.getPassword(), fileName, fileType, Filesize, txfrDescriptor, chunkSize, sessionID, payLoad, payLoadEncoding);  
			}
			else
			{
			importDataCmd = new ImportDataCmd(session.getIpAddress(), session.getUserName(), session.getPassword(), fileName, fileType, Filesize, txfrDescriptor, chunkSize, sessionID, payLoad, payLoadEncoding,crc);
			}
			response = importDataCmd.execute(); 
			log.info("ImportData() Response is : "+response.isbSuccess());
			log.info("Indise invokeSCPImportDataCmd Ends");
			return response;
		}
		catch(Exception e){
			log.info("########################################Exception########################################");	
		}
		return response;
	}

  /**
   * Starts the import job for the data already uploaded through ImportDataCmd; the three numeric
   * arguments are passed through unchanged, and an exception yields null.
   */
  private CommandResponse invokeSCPImportConfigXmlCmd(SessionDetail session, int shareType, int shutDownType,int endHostPowerState){
		
		log.info("Indise invokeSCPImportConfigXmlCmd Starts");
		CommandResponse response = null;
		try{
		ImportConfigXmlCmd configXMLCmd = new ImportConfigXmlCmd(session.getIpAddress(), session.getUserName(), session.getPassword(),shareType,shutDownType,endHostPowerState);
		
		
		response = configXMLCmd.execute();
		return response;
		}catch (Exception e) {
		log.info("error inside invokeSCPImportConfigXmlCmd : "+e);
		log.info("Indise invokeSCPImportConfigXmlCmd Ends");	
		return response;
		}
		
	}

  /**
   * Polls a streaming import job until completed, failed or completed with errors, filling the
   * response with the job message and state. On timeout or interruption the response is returned
   * without the success flag having been set.
   */
  private CommandResponse getSCPJobStatus(SessionDetail session,String jobId,long timeout, long pollInterval)
  {
    
     log.info("Entering track SCP JOB status.......");
     log.info("Passed job Id is: "+jobId);
     CommandResponse response = new CommandResponse(); 
     LifeCycleJob job = null;
     String iDRACPort = "443";
     boolean certCheck = false;
     try {
      // Deadline in milliseconds: with timeout 3600 and pollInterval 60 this allows about 60
      // polls.
      long pollTimeout = System.currentTimeMillis() + (timeout * 1000);         
      while(System.currentTimeMillis() < pollTimeout) {
        String jobStatus = null;
        log.info("Polling job status for job ID " + jobId);
        job = getLifycycleJobStatus(session.getIpAddress(), iDRACPort, session.getUserName(), session.getPassword(), certCheck, jobId);
        // Unlike the LifeCycleJob overload, a missing job here keeps the loop polling, which
        // covers the device being briefly unreachable.
        if (job != null) {
          if (job.getJobStatus()!= null) {
            jobStatus = job.getJobStatus();
            log.info("Job status is " + jobStatus);
                              
            if (jobStatus.equalsIgnoreCase(JOB_COMPLETED)) {
                logger.info(job.getMessage());
                logger.info("Job " + jobId + " success");
                response.setbSuccess(true);
                response.setDetails(job.getMessage());
                response.setLCErrorStr(jobStatus);
                return response;

              } else if(jobStatus.equalsIgnoreCase(JOB_FAILED)) {
                logger.error(job.getMessage());
                logger.error("Job " + jobId + " failed");                       
                response.setbSuccess(false);
                response.setDetails(job.getMessage());
                response.setLCErrorStr(jobStatus);
                return response;
                  } else if(jobStatus.equalsIgnoreCase(JOB_COMPLETED_WITH_ERRORS)) {
                    logger.error(job.getMessage());
                    logger.error("Job " + jobId + " completed with errors.");                       
                    response.setbSuccess(false);
                    response.setDetails(job.getMessage());
                    response.setLCErrorStr(jobStatus);
                    return response;
                      }
          }
          
          
        } 
        
        try {
          Thread.sleep(pollInterval * 1000); 
        } catch(InterruptedException e) {
          logger.warn("Thread is interrupted." + e.getMessage());
          // Restoring the interrupt flag before breaking lets callers further up still see that
          // the thread was interrupted.
          Thread.currentThread().interrupt();
          break;
        }       
      } // end while
      //timeout
      logger.info("Job " + jobId + " status tracking completed");
     
    
    } catch (Exception exp) {
      logger.info("Exception while tracking job :" + jobId);
      log.info(exp.getMessage());

      response.setbSuccess(false);
      response.setDetails(exp.getMessage());
    }
    
    return response;
  } 
  
 private void throwSCPJobImportException(String ipAddress,int ErrorId,String jobName) throws Exception
 {
    log.info("Inside throwSCPJobImportException");
    Exception exc = new Exception();
    ((RuntimeSpectreException) exc).setErrorID(ErrorId);
    ((RuntimeSpectreException) exc).setLCErrorStr(jobName);
    throw exc ;
 }    
 
  /**
   * Builds a RuntimeSpectreException with the given error ID and the IP and message as attributes,
   * and throws it; the declared type is Exception, but the thrown object is always this runtime
   * exception.
   */
  private void throwSCPImportException(String ipAddress,int ErrorId,String errorMessage) throws Exception
  {
 	Exception Exc = new RuntimeSpectreException();
	((RuntimeSpectreException) Exc).setErrorID(ErrorId);
	((RuntimeSpectreException) Exc).addAttribute(ipAddress);
	((RuntimeSpectreException) Exc).addAttribute(errorMessage);
	throw Exc;   
  }  
  
    /**
     * Deploys the OS selected in the template for a non-SCCM console. Linux-family components go
     * to performLinuxOsd; a Windows component needs both a hypervisor profile and a credential
     * profile and is then deployed through SCVMM. Errors are logged and rethrown.
     */
    private void checkForOSD(Lct lct,String importPoolValue,Device device, String createdBy, String consoleFqdn, boolean isHWComponentCheck,Long groupTaskId) 
    		throws Exception {
        logger.info("Entering the method checkForOSD()");
        ObjectMapper mapper = new ObjectMapper();
        try {
        	// Pool values from the CSV are substituted into the component metadata using the
        	// "serverview" view before it is parsed, so attribute values below already hold the
        	// per-server data.
        	String virtualComponentUpdatedJSON =PoolValueUtility.updateScpWithCsvPoolValues(lct.getLctComponentConfig().getLctComponentConfigJson(), importPoolValue, device.getName(), "serverview");       
        	LctMetadata lctMetadata = mapper.readValue(virtualComponentUpdatedJSON,LctMetadata.class);
        	log.debug("Getting the list of components from by pushing in the updated JSON with the replaced pooled values"+virtualComponentUpdatedJSON);
        	List<ScpComponent> scpComponents = lctMetadata.getScpComponents();
        	log.info("The total NUMBER of SCP components is : " + scpComponents.size());          
        	
        	for (ScpComponent component : scpComponents) {
              if (component.getComponentMetaData().getComponenttype().equalsIgnoreCase("virtual") 
            	&& component.getComponentMetaData().isComponentSelected()) {
            	  log.info("Processing metadata for " + component.getComponentFqdd() + " OS ");
            	  if ( (component.getComponentFqdd().equalsIgnoreCase(LTALEnum.ESXI.toString())) ||
            		   (component.getComponentFqdd().equalsIgnoreCase(LTALEnum.RHEL.toString())) ||
            		   (component.getComponentFqdd().equalsIgnoreCase(LTALEnum.SLES.toString())) ||
            		   (component.getComponentFqdd().equalsIgnoreCase(LTALEnum.LINUX.toString())) ) {
            		  
            		  log.info("Processing metadata for " + component.getComponentFqdd() + " OS ");
            		  
            		  // Linux-family deployment needs the CSV and fails with 570025 without it;
            		  // after a hardware import it first waits 240000 ms, four minutes, before
            		  // starting.
            		  if(importPoolValue !=null && !importPoolValue.isEmpty()){
            			  if(isHWComponentCheck){
      						log.debug("Waiting for 4 min to get LC ready");
            			  Thread.sleep(240000);
            			  }
            			  performLinuxOsd(component, device, consoleFqdn, "SCVMM", createdBy,groupTaskId);
            			}else{
            				log.info("Pool value file is null or not selected");
            				RuntimeSpectreException Exc = new RuntimeSpectreException();
            				Exc.setErrorID(570025);
            				throw Exc; 
              }
            	  }else if (component.getComponentFqdd().equalsIgnoreCase(LTALEnum.WINDOWS.toString())) {
                    OperatingSystemProfile osProfile = null;
                    ConnectionProfile cp = null;
                    List<ComponentAttribute> attributes = null;
                    log.info("A Virtual component of type WINDOWS detected");
                    // Only the first component group is read; attributes in later groups are not
                    // considered.
                    GroupDetail detail = component.getComponentGroups().get(0);
                    attributes = detail.getComponentAttributes();
                    for(ComponentAttribute attribute:attributes) {
                      log.debug("ATTRIBUTE NAME : "+attribute.getAttributeName()+ " AND THE SET VALUE IS : "+attribute.getSetValue());
                         if( attribute.getAttributeName().equalsIgnoreCase("HYPERVISORPROFILE")) {
                        	String hypervisorProfile = attribute.getSetValue();
                          	// The literal string "null" is treated like an empty value, so such a
                          	// profile id never reaches Long.parseLong.
                          	if(hypervisorProfile!=null && !(hypervisorProfile.equals("null")) && !(hypervisorProfile.isEmpty())) {
                          		log.info("Hypervisor profile is set. Will perform OSD as part of this LCT apply job. The selected hypervisor profile is "+hypervisorProfile);
                          		osProfile = osProfileDAO.findOSProfileById(Long.parseLong(hypervisorProfile));
                          		log.debug("osProfile:"+osProfile.getName());
                          	} 
                          }
                          // Supplies the credentials for the ISO share; getWindowsCredentials
                          // returns lowercase keys, matched here ignoring case.
                          if(attribute.getAttributeName().contains("SHARECREDENTIALPROFILE") && attribute.getSetValue()!=null && !attribute.getSetValue().isEmpty()){                        		  
                            	String cpID = attribute.getSetValue();
                            	ConnectionProfile shareCp = tetrisConnectionProfileDAO.findConnectionProfileById(Integer.parseInt(cpID));  
                            	log.info("Credential profile : "+shareCp.getName());
                            	Map<String, String> credMap = getWindowsCredentials(Integer.parseInt(cpID));
                            	for(Map.Entry<String,String> entry : credMap.entrySet()) {
                            		if(entry.getKey().equalsIgnoreCase("USER")) {
                            			osProfile.setIsoUsername(entry.getValue());
                            			log.info("USER : "+osProfile.getIsoUsername());
                            		}else {
                            			if(entry.getKey().equalsIgnoreCase("DOMAIN")) {
                                			osProfile.setIsoDomain(entry.getValue());
                                			log.info("DOMAIN : "+osProfile.getIsoDomain());
                                		} else {
                                			if(entry.getKey().equalsIgnoreCase("PASSWORD")) {
                                         	   osProfile.setIsoPassword(entry.getValue());
                                			}
                                		}
                            		}
                            	}                	          
                              }                          
                          // A name containing SHARECREDENTIALPROFILE also contains
                          // CREDENTIALPROFILE, so it passes this test too, and cp ends up holding
                          // the profile of the last matching attribute in list order.
                          if(attribute.getAttributeName().contains("CREDENTIALPROFILE")) {                        	  
                        	String cpID = attribute.getSetValue();
                            log.info("Connection profile is set. Will perform OSD as part of this LCT apply job. The selected connection profile is "+cpID);
                            cp = tetrisConnectionProfileDAO.findConnectionProfileById(Integer.parseInt(cpID));
                            log.info("Credential profile : "+cp.getName());
                            
                          }                          
                    }
                    // When either profile is missing the Windows deployment is skipped without an
                    // error; otherwise it waits four minutes before starting.
                    if(osProfile != null && cp!=null){
                    	Thread.sleep(240000);                    
                    performOSD(device,attributes,osProfile,cp,createdBy,consoleFqdn);
                    }
                }
            }
          }
        }catch (Exception exception) {
          log.error("Error during virtual component processing", exception);
          throw exception;
        } 
        logger.debug("Exiting the method checkForOSD()");
    }
    
    /**
     * Builds the network settings for SCVMM deployment from the attribute list. ServerIP "DHCP"
     * turns on DHCP; "Static" turns it off and scans the whole list for LOGICALNETWORK, IPSUBNET
     * and IPADDRESS. HOSTNAME and ServerMngNIC are copied, and the connection profile id is set
     * when cp is present.
     */
    private DeployableServer getDeployableServer(List<ComponentAttribute> components,ConnectionProfile cp) {
      DeployableServer deployableServer = new DeployableServer();
   logger.debug("Entering method getDeployableServer()");
      for (ComponentAttribute component: components) {
         logger.debug("component.getAttributeName():"+component.getAttributeName());
         logger.debug("component.getSetValue():"+component.getSetValue());
 	     if(component.getAttributeName().equalsIgnoreCase("ServerIP")) {
 	      logger.debug("in attribute ServerIP");	    
       if(component.getSetValue().equalsIgnoreCase("DHCP")) {
         logger.debug("DHCP selected");
         deployableServer.setUseDHCPForIP(true);
       } else if(component.getSetValue().equalsIgnoreCase("Static")) {
         logger.debug("static ip has been selected");
       deployableServer.setUseDHCPForIP(false);
       for (ComponentAttribute c: components) {
         logger.debug(" c.getAttributeName(): "+ c.getAttributeName());
              if(c.getAttributeName().equalsIgnoreCase("LOGICALNETWORK")) {
                   logger.info("LOGICAL NETWORK IS : "+c.getSetValue());
                deployableServer.setLogicalNetwork(c.getSetValue());
              } if(c.getAttributeName().equalsIgnoreCase("IPSUBNET")) {
              logger.info("IP SUBNET IS : "+c.getSetValue());                 
              deployableServer.setIpPool(c.getSetValue());
              // Choosing a subnet also sets getIPFromPool, so a static address can come from that
              // pool.
              deployableServer.setGetIPFromPool(true);
              } if(c.getAttributeName().equalsIgnoreCase("IPADDRESS")) {
                logger.info("IP ADDRESS IS : "+c.getSetValue());
              deployableServer.setIpAddress(c.getSetValue());
              }
       }
       }
 	     }else 	if(component.getAttributeName().equalsIgnoreCase("HOSTNAME")) {
        logger.debug("in attribute ServerIP"); 
        deployableServer.setHostName(component.getSetValue());
      } else if(component.getAttributeName().equalsIgnoreCase("ServerMngNIC")) {
        logger.debug("in attribute ServerMngNIC");
        deployableServer.setNicForMgmtTasks(component.getSetValue());
      }
 	     }
      if(cp!=null) {
             logger.debug("cp is not null setting cpid");    
         logger.debug("Long.valueOf(cp.getConnectionProfileId()):"+Long.valueOf(cp.getConnectionProfileId()));
            deployableServer.setConnectionProfileId((long) cp.getConnectionProfileId());
          } 
      return deployableServer;
  }
      
  /**
   * Fills in the iDRAC IP and service tag and hands over to OSDeploymentMgr for SCVMM; it returns
   * true or throws.
   */
  private boolean performOSD(Device device, List<ComponentAttribute> component, OperatingSystemProfile osProfile, ConnectionProfile cp, String createdBy, String consoleFqdn) throws Exception {
	  logger.info("Entering the method performOSD()");
	  displayOsdComponent(device,component, osProfile, cp, createdBy, consoleFqdn);
	  DeployableServer deployableServer =getDeployableServer(component,cp);
		
	  deployableServer.setiDRACIP(device.getIdracIP());
	  deployableServer.setServiceTag(device.getName());
	  
	  osDeploymentMgr.performOSDThroughSCVMM(device, osProfile, consoleFqdn, deployableServer, createdBy);
	  logger.info("Exiting the method performOSD()");
	  return true;
      }
      
      
    /**
     * Starts the share-based import for older generations; the command reads <serviceTag>.xml from
     * the given location through the appliance address. A failure to send is reported to the user
     * and thrown as 570009 with the IP.
     */
    private CommandResponse executeLctApply(Device device, String IMPORT_SCP_FILE_LOCATION, String applianceAddress) {
    	
    	try {
        log.info("Entering the method executeLctApply()");
        ImportConfigXmlCmd importConfigXmlCmd = new ImportConfigXmlCmd(device.getIdracIP(),device.getLoginName(),device.getLoginPassword(),applianceAddress,IMPORT_SCP_FILE_LOCATION,0, device.getName()+".xml", 1,1,300);  
        CommandResponse  importSCPSesponse = importConfigXmlCmd.execute();
        log.info("Exiting the method executeLctApply()");
        return importSCPSesponse;
    	} catch(Exception e) {
    		log.error("Failed to execute wsman command for lct apply, throwing exception :"+e);
    		
    		String failmsg =  FriendlyLogMessage
					.createLogMessage("LCT_APPLY_SUBMISSION_FAILED", new String[] {device.getIdracIP()});
					logger.log(SpectreLogLevel.USER_FACING_ERROR, failmsg);
			
			RuntimeSpectreException exception=new RuntimeSpectreException();
			exception.setErrorID(570009);
			exception.addAttribute(device.getIdracIP());
			throw exception;
    	}
    			
    }
     
     
    /**
     * Sets the ServiceTag attribute of every SystemConfiguration element in the XML and writes the
     * result to <scpFileLocation><serviceTag>.xml. All errors, such as unparsable XML or a missing
     * ServiceTag attribute, are only logged, and no file is then written.
     */
    public void setServiceTagforApply(String saveScpXml, String ServiceTag, String scpFileLocation)
    {

        Document doc =null;
        try
        {
            logger.info("Enter in setServiceTagforApply() method ");
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            dbf.setValidating(false);
            // Any document that carries a DOCTYPE declaration is rejected by the parser, which
            // ends in the logged exception below.
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            DocumentBuilder db = dbf.newDocumentBuilder();
            doc = db.parse(new InputSource(new StringReader(saveScpXml)));
            NodeList scpParentNode = doc.getElementsByTagName("SystemConfiguration");
            //updating with the Service tag in the scp xml    
            for (int attributeList = 0; attributeList < scpParentNode.getLength(); attributeList++) {
                   Node firstNode = scpParentNode.item(attributeList);
                   NamedNodeMap nodemap = firstNode.getAttributes();
                   nodemap.getNamedItem("ServiceTag").setNodeValue(ServiceTag);
            }
            Source source = new DOMSource(doc);
            File file = new File(scpFileLocation+ServiceTag+".xml");
            Result result = new StreamResult(file);
            Transformer xformer = TransformerFactory.newInstance().newTransformer();
            xformer.transform(source, result);
        }
        catch (Exception e)
        {
            logger.error("Exception in setServiceTagforApply ");
        }

    }
    
    /**
     * Validates the CSV against the template JSON and service tag, substitutes the pool values,
     * converts the result to XML and writes the service-tagged file. Returns that XML; it returns
     * an empty string when substitution produced null. A validation failure throws 570015.
     */
    public String updateXMLWithPoolValues(Device device, Lct lct, String IMPORT_SCP_FILE_LOCATION,
			String importPoolValue,String deviceView)throws Exception {
		log.info("Entering updateXMLWithPoolValues()...");
		String xmlStringUpdated = new String();
		if(CSVBasicValidation.validate(importPoolValue,lct.getLctJson(),device.getName())){
			
			String msg = com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage
					.createLogMessage("CSV_BASIC_VALIDATION_PASS", new String[] {});
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);     
		          
		log.info("CSV BASIC VALIDATION pass..... APPLY CONTINUE WITH POOL VALUE");
		String poolValueUpdatedScpJson = updatePoolValue(lct.getLctJson(),device.getName(),IMPORT_SCP_FILE_LOCATION,importPoolValue,deviceView);
		if(poolValueUpdatedScpJson!=null)
		{	
			try{
				ParserLibrary parserLibrary =new ParserLibrary();
					xmlStringUpdated =  parserLibrary.convertJSONToXML(new ByteArrayInputStream(poolValueUpdatedScpJson.getBytes()));
					 setServiceTagforApply(xmlStringUpdated.toString(),device.getName(),IMPORT_SCP_FILE_LOCATION);
					 log.info("After saving poolvaluexml");
			}
			catch(Exception e){
				log.error("Exception in saving poolvaluexml is: ", e);
				throw e;
			}
		}
		return 	xmlStringUpdated;	
	} else {
		log.info("CSV BASIC VALIDATION FAIL..... APPLY CONTINUE WITH OUT POOL VALUE");
		RuntimeSpectreException Exc = new RuntimeSpectreException();
		Exc.setErrorID(570015);
		throw Exc;  
	}
	
	 
	}

/**
 * Substitutes CSV pool values into the template JSON for the given view; any error is logged and
 * an empty string is returned.
 */
public String updatePoolValue(String json,String serviceTag,String scpFileLocation,String csvFileContent,String deviceView)
    {
        String jsonWithPoolValue = "";
        try
        {
         log.info("Before updateScpWithCsvPoolValues() ");
         jsonWithPoolValue = PoolValueUtility.updateScpWithCsvPoolValues(json,csvFileContent,serviceTag,deviceView); //calling pool value util functionality with the json input and csv file
         log.info("Updated json after pool value replacement is :  "+jsonWithPoolValue);
        }
        catch (Exception e1)
        {
            log.error("Exception is : ", e1);
        }
            return jsonWithPoolValue;
    }
    
    

    /**
     * Polls the share-based import job with the device's own login. Returns the job on Completed,
     * Failed or Completed with Errors, returns null at once when a query yields no job, and after
     * the deadline returns the last job with status "tejasJobtimeout".
     */
    private LifeCycleJob getSCPJobStatus(String jobId,long timeout, long pollInterval, Device device)
    {
      
      log.debug("Entering track SCP Import JOB status.......");
      log.debug("Passed job Id is: "+jobId);
      LifeCycleJob job = null;
      String iDRACPort = "443";
      boolean returnStatus = false, certCheck = false;
      try {
        long pollTimeout = System.currentTimeMillis() + (timeout * 1000);         
        while(System.currentTimeMillis() < pollTimeout) {
          String jobStatus = null;
          log.debug("Polling job status for job ID " + jobId);
          job = getLifycycleJobStatus(device.getIdracIP(),iDRACPort, device.getLoginName(), device.getLoginPassword(), certCheck, jobId);
          if (job != null) {
            if (job.getJobStatus()!= null) {
              jobStatus = job.getJobStatus();
              log.debug("Job status is " + jobStatus);
                                
              if (jobStatus.equalsIgnoreCase("Completed")) {
                  log.info(job.getMessage());
                  log.info("Job " + jobId + " success");
                  return job;

                } else if(jobStatus.equalsIgnoreCase("Failed")) {
                  log.error(job.getMessage());
                  log.error("Job " + jobId + " failed");                       
                  return job;
                } else if(jobStatus.equalsIgnoreCase("Completed with Errors")) {
                  log.error(job.getMessage());
                  log.error("Job " + jobId + " failed");                       
                  return job;
                }
            }            
          }else{
      		    	  // One empty status query ends tracking with null, which applyLCT reports as
      		    	  // 570040.
      		    	  return job;
      	      
      		      }           
          
          try {
            Thread.sleep(pollInterval * 1000); 
          } catch(InterruptedException e) {
            // An interrupted sleep is only logged, and polling continues until the deadline.
            log.warn("Thread is interrupted." + e.getMessage());
          }       
        } // end while
        //timeout
        if(System.currentTimeMillis() >= pollTimeout){
      	  log.error("Tejas Job Status check in timed out");      	  
      	  job.setJobStatus("tejasJobtimeout");
      	  return job;
        }
        log.info("Job " + jobId + " status tracking completed");
       
      
      } catch (Exception exp) {
        log.info("Exception while tracking job :" + jobId);
        log.debug(exp.getMessage());
      }
      
      return job;
    }
    
    /**
     * Queries the job over port 443 without certificate checking and returns the first job in the
     * result list. It returns null for an empty result, a SOAP error or any other exception.
     */
    private LifeCycleJob getLifycycleJobStatus(String iDRACIP, String iDRACPort, String iDRACUser, String iDRACPassword,boolean certCheck,String jobId){
      
        log.info("In getJobStatus in " +iDRACIP + " for " + jobId);
           
        JobStatusCmd jobStatusCmd = new JobStatusCmd(iDRACIP,iDRACPort,iDRACUser, iDRACPassword);
        jobStatusCmd.setJobID(jobId);
        
        LifeCycleJob jobStatus = null;
        try {
          List<LifeCycleJob> list = jobStatusCmd.execute();
          if (list != null && list.size() > 0) {
            log.debug("getJobStatus job is NOT null or empty");
            jobStatus = list.get(0);          
          }
        } catch (SOAPException se) {
          log.info("SOAPException. Assuming it is rebooting, ignoring.");
          return jobStatus;
        }
        catch (Exception e ){
          log.debug("Exception getJobStatus");
        }
        log.debug("End getJobStatus");
        
        return jobStatus;

    }
  /**
   * Stops the apply with 570020 when the stored generation is "Generation11". Lookup errors other
   * than RuntimeSpectreException, for example a missing server record, are only logged and the
   * apply continues.
   */
  private void validation11GOr12GExpress(Device device) throws RuntimeSpectreException{
	  try{
			
				ServerDevice serverDevice = serverDeviceRepository.findByIPaddress(device.getIdracIP());
				log.info("check validation11GOr12GExpress");
				if("Generation11".equals(serverDevice.getGeneration())){
					log.info("This iDRAC is 11G, so SCP Import will not be apply");
					RuntimeSpectreException e = new RuntimeSpectreException();
					e.setErrorID(570020);
					throw e;
				}
		}catch(RuntimeSpectreException e){
			logger.error(e);
			throw e;
		}catch(Exception e){
			logger.error(e);
		}
	}
	
	
	//checked iDRAC licence type 
	private void validateiDRACLicenceType(Device device) throws RuntimeSpectreException{
		//validating the iDRAC cards licence type
		log.info("Validate iDRAC Licence Type.");
		// Rejects any iDRAC whose card model is not "Enterprise", ignoring case, with 570020;
		// other errors during the query are only logged.
		EnumerateiDRACCardViewCmd  iDracCardViewCmd = new EnumerateiDRACCardViewCmd(device.getIdracIP(),device.getLoginName(),device.getLoginPassword());
		IDracCardView cardView = null;
		try{
			cardView = iDracCardViewCmd.execute();
			log.info("Card View Model: "+cardView.getModel());
			if(!(cardView.getModel().equalsIgnoreCase("Enterprise"))){
				log.info("This iDRAC is not having Enterprise license");
				RuntimeSpectreException error = new RuntimeSpectreException();
				error.setErrorID(570020);
				throw error;
			}
		}catch (RuntimeSpectreException e) {
			logger.error(e);
			throw e;
		}catch(Exception e){
			logger.error(e);
		}
	}
    
    /**
     * SCCM counterpart of checkForOSD. Linux-family components go to performLinuxOsd without the
     * CSV check, after a four-minute wait when hardware was applied. A Windows component is
     * described by task sequence, boot media, OS name, driver, method and fallback attributes.
     */
    private void checkAndPerformSCCMWindowsOSD(Lct lct,String importPoolValue,Device device, String createdBy, String consoleFqdn,String consoleType, boolean isHWComponentCheck, Long groupTaskId) throws Exception {
        logger.debug("Entering the method checkForOSD()");
        ObjectMapper mapper = new ObjectMapper();
        try {
        	String virtualComponentUpdatedJSON =PoolValueUtility.updateScpWithCsvPoolValues(lct.getLctComponentConfig().getLctComponentConfigJson(), importPoolValue, device.getName(), "serverview");       
        	LctMetadata lctMetadata = mapper.readValue(virtualComponentUpdatedJSON,LctMetadata.class);
        	log.debug("Getting the list of components from by pushing in the updated JSON with the replaced pooled values"+virtualComponentUpdatedJSON);
        	List<ScpComponent> scpComponents = lctMetadata.getScpComponents();
        	log.info("The total NUMBER of SCP components is : " + scpComponents.size());          
        	
        	for (ScpComponent component : scpComponents) {
              if (component.getComponentMetaData().getComponenttype().equalsIgnoreCase("virtual") 
            	&& component.getComponentMetaData().isComponentSelected()) {
            	  log.info("Virtual Component Selected hence proceeding with Apply operation");
				  if ((component.getComponentFqdd().equalsIgnoreCase(LTALEnum.RHEL.toString())) ||
						  (component.getComponentFqdd().equalsIgnoreCase(LTALEnum.ESXI.toString())) ||
						  (component.getComponentFqdd().equalsIgnoreCase(LTALEnum.SLES.toString())) ||
						  (component.getComponentFqdd().equalsIgnoreCase(LTALEnum.LINUX.toString()))) {
            		  
            		  log.info("Performing linux OSD");
            		  if(isHWComponentCheck){
      						log.debug("Waiting for 4 min to get LC ready");
      						Thread.sleep(240000);
            			  }
							  performLinuxOsd(component, device, consoleFqdn, consoleType, createdBy, groupTaskId);
            		  
            		  
            		  
            	  }else if (component.getComponentFqdd().equalsIgnoreCase(LTALEnum.WINDOWS.toString())) {
            		  	SCCMOperatingSystemProfile osProfile = new SCCMOperatingSystemProfile();
                        ConnectionProfile cp = null;
                        List<ComponentAttribute> attributes = null;
                        log.info("A Virtual component of type WINDOWS detected");
                        GroupDetail detail = component.getComponentGroups().get(0);
                        attributes = detail.getComponentAttributes();
                        for(ComponentAttribute attribute:attributes) {
                          log.debug("ATTRIBUTE NAME : "+attribute.getAttributeName()+ " AND THE SET VALUE IS : "+attribute.getSetValue());
                             // The task sequence is kept in a variable named after the hypervisor
                             // profile of the SCVMM path; the literal "null" counts as unset.
                             if( attribute.getAttributeName().equalsIgnoreCase("TASKSEQUENCE")) {
                            	String hypervisorProfile = attribute.getSetValue();
                              	if(hypervisorProfile!=null && !(hypervisorProfile.equals("null")) && !(hypervisorProfile.isEmpty())) {
                              		log.info("TaskSequence is present. Will perform OSD as part of this LCT apply job. The selected TaskSequence profile is "+hypervisorProfile);
                              		osProfile.setTaskSequence(hypervisorProfile);
                              	} 
                              }                               
                              if(attribute.getAttributeName().contains("CREDENTIALPROFILE")) {                        	  
                            	String cpID = attribute.getSetValue();
                                log.info("Connection profile is set. Will perform OSD as part of this LCT apply job. The selected connection profile is "+cpID);
                                cp = tetrisConnectionProfileDAO.findConnectionProfileById(Integer.parseInt(cpID));
                                log.info("Credential profile : "+cp.getName());                                
                              }
                              // Boot media on the LC also fixes the share type to CIFS.
                              if(attribute.getAttributeName().contains("LCBOOTMEDIAIMG")) {                            	  
                            	String lcBootMedia = attribute.getSetValue();
                            	if(lcBootMedia!=null && !(lcBootMedia.equals("null")) && !(lcBootMedia.isEmpty())) {
                            		osProfile.setIsoName(lcBootMedia);
                            		osProfile.setShareType("CIFS");
                            		log.info("LC Boot Media is set. Will perform OSD as part of this LCT apply job. The selected LC Boot Media is "+lcBootMedia);
                            	}                        	  
                              }
                              if(attribute.getAttributeName().contains("operatingsystems")) {                            	  
                            	String osName = attribute.getSetValue();
                            	if(osName!=null && !(osName.equals("null")) && !(osName.isEmpty())) {
                            		// The stored value is the display text matched from the
                            		// attribute's possible values, so an unmatched value sets the
                            		// OS name to null.
                            		osProfile.setOsName(getOSDisplayName(osName, attribute.getPossibleValues()));
                            		log.info("OS Name is set. The selected OS Name "+osName);
                            	}                        	  
                              }
                              if(attribute.getAttributeName().contains("lcdriverinjection")) {                            	  
                            	String useLCDrivers = attribute.getSetValue();
                            	if(useLCDrivers!=null && !(useLCDrivers.equals("null")) && !(useLCDrivers.isEmpty())) {
                            		osProfile.setUseLCDrivers(useLCDrivers);                            		
                            		log.info("LC Drivers is set. "+" The selected LC drivers option is "+useLCDrivers);
                            	}                        	  
                              }
                              if(attribute.getAttributeName().contains("OSDMETHOD")) {                            	  
                            	String osdMethod =  attribute.getSetValue();
                            	if(osdMethod!=null && !(osdMethod.equals("null")) && !(osdMethod.isEmpty())) {                            		
                            	osProfile.setOsdMethod(osdMethod);
                            	log.info("LC Drivers is set. " + " The selected OS deployment Method is "+osdMethod);
                            	}                        	  
                              }
                              if(attribute.getAttributeName().contains("networkfallback")) {                            	  
                              	String networkfallback =  attribute.getSetValue();
                              	if(networkfallback != null && !(networkfallback.equals("null")) && !(networkfallback.isEmpty())) {
									// Only "true" or "false", in any case, are parsed; any other
									// non-empty value sets fallback to false.
									if(networkfallback.equalsIgnoreCase("true") || networkfallback.equalsIgnoreCase("false"))
                              		osProfile.setNetworkfallback(Boolean.parseBoolean(networkfallback));
									else
										osProfile.setNetworkfallback(false);
								log.info("LC Drivers is set. " + " Is OSD Network Fallback Seleted "+ networkfallback);
									}                        	  
                                }
                              // Fills the ISO share user, domain and password from the decrypted
                              // Windows credentials of the profile.
                              if(attribute.getAttributeName().contains("SHARECREDENTIALPROFILE") && attribute.getSetValue()!=null && !attribute.getSetValue().isEmpty()){                        		  
                              	String cpID = attribute.getSetValue();
                              	ConnectionProfile shareCp = tetrisConnectionProfileDAO.findConnectionProfileById(Integer.parseInt(cpID));  
                              	log.info("Credential profile : "+shareCp.getName());
                              	Map<String, String> credMap = getWindowsCredentials(Integer.parseInt(cpID));
                              	for(Map.Entry<String,String> entry : credMap.entrySet()) {
                              		if(entry.getKey().equalsIgnoreCase("USER")) {
                              			osProfile.setIsoUsername(entry.getValue());
                              			log.info("USER : "+osProfile.getIsoUsername());
                              			}else {
                              				if(entry.getKey().equalsIgnoreCase("DOMAIN")) {
                              	    			osProfile.setIsoDomain(entry.getValue());
                              	    			log.info("DOMAIN : "+osProfile.getIsoDomain());
                              	    		} else {
                              	    			if(entry.getKey().equalsIgnoreCase("PASSWORD")) {
                              	    				osProfile.setIsoPassword(entry.getValue());
                              	    				log.info("PASSWORD : "+(osProfile.getIsoPassword() != null ? "****" : null));
                              	    			}
                              	    		}
                              			}
                              		}                	          
                                }                          
                              
                        }
                        // osProfile is created before the loop, so this branch runs for every
                        // selected Windows component: two user messages with a four-minute wait
                        // between them, then the SCCM deployment.
                        if( osProfile!= null){
                        	String startmsg = FriendlyLogMessage.createLogMessage("OSD_VALIDATION_COMPLETED_INFO", new String[] {});
        		        	logger.log(SpectreLogLevel.USER_FACING_INFO, startmsg);
        		        	Thread.sleep(240000);
        		        	startmsg = FriendlyLogMessage.createLogMessage("OSD_STARTING_INFO", new String[] {});
        		        	logger.log(SpectreLogLevel.USER_FACING_INFO, startmsg);
                        	performSCCMOSD(device,attributes,osProfile,cp,createdBy,consoleFqdn);
                        }
                  }
              }
          }
        }catch (Exception exception) {
          log.error("Error during virtual component processing", exception);
          throw exception;
        } 
    }
    
    /**
     * Returns the display value of the first entry whose actual value equals osName, ignoring
     * case, or null when none matches; with entries {os1, "OS One"} and osName "OS1" it returns
     * "OS One".
     */
    private String getOSDisplayName(String osName, List<AttributeValues> list) {
		String osDisplayName = null;

		for (AttributeValues attributes : list) {
			if (attributes != null) {
				if (attributes.getAttributeActualValue() != null
						&& !attributes.getAttributeActualValue().isEmpty()
						&& attributes.getAttributeActualValue().equalsIgnoreCase(osName)) {
					osDisplayName = attributes.getAttributeDisplayValue();
					break;
				}
			}
		}

		return osDisplayName;
	}
    
  /**
   * Only the iDRAC IP and service tag are filled on the deployable server; all other settings
   * travel in the SCCM profile.
   */
  private void performSCCMOSD(Device device, List<ComponentAttribute> component, SCCMOperatingSystemProfile osProfile, ConnectionProfile cp, String createdBy, String consoleFqdn) throws Exception {
	  logger.debug("Entering the method performSCCMOSD()");
	  DeployableServer deployableServer =new DeployableServer();
		
	  deployableServer.setiDRACIP(device.getIdracIP());
	  deployableServer.setServiceTag(device.getName());
	  
	  osDeploymentMgr.performOSDThroughSCCM(device, osProfile, consoleFqdn, deployableServer, createdBy);
	  logger.debug("Exiting the method performSCCMOSD()");
  }

  /**
   * Finds the first selected virtual component whose FQDD is OS, reads its OSNAME attribute into
   * the osName field and replaces the wrapper with the matching sub-component, marked selected.
   * The rewritten list is serialised back into the template's component-config JSON. Parse errors
   * are logged and rethrown.
   */
  private Lct processLctForOSComponent (Lct lct) throws Exception {
	  logger.info("Entering processLctForOSComponent()...");
	  try {
		  String lctMetaData = lct.getLctComponentConfig().getLctComponentConfigJson();
		  log.debug("LCT metadata in :" + lctMetaData);
		  ObjectMapper objectMapper = new ObjectMapper();
		  LctMetadata lctMetadataObj = new LctMetadata();
		  log.debug("Mapping LCT meta data to LctMetadata class");
		  lctMetadataObj = objectMapper.readValue(lctMetaData, LctMetadata.class);
		  log.debug("LCT metadata component size is: " +lctMetadataObj.getScpComponents().size());
		  List<ScpComponent> scpComponents = lctMetadataObj.getScpComponents();
		  log.info("The total NUMBER of SCP components : " +scpComponents.size());
		  ScpComponent newOsComponent = null;
		  for(ScpComponent component : scpComponents) {
			  logger.info("Component type is: " +component.getComponentMetaData().getComponenttype());
			  logger.info("Component selected: " +component.getComponentMetaData().isComponentSelected());
			  
			  if(component.getComponentMetaData().getComponenttype().equalsIgnoreCase("virtual") && component.getComponentMetaData().isComponentSelected()) {
				  log.info("Extracting the os sub component from main OS component");
				  if(component.getComponentFqdd().equalsIgnoreCase(LTALEnum.OS.toString())) {
					  List<ScpComponent> subComponents = component.getSubComponent();
					  logger.info("Sub component list size is: " +subComponents.size());
					  List<ComponentAttribute> osCompAttributeList = component.getComponentGroups().get(0).getComponentAttributes();
					  logger.info("OS component attribute list size is: " +osCompAttributeList.size());
					  for(ComponentAttribute attribute : osCompAttributeList) {
						  log.debug("ATTRIBUTE NAME : "+attribute.getAttributeName()+ " AND THE SET VALUE IS : "+attribute.getSetValue());
						  if(attribute.getAttributeName().equalsIgnoreCase("OSNAME")){
							  // This field value drives the sub-component choice here and later
							  // performLinuxOsd, retrieveOSVersion and its failure messages.
							  osName = attribute.getSetValue();
							  logger.info("OS component name is :"+osName);
							  break;
						  }
					  }
					  for(ScpComponent osSubComponent : subComponents) {
					  logger.debug("Component fqdd is: " +osSubComponent.getComponentFqdd().toString());
					  logger.info("Component selected: " +osSubComponent.getComponentMetaData().isComponentSelected());
						  if(osName.equalsIgnoreCase(LTALEnum.ESXI.toString()) || osName.equalsIgnoreCase(LTALEnum.RHEL.toString()) || 
								  osName.equalsIgnoreCase(LTALEnum.SLES.toString()) && osSubComponent.getComponentFqdd().equalsIgnoreCase(LTALEnum.LINUX.toString())) {
							  newOsComponent = osSubComponent;
							  logger.debug("New OS component is: LINUX");
						  }else if(osName.equalsIgnoreCase(LTALEnum.WINDOWS.toString())){
							  if(osSubComponent.getComponentFqdd().toString().equalsIgnoreCase(LTALEnum.WINDOWS.toString())) {
								  newOsComponent = osSubComponent;
								  logger.debug("New OS component is :WINDOWS");
							  }
						  }
						  
						  if(newOsComponent != null){
							  logger.info("Selected OS is: " +newOsComponent.getComponentFqdd().toString());
							  newOsComponent.getComponentMetaData().setComponentSelected(true);
							  logger.info("New OS component metadata with component selected: "
					                    + newOsComponent.getComponentMetaData().isComponentSelected());
							  
							  logger.info("Removing OS component...");
							  // The wrapper is removed and the chosen sub-component appended, so
							  // the chosen OS now sits at the end of the component list.
							  scpComponents.remove(component);
			                  logger.debug("Scp component size after remove OS component: " + scpComponents.size());
				              scpComponents.add(newOsComponent);
				              log.info("The total NUMBER of SCP components after modifying OS component is : "
				                        + scpComponents.size());
				              LctMetadata newLctMetadataObj = new LctMetadata();
				              newLctMetadataObj.setComponentScpMetaData(lctMetadataObj.getComponentScpMetaData());
			                  newLctMetadataObj.getScpComponents().addAll(scpComponents);
			                  logger.info("Size of the new components: " +newLctMetadataObj.getScpComponents().size());
			                  String newLctMetadata = objectMapper.writeValueAsString(newLctMetadataObj);
			                  logger.debug("New LCT metadata after processing: " + newLctMetadata);
			                  LctComponentConfig lctComponentConfig = lct.getLctComponentConfig();
			                  // The LCT object itself is changed, so every later read of its
			                  // component-config JSON in this apply sees the rewritten metadata.
			                  lctComponentConfig.setLctComponentConfigJson(newLctMetadata);
			                  lct.setLctComponentConfig(lctComponentConfig);
							  break; 
						  }
					  }
					  // the component list may have been modified, stop iterating it
					  break;
				  }
			  }
		}
	  }	catch(Exception e) {
		  logger.info("Exception while processing LCT for OS component selection "+e);
		  throw e;
	  }
	  logger.info("Returning from processLctForOSComponent()...");
	  return lct;
  }
  
  /**
   * Reads the Windows credentials stored in a connection profile and returns lowercase keys user,
   * optional domain and decrypted password. A missing XML, missing parameters, or an empty user
   * name or password gives an empty map, and callers then set nothing.
   */
  private Map<String, String> getWindowsCredentials(int  credentialsId) {
	  logger.info("Entering getWindowsCredentials()...  ");
	  Map<String,String> credential = new HashMap<String,String>();
	  try {
		  String igCredentialXML = tetrisConnectionProfileDAO.findCredentialsParamXMLByProfileId(credentialsId);
		  if(igCredentialXML == null || igCredentialXML.isEmpty())
		   	{
		  		log.debug("CredentialXML is null ");
		  		return credential;
		   	}
		  CredentialParams cpParams = XmlHelper.xmlToObject(igCredentialXML, false, CredentialParams.class);
		  if (cpParams == null) 
		 	 {
			  	log.debug("CredentialParams is null");
			  	return credential;
			 }
		  if( (cpParams.getWindows().getUserName()== null) || (cpParams.getWindows().getUserName().isEmpty()))
		   	 {
			  	log.debug("user name is null");
			  	return credential;
			 }
		  if(cpParams.getWindows().getPassword() == null || cpParams.getWindows().getPassword().isEmpty())
		   	 {
			  	log.debug("passwd is null");
			  	return credential;
				
			 }
		  
		    logger.debug(" user name is: "+cpParams.getWindows().getUserName());
		    credential.put("user",cpParams.getWindows().getUserName());
		    if(cpParams.getWindows().getDomain()!=null && !cpParams.getWindows().getDomain().isEmpty()){
		    		credential.put("domain",cpParams.getWindows().getDomain());
		    		logger.debug(" domain is: "+cpParams.getWindows().getDomain());
		    	}
		     
		    ApplicationContext appContext = SpringUtil.getApplicationContext();
		    if (appContext == null) { 
		    	logger.error("ApplicationContext is null");
		    	}
		    // The password helper is fetched from the Spring context here rather than using the
		    // injected field.
		    PasswordHelper passwordHelper = (PasswordHelper) appContext.getBean("passwordHelper");
		    if (passwordHelper == null) {
		    	logger.error("PasswordHelper is null");
		    	}
		    credential.put("password",passwordHelper.decryptUserPassword(cpParams.getWindows().getPassword()));  
	  }catch(Exception e) { 
		  logger.error("Caught exception while populating windows credential ");
		  logger.info(e.getMessage());
	  }
	   return credential;
  }
  

  /**
   * Builds a non-Windows OS profile from the component attributes, the device login, the share
   * path and the console credentials, then deploys, tracks progress and runs post-deployment
   * steps. Any failure is reported to the user and thrown as 570051; the finally block removes the
   * generated kickstart ISO whenever a profile was created.
   */
  private void performLinuxOsd(ScpComponent component, Device device, String consoleFqdn,
		String consoleType, String createdBy, Long groupTaskId) throws RuntimeSpectreException {
	  logger.info("Entering performLinuxOsd()...");
	NonWindowsOSProfile nonWindowsOsProfile = null;
	
  	try {
  		ServerDevice srvDevice = serverDeviceRepository.findByIPaddress(device.getIdracIP());
  		// Generation11 servers are refused by a plain Exception, which the catch below turns into
  		// the same 570051 error after the not-supported message.
  		if( srvDevice.getGeneration().equalsIgnoreCase("Generation11")){
  			logger.info("iDRAC is 11G hence OSD is not supported.");
  			String msg1 = FriendlyLogMessage.createLogMessage("LCT_OSD_NOT_SUPPORTED", new String[] {osName, device.getIdracIP()});
  			logger.log(SpectreLogLevel.USER_FACING_INFO, msg1);
  			throw new Exception();
  		}
  		
  		nonWindowsOsProfile = new NonWindowsOSProfile();
  		ShareDetails shareDetails = new ShareDetails();
  		List<ComponentAttribute> attributes = null;
  		
  		nonWindowsOsProfile.setOsName(osName);
  		ConnectionProfile isoShareCp = null;
  	    GroupDetail detail = component.getComponentGroups().get(0);
  	    attributes = detail.getComponentAttributes();
  	    // Matching uses contains in an else-if chain, so each attribute sets only the first field
  	    // whose keyword its name contains, in the order listed.
  	    for(ComponentAttribute attribute:attributes) {
  	          log.debug("ATTRIBUTE NAME : "+attribute.getAttributeName()+ " AND THE SET VALUE IS : "+attribute.getSetValue());
  	          
  	          if( attribute.getAttributeName().contains("ISOSHARETYPE")) {
  	        	// NFS maps to share type "0"; every other value, including empty, maps to "2".
  	        	if(attribute.getSetValue()!=null && !(attribute.getSetValue().isEmpty()) && attribute.getSetValue().equalsIgnoreCase("NFS")) 
  	        		shareDetails.setShareType("0");
					else
						shareDetails.setShareType("2");
  	          	  
  	          }else if( attribute.getAttributeName().contains("ISOSHAREPATH")) {
  	        	shareDetails.setSharePath(attribute.getSetValue());
  	          }else if(attribute.getAttributeName().contains("SHARECREDENTIALPROFILE")) {                        		  
  	        	if(attribute.getSetValue()!=null && !(attribute.getSetValue().isEmpty())) {
  	        		String cpID = attribute.getSetValue();
  	              	isoShareCp = tetrisConnectionProfileDAO.findConnectionProfileById(Integer.parseInt(cpID));  
  	              	log.info("Credential profile : "+isoShareCp.getName());
  	              	Map<String, String> credMap = getWindowsCredentials(Integer.parseInt(cpID));
  	              	for(Map.Entry<String,String> entry : credMap.entrySet()) {
  	              		if(entry.getKey().equalsIgnoreCase("USER")) {
  	              			shareDetails.setShareUserName(entry.getValue());
  	              		}else {
  	              			if(entry.getKey().equalsIgnoreCase("DOMAIN")) {
  	                  			shareDetails.setShareWorkGroup(entry.getValue());
  	                  		} else {
  	                  			if(entry.getKey().equalsIgnoreCase("PASSWORD")) {
  	                  				shareDetails.setSharePIN(entry.getValue());
  	                  			}
  	                  		}
  	              		}
  	              	}  
  	        	}         	          
  	          }else if(attribute.getAttributeName().contains("ISOFILENAME")) {
  	        	shareDetails.setIsoFile(attribute.getSetValue());
  	          }else if(attribute.getAttributeName().contains("OSVERSION")) {
  	        	nonWindowsOsProfile.setOsVersion(retrieveOSVersion(attribute.getSetValue(), osName));
  	          }else if(attribute.getAttributeName().contains("HOSTNAME")) {
  	        	nonWindowsOsProfile.setHostName(attribute.getSetValue());
  	          }else if(attribute.getAttributeName().contains("ROOTPASSWORD")) {
  	        	nonWindowsOsProfile.setRootPass(attribute.getSetValue());
  	          }else if(attribute.getAttributeName().contains("IPADDRESS")) {
  	        	nonWindowsOsProfile.setIpAddress(attribute.getSetValue());
  	          }else if(attribute.getAttributeName().contains("SUBNETMASK")) {
  	        	nonWindowsOsProfile.setSubnetMask(attribute.getSetValue());
  	          }else if(attribute.getAttributeName().contains("DEFAULTGATEWAY")) {
  	        	nonWindowsOsProfile.setDefaultGateway(attribute.getSetValue());
  	          }else if(attribute.getAttributeName().contains("ENABLEDHCP")) {
  	        	// Both flags start false and become true only for the value "ENABLED", ignoring
  	        	// case.
  	        	nonWindowsOsProfile.setEnableDHCP(false);
  	        	nonWindowsOsProfile.setEnableDNSFromDHCP(false);
				if(attribute.getSetValue().equalsIgnoreCase("ENABLED")) {
  					nonWindowsOsProfile.setEnableDHCP(true);
  					nonWindowsOsProfile.setEnableDNSFromDHCP(true);
  				}
  	          }else if(attribute.getAttributeName().contains("PRIMARYDNSSERVER")) {
  	        	nonWindowsOsProfile.setFirstDNSServer(attribute.getSetValue());
  	          }else if(attribute.getAttributeName().contains("SECONDARYDNSSERVER")) {
  	        	nonWindowsOsProfile.setSecondDNSServer(attribute.getSetValue());
  	          }else if(attribute.getAttributeName().contains("BOOTMODE")) {
  	        	nonWindowsOsProfile.setOsBootMode(attribute.getSetValue());
  	        	nonWindowsOsProfile.setTargetBooMode(attribute.getSetValue());
  	          }
  	    }
  	    
  	    nonWindowsOsProfile.setShareInfo(shareDetails);
  	    nonWindowsOsProfile.setTargetIP(device.getIdracIP());
  	    nonWindowsOsProfile.setTargetServiceTag(device.getName());
  	    ServerDevice serverDevice = serverDeviceRepository.findByIPaddress(device.getIdracIP());
  	    nonWindowsOsProfile.setSystemGeneration(serverDevice.getGeneration());
  	    nonWindowsOsProfile.setTargetUser(device.getLoginName());
  	    nonWindowsOsProfile.setTargetPass(device.getLoginPassword());
  	    
  	   nonWindowsOsProfile.setSpecConfigPath(linuxOSSpecification.getFile().getAbsolutePath());
  	  
  	    // Share IP and share name are cut from the UNC share path by retriveShareIP and
  	    // retriveShareName.
  	    nonWindowsOsProfile.getShareInfo().setShareIP(retriveShareIP(shareDetails.getSharePath()));
  	    nonWindowsOsProfile.getShareInfo().setShareName(retriveShareName(shareDetails.getSharePath()));
  	  
  	      	    
  	    // The appliance's own address is passed as the console host, together with the console
  	    // account returned by retriveConsoleCred.
  	    nonWindowsOsProfile.setScvmmHost(Utilities.getApplianceIPAddr());
  	    String consoleCred[] = retriveConsoleCred(consoleFqdn);
  	    nonWindowsOsProfile.setScvmmUser(consoleCred[0]);
  	    nonWindowsOsProfile.setScvmmPass(consoleCred[1]);
  	   
  	  String os = nonWindowsOsProfile.getOsName();
  	  // The name is uppercased before deployment, so later messages and the "RHEL" check in the
  	  // catch see uppercase names.
  	  nonWindowsOsProfile.setOsName(os.toUpperCase());
  	  
  	  logger.debug("***************************"+"LINUX DETAILS START"+"************************************");
  	  logger.debug("IP address: "+nonWindowsOsProfile.getIpAddress());
  	  logger.debug("Host name: "+nonWindowsOsProfile.getHostName());
  	  logger.debug("Gateway: "+nonWindowsOsProfile.getDefaultGateway());
  	  logger.debug("Subnet mask: "+nonWindowsOsProfile.getSubnetMask());
  	  logger.debug("Primary DNS: "+nonWindowsOsProfile.getFirstDNSServer());
  	  logger.debug("Seconday DNS: "+nonWindowsOsProfile.getSecondDNSServer());
  	  logger.debug("OS name: "+nonWindowsOsProfile.getOsName());
  	  logger.debug("OS version: "+nonWindowsOsProfile.getOsVersion());
  	  logger.debug("OS boot mode: "+nonWindowsOsProfile.getOsBootMode());
  	  logger.debug("Root passwd: "+(nonWindowsOsProfile.getRootPass() != null ? "****" : null));
  	  logger.debug("Server generation: "+nonWindowsOsProfile.getSystemGeneration());
  	  logger.debug("iDRAC IP: "+nonWindowsOsProfile.getTargetIP());
  	  logger.debug("iDRAC user name: "+nonWindowsOsProfile.getTargetUser());
  	  logger.debug("iDRAC service tag: "+nonWindowsOsProfile.getTargetServiceTag());
  	  ShareDetails shareInfo = nonWindowsOsProfile.getShareInfo();
  	  logger.debug("ISO file name: "+shareInfo.getIsoFile());
  	  logger.debug("Share path: "+shareInfo.getSharePath());
  	  logger.debug("Share IP: "+shareInfo.getShareIP());
  	  logger.debug("Share user: "+shareInfo.getShareName());
  	  logger.debug("Share Type: "+shareInfo.getShareType());
  	  logger.debug("Share user: "+shareInfo.getShareUserName());
  	  logger.debug("Share domain: "+shareInfo.getShareWorkGroup());
  	  logger.debug("DHCP enable val: "+nonWindowsOsProfile.isEnableDHCP());
  	  logger.debug("Specifcation Config file path : "+nonWindowsOsProfile.getSpecConfigPath());
  	  logger.debug("***************************"+"LINUX DETAILS END"+"************************************");
  	  logger.info("Starting "+nonWindowsOsProfile.getOsName()+" OSD...");
  	  // Waits 60 seconds before starting the deployment.
  	  Thread.sleep(60000);
  	  linuxOSDManager.deployOS(device, nonWindowsOsProfile,groupTaskId.toString());
  	  trackOSDProgress(nonWindowsOsProfile,consoleType,consoleFqdn,consoleCred, createdBy , groupTaskId.toString() );
  	  logger.info("Performing linux OSD post activities");
  	  osDeploymentMgr.performLinuxPostOsdActivities(nonWindowsOsProfile.getTargetIP(), nonWindowsOsProfile.getTargetServiceTag(), nonWindowsOsProfile.getHostName(),
  			  																	nonWindowsOsProfile.getOsVersion(), nonWindowsOsProfile.getOsName(), consoleFqdn, consoleType);
  	  logger.info(nonWindowsOsProfile.getOsName()+" installation completed successfully");
  	} catch(Exception e) {
  		logger.error("Caught exception while deploying Linux OS:  "+e.getMessage());
  		String failmsg = "";
  		// "RHEL" is matched case-sensitively; a failure before the name was uppercased and an
  		// osName of "rhel" both take the generic message.
  		String profileOsName = nonWindowsOsProfile != null ? nonWindowsOsProfile.getOsName() : osName;
  		if("RHEL".equals(profileOsName)) {
  			failmsg =  FriendlyLogMessage
  					.createLogMessage("LCT_OSD_FAILED_RHEL", new String[] {profileOsName,device.getIdracIP()});
  		}else {
  		 failmsg =  FriendlyLogMessage
					.createLogMessage("LCT_OSD_FAILED", new String[] {profileOsName,device.getIdracIP()});
  		}
  		logger.log(SpectreLogLevel.USER_FACING_ERROR,failmsg );
  		
  		RuntimeSpectreException exception=new RuntimeSpectreException();
  		exception.setErrorID(570051);
  		exception.addAttribute(device.getIdracIP());
  		throw exception;
  	}finally {
  		// Runs after the tracking method, which may already have deleted the ISO itself.
  		if( linuxOSDManager != null && nonWindowsOsProfile != null ) {
  			log.info("Performing post linux OS clean up activities");
  			linuxOSDManager.deleteKSISO(groupTaskId.toString(), nonWindowsOsProfile.getTargetServiceTag(), nonWindowsOsProfile.getShareInfo() );
  		}
  	}
  	
  }
  /**
   * Looks up the enrolled console by hostname and returns {user name, decrypted password};
   * performLinuxOsd reads index 0 as user and index 1 as password.
   */
  private String[] retriveConsoleCred(String consoleFqdn) {
	  RegisteredSCVMM scvmmServerEntity = spectreConfigurationMgr.getEnrolledConsoleByHostname(consoleFqdn);
	  if (scvmmServerEntity != null) {
      logger.debug("scvmmServerEntity.getVgFqdn():"+scvmmServerEntity.getVgFqdn());
      logger.debug("scvmmServerEntity.getScvmmFqdn():"+scvmmServerEntity.getScvmmFqdn());		
	  }
	  String vgUserName = scvmmServerEntity.getVgUserName();
      String password=passwordHelper.decryptUserPassword(scvmmServerEntity.getVgPassword());
      String[] consoleCred= new String[]{vgUserName,password};
	return consoleCred;   
  }
  /**
   * Removes the OS name from the long version and keeps the first three characters: "RHEL 7.9"
   * with osName "RHEL" becomes "rhel 7.9", then "7.9" after removal and trim, then "7.9".
   */
  private String retrieveOSVersion(String osLongVersion, String osName) {
	  String osVersion = "";
  	  if(osLongVersion !=null && (! osLongVersion.isEmpty() )) {
  		  osVersion = osLongVersion.toLowerCase().replace( osName.toLowerCase() , "").trim().substring(0,3);
  	  }
	return osVersion;
  }
  /**
   * Waits for the deployment log to report completion. On success it creates an SCCM collection
   * for SCCM consoles, detaches the network ISO and deletes the kickstart ISO. On timeout it
   * detaches, cleans up and throws 570051 with the target IP.
   */
  private void trackOSDProgress(NonWindowsOSProfile nonWindowsOsProfile,String consoleType,String consoleFqdn,String consoleCred[], String createdBy, String groupid) throws IOException, InterruptedException {
	  int numRetries = 0;
	  String msg ="";
	  String fileContents = "";
	  String osInstComplete = "operating system installation completed";
	  boolean isOSDCompleted = false;
	  // For service tag ABC1234 this gives /var/tmp/ABC1234.log on a system whose separator is
	  // '/'.
	  String osConfigFile = NON_WIN_OSD_JOB_LOG + 
			  			  File.separatorChar + 
			  			  nonWindowsOsProfile.getTargetServiceTag() +
			  			  NON_WIN_OSD_ERROR_LOG_EXTN;
	  
	  msg = FriendlyLogMessage.createLogMessage("NON_WIN_OSD_PROGRESS", new String[] {nonWindowsOsProfile.getOsName(),nonWindowsOsProfile.getTargetIP()});
	  logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
	  logger.info("checking operating system deployment status");
	  /* Check os configuration file to see if its updated with completion status */
	  Thread.sleep(600000);
	  
	  // The ten-minute sleep above runs before the first check; the log is then read once per
	  // minute.
	  Path path = Paths.get(osConfigFile);
	  Charset charset = StandardCharsets.UTF_8;
	  // The whole log is re-read each round and searched, lowercased, for "operating system
	  // installation completed"; a missing file just counts as one retry.
	  while( numRetries < NON_WIN_OSD_JOB_MAX_RETRIES && !isOSDCompleted ) {
		  if( path.toFile().exists() ) {
			  fileContents = new String(Files.readAllBytes(path),charset);
			  if(	fileContents != null && 
					!(fileContents.isEmpty()) &&
					(fileContents.toLowerCase().contains(osInstComplete)) 
				) {
				  isOSDCompleted = true;
				  msg = FriendlyLogMessage.createLogMessage("LCT_OSD_SUCCESS", new String[] {
						  nonWindowsOsProfile.getOsName(),nonWindowsOsProfile.getTargetIP()});
				  logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
			  } 
		  }
		  numRetries++;
		  if(!isOSDCompleted) {
			 Thread.sleep(60000);
		  }
	  }
	  
	  // numRetries reaches 60 only when every check failed, so this is the timeout branch.
	  if( !isOSDCompleted && numRetries == NON_WIN_OSD_JOB_MAX_RETRIES ) {
		  msg = FriendlyLogMessage.createLogMessage("NON_WIN_OSD_TIMEOUT", new String[] {});
		  logger.log(SpectreLogLevel.USER_FACING_INFO,msg);
		  logger.info("Perform iso detach on "+nonWindowsOsProfile.getTargetIP());
		  linuxOSDManager.detachNetworkISO(nonWindowsOsProfile);
		  logger.info("ISO detach completed "+nonWindowsOsProfile.getTargetIP());
		  log.info("Performing post linux OS clean up activities");
		  linuxOSDManager.deleteKSISO(groupid, nonWindowsOsProfile.getTargetServiceTag(), nonWindowsOsProfile.getShareInfo() );
		  RuntimeSpectreException exception=new RuntimeSpectreException();
	  	  exception.setErrorID(570051);
	  	  exception.addAttribute(nonWindowsOsProfile.getTargetIP());
	  	  throw exception;
	  }
	  
	  if( isOSDCompleted ) {
		  if(consoleType.equalsIgnoreCase("sccm")) {
			  logger.info("Creating Managed Dell Lifecycle Controller OS collection");
			  osDeploymentMgr.createSCCMCollection(nonWindowsOsProfile, consoleType, consoleFqdn,consoleCred,createdBy);
		  }
		  logger.info("Perform iso detach on "+nonWindowsOsProfile.getTargetIP());
		  linuxOSDManager.detachNetworkISO(nonWindowsOsProfile);
		  logger.info("ISO detach completed "+nonWindowsOsProfile.getTargetIP());
		  log.info("OSD completed : Performing post linux OS clean up activities");
		  linuxOSDManager.deleteKSISO(groupid, nonWindowsOsProfile.getTargetServiceTag(), nonWindowsOsProfile.getShareInfo());
	  }

  }
  
  /**
   * Splits a UNC path on backslashes: "\\host\share" gives "", "", "host", "share", so index 2 is
   * the host. Any split error is logged and yields an empty string.
   */
  private String retriveShareIP(String sharePath){
	  String ipAddress = "";
	  try{
		  String[] paths = sharePath.split("\\\\");
	  	  ipAddress = paths[2];
	  }catch(Exception e) {
		  logger.error("Exception while retrive ShareIP Linux OS:  "+e.getMessage());
	  }
	  return ipAddress;
  }
  
  /**
   * Index 3 of the same split is the share name, "share" for "\\host\share"; a path with fewer
   * parts yields an empty string.
   */
  private String retriveShareName(String sharePath){
	  String shareName = "";
	  try{
		  String[] paths = sharePath.split("\\\\");
		  shareName = paths[3];
	  }catch(Exception e) {
		  logger.error("Exception while retrive shareName Linux OS:  "+e.getMessage());
	  }
	  return shareName;
  }
  
  /**
   * True when any selected virtual component has the FQDD WINDOWS; parse errors are logged and
   * give false.
   */
  public boolean isWindowsOSDSelected(Lct lct)  throws Exception{
	  log.info("Inside LctApplyServiceMgrImpl.isWindowsOSDSelected");
	  boolean retVal = false;
	  try {
		  		  
		  String lctMetaData = lct.getLctComponentConfig().getLctComponentConfigJson();
		  ObjectMapper objectMapper = new ObjectMapper();
		  LctMetadata lctMetadataObj = new LctMetadata();
		  lctMetadataObj = objectMapper.readValue(lctMetaData, LctMetadata.class);
		  log.debug("LCT metadata component size is: " +lctMetadataObj.getScpComponents().size());
		  List<ScpComponent> scpComponents = lctMetadataObj.getScpComponents();
		  for(ScpComponent component : scpComponents) {		  
			  if(component.getComponentMetaData().getComponenttype().equalsIgnoreCase("virtual")
					  && component.getComponentMetaData().isComponentSelected()
					  && component.getComponentFqdd().equalsIgnoreCase(LTALEnum.WINDOWS.toString())) {
				  retVal = true;
			  }
		}
	  }catch(Exception e) {
		  logger.error("Exception in checking windows OSD selection.." +e);
	  }
	  log.info("return value in isWindowsOSD selected.."+retVal);
  return retVal;
  }
	
  /**
   * True when any selected virtual component has one of the FQDDs ESXI, RHEL, SLES, LINUX or
   * WINDOWS; parse errors are logged and give false.
   */
  public boolean isOSDSelected(Lct lct)  throws Exception{
	  log.info("Inside LctApplyServiceMgrImpl.isOSDselected");
	  boolean retVal = false;
	  try {
		  
		  String lctMetaData = lct.getLctComponentConfig().getLctComponentConfigJson();
		  ObjectMapper objectMapper = new ObjectMapper();
		  LctMetadata lctMetadataObj = new LctMetadata();
		  lctMetadataObj = objectMapper.readValue(lctMetaData, LctMetadata.class);
		  log.debug("LCT metadata component size is: " +lctMetadataObj.getScpComponents().size());
		  List<ScpComponent> scpComponents = lctMetadataObj.getScpComponents();
		  for(ScpComponent component : scpComponents) {		  
			  if(component.getComponentMetaData().getComponenttype().equalsIgnoreCase("virtual")
					  && component.getComponentMetaData().isComponentSelected()
					  && ( component.getComponentFqdd().equalsIgnoreCase(LTALEnum.ESXI.toString()) ||
					  component.getComponentFqdd().equalsIgnoreCase(LTALEnum.RHEL.toString()) ||
					  component.getComponentFqdd().equalsIgnoreCase(LTALEnum.SLES.toString()) ||
					  component.getComponentFqdd().equalsIgnoreCase(LTALEnum.LINUX.toString()) ||
					  component.getComponentFqdd().equalsIgnoreCase(LTALEnum.WINDOWS.toString()) ) ) {
				  retVal = true;
			  }
		}
	  }catch(Exception e) {
		  logger.error("Exception in checking OSD selection.." +e);
	  }
	  log.info("return value in isosd selected.."+retVal);
return retVal;
}



		/**
		 * Applies a template to a modular chassis through the chassis REST interface instead of
		 * the iDRAC. It validates the chassis login, sends the template JSON with the service tag
		 * replaced and polls the resulting job. Compliance runs afterwards only when the template
		 * has hardware components, and its errors are only logged.
		 */
		@Override
		public void applyLCTForModularChassis(Device device, Long lctId, String lctLocation, String importPoolValues,
				String createdBy, String consoleFqdn, String consoleType, Long groupTaskId) throws Exception {
					
			log.info("apply OT of LctApplyServiceMgrImpl Intiated");
			boolean isHWComponentCheck=true;
			
			
			try {
				
				
				String IMPORT_SCP_FILE_LOCATION =lctLocation+"/";
				//fetching the data from database 
				Lct lct =lctRepository.getLifeCycleTemplateById(lctId);
				//fetching json from Database
				logger.info("OT Apply Json" +lct.getLctJson());
				

				String ApplySCP_JobId = null;
				ParserLibrary parserLibrary =new ParserLibrary();
			
				String xmlString="";
				String applianceAddress="";
				//Handle LCT without Hw Components in it 
				if(!(lct.getLctJson().equalsIgnoreCase("novalue"))){
					log.info("Entering to Parse LCT json");
					xmlString =  parserLibrary.convertJSONToXML(new ByteArrayInputStream(lct.getLctJson().getBytes()));
				 applianceAddress= Utilities.getApplianceIPAddr();
				isHWComponentCheck=true;
				}else{
					isHWComponentCheck=false;
				}
				
				if(isHWComponentCheck){
				setServiceTagforApply(xmlString.toString(),device.getName(),IMPORT_SCP_FILE_LOCATION);
				 }
				
				log.info("ImportPoolValue string: "+importPoolValues);
				device.getInfradeviceId();
				//OSD scp pool value check
						if(importPoolValues!=null && !importPoolValues.isEmpty() && !(lct.getLctJson().equalsIgnoreCase("novalue"))){
							
							// The returned XML is not used here; the call still validates the CSV
							// (570015 on failure) and writes the service-tagged XML file.
							updateXMLWithPoolValues(device,lct, IMPORT_SCP_FILE_LOCATION, importPoolValues,"chassisview");
									
						}else{
							if(lct.getLctJson().contains("Pool Value")){
								
								log.info("NO_CSV_VALIDATION_FAIL");
								RuntimeSpectreException Exc = new RuntimeSpectreException();
								Exc.setErrorID(570025);
								throw Exc;  
						   }
						log.info("APPLY_CONTINUE_WITHOUT_POOLVALUE");
						}
					logger.info("calling setServiceTagforApply");
					// What the chassis receives is the template JSON with only the service tag
					// replaced; the original JSON is used when the utility returns null.
					String replacedserviceTagOT= PoolValueUtility.setServiceTagforApply(lct.getLctJson(),device.getName());
					logger.info("calling setServiceTagforApply "+ replacedserviceTagOT);
					String lctjson = lct.getLctJson();
					if(replacedserviceTagOT!=null)
						lctjson = replacedserviceTagOT;
				if(isHWComponentCheck){	
					// Chassis credentials are looked up by the template's reference IP, and the
					// password is decrypted again for each call below.
					CredentialParams cpparams = modularChasisService.fetchChassisCredential(lct.getIdracReferenceIP());
					Integer modularChassisResponse = modularChasisService
							.validateModularChasis(lct.getIdracReferenceIP(), cpparams.getDevice().getUserName(),passwordHelper.decryptUserPassword(cpparams.getDevice().getPassword()), cpparams.getDevice().isCertificateCheck());
						// Any status other than 200 from the validation call aborts the apply with
						// a plain Exception.
						if(modularChassisResponse !=200) {
							throw new Exception();
						}
					logger.info("calling applyModularChassisConfiguration ");
					ApplyConfigurationStatus applyConfigurationStatus = modularChasisService
							.applyModularChassisConfiguration(lct.getIdracReferenceIP(), cpparams.getDevice().getUserName(), passwordHelper.decryptUserPassword(cpparams.getDevice().getPassword()), lctjson, cpparams.getDevice().isCertificateCheck());
					String jobID = applyConfigurationStatus.getJobId();
					Integer applyResponseCode = applyConfigurationStatus.getResponseStatus();
					// Polling only starts when the apply request returned 200; jobID is passed to
					// Integer.parseInt when reading history details.
					if(applyResponseCode== 200){
						if(jobID!=null) {
		        			String startmsg = FriendlyLogMessage.createLogMessage("LCTAPPLY_START_INFO", new String[] {});
		        			logger.log(SpectreLogLevel.USER_FACING_INFO, startmsg);
		        		}
						
						ngmDeviceConfig objNgmDeviceConfig = new ngmDeviceConfig(lct.getIdracReferenceIP(), cpparams.getDevice().getUserName(), passwordHelper.decryptUserPassword(cpparams.getDevice().getPassword()));
						RestClient objRestClient =new RestClient(objNgmDeviceConfig.getIpHostName(),
								objNgmDeviceConfig.getUsername(), 
								objNgmDeviceConfig.getPassword());
						CredentialsProvider credsProvider = new BasicCredentialsProvider();
						credsProvider.setCredentials(AuthScope.ANY, new UsernamePasswordCredentials(objRestClient.getUsername(), objRestClient.getPassword()));
						HttpClient httpClient=RestClient.createHttpClient(cpparams.getDevice().isCertificateCheck());
						FirmwareUpdateImplementation objFirmwareUpdate=new FirmwareUpdateImplementation();
						ConfigurationUpdateImplementation objConfigurationUpdate=new ConfigurationUpdateImplementation();
						
						String  jobStatusParameter = pollModularChasisConfigurationUpdateStatus( objConfigurationUpdate, httpClient, objRestClient, jobID);
						if(jobStatusParameter.equalsIgnoreCase("failed")){
							logger.info("Configuration Update - Failed");
							JobExecutionHistoryDetailResponse jobExecutionHistoryDetailResponse = new JobExecutionHistoryDetailResponse();
							jobExecutionHistoryDetailResponse =objFirmwareUpdate.jobExecutionHistoryDetails(httpClient, objRestClient, Integer.parseInt(jobID));
							
							 String errorMsg="";
							if(jobExecutionHistoryDetailResponse.getJobExecutionHistoryDetail()!=null){
								 // The first value of the execution-history detail is used as the
								 // message key for the user-facing error, or an empty key when
								 // there is none.
								 errorMsg = ((jobExecutionHistoryDetailResponse.getJobExecutionHistoryDetail().value !=null)&&(!(jobExecutionHistoryDetailResponse.getJobExecutionHistoryDetail().value.isEmpty())))?jobExecutionHistoryDetailResponse.getJobExecutionHistoryDetail().value.get(0).value :"";
							}
							String jobErrorMsg = FriendlyLogMessage.createLogMessage(errorMsg, new String[] {});
			        		logger.log(SpectreLogLevel.USER_FACING_ERROR,jobErrorMsg);				        		 
			        		RuntimeSpectreException Exc = new RuntimeSpectreException();
			        		Exc.setErrorID(570040);
			        		throw Exc;
						}else{
						
					    logger.info("Configuration Update - Success");
					    logger.info("Apply SCP sucess on device: " +device.getIdracIP());
					    String sucessmsg = FriendlyLogMessage.createLogMessage("LCTAPPLY_SUCCESS_INFO", new String[] {});
	        			logger.log(SpectreLogLevel.USER_FACING_SUCCESS, sucessmsg);
		 
						}
			
					}
				}
		}catch(Exception e){
			log.error("Exception in LctApplyServiceMgrImpl Intiated :" + e);
			throw e;
		}
		finally{
			//post compliance will be performed
			try{
					// Compliance needs hardware components; a "novalue" template gets none.
					if(isHWComponentCheck) {
					log.info("calling performCompliance ");
					log.info("device id:  "+device.getInfradeviceId());
					log.info("lcdId  : "+lctId);
					complianceServiceMgr.performComplianceForModularChassis(device,lctId,createdBy,consoleFqdn);
					log.info("End of  performCompliance ");
					}
			}catch(Exception e){
				log.error("Compliance Error in post deployment flow : " +e);
				
			}
		}
		}
		
		/**
		 * Polls the chassis job every two minutes and returns "completed" or "failed". A non-200
		 * status query fails at once, and any exception outside the per-query handling also yields
		 * "failed".
		 */
		public String pollModularChasisConfigurationUpdateStatus(ConfigurationUpdateImplementation objConfigurationUpdate,HttpClient httpClient,RestClient objRestClient,String jobId) throws Exception{
			 logger.info("Calling pollModularChasisConfigurationUpdateStatus()");
			 try{
			 int pollingCount=0;
			 JobStatusResponse jobStatusResponse=new JobStatusResponse();
			 JobCreationStatus jobCreationStatus = null;
			 String jobStatusName="";
			do{
				 try{
				 jobStatusResponse=objConfigurationUpdate.getJobStatus(httpClient, objRestClient, jobId);
				 if(jobStatusResponse.getResponseStatus() !=200){
				 return "failed";
				 }
				 jobCreationStatus = jobStatusResponse.getJobCreationStatus();
				 jobStatusName=jobCreationStatus.lastRunStatus.name;
				 
				 }catch(Exception exception){
					 logger.info("modular chassis update"+exception.getMessage());
					 
					 
				 }
				 pollingCount++;
				try{
					// The sleep also runs after a final status, so every call lasts at least two
					// minutes; an interrupted sleep ends as "failed" through the outer catch.
					Thread.sleep(TWO_MIN_IN_MILLIS);
					}catch(Exception e){
					logger.info("Raising exception, since Thread.sleep failed :");
						RuntimeSpectreException exception=new RuntimeSpectreException();
						throw exception;
					}
				logger.info("Job Status is: " +jobStatusName+ " , No of times tried polling: "+pollingCount);
			}while(!jobStatusName.equalsIgnoreCase("completed") && !jobStatusName.equalsIgnoreCase("failed")&& pollingCount<=MAX_TRY_FOR_POLLING_CHASSIS);
			if(jobStatusName.equalsIgnoreCase("completed")){
				String configurationUpdateCompleted = FriendlyLogMessage
						.createLogMessage("CONFIGURATION_UPDATE_JOB_COMPLETED", new String[] {objRestClient.getIpHostName()});
				logger.log(SpectreLogLevel.USER_FACING_INFO, configurationUpdateCompleted);
				return "completed";
			}
			return "failed";
			}catch (Exception e) {
				 return "failed";
			}
		}
	
}
