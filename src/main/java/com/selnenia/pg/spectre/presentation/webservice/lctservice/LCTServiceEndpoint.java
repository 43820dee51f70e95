/*
 * Publishes the life-cycle template (LCT) web service operations for capturing, editing, saving,
 * listing, deleting and automating templates. Each operation unpacks its request, hands the work
 * to the LCT or modular-chassis business manager, and copies the results into the generated
 * response model. Capture and edit return the same metadata JSON and capture-SCP id fields that
 * saveLCT reads back from its request. Most operations set a per-request log context before the
 * work and clear it in a finally block. Any failure is turned into a SpectreFaultMsg built by
 * SpectreSoapFaultFactory, and a static property bundle loaded once at class load supplies display
 * labels.
 */
package com.selnenia.pg.spectre.presentation.webservice.lctservice;

import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.business.lctservice.LCTServiceMgr;
import com.selnenia.pg.spectre.business.modularchasis.ModularChasisServiceMgr;
import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.business.registration.entity.ConsoleContext;
import com.selnenia.pg.spectre.fault.SpectreFault;
import com.selnenia.pg.spectre.integration.lctservice.entity.Lct;
import com.selnenia.pg.spectre.integration.lctservice.entity.LctCaptureDTO;
import com.selnenia.pg.spectre.integration.lctservice.jpa.LctDaoRepository;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.AllLCTDetail;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.CaptureProfileRequest;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.CaptureProfileResponse;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.ComponentAttribute;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.ComponentMetaData;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.DeleteLCTRequest;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.DeleteLCTResponse;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.EditLCTRequest;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.EditLCTResponse;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.GetAllAttributesRequest;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.GetAllAttributesResponse;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.GetAllLCTByViewTypeRequest;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.GetAllLCTByViewTypeResponse;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.GetAllLCTRequest;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.GetAllLCTResponse;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.GroupDetail;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.LCTDetail;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.LCTProfile;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.LctMetadata;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.LctRequestAutomation;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.LctResponseAutomation;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.SaveLCTRequest;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.SaveLCTResponse;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.ScpComponent;
import com.selnenia.pg.spectre.presentation.webservice.lct.service.LCTPort;
import com.selnenia.pg.spectre.presentation.webservice.lct.service.SpectreFaultMsg;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.ConsoleLogType;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceTypeEnum;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.selnenia.pg.spectre.business.lct.ltalcomponent.AttributeRegistryDetails;
import com.selnenia.pg.spectre.business.lct.ltalcomponent.LTALComponent;
import com.selnenia.pg.spectre.business.lct.ltalcomponent.LTALUtility;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Properties;

import javax.jws.WebService;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * JAX-WS exposes this class through the LCTPort contract, and the injected fields below are the
 * collaborators each operation delegates to.
 */
@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.lct.service.LCTPort")
public class LCTServiceEndpoint implements LCTPort {

	private static final Logger logger = Logger.getLogger(LCTServiceEndpoint.class);
	
	/**
	 * Business manager for server templates: capture, create, edit, delete, listing and compliance
	 * updates.
	 */
	@Autowired
	LCTServiceMgr lctService;
	
	/**
	 * Decides a reference device's type and captures chassis templates; saveLCT calls into
	 * lctService instead, even for chassis templates.
	 */
	@Autowired
	ModularChasisServiceMgr modularChasisService;
	
	/**
	 * Used by saveLCT to store the console name and to reload a template by id before the
	 * compliance update.
	 */
	@Autowired
	LctDaoRepository lctRepository;
	
	
	
	/**
	 * Holds the log context for the current request; every addLogDBParams here is matched by a
	 * removeLogDBParams so the context does not outlive the call.
	 */
	@Autowired
	private JobAndLogCenterHelper jobAndLogCenterHelper;
	
	/**
	 * Looks up a registered console by host name so the listing operations can read its version.
	 */
	@Autowired
	RegisteredSCVMMRepository scvmmHibernateDao;

	/**
	 * Supplies the component map that getAllAttributes walks to build the attribute registry.
	 */
	@Autowired
	LTALComponent ltalComponent;
	
	/**
	 * Serves both as a console type and as a stored console name; a template whose stored console
	 * name is this value counts as created from the same console for every caller.
	 */
	public static final String SCVMM = "SCVMM";
	
