/*
 * Compares a stored lifecycle template (Lct) with a device's live configuration and records
 * whether the device complies. For servers, performCompliance converts the template JSON to XML,
 * fetches the device's exported XML, and passes both through matching ExportSCPReader filters. It
 * then parses each side into nested maps and hands the pair to ComplianceComponentImpl. The
 * resulting LctCompliance replaces any stored record for the device and sets its status to
 * compliant or non-compliant. performComplianceForModularChassis follows the same path, but pulls
 * the live configuration as JSON from the chassis and drops excluded attributes with
 * removeExcludedCompliance. runCompliance resolves the requested devices, optionally assigns the
 * template and creates the compliance task.
 */
package com.selnenia.pg.spectre.business.compliance;

import com.selnenia.pg.spectre.business.lct.ltalcomponent.ComplianceComponentImpl;
import com.selnenia.pg.spectre.business.lct.ltalcomponent.ExportSCPReader;
import com.selnenia.pg.spectre.business.lct.ltalcomponent.LTALComponent;
import com.selnenia.pg.spectre.business.lct.ltalcomponent.LTALUtility;
import com.selnenia.pg.spectre.business.lctassign.LctAssignManager;
import com.selnenia.pg.spectre.business.modularchasis.ModularChasisServiceMgr;
import com.selnenia.pg.spectre.business.operatingsystemprofile.OSProfileMgr;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.integration.lctservice.entity.Lct;
import com.selnenia.pg.spectre.integration.lctservice.entity.LctCompliance;
import com.selnenia.pg.spectre.integration.lctservice.jpa.LctComplianceRepository;
import com.selnenia.pg.spectre.integration.lctservice.jpa.LctDaoRepository;
import com.selnenia.pg.spectre.ngm.GetConfigurationModel.ConfigurationDetails;
import com.selnenia.pg.spectre.ngm.GetConfigurationModel.GetConfigurationStatus;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.ComplianceDetailSummary;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.ComplianceSummaryResponse;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.LctComplianceStatus;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.RunComplianceRequest;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.ServerMetaData;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.ServersForCompliance;
import com.selnenia.pg.spectre.presentation.webservice.compliance.service.SpectreFaultMsg;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.ComponentAttribute;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.GroupDetail;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.LctMetadata;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.ScpComponent;
import com.selnenia.pg.tetris.business.common.ParserLibrary;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelper;
import com.selnenia.pg.tetris.commons.utilities.PoolValueUtility;
import com.selnenia.pg.tetris.integration.connectionProfile.jpa.ConnectionProfileDAO;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.xml.sax.SAXException;

/**
 * Its fields are Spring-injected collaborators plus two loggers, so every compliance run keeps its
 * working data in locals and instances can serve concurrent calls without shared per-run state.
 */
public class ComplianceServiceMgrImpl implements ComplianceServiceMgr {

	private static final Logger logger = Logger.getLogger(ComplianceServiceMgrImpl.class);

	@Autowired
	private PasswordHelper passwordHelper;

	@Autowired
	private LTALUtility ltalUtility;

	@Autowired
	private LctDaoRepository lctRepository;

	@Autowired
	private LTALComponent ltalComponent;

	@Autowired
	private ModularChasisServiceMgr modularChasisService;
	@Autowired
	private ServerDeviceRepository serverDeviceRepository;
	@Autowired
	private OSProfileMgr osProfileServiceMgr;

	@Autowired
	private ConnectionProfileDAO tetrisConnectionProfileDAO;

	@Autowired
	private InfrastructureDeviceRepository infrastructureDeviceRepository;

	@Autowired
	private LctComplianceRepository lctComplianceSummaryRepositary;

	@Autowired
	private ComplianceComponentImpl complianceComponent;

	@Autowired
	private LctComplianceTaskCreationManager lctComplianceTaskCreationManager;

	@Autowired
	private LctAssignManager lctAssignManager;

	@Autowired
	private JobAndLogCenterHelper jobAndLogCenterHelper;

	/**
	 * @return the jobAndLogCenterHelper
	 */
	public JobAndLogCenterHelper getJobAndLogCenterHelper() {
		return jobAndLogCenterHelper;
	}

	/**
	 * @param jobAndLogCenterHelper the jobAndLogCenterHelper to set
	 */
	public void setJobAndLogCenterHelper(JobAndLogCenterHelper jobAndLogCenterHelper) {
		this.jobAndLogCenterHelper = jobAndLogCenterHelper;
	}