	/**
	 * Used both as a template type to filter on and as the property key for the S2D display label.
	 */
	public static final String S2D = "S2D";
	
	/**
	 * Filled once by the static block; getProperty returns null for a missing key or after a
	 * failed load, so a device type label can end up null.
	 */
	public static Properties constantProperties = null;
	
	/**
	 * Threshold compared against the console version after its dots are removed and it is parsed
	 * as a number.
	 */
	public static final Long SCVMMv2016=new Long(4000000);
	
	static {
		// A load failure is only logged, leaving an empty Properties object so the class still
		// initialises.
		constantProperties = new Properties();
        InputStream is = null;
        try {
            is = LCTServiceEndpoint.class.getResourceAsStream("/FriendlyLogMessageBundle_en.properties");
            constantProperties.load(is);
        }catch(Exception e) {
            logger.error(e);
            logger.error("Could not load the properties file");
        }finally {
          // Closing in finally releases the stream even when loading failed; the null check covers
          // the absent-resource case.
          try {
        	  if (is != null)
                  is.close();
          }catch(Exception e) {
              logger.error(e);
              logger.error("Could not close the properties file");
          }
        }
        		
	}
	
	/*
	 * This method implements Save LCT interface. 
	 * This method call Business method to Save the LCT template
	 * If any exception is thrown, exception is converted to SpectreException and SpectreFaultMsg is thrown.
	 * @see com.selnenia.pg.spectre.presentation.webservice.lct.service.LCTPort#saveLCT(com.selnenia.pg.spectre.presentation.webservice.lct.model.SaveLCTRequest)
	 */
	@Override
	public SaveLCTResponse saveLCT(SaveLCTRequest parameters) throws SpectreFaultMsg {
		logger.info("Entering the method saveLCT()");
		// Default log console label, replaced by the request's host name when a console context is
		// present.
		String consoleAddr = ConsoleLogType.None.getLabel();
		if(parameters.getConsoleContextParam()!=null)
		{
			consoleAddr = parameters.getConsoleContextParam().getHostName();
		logger.debug("consoleAddr in saveLCT:"+consoleAddr);
		}
	try{
			// The log context is set before validation so that a validation error is logged under
			// the calling console.
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERICMULTICONSOLE, consoleAddr);
			validateParam(parameters);
		}catch(RuntimeSpectreException ex)
		{
			logger.error("Error while validating parameters.");
			SpectreFault spectreFault = SpectreSoapFaultFactory.getInstance().createFaultInstance(ex);
			// The context is cleared here because this path throws before the later try and its
			// finally are entered.
			jobAndLogCenterHelper.removeLogDBParams();
			throw new SpectreFaultMsg(ex.getMessage(),spectreFault);
		}
		logger.info("Parameters validated");
		
		SaveLCTResponse response = new SaveLCTResponse();
		
		try {
			// validateParam has already rejected a null profile, name or reference server; the
			// description and IDRAC IP may still be null and are passed on as they are.
			LCTProfile lctProfile = parameters.getLCTDetail();
			String msg = "";
			String lctName = lctProfile.getName();
			String lctDesc = lctProfile.getDescription();
			String referenceiDracIP = lctProfile.getReferenceServer().getIDRACIP();
			String lctMetadata = parameters.getLctMetaData();
			// The raw metadata JSON and capture-SCP id are the values returned earlier by
			// captureProfile or editLCT.
			Long captureScpId = parameters.getCaptureScpId();
			Long lctIdFromUI = parameters.getLCTDetail().getLctId();
			String deviceType = parameters.getDeviceType();
			// The metadata is parsed only to read the captured model; the unparsed JSON string is
			// what goes to the manager.
			ObjectMapper objectMapper = new ObjectMapper();
			LctMetadata lctMetadataObj = new LctMetadata();
			LctMetadata componentMetadata = new LctMetadata();
			try {
				
				 lctMetadataObj  = objectMapper.readValue(lctMetadata, LctMetadata.class);
				
				
			} catch (IOException e) {
				logger.info(	"Exception while converting to lct metadata object.");
				// The rethrown IOException reaches the outer catch and is returned as a fault.
				throw e;

			}
			// The device type is derived from the captured model, not taken from the request
			deviceType = null ;
			// The model comes from the parsed metadata. If parsing failed above, the error has
			// already been rethrown and is reported as a fault.
			if(lctMetadataObj.getComponentScpMetaData().getModel().equalsIgnoreCase("POWEREDGE MX7000")) {
				// Matching ignores case, so a model of "PowerEdge MX7000" selects MODULARCHASSIS
				// and any other model selects SERVER.
				deviceType = "MODULARCHASSIS";				
			}
			else {
				deviceType = "SERVER";
			}
			
			
			Long lctId = null;
			// Both branches pass identical arguments; lctIdFromUI together with the edit flag lets
			// the manager tell an update from a new template.
			if(deviceType.equalsIgnoreCase("MODULARCHASSIS")) {
				lctId = lctService.createChassisLCT(lctName, lctDesc, referenceiDracIP,
						lctMetadata, deviceType, captureScpId,lctIdFromUI,lctProfile.isIsEditLct());
			}
			else {
				lctId = lctService.createLCT(lctName, lctDesc, referenceiDracIP,
						lctMetadata, deviceType, captureScpId,lctIdFromUI,lctProfile.isIsEditLct());
			}
			// The user-facing message key depends only on the edit flag; the template name fills
			// its single placeholder.
			if (lctProfile.isIsEditLct())
				 msg = FriendlyLogMessage.createLogMessage("LCT_EDITED", new String[] { lctName });
			else
			 msg = FriendlyLogMessage.createLogMessage("LCT_CREATED",
					new String[] { lctName });
			
			// Without a console context the stored console name is left untouched.
			if(parameters.getConsoleContextParam()!=null) {
			logger.info("console name is : "+parameters.getConsoleContextParam().getHostName());
			// The console name is stored lowercase so later comparisons can match it regardless of
			// case. It is set only when the request carries a console context.
			lctRepository.updateLctConsoleName(lctId, parameters.getConsoleContextParam().getHostName().toLowerCase());
			logger.info("Lct Console Details Updated successfully.");
			}
			// Logged at the user-facing success level only after the template id is known.
			logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

			// Get Key for LCT
			response.setLctId(lctId);
			logger.info("Exiting the method saveLCT(), returning id:" + lctId);
			// Compliance is updated only when editing, and only after the save has returned an id.
			// A failure here is logged and swallowed, so the caller still gets the id of the saved
			// template.
			if(lctProfile.isIsEditLct()) {
				try{
					// The console context passed here may be null when the request had none.
					lctService.updateLctCompliance(lctRepository.getLifeCycleTemplateById(lctId),parameters.getConsoleContextParam(),deviceType);
				}catch(Exception e){
					logger.error("Exception occurred in the method updateLctCompliance():" + e);
				}
				
			}


		}

		catch (Exception exc) {
			// Every exception in the save path, parse errors included, ends here and is returned
			// as a fault carrying its message.
			logger.error("Exception occurred in the method saveLCT():" + exc);
			SpectreFault spectreFault = SpectreSoapFaultFactory.getInstance().createFaultInstance(exc);
			SpectreFaultMsg msg = new SpectreFaultMsg(exc.getMessage(),
					spectreFault);
			logger.error(exc.getMessage());
			throw msg;

		}finally{
			// Clears the log context on both the success and the fault path.
			jobAndLogCenterHelper.removeLogDBParams();
		}