	/**
	 * Instance logger named by the runtime class; it carries plain info and error lines, while the
	 * static logger also carries the user-facing SpectreLogLevel messages.
	 */
	private Logger log = Logger.getLogger(getClass().getName());

	@Override
	public void performCompliance(Device device, Long lcdId, String nfsLocation, String createdBy, String consoleFqdn)
			throws Exception {
		// The device's infra id must resolve to a server device with a generation, and lcdId to an
		// Lct; nfsLocation, createdBy and consoleFqdn are not read here.
		logger.info("Sub task process is working ");
//		Validation for 11 G server

		if (serverDeviceRepository.findFullObjectById(device.getInfradeviceId()).getGeneration().trim()
				.equals("Generation11".trim())) {
			String msg = FriendlyLogMessage.createLogMessage("LCTCOMPLIANCE_FOR_11G_SERVER");
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);

		} else {
			// This Lct decides the "novalue" and S2D handling; getLifeCycleTemplateXML loads the
			// same id again to build the XML.
			Lct lct = lctRepository.getLifeCycleTemplateById(lcdId);

			if (lct.getLctJson().equalsIgnoreCase("novalue")) {
				log.info("SELECTED_LCT_CONTAINS_ONLY_VIRTUAL_COMPONENTS");
				String msg = FriendlyLogMessage.createLogMessage("SELECTED_LCT_CONTAINS_ONLY_VIRTUAL_COMPONENTS");
				logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
				// When the LCT only contains virtual components, compliance is not available
				infrastructureDeviceRepository.updateComplianceStatus(device.getInfradeviceId(),"Not Available");

			}
			else
			{
			// The iDRAC IP is used both to fetch the export and as the model value in
			// ServerMetaData.
			String ipAddress = device.getIdracIP();

			String msg = FriendlyLogMessage.createLogMessage("LCTCOMPLIANCE_START_INFO");
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
//		Getting LCT XML from JSON....
			String LCTXml = getLifeCycleTemplateXML(lcdId);
			String exportedDeviceXML = null;

			try {
				// An export failure logs two user-facing errors and rethrows, again without
				// touching the stored status, unlike failures inside the later try block.
				exportedDeviceXML = ltalUtility.fetchDeviceExportedXML(ipAddress, "Compliance");
			} catch (Exception e1) {
				String exportfailedmsg = FriendlyLogMessage
						.createLogMessage("LCT_COMPLIANCE_EXPORTDEVICE_FAILED");
				logger.log(SpectreLogLevel.USER_FACING_ERROR, exportfailedmsg);
				String errormsg = FriendlyLogMessage.createLogMessage("LCTCOMPLIANCE_FAIL_ERROR");
				logger.log(SpectreLogLevel.USER_FACING_ERROR, errormsg);
				throw e1;
			}
			// One reader instance serves both preprocessing chains and both readSCP calls.
			ExportSCPReader exportReader = new ExportSCPReader();

			// Both sides go through similar filters so that attributes removed from one are also
			// gone from the other. The device side also takes LCTXml so that pool attributes can
			// be removed relative to the template. Exceptions here propagate without the "Not
			// Available" update.
			String preProcessedLCT = preProcessedLifecycleTemplate(LCTXml, exportReader, lct);
			String preProcessedExportedSCP = preProcessedExportedDeviceSCP(LCTXml, exportedDeviceXML, exportReader,
					lct);

			try {

				// Both sides are parsed into the same nested-map shape so they can be passed to
				// computeCompliance as a pair.
				LinkedHashMap<String, HashMap<String, ArrayList<String>>> comResultLCT = exportReader
						.readSCP(preProcessedLCT);
				LinkedHashMap<String, HashMap<String, ArrayList<String>>> comResultDevice = exportReader
						.readSCP(preProcessedExportedSCP);

				// Comparing both LCT Details and Existing Device Details.
				ServerMetaData serverMetaData = new ServerMetaData();
				serverMetaData.setModel(device.getIdracIP());
				serverMetaData.setServiceTag(device.getName());

				LctCompliance lctCompliance = getComplianceCompution(comResultLCT, comResultDevice, serverMetaData,
						lcdId, device.getInfradeviceId());

				// With a null result nothing is saved, the status is unchanged and no success
				// message is logged.
				if (lctCompliance != null) {
					/**
					 * To delete the existing LctCompliance object for a device. This Object will be
					 * re-created for the device which is saved in Device/Infra Device.
					 */
					if (lctComplianceSummaryRepositary.findLctComplianceByDeviceId(device.getInfradeviceId()) != null) {
						log.info("Existing LCT compliance Object Deleted.");
						lctComplianceSummaryRepositary.deleteCompliance(device.getInfradeviceId());
					}
					lctComplianceSummaryRepositary.createOrUpdateCompliance(lctCompliance);
					// Compliance Status Updated in Infra Device Table.
					if (lctCompliance.getLctComplianceDetailSummary()
							.equalsIgnoreCase(LctComplianceStatus.COMPLIANT.value())) {
						updateLCTComplianceStatus(device, LctComplianceStatus.COMPLIANT.value());
					} else {
						updateLCTComplianceStatus(device, LctComplianceStatus.NON_COMPLIANT.value());
					}
					String successmsg = FriendlyLogMessage.createLogMessage("LCTCOMPLIANCE_SUCCESS_INFO");
					logger.log(SpectreLogLevel.USER_FACING_SUCCESS, successmsg);
				}
			} catch (Exception e) {
				// Error message for Logger

				String errormsg = FriendlyLogMessage.createLogMessage("LCTCOMPLIANCE_FAIL_ERROR");
				logger.log(SpectreLogLevel.USER_FACING_ERROR, errormsg);

				// Any failure in parsing, comparing or saving marks the device "Not Available"
				// before the exception is rethrown to the caller.
				infrastructureDeviceRepository.updateComplianceStatus(device.getInfradeviceId(),"Not Available");
				e.printStackTrace();
				throw e;
			}
		}

	}
	}


	/**
	 * Stores the given status string unchanged against the device's infra id.
	 */
	public void updateLCTComplianceStatus(Device device, String CompliantStatus) {

		infrastructureDeviceRepository.updateComplianceStatus(device.getInfradeviceId(), CompliantStatus);
	}

	/**
	 * This method will remove the raid pd attribute fromt exported xml
	 * 
	 * @param LCTXml
	 * @param exportedDeviceXML
	 * @param exportReader
	 * @param lct
	 * @return
	 * @throws TransformerException
	 * @throws ParserConfigurationException
	 * @throws SAXException
	 * @throws IOException
	 */
	public String preProcessedExportedDeviceSCP(String LCTXml, String exportedDeviceXML, ExportSCPReader exportReader,
			Lct lct) throws TransformerException, ParserConfigurationException, SAXException, IOException {
		// Each step takes the previous step's output. The order is: pool attributes removed
		// against the template, passwords, event filters, RAID PD state, special RAID attributes,
		// dedicated spares, comment handling, then NIC removal for S2D templates.
		log.info("preProcessedExportedDeviceSCP");
		String exportedDeviceXML1 = exportReader.removePoolAttributesfromExportedDeviceXML(exportedDeviceXML, LCTXml);

		exportedDeviceXML1 = exportReader.removeAllPasswordfromXML(exportedDeviceXML1);
		exportedDeviceXML1 = exportReader.removeAllEventFilterComponents(exportedDeviceXML1);
		exportedDeviceXML1 = exportReader.removeRAIDPDState(exportedDeviceXML1);

		exportedDeviceXML1 = exportReader.removeAllSpecialRaidAttributes(exportedDeviceXML1);

		// Remove Raid Dedicated Spares
		exportedDeviceXML1 = exportReader.removeAttributeFromScpByName(exportedDeviceXML1, "RAIDdedicatedSpare");

		// Process SCP for comments
		exportedDeviceXML1 = processSCPForComments(exportReader, exportedDeviceXML1);

		// handling for S2D template
		if (lct.getTemplateType() != null && lct.getTemplateType().equalsIgnoreCase("S2D")) {
			log.info(" S2D template so removing nic component for compliance check from exorted xml");
			exportedDeviceXML1 = exportReader.ignoreSCPComponentByFqdnForCompliance(exportedDeviceXML1, "NIC");
		}

		return exportedDeviceXML1;
	}

	/**
	 * This method will remove the raid pd attribute from LCT.
	 * 
	 * @param LCTXml
	 * @param exportReader
	 * @param lct
	 * @return
	 * @throws TransformerException
	 * @throws ParserConfigurationException
	 * @throws SAXException
	 * @throws IOException
	 */
	public String preProcessedLifecycleTemplate(String LCTXml, ExportSCPReader exportReader, Lct lct)
			throws TransformerException, ParserConfigurationException, SAXException, IOException {
		// This chain differs from the device chain. It also removes S2D read-only attributes and
		// the SupportAssist.Embedded.1 component, and it applies no comment handling. Pool
		// attributes are removed without reference to another document.
		log.info("inside preProcessedLifecycleTemplate");
		String LCTXml1 = exportReader.removePoolAttributesfromXML(LCTXml);

		LCTXml1 = exportReader.removeAllPasswordfromXML(LCTXml1);

		// Applied only to the template, so read-only S2D values stored in it are never compared.
		LCTXml1 = exportReader.removeAllS2DReadOnlyfromXML(LCTXml1);

		LCTXml1 = exportReader.removeAllEventFilterComponents(LCTXml1);
		// Remove Raid PDState
		LCTXml1 = exportReader.removeRAIDPDState(LCTXml1);

		LCTXml1 = exportReader.removeAllSpecialRaidAttributes(LCTXml1);

		// Remove Raid Dedicated Spares
		LCTXml1 = exportReader.removeAttributeFromScpByName(LCTXml1, "RAIDdedicatedSpare");

		// Remove SupportAssist attributes
		LCTXml1 = exportReader.removeSCPComponentByFqdn(LCTXml1, "SupportAssist.Embedded.1");

		// handling for S2D template

		if (lct.getTemplateType() != null && lct.getTemplateType().equalsIgnoreCase("S2D")) {
			log.info(" S2D template so removing nic component for compliance check");
			LCTXml1 = exportReader.ignoreSCPComponentByFqdnForCompliance(LCTXml1, "NIC");
		}

		log.info("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
		// Logs the full preprocessed template at info level, so log volume grows with template
		// size.
		log.info(" Result of preProcessedLifecycleTemplate \n" + LCTXml1);
		log.info("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");

		return LCTXml1;
	}

	/**
	 * This method will get the XML from JSON.
	 * 
	 * @param lcdId
	 * @return
	 */
	public String getLifeCycleTemplateXML(Long lcdId) {
		// The loaded Lct is dereferenced directly, so lcdId must resolve to a record holding JSON.
		Lct lct = lctRepository.getLifeCycleTemplateById(lcdId);

		String lctJson = lct.getLctJson();
		String LCTXml = getXMLFromJSON(lctJson);
		return LCTXml;
	}

	/**
	 * This method will get the XML from JSON for modular.
	 * 
	 * @param lctId
	 * @return
	 */
	public String getLifeCycleTemplateXMLForModular(Long lctId) {
		// Steps: the template JSON is bound to ConfigurationDetails, wrapped as a status-200
		// GetConfigurationStatus, turned into LctMetadata, filtered for excluded attributes and
		// converted to XML. Any exception is logged by message only and null is returned.
		try {
			GetConfigurationStatus modularChasisConfiguration = new GetConfigurationStatus();
			Lct lct = lctRepository.getLifeCycleTemplateById(lctId);
			String lctJson = lct.getLctJson();
			ObjectMapper mapper = new ObjectMapper();
			ConfigurationDetails configurationDetails = null;
			configurationDetails = mapper.readValue(lctJson, ConfigurationDetails.class);
			// If Jackson yields null, the empty status object is still passed on to the metadata
			// transformation.
			if (configurationDetails != null) {
				modularChasisConfiguration.setResponseStatus(200);
				modularChasisConfiguration.setJson(lctJson);
				modularChasisConfiguration.setConfigurationDetails(configurationDetails);

			}

			LctMetadata lctMetadata = modularChasisService
					.transformmodularChasisConfigurationToLCTMetadata(modularChasisConfiguration);
			// Applies to the template the same exclusion filter that
			// performComplianceForModularChassis applies to the chassis JSON, so both sides lose
			// the same kind of attributes.
			String modularChasisConfigurationJson = removeExcludedCompliance(lctMetadata, lctJson);

			String LCTXml = getXMLFromJSON(modularChasisConfigurationJson);

			return LCTXml;
		} catch (Exception ex) {
			logger.error(ex.getMessage());
		}
		// Callers get null instead of an exception on any failure.
		return null;

	}

	/**
	 * This method will compare LCTs and Exported Server SCP XML node by node to find
	 * the compliance percentage for the selected server.
	 * 
	 * @param comResultLCT
	 * @param comResultServer
	 * @param serverMetaData
	 * @param lctId
	 * @param deviceId
	 * @return
	 */
	private LctCompliance getComplianceCompution(LinkedHashMap<String, HashMap<String, ArrayList<String>>> comResultLCT,
			LinkedHashMap<String, HashMap<String, ArrayList<String>>> comResultServer, ServerMetaData serverMetaData,
			Long lctId, Long deviceId) {
		// Thin delegate; callers must handle a null return, which they do by skipping persistence.
		LctCompliance lctCompliance = this.complianceComponent.computeCompliance(comResultLCT, comResultServer,
				serverMetaData, lctId, deviceId);
		return lctCompliance;
	}

	@Override
	public ComplianceDetailSummary populateComplianceDetailSummary(Long deviceID) {
		// With no stored summary (a server never checked) or on an IOException an empty
		// ComplianceDetailSummary is returned and the error is only logged.
		String complianceDetailSummaryJsonString = lctComplianceSummaryRepositary.getComplianceDetailDiffSummary(deviceID);
		logger.info("ObjectMapper from LCT Compliance Detail Summary");
		ObjectMapper objectMapper = new ObjectMapper();
		ComplianceDetailSummary lctComplianceDetailSummaryResponse = new ComplianceDetailSummary();
		try {
			lctComplianceDetailSummaryResponse = objectMapper.readValue(complianceDetailSummaryJsonString,
			        ComplianceDetailSummary.class);
		} catch (IOException | IllegalArgumentException e) {
			logger.info("Exception while converting to lct metadata object.");
		}
		return lctComplianceDetailSummaryResponse;
	}

	@Override
	public ComplianceSummaryResponse populateComplianceDiffSummary(Long deviceID) {
		String complianceSummaryJsonString = lctComplianceSummaryRepositary.getComplianceDiffSummary(deviceID);
		logger.info("ObjectMapper from LCT Compliance Detail Summary");
		ObjectMapper objectMapper = new ObjectMapper();
		ComplianceSummaryResponse lctComplianceSummaryResponse = new ComplianceSummaryResponse();
		ComplianceSummaryResponse lctComplianceDetailSummaryResponse = new ComplianceSummaryResponse();
		// lctComplianceSummaryResponse is never used. With no summary stored (a server never checked)
		// or on an IOException the empty object created just above is returned.
		try {
			lctComplianceDetailSummaryResponse = objectMapper.readValue(complianceSummaryJsonString,
			        ComplianceSummaryResponse.class);
		} catch (IOException | IllegalArgumentException e) {
			logger.info("Exception while converting to lct metadata object.");
		}
		return lctComplianceDetailSummaryResponse;
	}

	@Override
	public void performCompliancefromEditLCT(Device device, Long lcdId, String nfsLocation, String createdBy,
			String consoleFqdn) throws Exception {

	}

	/**
	 * Order: set the log context, resolve each service tag, assign the template when an id is
	 * given, save every device, then create the task. Any exception becomes a SpectreFaultMsg
	 * carrying its message.
	 */
	public void runCompliance(RunComplianceRequest parameters) throws SpectreFaultMsg {
		logger.info("Entering the method runCompliance()");
		try {
			// Paired with removeLogDBParams in the finally block, so the context is removed on
			// success and failure alike.
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC, parameters.getConsoleContextParam().getHostName());
			List<ServersForCompliance> serversList = parameters.getServersForCompliance();

			logger.info("Size of selected servers array is : " + serversList.size());
			List<InfrastructureDevice> servers = new ArrayList<InfrastructureDevice>();
			for (ServersForCompliance server : serversList) {

				// Takes the first device found for the tag. A tag with no match throws
				// IndexOutOfBoundsException, which is wrapped as SpectreFaultMsg before anything
				// is saved.
				InfrastructureDevice device = this.infrastructureDeviceRepository
						.findByServiceTag(server.getServiceTag()).get(0);
				logger.info(device.getIdentifier());
				servers.add(device);
			}
			parameters.getConsoleContextParam();
			Long lctID = parameters.getLctId();
			logger.info("Lct id is : " + lctID);
			// For example, a lctId of 0 or null skips assignment, yet the devices are still saved
			// and the task is still created.
			if (lctID != null && lctID != 0) {
				servers = lctAssignManager.assignLCT(servers, lctID);
			}
			for (InfrastructureDevice server : servers) {
				this.infrastructureDeviceRepository.createOrUpdateDevice(server);
			}
			logger.info("Assigning of the selected servers completed");
			logger.info("Starting Compliance");
			// The task records the request's user, or "Unknown" when no request context exists.
			Long jobId = this.lctComplianceTaskCreationManager.createComplianceTask(parameters, getUserName());
			logger.info("lct compliance job id:" + jobId);
			logger.info("Done with creating task for Compliance()");
		} catch (Exception e) {
			throw new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
		} finally {
			jobAndLogCenterHelper.removeLogDBParams();
		}
	}

	/**
	 * The below method will process SCP for comments.
	 * 
	 * @param exportSCPReader
	 * @param exportedFileWithoutRaidPDState
	 * @return
	 */
	private String processSCPForComments(ExportSCPReader exportSCPReader, String exportedFileWithoutRaidPDState) {

		// Collects the commented attributes per key, strips them from the XML, parses each into a
		// name-value map, then adds them back through addAttributeToScpByNameWithFQDD matched on
		// "Name". Checked parser errors leave the empty initial result; runtime exceptions
		// propagate.
		Map<String, List<String>> commentedAttributeMap = null;
		String exportedFileWithoutRPDAfterCommentsRemoval = "";
		String finalSCPXML = "";
		Map<String, String> attributeNameValueMap = null;
		try {
			commentedAttributeMap = exportSCPReader.getAllCommentedAttributes(exportedFileWithoutRaidPDState);
			logger.info("Now going to remove the commented attributes");
			exportedFileWithoutRPDAfterCommentsRemoval = exportSCPReader
					.removeCommentedAttributes(exportedFileWithoutRaidPDState);
			logger.info("After the comments are removed, we will add the commented attributes.");
			Map<String, List<Map<String, String>>> commentedAttributesFinalMap = new HashMap<String, List<Map<String, String>>>();
			List<Map<String, String>> mapList = null;
			for (String key : commentedAttributeMap.keySet()) {
				// A new list per key keeps each key's attribute maps separate in the final map.
				mapList = new ArrayList<Map<String, String>>();
				List<String> attributeList = commentedAttributeMap.get(key);
				for (String attributeNode : attributeList) {
					// The variable is reused, but each parsed map is appended before the next
					// parse.
					attributeNameValueMap = exportSCPReader.getAttributeNameValue(attributeNode);
					mapList.add(attributeNameValueMap);
				}
				logger.info("Populating final map.");
				commentedAttributesFinalMap.put(key, mapList);
			}
			finalSCPXML = exportSCPReader.addAttributeToScpByNameWithFQDD(exportedFileWithoutRPDAfterCommentsRemoval,
					"Name", commentedAttributesFinalMap);
			// Logs the whole resulting XML at info level.
			logger.info("Final SCP XML after addition of commented attributes is : " + finalSCPXML);
			logger.info("All commented attributes added to the XML");
		} catch (TransformerException e) {
			logger.info("Exception is :" + e);
		} catch (ParserConfigurationException e) {
			logger.info("Exception is:" + e);
		} catch (SAXException e) {
			logger.info("Exception is:" + e);
		} catch (IOException e) {
			logger.info("Exception is :" + e);
		}
		return finalSCPXML;
	}

	/**
	 * The below method will return the user who is logged in.
	 * 
	 * @return
	 */
	private String getUserName() {
		// Falls back to "Unknown" only when the lookup throws, for example when no request is
		// bound and getRequestAttributes returns null. A bound request without the "USER_LOGGED"
		// attribute yields null instead.
		logger.info("Entering getUserName()...");
		String user = "Unknown";
		try {
			user = (String) (RequestContextHolder.getRequestAttributes().getAttribute(
					"USER_LOGGED", RequestAttributes.SCOPE_REQUEST));
		} catch (Exception e) {
			logger.info("Exception in getUserName()...");
			logger.info(e, e);
		}
		logger.info("Returning from getUserName().Retreived user is: " + user);
		return user;
	}

	/**
	 * This method will get the XML from JSON.
	 * 
	 * @param fileJson
	 * @return
	 */
	private String getXMLFromJSON(String fileJson) {
		// Every failure, including a null input, leaves as an IllegalStateException wrapping the
		// cause, so the empty initial value is never returned.
		String xmlString = "";
		try {

			ParserLibrary parserLibrary = new ParserLibrary();
			// getBytes() uses the platform default charset. Any conversion failure is rethrown
			// unchecked, and the whole JSON input is logged.
			xmlString = parserLibrary.convertJSONToXML(new ByteArrayInputStream(fileJson.getBytes()));
			return xmlString;
		} catch (Exception e) {
			log.error("Error getting JSON from : " + fileJson);
			throw new IllegalStateException(e);
		}
	}
	
	@Override
	public  void performComplianceForModularChassis(Device device, Long lctId, String createdBy, String consoleFqdn)
			throws Exception {

		// lctId must resolve to an Lct; unlike performCompliance, there is no generation check on
		// this path.
		Lct lct = lctRepository.getLifeCycleTemplateById(lctId);

		String lctJson = lct.getLctJson();

		if (lct.getLctJson().equalsIgnoreCase("novalue")) {
			log.info("SELECTED_LCT_CONTAINS_ONLY_VIRTUAL_COMPONENTS");
			String msg = FriendlyLogMessage.createLogMessage("SELECTED_LCT_CONTAINS_ONLY_VIRTUAL_COMPONENTS");
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
			// When the LCT only contains virtual components, compliance is not available
			infrastructureDeviceRepository.updateComplianceStatus(device.getInfradeviceId(), "Not Available");

		}
		else
		{
			String ipAddress = device.getIdracIP();
			// Credentials are looked up by the chassis IP. Failures here or in validation
			// propagate without the "Not Available" update, except for the explicit non-200
			// branch.
			CredentialParams cpparam=modularChasisService.fetchChassisCredential(ipAddress);
			String msg = FriendlyLogMessage.createLogMessage("LCTCOMPLIANCE_START_INFO");
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
			GetConfigurationStatus modularChasisConfiguration = null;
			int responsecode = modularChasisService.validateModularChasis(ipAddress,
					cpparam.getDevice().getUserName(), passwordHelper.decryptUserPassword(cpparam.getDevice().getPassword()), cpparam.getDevice().isCertificateCheck());
			logger.info("Exiting the validateModularChasis : responsecode is :  " + responsecode);
			// Any response code other than 200 logs, sets "Not Available" and stops the run with
			// an error.
			if (responsecode == 200) {
				logger.info("calling the NGM rest client ");
				// The same decrypted credentials and certificate-check flag are used for the
				// configuration fetch.
				modularChasisConfiguration = modularChasisService.getConfigurationDetails(ipAddress,
						cpparam.getDevice().getUserName(), passwordHelper.decryptUserPassword(cpparam.getDevice().getPassword()), cpparam.getDevice().isCertificateCheck());
				logger.info("getConfigurationStatus json :    "+modularChasisConfiguration.getJson());
				logger.info("Exiting the NGM rest client ");

			} else
			{
				logger.error("Modular System " + device.getName() + " is not reachable");
				String servmsg = FriendlyLogMessage.createLogMessage("LCT_COMPLIANCE_SERVER_NOT_REACHABLE",device.getName());
				logger.log(SpectreLogLevel.USER_FACING_ERROR, servmsg);
				String errormsg = FriendlyLogMessage.createLogMessage("LCTCOMPLIANCE_FAIL_ERROR");
				logger.log(SpectreLogLevel.USER_FACING_ERROR, errormsg);
				infrastructureDeviceRepository.updateComplianceStatus(device.getInfradeviceId(), "Not Available");
				throw new IllegalStateException("Modular System " + device.getName() + " is not reachable");
			}
			// Built from the stored template; on any internal failure this is null.
			String CapturedOTXML = getLifeCycleTemplateXMLForModular(lctId);

			// The chassis's own metadata decides which attributes of its JSON are excluded, while
			// the template side is filtered with the template's metadata.
			LctMetadata lctMetadata = modularChasisService
					.transformmodularChasisConfigurationToLCTMetadata(modularChasisConfiguration);

			String modularChasisConfigurationJson = removeExcludedCompliance(lctMetadata,
					modularChasisConfiguration.getJson());

			ExportSCPReader exportReader = new ExportSCPReader();

			try {
				// Unlike the server path, conversion happens inside the try, so a JSON-to-XML
				// failure here also marks the device "Not Available".
				String ExportedOTXml = getXMLFromJSON(modularChasisConfigurationJson);
				LinkedHashMap<String, HashMap<String, ArrayList<String>>> comResultLCT = exportReader
						.readChassisSCP(CapturedOTXML);
				LinkedHashMap<String, HashMap<String, ArrayList<String>>> comResultDevice = exportReader
						.readChassisSCP(ExportedOTXml);

				ServerMetaData serverMetaData = new ServerMetaData();
				serverMetaData.setModel(device.getIdracIP());
				serverMetaData.setServiceTag(device.getName());
				LctCompliance lctCompliance = getComplianceCompution(comResultLCT, comResultDevice, serverMetaData,
						lctId, device.getInfradeviceId());

				// Persistence and status mapping match the server path: replace the stored record,
				// then set COMPLIANT or NON_COMPLIANT.
				if (lctCompliance != null) {
					/**
					 * To delete the existing LctCompliance object for a device. This Object will be
					 * re-created for the device which is saved in Device/Infra Device.
					 */
					if (lctComplianceSummaryRepositary.findLctComplianceByDeviceId(device.getInfradeviceId()) != null) {
						log.info("Existing LCT compliance Object Deleted.");
						lctComplianceSummaryRepositary.deleteCompliance(device.getInfradeviceId());
					}
					lctComplianceSummaryRepositary.createOrUpdateCompliance(lctCompliance);
					// Compliance Status Updated in Infra Device Table.
					if (lctCompliance.getLctComplianceDetailSummary()
							.equalsIgnoreCase(LctComplianceStatus.COMPLIANT.value())) {
						updateLCTComplianceStatus(device, LctComplianceStatus.COMPLIANT.value());
					} else {
						updateLCTComplianceStatus(device, LctComplianceStatus.NON_COMPLIANT.value());
					}
					String successmsg = FriendlyLogMessage.createLogMessage("LCTCOMPLIANCE_SUCCESS_INFO");
					logger.log(SpectreLogLevel.USER_FACING_SUCCESS, successmsg);

				}
				

			} catch (Exception e) {
				// Error message for Logger

				String errormsg = FriendlyLogMessage.createLogMessage("LCTCOMPLIANCE_FAIL_ERROR");
				logger.log(SpectreLogLevel.USER_FACING_ERROR, errormsg);


				infrastructureDeviceRepository.updateComplianceStatus(device.getInfradeviceId(),"Not Available");
				logger.error("Error : " + e.getMessage());
				e.printStackTrace();
				throw e;
			}
		
	}
		}

	/**
	 * This only looks at the MM.Embedded.1 component. Each attribute flagged
	 * isExcludedFromCompliance is removed from the JSON. Inside a group whose display name is not
	 * "NA", the key is "group#attribute"; for example group "Power" with attribute "Cap" gives
	 * "Power#Cap". In an "NA" group the key is just the attribute name. Any exception returns the
	 * JSON as filtered so far.
	 */
	public String removeExcludedCompliance(LctMetadata lctMetadata, String scpJson) {
		// Removals are applied one after another to this running copy, so a failure partway
		// returns the removals made so far.
		String newscpJson = scpJson;
		try {
			logger.info("Entering removeExcludedCompliance");
			for (ScpComponent scpComponent : lctMetadata.getScpComponents()) {
				if ("MM.Embedded.1".equalsIgnoreCase(scpComponent.getComponentFqdd())) {
					List<GroupDetail> groupList = scpComponent.getComponentGroups();
					for (GroupDetail groupDetail : groupList) {
						List<ComponentAttribute> componentAttributes = groupDetail.getComponentAttributes();
						for (ComponentAttribute componentAttribute : componentAttributes) {
							if (componentAttribute.isIsExcludedFromCompliance()) {
								String attributeNameAfterGroup = "";
								String groupDisplayName = groupDetail.getGroupDisplayName();
								// A null group display name throws here, which ends filtering with
								// the partial result.
								if (!groupDisplayName.equalsIgnoreCase("NA")) {

								// This check is case-sensitive while the outer FQDD check is not.
								// An FQDD written "mm.embedded.1" passes the outer check but fails
								// this one, so the bare attribute name is used even in a named
								// group.
								if (scpComponent.getComponentFqdd().startsWith("MM.Embedded")) {

									attributeNameAfterGroup = groupDisplayName + "#"
											+ componentAttribute.getAttributeName();

								} else
									attributeNameAfterGroup = componentAttribute.getAttributeName();

							} else
								attributeNameAfterGroup = componentAttribute.getAttributeName();
								// The removal is keyed by the component FQDD plus the derived
								// name, for example "MM.Embedded.1" with "Power#Cap".
								newscpJson = PoolValueUtility.removeUnselectedChassisAttributeNode(newscpJson,
										scpComponent.getComponentFqdd(), attributeNameAfterGroup);

							}
						}
					}
				}
			}

			
			return newscpJson;
		} catch (Exception e) {
			logger.info("Exception is " + e);
			// Logged at info level only; the caller cannot tell a partial result from a full one.
			return newscpJson;
		}
	}
}