		return response;

	}

	/*
	 * This method implements Get LCT interface. 
	 * This method retrieves all LCT and return them.
	 * If any exception is thrown, exception is converted to SpectreException and SpectreFaultMsg is thrown.
	 * @see com.selnenia.pg.spectre.presentation.webservice.lct.service.LCTPort#getAllLCT(com.selnenia.pg.spectre.presentation.webservice.lct.model.GetAllLCTRequest)
	 */
	@Override
	public GetAllLCTResponse getAllLCT(GetAllLCTRequest param)
			throws SpectreFaultMsg {
		logger.info("Entering the method getAllLCT() ");
		GetAllLCTResponse response = new GetAllLCTResponse();
		try{
			// Unlike the other operations, the log console is the fixed MULTICONSOLE label rather
			// than the request's host name.
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC, LogType.MULTICONSOLE.getLabel());
			List<Lct> lctList = lctService.getAllLCT();
			logger.info("size of the LCT list returned from the manager class is:"+lctList.size());
			
			List<AllLCTDetail> lctemplateList = new ArrayList<AllLCTDetail>();
			
			logger.info("fetching the context Param");
			// The request must carry a console context; a null one throws here and is returned as
			// a fault by the catch below.
			String consoleType= param.getConsoleContextParam().getConsoleType();
			logger.info("Console type is : "+consoleType);			
			logger.info("fetching the context Param :::: consoleName ");
			String consoleName= param.getConsoleContextParam().getHostName();
			logger.info("Console Name is : "+consoleName);			
			// a console that is not enrolled has no console context
			RegisteredSCVMM registered = scvmmHibernateDao.getRegisteredSCVMMByHostName(param.getConsoleContextParam().getHostName());
			// A host name with no registration leaves the context null, which leads to version 0
			// below.
			ConsoleContext context = registered == null ? null : registered.getConsoleContext();
			String console_version = "";
			if(context!=null){
			logger.info("Id: "+context.getConsoleContextId()+" Version: "+context.getConsoleVersion());
			console_version=context.getConsoleVersion();
			console_version=console_version.replace(".", "");
			}
			
			// Dots are stripped before parsing, so a version such as "10.19.1258.0" becomes
			// 101912580 and compares above SCVMMv2016 (4000000). With no console context the
			// version is 0.
			Long intconsole_version = console_version.isEmpty() ? 0L : new Long(console_version);
			logger.info("version in Long "+intconsole_version);
			
			// Each stored template becomes one AllLCTDetail, but the type filter further down
			// decides whether it is listed.
			for(Lct lct: lctList ) {
				AllLCTDetail allLctDetail = new AllLCTDetail();
				LCTDetail lctDetail = new LCTDetail();
				lctDetail.setLctId(lct.getLctId().intValue());
				lctDetail.setLctName(lct.getLctName());
				lctDetail.setLctDescription(lct.getLctDescription());
				lctDetail.setReferenceIP(lct.getIdracReferenceIP());
				lctDetail.setModel(lct.getIdracModel());
				lctDetail.setServiceTag(lct.getServiceTag());
				// A stored console name of SCVMM marks the template as same-console for everyone;
				// otherwise the stored name must equal the request host name ignoring case, so a
				// stored "host1" matches "HOST1". A null name on either side gives false.
				if(lct.getConsoleName()!=null && consoleName!=null) {
					if(lct.getConsoleName().equalsIgnoreCase(SCVMM)) {
						lctDetail.setIsCreatedFromSameConsole(true);
					}
					else if(consoleName.equalsIgnoreCase(lct.getConsoleName())) {
						lctDetail.setIsCreatedFromSameConsole(true);
					}
					else {
						lctDetail.setIsCreatedFromSameConsole(false);
					}					
				}
				else {
					lctDetail.setIsCreatedFromSameConsole(false);
				}
				
				// Device types other than MODULARCHASSIS and SERVER leave the display label unset.
				if(lct.getDeviceType().equalsIgnoreCase("MODULARCHASSIS")) {
					lctDetail.setDeviceType(constantProperties.getProperty("MODULARSYSTEM"));
				} else if(lct.getDeviceType().equalsIgnoreCase("SERVER")) {
					lctDetail.setDeviceType(constantProperties.getProperty("SERVER"));
				}
				
				// Dates are converted only when present; the converter itself can also return
				// null.
				if(lct.getCreationDate()!=null) {
					lctDetail.setCreationTime(convertDateToXMLGregorian(lct.getCreationDate()));
				}
				if(lct.getUpdateDate()!=null) {
					lctDetail.setUpdationTime(convertDateToXMLGregorian(lct.getUpdateDate()));
				}
				allLctDetail.setLCTDetail(lctDetail);
				// Templates with no type are always listed. S2D templates get the S2D label and
				// are listed only for an SCVMM console above the threshold version. A template
				// with any other non-null type is not added to the list.
				if(lct.getTemplateType()!=null && lct.getTemplateType()!=null){
					if(lct.getTemplateType().equalsIgnoreCase(S2D)){
						//S2D templates are shown with the S2D device type
						lctDetail.setDeviceType(constantProperties.getProperty(S2D));
						allLctDetail.setLCTDetail(lctDetail);
						if(consoleType.equalsIgnoreCase(SCVMM) 
								&&intconsole_version > SCVMMv2016
								){
							lctemplateList.add(allLctDetail);
						}						
					}
				}else{
					lctemplateList.add(allLctDetail);
				}
				
				
				
			}					
			// The generated response exposes a live list, so results are added to it rather than
			// set.
			response.getAllLCT().addAll(lctemplateList);
		
			logger.info("Exiting the method getAllLCT() ");
			return response;
		
		} catch(Exception exc) {
			logger.error("Exception occurred in getAllLCT():" + exc);
			SpectreFault spectreFault = SpectreSoapFaultFactory.getInstance().createFaultInstance(exc);
			SpectreFaultMsg msg = new SpectreFaultMsg(exc.getMessage(),spectreFault);
			logger.error(exc.getMessage());
			throw msg;
		}finally{
			jobAndLogCenterHelper.removeLogDBParams();
		}
		
		
	}

	/*
	 * This method validates the Input parameters. 
	 * If there are any invalid parameters then RuntimeSpectreException is thrown.
	 */
	private void validateParam(SaveLCTRequest parameters) {
		
		// A null request and an incomplete profile both raise error ID 430002.
		if(parameters == null){
			logger.error("Parameter is null");
			RuntimeSpectreException paramException = ExceptionUtilities.getSpectreRuntimeException(430002);
			throw paramException;
		}
		
		LCTProfile lctDetail = parameters.getLCTDetail();
		// Only the profile, its name and its reference server are checked; every other field is
		// passed on unchecked.
		if(lctDetail == null || lctDetail.getName()== null || lctDetail.getReferenceServer()==null){
			logger.error("Invalid parameters");
			RuntimeSpectreException paramException = ExceptionUtilities.getSpectreRuntimeException(430002);
			throw paramException;
		}
		
		
	}

	@Override
	public GetAllAttributesResponse getAllAttributes(
			GetAllAttributesRequest parameters) throws SpectreFaultMsg {
		// The attribute registry of every component of the registry folder, by component key, as JSON
		try {
			// A TreeMap keeps the component keys sorted, so the JSON lists them in key order.
			Map<String, Map<String, AttributeRegistryDetails>> attributes = new TreeMap<String, Map<String, AttributeRegistryDetails>>();
			LTALUtility ltalUtility = new LTALUtility();
			// The key and value of each registry entry are passed as they are to the on-demand
			// lookup, and its result is stored under the same key.
			for (Map.Entry<String, String> component : ltalComponent.intializeAttributeRegistry().entrySet()) {
				attributes.put(component.getKey(), ltalUtility.getAttributeRegistryOnDemand(component.getKey(), component.getValue()));
			}
			GetAllAttributesResponse response = new GetAllAttributesResponse();
			// The whole nested map is returned as one JSON string; this operation sets no log
			// context.
			response.setAttributeJson(new ObjectMapper().writeValueAsString(attributes));
			return response;
		} catch (Exception exc) {
			logger.error("Exception occurred in getAllAttributes():" + exc);
			throw new SpectreFaultMsg(exc.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(exc));
		}
	}
	
	/*
	 * This method converts java date to XMLGregorian date
	 */
	private static XMLGregorianCalendar convertDateToXMLGregorian(Date date) {
		// GregorianCalendar uses the JVM default time zone, so the XML value carries that zone's
		// offset.
		GregorianCalendar c = new GregorianCalendar();
		c.setTime(date);
		XMLGregorianCalendar xmlCalendar = null;
		try {
			// A new DatatypeFactory is created on each call.
			xmlCalendar = DatatypeFactory.newInstance().newXMLGregorianCalendar(c);
		} catch (DatatypeConfigurationException exp) {
			// On a configuration error the method returns null, and the caller then stores a null
			// time.
			logger.error(exp,exp);
		}
		return xmlCalendar;
	}

	/*
	 * This method implements LCT Capture interface. 
	 * This method call the Business class methods to implement the capture functionality.
	 * If any exception is thrown, exception is converted to SpectreException and SpectreFaultMsg is thrown.
	 * @see com.selnenia.pg.spectre.presentation.webservice.lct.service.LCTPort#captureProfile(com.selnenia.pg.spectre.presentation.webservice.lct.model.CaptureProfileRequest)
	 */
	@Override
	public CaptureProfileResponse captureProfile(CaptureProfileRequest parameters) throws SpectreFaultMsg {
		logger.info("Entering the method captureProfile()");
		// Added for the log context
		String consoleAddr = ConsoleLogType.None.getLabel();
		if(parameters.getConsoleContextParam()!=null)
		{
			consoleAddr = parameters.getConsoleContextParam().getHostName();
		logger.debug("consoleAddr in captureProfile:"+consoleAddr);
		}
		
		CaptureProfileResponse response = new CaptureProfileResponse();
		try{
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERICMULTICONSOLE, consoleAddr);
			
			logger.info("calling modularChasisService.captureLCT() ");	
			// The reference host value is sent to findDevicetype to decide which manager performs
			// the capture.
			String DeviceType=modularChasisService.findDevicetype(parameters.getProfile().getReferenceServer().getHostIPOrName().toString());
			logger.info("Device type is Endpoint :: "+DeviceType);
			// The comparison ignores case; every type other than the chassis value, server
			// included, goes to the LCT manager. A null type throws and is returned as a fault.
			if(DeviceType.equalsIgnoreCase(DeviceTypeEnum.CHASSIS.getValue())){				
			
				logger.info("calling modularChasisService.captureLCT() ");
				LctCaptureDTO lctCaptureDTO = modularChasisService.captureLCT(parameters.getProfile().getReferenceServer().getHostIPOrName(), parameters.getProfile().getName(),parameters.getConsoleContextParam());
				
				// A null capture result leaves the metadata and capture id unset in an otherwise
				// empty response.
				if(lctCaptureDTO != null) {
					response.setLctMetadata(lctCaptureDTO.getLctMetadata());
					response.setCaptureScpId(lctCaptureDTO.getCaptureScpId());
				}
				
				logger.info("Exit modularChasisService.captureLCT() ");
				
				
			} else{	
			
			LctCaptureDTO lctCaptureDTO = lctService.captureLCT(parameters.getProfile().getReferenceServer().getHostIPOrName(), parameters.getProfile().getName(),parameters.getConsoleContextParam());
			
			if(lctCaptureDTO != null) {
				response.setLctMetadata(lctCaptureDTO.getLctMetadata());
				response.setCaptureScpId(lctCaptureDTO.getCaptureScpId());
			}
			}
			
			logger.info("Exiting the method captureProfile() ..");
			return response;
		}catch(Exception exc){
			logger.error("Exception occurred in captureProfile():" + exc);
			SpectreFault spectreFault = SpectreSoapFaultFactory.getInstance().createFaultInstance(exc);
			SpectreFaultMsg msg = new SpectreFaultMsg(exc.getMessage(),spectreFault);
			throw msg;
			
		}finally {
			jobAndLogCenterHelper.removeLogDBParams();
		}
	} 
	
	/* 
	 * This method implements Edit LCT interface. 
	 * This method call the Business class methods to implement the edit functionality.
	 * If any exception is thrown, exception is converted to SpectreException and SpectreFaultMsg is thrown.
	 * @see com.selnenia.pg.spectre.presentation.webservice.lct.service.LCTPort#editLCT(com.selnenia.pg.spectre.presentation.webservice.lct.model.EditLCTRequest)
	 */
	@Override
	public EditLCTResponse editLCT(EditLCTRequest parameters) throws SpectreFaultMsg {
		logger.info("Entering the method editLCT() ");
		// Added for the log context
		String consoleAddr = ConsoleLogType.None.getLabel();
		if(parameters.getConsoleContextParam()!=null)
		{
			consoleAddr = parameters.getConsoleContextParam().getHostName();
		logger.debug("consoleAddr in editLCT:"+consoleAddr);
		}
		
		EditLCTResponse response = new EditLCTResponse();
		try{
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERICMULTICONSOLE, consoleAddr);
			
			
			// Editing returns the same metadata and capture-SCP id fields as a capture, so the
			// client can send them back through saveLCT.
			LctCaptureDTO lctCaptureDTO = lctService.editLCT(parameters.getLctId(), parameters.getLctName(),parameters.getConsoleContextParam());
			
			if(lctCaptureDTO != null) {
				response.setLctMetadata(lctCaptureDTO.getLctMetadata());
				response.setCaptureScpId(lctCaptureDTO.getCaptureScpId());
			}
			
			logger.info("Exiting the method editLCT() ..");
			return response;
		}catch(Exception exc){
			logger.error("Exception occurred in editLCT():" + exc);
			SpectreFault spectreFault = SpectreSoapFaultFactory.getInstance().createFaultInstance(exc);
			SpectreFaultMsg msg = new SpectreFaultMsg(exc.getMessage(),spectreFault);
			throw msg;
			
		}finally {
			jobAndLogCenterHelper.removeLogDBParams();
		}
		
	}
	
	@Override
	public LctResponseAutomation lctAutomation(LctRequestAutomation parameters) throws SpectreFaultMsg {
		
		// This operation sets no log context and does no request validation.
		String jsonInString = "";
		LctResponseAutomation response  = new LctResponseAutomation();
		LctMetadata lctMetadataObj = parameters.getLctMetadata();
		// getAutomationdetails changes the request's metadata object in place and returns that
		// same object.
		lctMetadataObj =getAutomationdetails(lctMetadataObj);
		ObjectMapper  mapper = new ObjectMapper();
		try {
		
		 // If serialisation fails, the stack trace is printed and the response goes back without
		 // its JSON string.
		 jsonInString =mapper.writeValueAsString(lctMetadataObj);
		response.setLctMetadataJsonString(jsonInString);
		
	} catch (JsonGenerationException e) {
		e.printStackTrace();
	} catch (JsonMappingException e) {
		e.printStackTrace();
	} catch (IOException e) {
		e.printStackTrace();
	}
		
		
		return response;
	}
	
	/*
	 * Replaces the values of system specific attributes of physical components with "Pool Value".
	 */
	public LctMetadata getAutomationdetails(LctMetadata lctMetadataObj) {
		
		// Any null component, group or attribute list here throws, since none of them is checked.
		List<ScpComponent> scpComponents = lctMetadataObj.getScpComponents();
		
		for(ScpComponent scpComponent : scpComponents) {
			
			ComponentMetaData componentMetadata =scpComponent.getComponentMetaData();
			
			// Only components whose type is "Physical", in any case, are changed; all others keep
			// their values.
			if(componentMetadata.getComponenttype().equalsIgnoreCase("Physical")){
				
				List<GroupDetail> groupDetailList = scpComponent.getComponentGroups();
				
				for(GroupDetail groupDetails : groupDetailList) {
					
					List<ComponentAttribute> componentAttr = groupDetails.getComponentAttributes();
					
					
					for(ComponentAttribute componentAttribute : componentAttr)
					{
						
						// Each system-specific attribute gets the fixed text "Pool Value" in place
						// of its set value; attributes that are not system-specific are left as
						// they are.
						if(componentAttribute.isIsSystemSpecific()){
							componentAttribute.setSetValue("Pool Value");
						}
					}
					
				}
				
			}
		}
		
		
		return lctMetadataObj;
	}
	
	@Override
	public DeleteLCTResponse deleteLCT(DeleteLCTRequest parameters) throws SpectreFaultMsg {
		try{
			logger.debug("Delete LCT with ID:"+parameters.getLctId());			
			String consoleAddr = ConsoleLogType.None.getLabel();
			if(parameters.getConsoleContextParam()!=null)
				consoleAddr = parameters.getConsoleContextParam().getHostName();
			
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERICMULTICONSOLE, consoleAddr);
			DeleteLCTResponse response = new DeleteLCTResponse();
			// A manager RuntimeSpectreException is rebuilt from its own error ID, while any other
			// exception maps to error ID 220022.
			try{
			lctService.deleteLCT(parameters.getLctId());
				
			}catch(RuntimeSpectreException e) {
				logger.error(e.getMessage(), e);			
				RuntimeSpectreException genericException = ExceptionUtilities.getSpectreRuntimeException(e.getErrorID());
				throw new SpectreFaultMsg(genericException.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(genericException));
			} catch (Exception e) {
				logger.error(e.getMessage(), e);
				RuntimeSpectreException genericException = ExceptionUtilities.getSpectreRuntimeException(220022);
				throw new SpectreFaultMsg(genericException.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(genericException));				
			}		
			// The success message is a fixed string returned for every deleted id.
			response.setReturnMessage("Connection profile deleted successfully");	
			return response;
		}catch(Exception e) {		
			// Java's precise rethrow lets this compile, because the try body throws only
			// SpectreFaultMsg and unchecked exceptions; the finally still clears the log context.
			throw e;
		}finally {
			jobAndLogCenterHelper.removeLogDBParams();
		}
		
	}

	@Override
	public GetAllLCTByViewTypeResponse getAllLCTByViewType(
			GetAllLCTByViewTypeRequest parameters) throws SpectreFaultMsg {
		try{
			GetAllLCTByViewTypeResponse response = new GetAllLCTByViewTypeResponse();
			// The manager overload filters templates by the request's device type flag.
			List<Lct> lctList = lctService.getAllLCT(parameters.getDeviceTypeFlag());
			logger.info("size of the LCT list returned from the manager class is:"+lctList.size());
			
			List<AllLCTDetail> lctemplateList = new ArrayList<AllLCTDetail>();
			
			logger.info("fetching the context Param");
			String consoleType= parameters.getConsoleContextParam().getConsoleType();
			logger.info("Console type is : "+consoleType);
			
			// Unlike getAllLCT, this lookup is used directly, and neither the same-console flag
			// nor a device type label is set on the listed templates.
			ConsoleContext context = scvmmHibernateDao.getRegisteredSCVMMByHostName(parameters.getConsoleContextParam().getHostName()).getConsoleContext();
			String console_version = "";
			if(context!=null){
			logger.info("Id: "+context.getConsoleContextId()+" Version: "+context.getConsoleVersion());
			console_version=context.getConsoleVersion();
			console_version=console_version.replace(".", "");
			}
			// Dots are stripped before parsing, so "10.19.1258.0" becomes 101912580 and compares
			// above SCVMMv2016. With no console context the empty string throws
			// NumberFormatException; here that is caught, logged, and thrown to the caller as a
			// fault.
			Long intconsole_version=new Long(console_version);
			logger.info("version in Long "+intconsole_version);
			
			for(Lct lct: lctList ) {
				AllLCTDetail allLctDetail = new AllLCTDetail();
				LCTDetail lctDetail = new LCTDetail();
				lctDetail.setLctId(lct.getLctId().intValue());
				lctDetail.setLctName(lct.getLctName());
				lctDetail.setLctDescription(lct.getLctDescription());
				lctDetail.setReferenceIP(lct.getIdracReferenceIP());
				lctDetail.setModel(lct.getIdracModel());
				lctDetail.setServiceTag(lct.getServiceTag());
				
				if(lct.getCreationDate()!=null) {
					lctDetail.setCreationTime(convertDateToXMLGregorian(lct.getCreationDate()));
				}
				if(lct.getUpdateDate()!=null) {
					lctDetail.setUpdationTime(convertDateToXMLGregorian(lct.getUpdateDate()));
				}
				allLctDetail.setLCTDetail(lctDetail);
				
				//S2D templates are listed only for SCVMM consoles with a version above SCVMM 2016
				if(lct.getTemplateType()!=null && lct.getTemplateType()!=null){
					// A non-null type other than S2D is not listed, and an S2D template appears
					// only for an SCVMM console above the threshold.
					if(lct.getTemplateType().equalsIgnoreCase(S2D) && 
							consoleType.equalsIgnoreCase(SCVMM)
							&&intconsole_version > SCVMMv2016 ){
						lctemplateList.add(allLctDetail);
					}
				}else{
					// Templates with no type are always listed.
					lctemplateList.add(allLctDetail);
				}
				
			}
			response.getAllLCT().addAll(lctemplateList);
			
			return response;
		}catch(Exception e) {
			logger.error("Exception occurred in getAllLCT():" + e);
			SpectreFault spectreFault = SpectreSoapFaultFactory.getInstance().createFaultInstance(e);
			SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(),spectreFault);
			logger.error(e.getMessage());
			throw msg;
		}	
	}
}
