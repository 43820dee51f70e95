/*
 * Captures a server's system configuration export, turns it into editable component metadata,
 * stores the export as JSON by IP, and creates, edits, lists, checks and deletes templates built
 * from that metadata. For a Generation14 server captureLCT streams the export in base64 chunks
 * over WSMAN and checks an MD5 digest of the appliance copy; other generations export to a folder
 * under SCP_FILE_LOCATION that is then read from disk. Both paths feed one chain of XML clean-up,
 * comment marking, sub-component grouping and virtual component addition. The create methods undo
 * that grouping, merge the user's selection with the stored capture JSON and save the template.
 */
package com.selnenia.pg.spectre.business.lctservice;

import com.selnenia.pg.spectre.business.inventory.InventoryService;
import com.selnenia.pg.spectre.business.inventory.entity.IDRACInfo;
import com.selnenia.pg.spectre.business.lct.ltalcomponent.ExportSCPReader;
import com.selnenia.pg.spectre.business.lct.ltalcomponent.LTALComponent;
import com.selnenia.pg.spectre.business.lct.ltalcomponent.LTALEnum;
import com.selnenia.pg.spectre.business.operatingsystemprofile.OSProfileMgr;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ClearTransferSessionCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateiDRACCardViewCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ExportConfigXmlCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ExportConfigXmlUsingStreamingCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.ExportDataCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.JobStatusCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.IDracCardView;
import com.selnenia.pg.spectre.common.protocol.entity.LifeCycleJob;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.integration.LCTStreamingDAO;
import com.selnenia.pg.spectre.integration.lctservice.entity.CaptureServerConfig;
import com.selnenia.pg.spectre.integration.lctservice.entity.Lct;
import com.selnenia.pg.spectre.integration.lctservice.entity.LctCaptureDTO;
import com.selnenia.pg.spectre.integration.lctservice.entity.LctComponentConfig;
import com.selnenia.pg.spectre.integration.lctservice.jpa.LctDaoRepository;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.RunComplianceRequest;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.ServersForCompliance;
import com.selnenia.pg.spectre.presentation.webservice.compliance.service.CompliancePort;
import com.selnenia.pg.spectre.presentation.webservice.compliance.service.SpectreFaultMsg;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.AttributeValues;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.ComponentAttribute;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.ComponentMetaData;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.ComponentScpMetaData;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.GroupDetail;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.LctMetadata;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.ScpComponent;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqRegisterSCVMM;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResGetAllTaskSequence;
import com.selnenia.pg.tetris.business.common.ParserLibrary;
import com.selnenia.pg.tetris.business.common.entity.CommandResponse;
import com.selnenia.pg.tetris.business.common.entity.SCPCommnadResponse;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileConsoleExtention;
import com.selnenia.pg.tetris.business.connectionprofile.entity.CredentialTypeEnum;
import com.selnenia.pg.tetris.business.serverdevice.entity.OperationalStatusEnum;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.jpa.ConnectionProfileDAO;
import com.selnenia.pg.tetris.integration.database.jpa.SpectreDAOException;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;
import com.selnenia.pg.tetris.integration.updatesource.entity.SourceTypeEnum;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource;
import com.selnenia.tejas.ig.ps.entity.GatewayResponse;
import com.selnenia.tejas.ig.ps.entity.PsResponseEnum;
import com.selnenia.tejas.ig.ps.entity.UtilityConstants;
import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.soap.SOAPException;
import javax.xml.stream.XMLStreamException;
import javax.xml.transform.TransformerException;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.context.request.RequestContextHolder;
import org.xml.sax.SAXException;

/**
 * Several fields below carry state within one streaming export: SCP_ExportConfig_JobId,
 * SCPLogLocation and srcFileCRCValue are written by performSCPExportForStreaming and its helpers
 * and read back later in the same call. captureLCT declares its own local SCPLogLocation, which
 * hides the field of that name.
 */
public class LCTServiceMgrImpl implements LCTServiceMgr {

    /**
     * logger and log are the same Log4j logger, because Log4j hands out one instance per name;
     * methods here use either one.
     */
    private static final Logger logger = Logger.getLogger(LCTServiceMgrImpl.class);

    private static final Logger log = Logger.getLogger(LCTServiceMgrImpl.class);

    // under the appliance folder the setting spectremanager.root names (unset: /)
    private final String SCP_FILE_LOCATION = System.getProperty("spectremanager.root", "") + "/usr/share/tomcatTejas/lclogs/";

    /**
     * Timeout and poll intervals are in seconds, since getSCPJobStatus multiplies both by 1000.
     * The deadline is checked before each poll, so the 300-second timeout with a 30-second
     * interval allows about ten polls, and with the 15-second export interval about twenty.
     */
    private final long JOB_POLL_TIMEOUT = 300;
    private final long JOB_POLL_INTERVAL = 30;
    private final long JOB_POLL_INTERVAL_EXPORT = 15;
    private final long JOB_POLL_INTERVAL_IMPORT = 60;
    /**
     * Job ID of the streaming export job; performSCPExportForStreaming sets it from the export
     * command's response and polls it in the same call.
     */
    private String SCP_ExportConfig_JobId = null;
    private String SCP_ImportConfig_JobId = null;
    /**
     * Canonical share folder path that performSCPExportForStreaming sets through getSCPSharepath
     * before it checks the streaming flag; it can be null when a new folder's canonical path
     * cannot be resolved.
     */
    private String SCPLogLocation = null;
    /**
     * Digest text the controller sends with the first export chunk. getSCPExportDataEncoded writes
     * it and performSCPExportForStreaming compares it with calculateCRCValue, so the whole
     * download must finish before the comparison reads it.
     */
    private String srcFileCRCValue = null;

    private static final String XML_FILE_TYPE = "xml";
    private static final String TXT_FILE_TYPE = "txt";
    private static final String JOB_COMPLETED = "completed";
    private static final String JOB_COMPLETED_WITH_ERRORS = "completed with errors";
    private static final String JOB_FAILED = "failed";
    /**
     * Text put into the returned builder when another console is already streaming from the same
     * service tag; callers receive it in place of XML.
     */
    private static final String JOB_RUNNING = "IsRunning";
    private static boolean isBlock = false;
    private static final int MAX_RETRY = 2;

    /**
     * S2D is matched ignoring case against the template type in extractModelDevice and exactly
     * against the stored template type in deleteLCT; S2D_MODEL and NA supply the placeholder model
     * suffix and service tag for that template type.
     */
    private static final String S2D = "S2D";
    private static final String S2D_MODEL = "Storage Spaces Direct";
    private static final String NA = "Not Applicable";
    /**
     * Profile type passed to ltalComponent when a normal capture builds virtual components and
     * when editLCT rebuilds the Windows sub-component.
     */
    private static final String PROFILETYPE_DEFAULT = "default";

    /**
     * Collaborators are field-injected by Spring; inventoryService also has a public getter and
     * setter further down.
     */
    @Autowired
    private InventoryService inventoryService;

    @Autowired
    private UpdateCenterCore updateCenterCore;

    /**
     * Holds templates and captured exports: lookups by name and ID, one capture row per IP, and
     * the JSON each template stores.
     */
    @Autowired
    private LctDaoRepository lctRepository;

    /**
     * Does the XML-to-metadata transformation, comment and read-only marking, the virtual
     * component lists, and the JSON merges and injections used when a template is saved.
     */
    @Autowired
    private LTALComponent ltalComponent;


    @Autowired
    private SCVMMIntegrationAdapter scvmmIntegrationAdapter;

    @Autowired
    private ServerDeviceRepository serverDeviceRepository;

    @Autowired
    private OSProfileMgr osProfileServiceMgr;

    @Autowired
    private ConnectionProfileDAO tetrisConnectionProfileDAO;

    /**
     * Read in full to find devices whose LCT ID equals a template's ID, both for compliance runs
     * and for the delete guard.
     */
    @Autowired
    private InfrastructureDeviceRepository infrastructureDeviceRepository;

    /**
     * Web service that updateLctCompliance calls to start a compliance run for the devices
     * assigned to a template.
     */
    @Autowired
    private CompliancePort ComplianceWebService;

    @Autowired
    private ConnectionProfileConsoleExtention tetrisConnectionProfileConsoleExtention;

    /**
     * Persists a per-service-tag "true"/"false" streaming flag, so a second streaming export for
     * the same server returns JOB_RUNNING instead of starting another job.
     */
    @Autowired
    private LCTStreamingDAO lctStreamingDAO;

    /**
     * Exports the configuration from the controller at ipAddress, builds metadata for the UI and
     * saves the export JSON. The name check, session lookup and generation check run before any
     * export. Failures surface as RuntimeSpectreException: 460009 for most processing failures,
     * 560009 when the controller reports a failed export. On success the DTO carries the metadata
     * and the capture row ID returned by saveCapturedSCP.
     */
    @Override
    public LctCaptureDTO captureLCT(String ipAddress, String lctName, ConsoleParameters consoleParameters)throws RuntimeSpectreException {

        // inputstream and bufReader stay null here; getJsonFromSCPString and readStreamSCP each
        // open their own stream, and assigning to their parameters does not change these
        // variables.
        String SCP_JobId = null;
        InputStream inputstream = null;
        String SCPLogLocation = null;
        String accessDenied = null;
        BufferedReader bufReader = null;
        File isExportedfile = null;
        StringBuilder scpStringBuilder = null;
        StringBuilder responseStreaming = new StringBuilder();

        // The name is upper-cased before the lookup, and checkDuplicateLCT throws 470001 when any
        // template comes back, so a repeated name stops the capture before the controller is
        // contacted.
        Lct existingLct = lctRepository.getLifeCycleTemplateByName(lctName.toUpperCase());
        checkDuplicateLCT(lctName,existingLct);

        LctCaptureDTO lctCaptureDTO = new LctCaptureDTO();
        // getSessionDetail fills user name, password and service tag from inventory and throws for
        // a host without credentials; the service tag it sets names the share folder used in both
        // branches below.
        SessionDetail session=getSessionDetail(ipAddress);
        ServerDevice serverDevice = serverDeviceRepository.findByIPaddress(ipAddress);
        // validateGenerationDevice throws error 3007 without checking anything else, so a
        // Generation11 server is rejected here before any export starts.
        if("Generation11".equals(serverDevice.getGeneration())) {
            validateGenerationDevice(ipAddress);
        }

		// The appliance address is passed only to the old-generation export command; the streaming
		// branch does not use it.
		String applianceAddress = Utilities.getApplianceIPAddr();
		log.info("Appliance address is : " + applianceAddress);
		log.info("************************* Streaming Export Starts **************************");
		// Name is a yyyyMMddHHmmssSSSS timestamp plus ".xml"; SSSS pads milliseconds to four
		// digits, so 7 ms gives "0007". The same name is used for the exported XML and, with
		// "scp.json" appended, for the metadata dump.
		String fileName = exportSCPFileName();
		try {
			// Creates the per-service-tag folder under SCP_FILE_LOCATION when it is missing; both
			// branches write their files there.
			SCPLogLocation = getSCPSharepath(session.getServiceTag());
			log.info("SCPLogLocation : " + SCPLogLocation);
			String idracGeneration = serverDevice.getGeneration();
			// Only "Generation14", matched ignoring case, takes the streaming path; every other
			// generation goes to the export-to-share branch.
			if (idracGeneration.equalsIgnoreCase("Generation14")) {
				log.info("*********************** 14 G Server ***************************************");
				log.info("Streaming Export 14g Generation Starts");
				log.info("Calling Export Command For Streaming");
				log.info("Invoking WSMAN call for Exporting SCP  on iDRAC: " + SCPLogLocation);
				long streamStartTime = System.currentTimeMillis();
				// The builder holds the decoded XML, is empty when the job or download failed
				// without a RuntimeSpectreException, or holds JOB_RUNNING when another console
				// owns the service tag. Each case goes into the same clean-up chain, and whatever
				// that chain throws is handled by the catch below.
				responseStreaming=performSCPExportForStreaming(session);
				long streamEndTime = System.currentTimeMillis();
				long streamTotalTime = streamEndTime - streamStartTime;
				try {
					log.info("Conversion From XML TO JSON using Json Library starts");
					// Order matters: RAIDPDState attributes go first, then the dedicated-spare
					// attributes, and only then are comments processed, so the comment map and the
					// metadata are both built from the cleaned XML.
					String exportedFileAfterSpecialHandling = removeRAIDPDState(responseStreaming);
					exportedFileAfterSpecialHandling = removeRaidSpecialHandlingAttributes(exportedFileAfterSpecialHandling);
					String exportedFile = preProcessingOfSCP(exportedFileAfterSpecialHandling);
					// The comment map is read from the preprocessed XML, the same text handed to
					// transformSCPToLCTMetadata, so its entries refer to the components
					// markAttributesCommented walks.
					Map<String, List<Map<String, String>>> finalCommentedAttributeMap = getCommentedAttributeMapFromSCP(exportedFile);
					logger.info("Preprocesing done for SCP comments....");
					LctMetadata lctMetaDataWithoutSubComponents = ltalComponent.transformSCPToLCTMetadata(exportedFile);
					LctMetadata lctMetaDataWithComments = ltalComponent
							.markAttributesCommented(lctMetaDataWithoutSubComponents, finalCommentedAttributeMap);
					// Assigning the result to the loop variable leaves the list as it was; the
					// call takes effect because handleAttributeRegistryAttributes edits each
					// component's attributes in place and returns the same object.
					for (ScpComponent scpComponent : lctMetaDataWithComments.getScpComponents()) {
						scpComponent = handleAttributeRegistryAttributes(scpComponent);
					}
					// Nests RAID/AHCI, controller, NIC and FC components under parent components;
					// it runs before the virtual components are added, so the grouping never sees
					// them.
					LctMetadata lctMetaData = transformLCTMetadataForSubComponents(exportedFile,
							lctMetaDataWithComments);
					logger.info("Metadata transformation done....");
					List<ScpComponent> virtualComponentList = populateVirtualComponent(consoleParameters,PROFILETYPE_DEFAULT);
					// Virtual components are appended after grouping, at the end of the component
					// list.
					lctMetaData.getScpComponents().addAll(virtualComponentList);
					ObjectMapper mapper1 = new ObjectMapper();
					String metaDataJsonString = null;
					LctMetadata lctMetaDataFinal = null;
					try {
						// The dump path is the share folder plus the export name plus "scp.json",
						// so a name ending "0007.xml" gives a file ending "0007.xmlscp.json". JSON
						// errors in this block are only printed and the capture carries on.
						mapper1.writeValue(
								new File(
										SCP_FILE_LOCATION + session.getServiceTag() + "SCP"
												+ "/" + fileName + "scp.json"),
								lctMetaData);
						metaDataJsonString = mapper1.writeValueAsString(lctMetaData);
						log.debug("Metadata String" + metaDataJsonString);

						log.info("Now going to read this string and convert back to lctmetadata object");
						// The round trip checks that the metadata reads back as LctMetadata; its
						// result is only logged, and lctMetaData itself is what goes on into the
						// DTO.
						lctMetaDataFinal = mapper1.readValue(metaDataJsonString, LctMetadata.class);
						if (lctMetaDataFinal != null) {
							log.info("Conversion is hapenning ");
							log.info("Size is :" + lctMetaDataFinal.getScpComponents().size());
						}
					} catch (JsonGenerationException e) {
						e.printStackTrace();
					} catch (JsonMappingException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}

					log.info("Metadata generation Done");
					// Marks BIOS, AHCI, iDRAC, RAID, NIC and FC components as selected by name
					// prefix before the DTO is filled.
					lctMetaData = setPhysicalComponentsChecked(lctMetaData);
					lctCaptureDTO.setLctMetadata(lctMetaData);
					// The stored JSON comes from the cleaned XML, not the raw export, so it
					// matches the text the metadata was built from.
					String exportedConfigjson = getJsonFromSCPString(inputstream, exportedFile);
					if (exportedConfigjson != null) {
						// saveCapturedSCP logs the success message, stores or updates the capture
						// row for this IP and returns the DTO carrying that row's ID.
						return saveCapturedSCP(ipAddress, lctCaptureDTO, exportedConfigjson);
					} else {
						logger.log(SpectreLogLevel.USER_FACING_ERROR,
								"Failed to Capture LCT. Not able to export SCP from " + ipAddress);

						// validateCaptureLCT always throws, so a null JSON ends the capture with
						// 460009 carrying the IP and an empty message.
						validateCaptureLCT(ipAddress, 460009, "");
					}

				} catch (Exception ex) {
					log.error("Exception is getting config xml from idrac", ex);
					if (ex instanceof NoRouteToHostException) {
						logger.log(SpectreLogLevel.USER_FACING_ERROR,
								"Failed to Capture LCT. Not able to reach target iDRAC server " + ipAddress);
						throw ex;
					} else if (ex instanceof RuntimeSpectreException) {
						throw ex;
					} else {
						validateCaptureLCT(ipAddress, 460009, "");
					}
				}
				log.info("Streaming Export 14g Generation Ends");
			} else {
				log.info("*********************** 11 12 13 G Server ***************************************");
				log.info("Streaming Export Old Generation Starts");
				// Asks the controller to export to SCPLogLocation under fileName; the returned job
				// is polled below with the 300-second timeout and 30-second interval.
				CommandResponse response = invokeSCPExport(session, SCPLogLocation, applianceAddress, fileName);
				log.debug("Invoking WSMAN call for Exporting SCP  on iDRAC: " + SCPLogLocation);
				// validateLCTFailureMsg always throws 560009, so a failed export command ends the
				// capture here.
				if (!response.isbSuccess()) {
					validateLCTFailureMsg(ipAddress, lctName, accessDenied, response);
				}
				if (response.isbSuccess()) {
					try {
						// A successful response without a job ID skips this whole block, and the
						// method then reaches the return null after the branch without raising an
						// error.
						SCP_JobId = response.getJobID();
						if (SCP_JobId != null) {
							String msg = FriendlyLogMessage.createLogMessage("CAPTURE_LCT_START",
									new String[] { ipAddress });
							logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
							CommandResponse JobStatusSCP = getSCPJobStatus(session, SCP_JobId, JOB_POLL_TIMEOUT,
									JOB_POLL_INTERVAL);
							if (JobStatusSCP.isbSuccess()) {
								log.info("SCP Sucessfully Exported");
								// The file is looked up in the same share folder and under the
								// same name that the export command was given.
								isExportedfile = fetchExportedFileNFSShare(session, fileName);
								if (isExportedfile.exists()) {
									log.info("Conversion From XML TO JSON using Json Library starts");
									// readStreamSCP rebuilds the text with "\n" after every line,
									// so the XML passed on has "\n" line endings and ends with
									// one.
									scpStringBuilder = readStreamSCP(bufReader, scpStringBuilder, isExportedfile);
									String exportedFileAfterSpecialHandling = removeRAIDPDState(scpStringBuilder);
									exportedFileAfterSpecialHandling = removeRaidSpecialHandlingAttributes(
											exportedFileAfterSpecialHandling);
									String exportedFile = preProcessingOfSCP(exportedFileAfterSpecialHandling);
									Map<String, List<Map<String, String>>> finalCommentedAttributeMap = getCommentedAttributeMapFromSCP(
											exportedFile);
									logger.info("Preprocesing done for SCP comments....");
									LctMetadata lctMetaDataWithoutSubComponents = ltalComponent
											.transformSCPToLCTMetadata(exportedFile);
									LctMetadata lctMetaDataWithComments = ltalComponent
											.markAttributesCommented(lctMetaDataWithoutSubComponents,
													finalCommentedAttributeMap);
									for (ScpComponent scpComponent : lctMetaDataWithComments.getScpComponents()) {
										scpComponent = handleAttributeRegistryAttributes(scpComponent);
									}
									LctMetadata lctMetaData = transformLCTMetadataForSubComponents(exportedFile,
											lctMetaDataWithComments);
									logger.info("Metadata transformation done....");
									List<ScpComponent> virtualComponentList = populateVirtualComponent(consoleParameters,
											PROFILETYPE_DEFAULT);
									lctMetaData.getScpComponents().addAll(virtualComponentList);
									ObjectMapper mapper1 = new ObjectMapper();
									String metaDataJsonString = null;
									LctMetadata lctMetaDataFinal = null;
									try {
										mapper1.writeValue(
												new File(
														SCP_FILE_LOCATION
																+ session.getServiceTag()
																+ "SCP" + "/" + fileName
																+ "scp.json"),
												lctMetaData);
										metaDataJsonString = mapper1.writeValueAsString(lctMetaData);
										log.debug("Metadata String" + metaDataJsonString);
										log.info("Now going to read this string and convert back to lctmetadata object");
										lctMetaDataFinal = mapper1.readValue(metaDataJsonString, LctMetadata.class);
										if (lctMetaDataFinal != null) {
											log.info("Conversion is hapenning ");
											log.info("Size is :" + lctMetaDataFinal.getScpComponents().size());
										}
									} catch (JsonGenerationException e) {
										e.printStackTrace();
									} catch (JsonMappingException e) {
										e.printStackTrace();
									} catch (IOException e) {
										e.printStackTrace();
									}
									log.info("Metadata generation Done");
									lctMetaData = setPhysicalComponentsChecked(lctMetaData);
									lctCaptureDTO.setLctMetadata(lctMetaData);
									String exportedConfigjson = getJsonFromSCPString(inputstream, exportedFile);
									if (exportedConfigjson != null) {
										return saveCapturedSCP(ipAddress, lctCaptureDTO, exportedConfigjson);
									} else {
										logger.log(SpectreLogLevel.USER_FACING_ERROR,
												"Failed to Capture LCT. Not able to export SCP from " + ipAddress);

										validateCaptureLCT(ipAddress, 460009, "");
									}
								} else {
									// The job reported success but no file exists at the share
									// path; the user-facing CAPTURE_LCT_FAILED message is logged
									// before 460009 is thrown.
									String Capture_LCT_Failed = delegateFailureLCT(ipAddress,
											"CAPTURE_LCT_FAILED");
									logger.log(SpectreLogLevel.USER_FACING_ERROR, Capture_LCT_Failed);
									validateCaptureLCT(ipAddress, 460009, "");
								}
							} else {
								// The job status response is not successful; validateLCTFailureMsg
								// throws 560009 carrying the job's message or the access-denied
								// text.
								validateLCTFailureMsg(ipAddress, lctName, accessDenied, JobStatusSCP);
							}
						}
					} catch (Exception ex) {
						log.error("Exception is getting config xml from idrac", ex);
						if (ex instanceof NoRouteToHostException) {
							logger.log(SpectreLogLevel.USER_FACING_ERROR,
									"Failed to Capture LCT. Not able to reach target iDRAC server " + ipAddress);
							throw ex;
						} else if (ex instanceof RuntimeSpectreException) {
							throw ex;
						} else {
							validateCaptureLCT(ipAddress, 460009, "");
						}
					}
				} else {
					validateCaptureLCT(ipAddress, 460009, "");
				}
				log.info("Streaming Export Old Generation Ends");
			}
			// Reached only when the old-generation export succeeds without returning a job ID;
			// every other path in both branches returns or throws first.
			return null;
		} catch (RuntimeSpectreException ex) {
			logger.info("^^^^^^^^^^Catching and throwing^^^^^^^^");
			throw ex;
		} catch (Exception ex) {
			validateCaptureLCT(ipAddress, 460009, "");
		}
		// validateCaptureLCT always throws, so execution never gets here; the return is there for
		// the compiler.
		return null;
    }

    /**
     * Streams the export for one service tag: checks and sets the persisted in-progress flag,
     * clears the transfer session, starts the export job, polls it every 15 seconds, downloads the
     * base64 chunks, decodes them, writes the XML to the share folder and compares its MD5 with
     * the controller's digest. Returns the XML, an empty builder when a step fails without a
     * RuntimeSpectreException, or JOB_RUNNING when the flag is already set; errors such as 267235
     * to 267237 and 267239 reach the caller.
     */
    public StringBuilder performSCPExportForStreaming(SessionDetail sessionDetail) {

        log.info("performSCPExportForStreaming method starts");

        CommandResponse exportConfigResponse = null;
        StringBuilder scpExportDataInXML = new StringBuilder();
        String srvcTag = sessionDetail.getServiceTag();
        log.info("ServiceTag :" + srvcTag);
        // A second timestamped ".xml" name, used for the copy written to the share folder for the
        // digest check; it is separate from the name captureLCT made.
        String fileName = getSCPFileName(XML_FILE_TYPE);
        log.info("SCP ConfigXML File Name : " + fileName);

        try {
            // Writes the shared SCPLogLocation field and creates the share folder when missing,
            // before the streaming flag is checked.
            SCPLogLocation = getSCPSharepath(srvcTag);
            log.info("SCP Log Location : " + SCPLogLocation);
            boolean isBlock = false;
            // The flag is kept by lctStreamingDAO per service tag, not in this object; the local
            // isBlock hides the static field of the same name.
            isBlock = lctStreamingDAO.isStreamingRunning(sessionDetail.getServiceTag());
            log.info("LCT isStreamingRunning : " + isBlock);
            if (isBlock) {
                log.info("LCT is already running another SC console.");
                StringBuilder sb = new StringBuilder();
                // This return leaves the flag as the other export set it, because the finally
                // block that clears it belongs only to the branch below.
                return sb.append(JOB_RUNNING);
            }else {
                // The flag is set to true before the iDRAC transfer session is cleared and is
                // reset to false only after the export job and chunk download below have ended.
                // The synchronized block serializes only threads using this one instance.
                synchronized (this) {
                    log.info("Set is true");
                    lctStreamingDAO.insertStreamingDetails(sessionDetail.getServiceTag(), "true");

                    log.info("Calling method invokeClearTransferSession to clear files in iDRAC local share");
                    // The transfer session is cleared with file type 1 and operation 2 before the
                    // job starts; errors here are swallowed, so the export goes ahead regardless.
                    invokeClearTransferSession(sessionDetail, 1, 2);
                }
                try {
                log.info("Invoke SCP ExportSystemConfiguration cmd to copy config XML to local share in clone mode");
                log.info("Calling method invokeSCPExportConfigCmd");
                // Share type 4 and export mode 1 go straight to ExportConfigXmlUsingStreamingCmd;
                // transport errors that processIdracExceptions recognises come back as 267121 or
                // 238025.
                exportConfigResponse = invokeSCPExportConfigCmd(sessionDetail, 4, 1);

                // Privilege errors are detected by matching message text: "insufficient user
                // privileges" maps to 267236 and every other failure maps to 267235. The outer
                // catch passes both on to the caller.
                if (!exportConfigResponse.isbSuccess()) {
                    log.info("Invoke SCP ExportSystemConfig Failed from WSMAN Command");
                    if (exportConfigResponse.getDetails().contains(
                            "insufficient user privileges")) {
                        String msg = FriendlyLogMessage.createLogMessage("SYSTEM_PROFILE_INSUFFICIENTUSER",
                                new String[] { sessionDetail.getIpAddress() });
                        logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
                        throw ExceptionUtilities.getSpectreRuntimeException(
                                267236, sessionDetail.getIpAddress());
                    } else {

                        throw ExceptionUtilities.getSpectreRuntimeException(267235,
                                sessionDetail.getIpAddress());
                    }
                }

                if (exportConfigResponse.isbSuccess()) {
                    try {
                        SCP_ExportConfig_JobId = exportConfigResponse.getJobID();
                        // Without a job ID nothing is polled or downloaded, and the empty builder
                        // is returned after the finally block clears the flag.
                        if (SCP_ExportConfig_JobId != null) {
                            // Track the Export Job
                            CommandResponse JobStatusSCP = getSCPJobStatus(sessionDetail, SCP_ExportConfig_JobId,
                                    JOB_POLL_TIMEOUT, JOB_POLL_INTERVAL_EXPORT);
                            // A job that fails, completes with errors or does not report success
                            // falls through to the empty builder with no exception.
                            if (JobStatusSCP.isbSuccess()) {
                                log.info("Config xml Sucessfully Exported to iDRAC local share");
                                log.info("Invoke ExportData() method to get config data in chunks");
                                // Downloads every chunk and returns the joined base64 text; a
                                // failed chunk throws 267239, which passes through the catch
                                // below.
                                String scpExportDataEncoded = getSCPExportDataEncoded(sessionDetail);
                                // An empty payload returns the still-empty builder and skips the
                                // file copy and the digest check.
                                if (scpExportDataEncoded.toString().equals("") || scpExportDataEncoded == null){
                                    return scpExportDataInXML;
                                }
                                // Decoding uses the basic Base64 decoder; invalid characters make
                                // it throw IllegalArgumentException before the builder is
                                // assigned, which the catch below turns into an empty result.
                                scpExportDataInXML = getSCPConfigXML(scpExportDataEncoded);
                                log.info("CRC Starts");
                                // The same payload is decoded again into a String for the file
                                // copy; the builder above is what the method returns.
                                String scpConfigXMLStr = getSCPConfigXMLString(scpExportDataEncoded);
                                // The decoded XML is written to the appliance share and hashed
                                // there. A CRC mismatch throws 267237, which the catch below
                                // passes on instead of returning the XML already decoded.
                                File isExportedfile = fetchExportedFileNFSShare(sessionDetail, fileName);
                                log.info("Value from nfs share obtined");
                                // FileWriter writes with the platform default charset, so the
                                // digest covers the bytes written that way rather than the raw
                                // decoded bytes.
                                copyConfigDataToFile(scpConfigXMLStr, isExportedfile);
                                log.info("File Copied");
                                // The comparison is case-sensitive and calculateCRCValue returns
                                // lowercase hex, so the controller's digest has to be lowercase
                                // hex of the same bytes to match.
                                String crcCalculated = calculateCRCValue(isExportedfile);
                                if (!crcCalculated.equals(srcFileCRCValue)) {
                                    log.info("CRC values did not match for src and recieved file");
                                    logger.error("CRC values did not match for src and recieved file");
                                    throw ExceptionUtilities.getSpectreRuntimeException(
                                            267237, sessionDetail.getIpAddress());
                                }
                                log.info("CRC of both files matched.");
                            }
                        }
                    } catch (Exception e) {
                        // A RuntimeSpectreException such as 267237 or 267239 reaches the caller;
                        // anything else yields the builder as it stood, which is the decoded XML
                        // when the failure came after decoding, for example while creating the
                        // file.
                        if (e instanceof RuntimeSpectreException) {
                            throw (RuntimeSpectreException) e;
                        }
                        return scpExportDataInXML;
                    }
                }
                } finally {
                    // Runs on every exit from the inner try, including thrown errors, so the
                    // service tag is released after a failed export as well as a successful one.
                    lctStreamingDAO.insertStreamingDetails(sessionDetail.getServiceTag(), "false");
                    log.info("Set is false");
                }
            }
        } catch (Exception e) {
            if (e instanceof RuntimeSpectreException) {
                throw (RuntimeSpectreException) e;
            }
            return scpExportDataInXML;
        }
        return scpExportDataInXML;
    }

    /**
     * Decodes the base64 payload with the basic decoder and reads the bytes as UTF-8; it does the
     * same work as getSCPConfigXML but returns a String.
     */
    private String getSCPConfigXMLString(String scpExportDataEncoded) {

        String scpConfigXML = null;

        byte[] asBytes = Base64.getDecoder().decode(scpExportDataEncoded);
        scpConfigXML = new String(asBytes, StandardCharsets.UTF_8);

        return scpConfigXML;
    }

    /**
     * Creates the file when missing and overwrites its content. An IOException while opening or
     * writing is swallowed, leaving a partial or empty file for the digest check to compare, while
     * an IOException from createNewFile or close reaches the caller.
     */
    private void copyConfigDataToFile(String scpData, File file) throws IOException {

        FileWriter fw = null;
        BufferedWriter bw = null;

        if (!file.exists()) {
            file.createNewFile();
            log.info("File Created at share location");
        }

        try {
            fw = new FileWriter(file);
            bw = new BufferedWriter(fw);
            bw.write(scpData);
        } catch (IOException e) {
        } finally {
            if (bw != null) {
                bw.close();
            }
            if (fw != null) {
                fw.close();
            }

        }

    }

    /**
     * Returns the lowercase hex MD5 of the file, read in 1024-byte blocks, whatever the CRC name
     * suggests. An IOException while opening or reading is logged and null is returned.
     * NoSuchAlgorithmException is declared, but every Java platform is required to provide MD5.
     */
    private String calculateCRCValue(File configXMLFile) throws IOException, NoSuchAlgorithmException {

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

            // Hex-encode the digest, two lowercase digits per byte
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < mdbytes.length; i++) {
                // Adding 0x100 forces three hex digits so substring(1) keeps exactly two: byte
                // 0x0a gives 10+256=266, "10a", then "0a"; byte -1 masks to 255, then 511, "1ff",
                // "ff". A 16-byte digest becomes 32 characters.
                sb.append(Integer.toString((mdbytes[i] & 0xff) + 0x100, 16).substring(1));
            }

            crcCalculated = sb.toString();
            log.info("calculated CRC using md5 : " + crcCalculated);
        } catch (IOException e) {
            log.info("Inside calculateCRCValue IOException occurred: " + e.getMessage());
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                log.info("Inside calculateCRCValue IOException occurred while closing resource: " + e.getMessage());
            }
        }

        return crcCalculated;
    }

    /**
     * Builds a yyyyMMddHHmmssSSSS timestamp plus "." and the given type, so type "xml" gives a
     * name ending ".xml"; two calls in the same millisecond return the same name.
     */
    private String getSCPFileName(String type) {

        String fileName = "";
        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyyMMddHHmmssSSSS");
        Date now = new Date();
        fileName = originalFormat.format(now);
        log.info("Timestamps obtained: " + fileName);
        fileName = fileName + "." + type;

        return fileName;
    }

    /**
     * Runs the streaming export command; exceptions that processIdracExceptions maps are rethrown
     * as RuntimeSpectreException, and any other exception leaves the returned response null.
     */
    private CommandResponse invokeSCPExportConfigCmd(SessionDetail session, int shareType, int exportMode)
            throws Exception {

        log.info("Inside method invokeSCPExportConfigCmd");
        log.debug("shareType = " + shareType);
        log.debug("exportMode = " + exportMode);

        CommandResponse response = null;

        try {
            ExportConfigXmlUsingStreamingCmd configXMLCmd = new ExportConfigXmlUsingStreamingCmd(session.getIpAddress(),
                    session.getUserName(), session.getPassword(), shareType, exportMode);
            response = configXMLCmd.execute();
            log.info("response = " + response);
        } catch (Exception e) {
            processIdracExceptions(e, session.getIpAddress());
        }

        return response;
    }

    /**
     * Sends the clear-transfer-session command and only logs the outcome; a failed response or any
     * exception is ignored, so callers carry on whether or not the session was cleared.
     */
    private void invokeClearTransferSession(SessionDetail session, int fileType, int fileOperation) {

        try {
            log.info("Inside invokeClearTransferSession starts");

            ClearTransferSessionCmd clearSessionCmd = new ClearTransferSessionCmd(session.getIpAddress(),
                    session.getUserName(), session.getPassword(), fileType, fileOperation);

            CommandResponse response = clearSessionCmd.execute();

            log.info("Clear Transfer Session response :" + response.isbSuccess());
        } catch (Exception e) {

        }

    }

    /**
     * Runs one ExportData request with the given session ID, offset and transfer size. Exceptions
     * are dropped and null is returned; in getSCPExportDataEncoded any error from using that null
     * lands in its catch, which reports 267239 with a fixed text.
     */
    private SCPCommnadResponse invokeSCPExportDataCmd(SessionDetail session, int fileType, String inSessionID,
                                                      long inChunkSize, long fileOffset, long txDataSize, int payLoadEncoding) throws Exception {

        log.info("Inside invokeClearTransferSession starts");
        log.info("fileType = " + fileType);
        log.info("inSessionID = " + inSessionID);
        log.info("inChunkSize = " + inChunkSize);
        log.info("fileOffset = " + fileOffset);
        log.info("txDataSize = " + txDataSize);
        log.info("payLoadEncoding = " + payLoadEncoding);

        SCPCommnadResponse response = null;

        try {
            ExportDataCmd exportDataCmd = new ExportDataCmd(session.getIpAddress(), session.getUserName(),
                    session.getPassword(), fileType, inSessionID, inChunkSize, fileOffset, txDataSize, payLoadEncoding);

            response = exportDataCmd.execute();

            log.info("ExportData() Response is " + response.isbSuccess());
        } catch (Exception e) {
        }

        return response;
    }

    /**
     * Pulls the exported file in chunks. The first request sends an empty session ID with offset
     * and size 0, chunk size 65535 and payload encoding 2; payloads are joined as base64 text, and
     * the CRC sent with the first response is stored in srcFileCRCValue for the caller's digest
     * check.
     */
    private String getSCPExportDataEncoded(SessionDetail sessionDetail) throws Exception {

        SCPCommnadResponse expDataResponse = null;
        StringBuilder strBuilder = new StringBuilder();

        String sessionId = "";
        long chunkSize = 65535L;
        long fileOffset = 0;
        long txDataSize = 0;
        int payLoadEncoding = 2;
        boolean crcFlag = true;
        String payLoad = null;

        String encodedConfigData = null;

        try {
            log.info("Invoke SCP ExportData() cmd  first time with default values");
            expDataResponse = invokeSCPExportDataCmd(sessionDetail, 1, sessionId, chunkSize,
                    fileOffset, txDataSize, payLoadEncoding);

            // On failure the transfer session is cleared and 267239 is thrown with the
            // controller's message; the catch at the end catches that too, clears the session
            // again and replaces it with a 267239 carrying "exportData cmd failed".
            if (!expDataResponse.isbSuccess()) {
                invokeClearTransferSession(sessionDetail, 1, 2);
                throwSCPExportException(sessionDetail.getIpAddress(), 267239,
                        expDataResponse.getMessage());
            }

            // Keep requesting chunks until the transfer descriptor reports the last one
            while (expDataResponse.getTxfrDescriptor() != 3) {

                // crcFlag lets only the first response's CRC count, so later chunks cannot
                // overwrite it.
                if (crcFlag) {
                    srcFileCRCValue = expDataResponse.getCrc();
                    crcFlag = false;
                    log.info("CRC value for the recieving file : " + srcFileCRCValue);
                }

                payLoad = expDataResponse.getPayLoad();
                log.info(" recieved payload successfully :");
                strBuilder.append(payLoad);

                // Each request sends back the session ID, offset and transfer size from the
                // previous response, so the next chunk continues from the values the controller
                // last returned.
                sessionId = expDataResponse.getSessionID();
                log.info("sessionID : " + sessionId);

                fileOffset = expDataResponse.getRetFileOffset();
                log.info("fileOffset : " + fileOffset);

                txDataSize = expDataResponse.getRetTxtDataSize();
                log.info("txDataSize : " + txDataSize);

                expDataResponse = invokeSCPExportDataCmd(sessionDetail, 1, sessionId,
                        chunkSize, fileOffset, txDataSize, payLoadEncoding);

                if (!expDataResponse.isbSuccess()) {
                    log.info("export data response is not success");
                    invokeClearTransferSession(sessionDetail, 1, 2);
                    throwSCPExportException(sessionDetail.getIpAddress(), 267239,
                            expDataResponse.getMessage());
                }
            }

            // The loop ends only when the descriptor is 3, so after a normal exit this block runs,
            // appends the final payload and sets the result; the method therefore returns the
            // joined text or throws.
            if (expDataResponse.getTxfrDescriptor() == 3) {
                // A file sent in a single chunk never enters the loop, so its CRC is taken here.
                if (crcFlag) {
                    srcFileCRCValue = expDataResponse.getCrc();
                }
                payLoad = expDataResponse.getPayLoad();
                strBuilder.append(payLoad);
                encodedConfigData = strBuilder.toString();
            }

        } catch (Exception e) {
            invokeClearTransferSession(sessionDetail, 1, 2);
            throwSCPExportException(sessionDetail.getIpAddress(), 267239,
                    "exportData cmd failed");
        }

        return encodedConfigData;
    }

    /**
     * Decodes the base64 export into a UTF-8 string wrapped in a new StringBuilder, the form the
     * XML clean-up chain takes.
     */
    private StringBuilder getSCPConfigXML(String scpExportDataEncoded) {

        String scpConfigXML = null;

        byte[] asBytes = Base64.getDecoder().decode(scpExportDataEncoded);
        scpConfigXML = new String(asBytes, StandardCharsets.UTF_8);

        StringBuilder scpConfigXMLData = new StringBuilder();
        scpConfigXMLData.append(scpConfigXML);

        return scpConfigXMLData;
    }

    /**
     * Maps transport exceptions by type and lower-cased message: too many redirects and an "http
     * response code: 401" message both give 267121, while connection timeouts, connect timeouts
     * and NoRouteToHostException give 238025. Any other exception returns normally, so the caller
     * decides what happens next.
     */
    private void processIdracExceptions(Exception e, String ipAddress) throws RuntimeSpectreException {

        if (e instanceof ProtocolException
                && e.getMessage().toLowerCase()
                .contains("server redirected too many")) {
            logger.debug("Incorrect credentials provided: " + e.getMessage());
            throw ExceptionUtilities.getSpectreRuntimeException(267121, ipAddress);

        } else if (e instanceof ConnectException
                && e.getMessage().toLowerCase().contains("connection timed out")) {
            logger.debug("Incorrect IP address provided: " + e.getMessage());
            throw ExceptionUtilities.getSpectreRuntimeException(238025, ipAddress);

        } else if (e instanceof SocketTimeoutException
                && e.getMessage().toLowerCase().contains("connect timed out")) {
            logger.debug("connect timed out: " + e.getMessage());
            throw ExceptionUtilities.getSpectreRuntimeException(238025, ipAddress);

        } else if (e instanceof NoRouteToHostException) {
            logger.debug("Incorrect IP address or server unreachable: " + e.getMessage());
            throw ExceptionUtilities.getSpectreRuntimeException(238025, ipAddress);

        } else if (e instanceof IOException
                && e.getMessage().toLowerCase().contains("http response code: 401")) {
            logger.debug("Incorrect credentials provided: " + e.getMessage());
            throw ExceptionUtilities.getSpectreRuntimeException(267121, ipAddress);
        }
    }

    /**
     * Builds a RuntimeSpectreException with the given error ID and two attributes, IP address
     * first and message second, and throws it; throwSCPImportException below does exactly the
     * same.
     */
    private void throwSCPExportException(String ipAddress, int ErrorId, String errorMessage)
            throws RuntimeSpectreException {

        RuntimeSpectreException Exc = new RuntimeSpectreException();
        Exc.setErrorID(ErrorId);
        Exc.addAttribute(ipAddress);
        Exc.addAttribute(errorMessage);
        throw Exc;
    }

    private void throwSCPImportException(String ipAddress, int ErrorId, String errorMessage)
            throws RuntimeSpectreException {

        RuntimeSpectreException Exc = new RuntimeSpectreException();
        Exc.setErrorID(ErrorId);
        Exc.addAttribute(ipAddress);
        Exc.addAttribute(errorMessage);
        throw Exc;
    }

    /**
     * Unlike the two helpers above, puts the job name into the LC error string and adds no
     * attributes.
     */
    private void throwSCPJobImportException(String ipAddress, int ErrorId, String jobName)
            throws RuntimeSpectreException {
        RuntimeSpectreException exc = new RuntimeSpectreException();
        exc.setErrorID(ErrorId);
        exc.setLCErrorStr(jobName);
        throw exc;
    }

    /**
     * Selects every component whose name starts with BIOS, iDRAC, RAID, NIC or FC (case-sensitive)
     * or with AHCI in any case, so "ahciX" is selected but "bios" is not. Components with a null
     * name are skipped, and nothing is ever deselected here.
     */
    public LctMetadata setPhysicalComponentsChecked(LctMetadata lctMetaData) {

        List<ScpComponent> scpComponent = lctMetaData.getScpComponents();
        for (ScpComponent scpComp : scpComponent) {
            if (scpComp.getComponentName() != null) {
                if ((scpComp.getComponentName().startsWith("BIOS"))
                        || (scpComp.getComponentName().toUpperCase().startsWith("AHCI"))
                        || (scpComp.getComponentName().startsWith("iDRAC"))
                        || (scpComp.getComponentName().startsWith("RAID"))
                        || (scpComp.getComponentName().startsWith("NIC"))
                        || (scpComp.getComponentName().startsWith("FC"))) {
                    scpComp.getComponentMetaData().setComponentSelected(true);

                }
            }
        }

        return lctMetaData;
    }

    /**
     * For each attribute in each group, one not commented by the controller becomes user-selected,
     * and a system-specific one gets set value "Pool Value" and loses its possible values. The
     * controller and RAID rules run last so they can override that selection, as they do for user
     * passwords.
     */
    public ScpComponent handleAttributeRegistryAttributes(ScpComponent scpComponent) {

        List<GroupDetail> groupList = scpComponent.getComponentGroups();

        for (GroupDetail groupDetail : groupList) {
            List<ComponentAttribute> componenetAttributes = groupDetail.getComponentAttributes();
            String groupDisplayName = groupDetail.getGroupDisplayName();
            for (ComponentAttribute componentAttribute : componenetAttributes) {
                logger.info("Value of isIdrac Commented is :+" + componentAttribute.isIsIDRACCommented());
                if (!componentAttribute.isIsIDRACCommented()) {
                    logger.info("This indicates that the attribute with name" + componentAttribute.getAttributeName()
                            + " is not iDRAC commented.");
                    componentAttribute.setIsUserSelected(true);
                }
                if (componentAttribute.isIsSystemSpecific()) {
                    logger.info("System Specific set value will be Pool Value");
                    componentAttribute.setSetValue("Pool Value");
                    componentAttribute.getPossibleValues().clear();

                }
                // Both handlers return the same object they were given, so assigning to the loop
                // variable changes nothing beyond the edits they already made.
                componentAttribute = handleIdracAttributesInRegistry(groupDisplayName, componentAttribute);
                componentAttribute = handleRAIDAttributesInRegistry(componentAttribute);

            }
        }

        return scpComponent;
    }

    /**
     * Applies two rules to attributes in groups whose display name starts with "Users": any
     * attribute whose name contains "Password" is deselected and its set value blanked, and the
     * attribute displayed as "User Admin Privilege" gets an extra possible value describing an
     * operator bitmap.
     */
    public ComponentAttribute handleIdracAttributesInRegistry(String groupDisplayName,
                                                              ComponentAttribute componentAttribute) {

        if (componentAttribute.getAttributeName().contains("Password") && groupDisplayName.startsWith("Users")) {
            componentAttribute.setIsUserSelected(false);
            componentAttribute.setSetValue("");

        }

        if (componentAttribute.getAttributeName().contains("Privilege")
                && groupDisplayName.startsWith("Users")
                && componentAttribute.getDisplayName().equalsIgnoreCase("User Admin Privilege")) {
            // The current value must parse as an int; anything else throws NumberFormatException,
            // which the capture methods catch. Values 2 to 510 other than 499 get the operator
            // entry: current value "9" removes one possible value whose actual and display values
            // match, ignoring case, and adds actual "9" with display "9-Operator privileges".
            int operatorBitMapNumber = Integer.parseInt(componentAttribute.getCurrentValue());
            if ((operatorBitMapNumber >= 2)
                    && (operatorBitMapNumber <= 510)
                    && (operatorBitMapNumber != 499)) {

                List<AttributeValues> attrVal = componentAttribute.getPossibleValues();
                int index = -1;
                // Only the last matching entry's index survives the loop, so at most one possible
                // value is removed.
                for (AttributeValues attr : attrVal) {
                    if (attr.getAttributeActualValue().equalsIgnoreCase(attr.getAttributeDisplayValue())) {
                        index = attrVal.indexOf(attr);
                    }
                }
                if (index != -1) {
                    attrVal.remove(index);
                }
                AttributeValues attributeValuesOperator = new AttributeValues();
                attributeValuesOperator.setAttributeActualValue(componentAttribute.getCurrentValue());
                attributeValuesOperator.setAttributeDisplayValue(
                        componentAttribute.getCurrentValue() + "-" + "Operator privileges");
                componentAttribute.getPossibleValues().add(attributeValuesOperator);

            }
        }
        return componentAttribute;
    }

    /**
     * Sets RAIDaction to "Create" whatever was exported, repeats the system-specific "Pool Value"
     * rule, and forces selection of names containing IncludedPhysicalDiskID (case-sensitive),
     * SpanDepth and SpanLength (any case), and any attribute displayed as "Dedicated Spare".
     */
    public ComponentAttribute handleRAIDAttributesInRegistry(ComponentAttribute componentAttribute) {

        if (componentAttribute.getAttributeName().equalsIgnoreCase("RAIDaction")) {
            logger.info("Raid action is always create..");
            componentAttribute.setSetValue("Create");
        }

        if (componentAttribute.isIsSystemSpecific()) {
            logger.info("System Specific set value will be Pool Value");
            componentAttribute.setSetValue("Pool Value");
            componentAttribute.getPossibleValues().clear();
        }

        if (componentAttribute.getAttributeName().contains("IncludedPhysicalDiskID")
                || componentAttribute.getAttributeName().equalsIgnoreCase("SpanDepth")
                || componentAttribute.getAttributeName().equalsIgnoreCase("SpanLength")) {
            logger.info("Include physical disk , Span length and Span depth is always selected");
            componentAttribute.setIsUserSelected(true);
        }

        if (componentAttribute.getDisplayName()
                .equalsIgnoreCase("Dedicated Spare")) {
            componentAttribute.setIsUserSelected(true);
        }
        return componentAttribute;
    }

    /**
     * Builds a user-facing message for the given key with the IP as its only argument; callers log
     * it themselves.
     */
    public String delegateFailureLCT(String ipAddress, String displayMSG) {
        String Capture_LCT_Failed = FriendlyLogMessage.createLogMessage(displayMSG, new String[] { ipAddress });
        return Capture_LCT_Failed;

    }



    /**
     * Gets the virtual components for the console and profile type from ltalComponent; the list
     * created first is replaced by the returned one.
     */
    public List<ScpComponent> populateVirtualComponent(ConsoleParameters consoleParameters, String profileType) {
        List<ScpComponent> virtualComponentList = new ArrayList<>();
        virtualComponentList = ltalComponent.getAllVirtualComponentList(consoleParameters, profileType);
        log.info("Number of  virtual Components..." + virtualComponentList.size());

        return virtualComponentList;
    }

    /**
     * Returns the XML with every RAIDPDState attribute removed, whatever the name says, or an
     * empty string when parsing or transforming fails.
     */
    public String addAttributesToSCP(StringBuilder scpStringBuilder) {

        ExportSCPReader exportSCPReader = new ExportSCPReader();
        String exportedFile = null;
        exportedFile = addAttributesInSCP(scpStringBuilder, exportSCPReader, exportedFile);
        return exportedFile;
    }

    /**
     * Groups related components under parent components in a fixed order: RAID and AHCI, then
     * controller sub-components, then NIC devices, then FC devices. The NIC and FC steps tell new
     * parents from their children by the first group's display name, "Network Devices" or "Fiber
     * Channel Devices", which only the parents built here are given.
     */
    private LctMetadata transformLCTMetadataForSubComponents(String exportedFile, LctMetadata lctMetaData) {


        logger.info("Going to transfor metadata for sub-componenets.");
        lctMetaData = mergeRaidSubComponentsInSCPComponent(lctMetaData);
        lctMetaData = mergeiDracSubComponentsInSCPComponent(lctMetaData);
        // Maps each physical NIC to its FQDDs; for example "NIC.Integrated.1-1-1" and
        // "NIC.Integrated.1-2-1" both fall under the key "NIC.Integrated.1".
        HashMap<String, ArrayList<String>> nicComponentsMap = fetchGroupPartionComponents(lctMetaData,
                "NIC");

        if (nicComponentsMap.size() > 0) {

            ComponentMetaData componentMetaNic = null;
            // The metadata for each new parent comes from the first NIC-prefixed component in list
            // order at the start of each pass, which need not belong to the device being grouped.
            for (Map.Entry<String, ArrayList<String>> nicPhysicalMap : nicComponentsMap.entrySet()) {

                List<ScpComponent> scpComponents = lctMetaData.getScpComponents();
                ComponentMetaData componentMeta = null;
                for (ScpComponent scpComp : scpComponents) {
                    if (scpComp.getComponentFqdd().startsWith("NIC")) {
                        componentMetaNic = scpComp.getComponentMetaData();
                        break;
                    }
                }

                String NIcPhysicalComp = nicPhysicalMap.getKey();
                log.info("NIC Physical Component" + NIcPhysicalComp);
                // The parent's name and FQDD are the physical key itself, and its single group
                // "Network Devices" is what the checks below use to recognise it as a parent.
                ScpComponent scpComponent = new ScpComponent();
                scpComponent.setComponentName(NIcPhysicalComp);
                scpComponent.setComponentMetaData(componentMetaNic);
                scpComponent.setComponentFqdd(NIcPhysicalComp);
                GroupDetail GroupDetail1 = new GroupDetail();
                GroupDetail1.setGroupDisplayName("Network Devices");
                scpComponent.getComponentGroups().add(GroupDetail1);
                scpComponent.setContainsSubComponent(true);
                lctMetaData.getScpComponents().add(scpComponent);

                List<ScpComponent> NicSubComponenetList = new ArrayList<>();
                for (ScpComponent scpComponenet : lctMetaData.getScpComponents()) {
                    log.info("scpComponenet.getComponentGroups()" + scpComponenet.getComponentGroups().size());
                    // The physical FQDD must not be followed by another digit, so "NIC.Slot.1"
                    // does not match "NIC.Slot.10-1".
                    if (containsPhysicalFqdd(scpComponenet.getComponentFqdd(), NIcPhysicalComp)
                            && !(scpComponenet.getComponentGroups().get(0).getGroupDisplayName()
                            .equalsIgnoreCase("Network Devices"))) {
                        log.info("Adding scp componenet in seperate list for NIC. FQDD is : " + scpComponenet.getComponentFqdd());
                        NicSubComponenetList.add(scpComponenet);
                    }
                }
                // Components matching the key whose first group is "Network Devices", such as the
                // parent just added, receive the child list.
                for (ScpComponent scpComponentNic : lctMetaData.getScpComponents()) {
                    if (containsPhysicalFqdd(scpComponentNic.getComponentFqdd(), NIcPhysicalComp)) {
                        log.info("FQDD which contains  NIC is :" + scpComponentNic.getComponentFqdd());
                        if (scpComponentNic.getComponentGroups().get(0).getGroupDisplayName()
                                .equalsIgnoreCase("Network Devices")) {
                            scpComponentNic.getSubComponent().addAll(NicSubComponenetList);
                        }
                    }

                }

                // Children are then taken out of the top-level list; they stay reachable through
                // the parent's sub-component list.
                for (Iterator<ScpComponent> iterNIC = lctMetaData.getScpComponents().iterator(); iterNIC.hasNext();) {
                    ScpComponent scpComponentNICMain = iterNIC.next();
                    if (containsPhysicalFqdd(scpComponentNICMain.getComponentFqdd(), NIcPhysicalComp) && !(scpComponentNICMain
                            .getComponentGroups().get(0).getGroupDisplayName().equalsIgnoreCase("Network Devices"))) {
                        log.info("Going to remove NIC componenets either main or sub ");
                        iterNIC.remove();
                    }
                }

                for (ScpComponent scpComponenet : lctMetaData.getScpComponents()) {
                    // This pass uses contains rather than containsPhysicalFqdd and only sets a
                    // flag that the new parent already carries.
                    if (scpComponenet.getComponentFqdd().contains(NIcPhysicalComp) && (scpComponenet.getComponentGroups()
                            .get(0).getGroupDisplayName().equalsIgnoreCase("Network Devices"))) {
                        log.info("Marked sub-componenet true for NIC with FQDD as: " + scpComponenet.getComponentFqdd());
                        scpComponenet.setContainsSubComponent(true);
                    }
                }

            }
        }
        // FC components get the same grouping through groupFCComponentsInLct whenever any FQDD
        // starts with "FC".
        HashMap<String, ArrayList<String>> FCComponentsMap = fetchGroupPartionComponents(lctMetaData,
                "FC");
        if (FCComponentsMap.size() > 0) {

            lctMetaData = groupFCComponentsInLct(lctMetaData, FCComponentsMap);


        }
        return lctMetaData;

    }

    /**
     * Finds physicalComp inside fqdd where the next character is not a digit or the string ends:
     * "FC.Slot.2-1" matches "FC.Slot.2" because '-' follows, "FC.Slot.2" matches at the end of the
     * string, and "FC.Slot.23-1" does not, since '3' follows and the search from the next index
     * finds no other occurrence.
     */
    private boolean containsPhysicalFqdd(String fqdd, String physicalComp) {
        int index = fqdd.indexOf(physicalComp);
        while (index != -1) {
            int end = index + physicalComp.length();
            if (end == fqdd.length() || !Character.isDigit(fqdd.charAt(end))) {
                return true;
            }
            index = fqdd.indexOf(physicalComp, index + 1);
        }
        return false;
    }

    /**
     * Same grouping as the NIC block in transformLCTMetadataForSubComponents, with "Fiber Channel
     * Devices" as the parent group and metadata from the first FC component; the extra braces only
     * scope the block. The same LctMetadata is returned, changed in place.
     */
    public LctMetadata groupFCComponentsInLct(LctMetadata lctMetaData, HashMap<String, ArrayList<String>> FCComponentsMap) {
        ComponentMetaData componentMetaNic;
        {
        componentMetaNic = null;
        for (Map.Entry<String, ArrayList<String>> FCPhysicalMap : FCComponentsMap.entrySet()) {

            List<ScpComponent> scpComponents = lctMetaData.getScpComponents();
            ComponentMetaData componentMeta = null;
            for (ScpComponent scpComp : scpComponents) {
                if (scpComp.getComponentFqdd().startsWith("FC")) {
                    componentMetaNic = scpComp.getComponentMetaData();
                    break;
                }
            }

            String FCPhysicalComp = FCPhysicalMap.getKey();
            log.info("FC Physical Component" + FCPhysicalComp);
            ScpComponent scpComponent = new ScpComponent();
            scpComponent.setComponentName(FCPhysicalComp);
            scpComponent.setComponentMetaData(componentMetaNic);
            scpComponent.setComponentFqdd(FCPhysicalComp);
            GroupDetail GroupDetail1 = new GroupDetail();
            GroupDetail1.setGroupDisplayName("Fiber Channel Devices");
            scpComponent.getComponentGroups().add(GroupDetail1);
            scpComponent.setContainsSubComponent(true);
            lctMetaData.getScpComponents().add(scpComponent);

            List<ScpComponent> FcSubComponenetList = new ArrayList<>();
            for (ScpComponent scpComponenet : lctMetaData.getScpComponents()) {
                log.info("scpComponenet.getComponentGroups()" + scpComponenet.getComponentGroups().size());
                if (containsPhysicalFqdd(scpComponenet.getComponentFqdd(), FCPhysicalComp)
                        && !(scpComponenet.getComponentGroups().get(0).getGroupDisplayName()
                        .equalsIgnoreCase("Fiber Channel Devices"))) {
                    log.info("Adding scp componenet in seperate list for FC. FQDD is : " + scpComponenet.getComponentFqdd());
                    FcSubComponenetList.add(scpComponenet);
                }
            }
            for (ScpComponent scpComponentFC : lctMetaData.getScpComponents()) {
                if (containsPhysicalFqdd(scpComponentFC.getComponentFqdd(), FCPhysicalComp)) {
                    log.info("FQDD which contains  FC is :" + scpComponentFC.getComponentFqdd());
                    if (scpComponentFC.getComponentGroups().get(0).getGroupDisplayName()
                            .equalsIgnoreCase("Fiber Channel Devices")) {
                        scpComponentFC.getSubComponent().addAll(FcSubComponenetList);
                    }
                }
            }

            for (Iterator<ScpComponent> iterNIC = lctMetaData.getScpComponents().iterator(); iterNIC.hasNext();) {
                ScpComponent scpComponentFCMain = iterNIC.next();
                if (containsPhysicalFqdd(scpComponentFCMain.getComponentFqdd(), FCPhysicalComp) && !(scpComponentFCMain
                        .getComponentGroups().get(0).getGroupDisplayName().equalsIgnoreCase("Fiber Channel Devices"))) {
                    log.info("Going to remove FC componenets either main or sub ");
                    iterNIC.remove();
                }
            }

            for (ScpComponent scpComponenet : lctMetaData.getScpComponents()) {
                if (containsPhysicalFqdd(scpComponenet.getComponentFqdd(), FCPhysicalComp) && (scpComponenet.getComponentGroups()
                        .get(0).getGroupDisplayName().equalsIgnoreCase("Fiber Channel Devices"))) {
                    log.info("Marked sub-componenet true for FC with FQDD as: " + scpComponenet.getComponentFqdd());
                    scpComponenet.setContainsSubComponent(true);
                }
            }

        }
    } return lctMetaData;
    }

    /**
     * Components whose FQDD starts with "LifecycleController" or "System" are added under every
     * component whose FQDD starts with "iDRAC" and then removed from the top level; when no such
     * parent exists they are removed all the same and vanish from the metadata.
     */
    public LctMetadata mergeiDracSubComponentsInSCPComponent(LctMetadata lctMetaData) {
        List<ScpComponent> iDracSubComponenetList = fetchiDRACSubComponentsList(lctMetaData);
        for (ScpComponent scpComponent : lctMetaData.getScpComponents()) {
            if (scpComponent.getComponentFqdd().startsWith("iDRAC")) {
                log.info("FQDD which contains  IDRAC is :" + scpComponent.getComponentFqdd());
                scpComponent.getSubComponent().addAll(iDracSubComponenetList);
            }
        }
        for (Iterator<ScpComponent> iterIDRAC = lctMetaData.getScpComponents().iterator(); iterIDRAC.hasNext();) {
            ScpComponent scpComponent = iterIDRAC.next();
            if (scpComponent.getComponentFqdd().startsWith("LifecycleController")
                    || scpComponent.getComponentFqdd().startsWith("System")) {
                log.info("Going to remove System and Lifecycle controller componenets either main or sub ");
                iterIDRAC.remove();
            }
        }
        for (ScpComponent scpComponenet : lctMetaData.getScpComponents()) {
            if (scpComponenet.getComponentFqdd().startsWith("iDRAC")) {
                log.info("Marked sub-componenet true for iDRAC with FQDD as: " + scpComponenet.getComponentFqdd());
                scpComponenet.setContainsSubComponent(true);
            }
        }
        return lctMetaData;
    }

    /**
     * Builds RAID/AHCI parents with their children attached, re-adds the parents at the end of the
     * list, and flags every top-level RAID or AHCI component as having sub-components, including
     * parents that received none.
     */
    public LctMetadata mergeRaidSubComponentsInSCPComponent(LctMetadata lctMetaData) {
        List<ScpComponent> mainRaidCom = getSubComponentsRAID(lctMetaData);
        log.info("Adding merged component to main component list. ");
        lctMetaData.getScpComponents().addAll(mainRaidCom);
        for (ScpComponent scpComponenet : lctMetaData.getScpComponents()) {
            if (scpComponenet.getComponentFqdd().startsWith("RAID")
                    || scpComponenet.getComponentFqdd().toUpperCase().startsWith("AHCI")) {
                log.info("Marked sub-componenet true for RAID or AHCI with FQDD as: " + scpComponenet.getComponentFqdd());
                scpComponenet.setContainsSubComponent(true);
            }
        }
        return lctMetaData;
    }

    /**
     * Collects the parents first, then removes every component whose FQDD starts with or contains
     * "RAID" (case-sensitive) or "AHCI" (any case), parents and children alike; the caller puts
     * the parents back.
     */
    public List<ScpComponent> getSubComponentsRAID(LctMetadata lctMetaData) {
        List<ScpComponent> mainRaidCom = fetchSubComponentsINSCP(lctMetaData);
        for (Iterator<ScpComponent> iter = lctMetaData.getScpComponents().iterator(); iter.hasNext();) {
            ScpComponent scpComponent = iter.next();
            if ((scpComponent.getComponentFqdd().startsWith("RAID")) || (scpComponent.getComponentFqdd().contains("RAID"))
                    || (scpComponent.getComponentFqdd().toUpperCase().startsWith("AHCI"))
                    || (scpComponent.getComponentFqdd().toUpperCase().contains("AHCI"))) {
                log.info("Going to remove RAID componenets either main or sub ");
                iter.remove();
            }
        }
        return mainRaidCom;
    }

    public List<ScpComponent> fetchiDRACSubComponentsList(LctMetadata lctMetaData) {
        List<ScpComponent> iDracSubComponenetList = new ArrayList<>();
        for (ScpComponent scpComponenet : lctMetaData.getScpComponents()) {
            if (scpComponenet.getComponentFqdd().startsWith("LifecycleController")
                    || scpComponenet.getComponentFqdd().startsWith("System")) {
                log.info("Adding scp componenet in seperate list for iDRAC. FQDD is : " + scpComponenet.getComponentFqdd());
                iDracSubComponenetList.add(scpComponenet);
            }
        }
        return iDracSubComponenetList;
    }

    /**
     * Groups FQDDs starting with component by physical device: each is split on '.', the third
     * part is cut at the first '-', and the key is component, second part and that number joined
     * by dots, so "FC.Slot.2-1" and "FC.Slot.2-2" share the key "FC.Slot.2". An FQDD with fewer
     * than three dot-separated parts throws ArrayIndexOutOfBoundsException.
     */
    public HashMap<String, ArrayList<String>> fetchGroupPartionComponents(LctMetadata lctMetaData, String component) {
        HashMap<String, ArrayList<String>> ComponentsMap = new HashMap<>();
        ArrayList<String> ComponentFQDD = new ArrayList<>();
        for (ScpComponent scpComponenet : lctMetaData.getScpComponents()) {
            if (scpComponenet.getComponentFqdd().startsWith(component)) {
                ComponentFQDD.add(scpComponenet.getComponentFqdd());
            }
        }
        if (ComponentFQDD.size() > 0) {

            // Sorting is lexicographic, so "NIC.Slot.10-1" comes before "NIC.Slot.2-1"; the
            // returned HashMap does not keep that order in any case.
            Collections.sort(ComponentFQDD);
            LinkedHashSet<String> PhysicalComp = new LinkedHashSet<>();
            for (String fqddNic : ComponentFQDD) {
                String[] fqddArr = fqddNic.split("\\.");
                String[] physicalNo = fqddArr[2].split("-");
                PhysicalComp.add(fqddArr[1]+ "." + physicalNo[0]);
            }

            log.info("NicPhysicalComp size" + PhysicalComp.size());

            Iterator<String> physicalCompIterator = PhysicalComp.iterator();
            while (physicalCompIterator.hasNext()) {
                String Component = physicalCompIterator.next();
                ArrayList<String> componentFqddList = new ArrayList<>();
                for (String componentSCP : ComponentFQDD) {
                    String componentPart1[] = componentSCP.split("\\.");
                    String componentPart2[] = componentPart1[2].split("-");
                    // Matching here ignores case, although the prefix test that built the list is
                    // case-sensitive.
                    if (Component.equalsIgnoreCase(componentPart1[1]+"."+componentPart2[0])) {
                        componentFqddList.add(componentSCP);
                    }
                }
                ComponentsMap.put(component+"."+Component, componentFqddList);
            }
        }
        return ComponentsMap;
    }

    /**
     * Keeps one capture row per IP: an existing row gets the new JSON, otherwise a new row with
     * the JSON and IP is created. The success message is logged before the save, and a null ID
     * from the repository leaves the DTO's ID unset.
     */
    private LctCaptureDTO saveCapturedSCP(String ipAddress, LctCaptureDTO lctCaptureDTO, String exportedConfigjson) {
        String msg1 = FriendlyLogMessage.createLogMessage("CAPTURE_LCT_SUCCESSFUL", new String[] { ipAddress });
        logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg1);

        CaptureServerConfig captureServerConfig = lctRepository.getScpByIpAddress(ipAddress);
        Long captureScpId = null;

        if (captureServerConfig == null) {
            logger.info(
                    "No Scp is present for this ip address, So creating a fresh entry in DB.");

            captureServerConfig = new CaptureServerConfig();
            captureServerConfig.setLctJson(exportedConfigjson);
            captureServerConfig.setIdracReferenceIP(ipAddress);
            captureScpId = lctRepository.saveCapturedScp(captureServerConfig);
        } else {
            logger.info("Scp is already present for the ip address: " + ipAddress
                    + ". Hence updating with the latest server configuration in DB");
            captureServerConfig.setLctJson(exportedConfigjson);
            captureScpId = lctRepository.saveCapturedScp(captureServerConfig);
        }

        logger.info("Captured SCP id for SCP JSON in DB is : " + captureScpId);

        if (captureScpId != null) {
            lctCaptureDTO.setCaptureScpId(captureScpId);
        }

        logger.info("Returning the metadata along with scp id.");
        return lctCaptureDTO;
    }

    /**
     * Returns the top-level RAID/AHCI components with children attached: a component whose FQDD
     * contains "RAID" without starting with it, or otherwise contains "AHCI" in any case without
     * starting with it, is added to every parent whose FQDD it contains; for example
     * "Disk.Bay.0:RAID.Slot.1-1" goes under "RAID.Slot.1-1".
     */
    private List<ScpComponent> fetchSubComponentsINSCP(LctMetadata lctMetaData) {
        List<ScpComponent> mainRaidCom = new ArrayList<>();
        for (ScpComponent scpComponent : lctMetaData.getScpComponents()) {
            if (scpComponent.getComponentFqdd().startsWith("RAID")
                    || (scpComponent.getComponentFqdd().toUpperCase().startsWith("AHCI"))) {
                log.info("FQDD which starts with RAID /AHCI is :" + scpComponent.getComponentFqdd());
                mainRaidCom.add(scpComponent);
            }
        }
        for (ScpComponent scpComponent : lctMetaData.getScpComponents()) {
            if (scpComponent.getComponentFqdd().contains("RAID") && !scpComponent.getComponentFqdd().startsWith("RAID")) {
                log.info("FQDD which contains  RAID/AHCI is :" + scpComponent.getComponentFqdd());
                for (ScpComponent scpComponenet : mainRaidCom) {
                    if (scpComponent.getComponentFqdd().contains(scpComponenet.getComponentFqdd())) {
                        log.info("Added in main raid componenet:" + scpComponenet.getComponentFqdd());
                        scpComponenet.getSubComponent().add(scpComponent);
                    }

                }
            } else {
                if ((scpComponent.getComponentFqdd().toUpperCase().contains("AHCI"))
                        && !(scpComponent.getComponentFqdd().toUpperCase().startsWith("AHCI"))) {
                    log.info("FQDD which contains  RAID/AHCI is** :" + scpComponent.getComponentFqdd());
                    for (ScpComponent scpComponenet : mainRaidCom) {
                        if (scpComponent.getComponentFqdd().contains(scpComponenet.getComponentFqdd())) {
                            log.info("Added in main raid componenet:" + scpComponenet.getComponentFqdd());
                            scpComponenet.getSubComponent().add(scpComponent);
                        }
                    }

                }
            }
        }
        return mainRaidCom;
    }

    /**
     * Removes RAIDPDState attributes; transform, parser, SAX and IO errors are logged and an empty
     * string is returned.
     */
    private String addAttributesInSCP(StringBuilder scpStringBuilder, ExportSCPReader exportSCPReader,
                                      String exportedFile) {
        String exportedFileWithoutRPD = "";
        try {
            exportedFileWithoutRPD = exportSCPReader.removeAttributeFromScpByName(scpStringBuilder.toString(),
                    "RAIDPDState");
            logger.info("Exported file after deletion of Raid PD and addition of attribute Assstate is :"
                    + exportedFileWithoutRPD);
        } catch (TransformerException e) {
            logger.info("Exception is :" + e);
        } catch (ParserConfigurationException e) {
            logger.info("Exception is:" + e);
        } catch (SAXException e) {
            logger.info("Exception is:" + e);
        } catch (IOException e) {
            logger.info("Exception is :" + e);
        }
        return exportedFileWithoutRPD;
    }

    /**
     * Reads the file into a new builder line by line with "\n" after each line. The bufReader and
     * sb arguments are only starting values: if opening the file fails, the passed sb, null from
     * both callers here, is returned, and a failure while reading returns the lines read so far.
     */
    private StringBuilder readStreamSCP(BufferedReader bufReader, StringBuilder sb, File isExportedfile)
            throws IOException {
        try {
            Reader fileReader = new FileReader(isExportedfile);
            bufReader = new BufferedReader(fileReader);
            sb = new StringBuilder();
            String line = bufReader.readLine();
            while (line != null) {
                sb.append(line).append("\n");
                line = bufReader.readLine();
            }
        } catch (Exception e) {
            logger.info("Exception while converting to string is :" + e);
        } finally {
            if (bufReader != null) {
                bufReader.close();
            }
        }
        return sb;
    }

    /**
     * Builds the share path for fileName and makes it writable for all users; setWritable returns
     * false and changes nothing when the file does not exist yet. Null is returned only if an
     * exception is thrown.
     */
    private File fetchExportedFileNFSShare(SessionDetail session, String fileName) {
        File isExportedfile = null;
        try {
            isExportedfile = new File(SCP_FILE_LOCATION + session.getServiceTag()
                    + "SCP" + "/" + fileName);
            log.info("SCP Exported Path" + SCP_FILE_LOCATION + session.getServiceTag() + "/"
                    + fileName);
            isExportedfile.setWritable(true, false);
        } catch (Exception e) {
            log.info("*************Exception" + e);
            return null;
        }
        return isExportedfile;
    }

    /**
     * Uses the response details as the message when present, otherwise "Access is denied" when the
     * LC error string is CMPI_RC_ERR_ACCESS_DENIED (ignoring case), otherwise the accessDenied
     * argument; then always throws 560009.
     */
    private void validateLCTFailureMsg(String ipAddress, String lctName, String accessDenied, CommandResponse response)
            throws RuntimeSpectreException {
        if ("CMPI_RC_ERR_ACCESS_DENIED".equalsIgnoreCase(response.getLCErrorStr())) {
            log.info("Acees denied matching");
            accessDenied = "Access is denied";
        }
        validateCaptureLCT(ipAddress, 560009, response.getDetails()!=null?response.getDetails() : accessDenied);
    }

    /**
     * Reads the controller card view and throws 3007 unless the model is "Enterprise", ignoring
     * case; any other failure, such as the command throwing, is logged and the check passes.
     */
    private void validateLicenseModel(String ipAddress,SessionDetail session)throws RuntimeSpectreException {
        EnumerateiDRACCardViewCmd iDracCardViewCmd = new EnumerateiDRACCardViewCmd(ipAddress,session.getUserName(), session.getPassword());
        IDracCardView cardView=null;
        log.info("Going to execute iDrac Card View");
        try{
             cardView = iDracCardViewCmd.execute();
            if(!cardView.getModel().equalsIgnoreCase("Enterprise")) {
                String msg = FriendlyLogMessage.createLogMessage("LCT_GENERATION_ERROR", new String[0]);
                log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
                RuntimeSpectreException error = new RuntimeSpectreException();
                error.setErrorID(3007);
                throw error;
            }
        } catch (RuntimeSpectreException e) {
            logger.error(e);
            throw e;
        } catch (Exception e) {
            logger.error(e);
        }
    }

    /**
     * Throws 3007 unconditionally; the IP is not read.
     */
    private void validateGenerationDevice(String ipAddress) throws RuntimeSpectreException {
            RuntimeSpectreException error = new RuntimeSpectreException();
            error.setErrorID(3007);
            throw error;
    }

    /**
     * Throws 470001 with the name whenever a template was found; null means the name is free.
     */
    public void checkDuplicateLCT(String lctName, Lct existingLct) throws RuntimeSpectreException {
        if (existingLct != null) {
            logger.error("Duplicate Life cycle template provided.");
            throw ExceptionUtilities.getSpectreRuntimeException(470001,
                    lctName);

        }
    }

    /**
     * Deletes the service tag's share folder and everything in it; an IOException from
     * getCanonicalPath is logged and nothing is deleted.
     */
    private void deleteExportedSCPFolder(SessionDetail session) {
        try {
            log.info("delete Exported SCP folder");
            File isExportedfolder = new File(SCP_FILE_LOCATION + session.getServiceTag() + "SCP" + "/");
            log.info(isExportedfolder.getCanonicalPath());
            deleteDirectory(isExportedfolder);
        } catch (IOException e) {
            log.info(e.getLocalizedMessage());
            e.printStackTrace();
        }
    }

    /**
     * Deletes depth-first, files before their folder, ignoring each delete's result. When path is
     * a plain file, listFiles returns null, and the exception from the loop is caught and printed,
     * so the file stays.
     */
    public void deleteDirectory(File path) {
        try {
            if (path.exists()) {
                File[] files = path.listFiles();
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isDirectory()) {
                        deleteDirectory(files[i]);
                    } else {
                        files[i].delete();
                    }
                }
                path.delete();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Starts the old-generation export to the folder SCPLogLocation under fileName, passing the
     * fixed arguments 0 and 1; failures come back in the response or as exceptions thrown to
     * captureLCT.
     */
    private CommandResponse invokeSCPExport(SessionDetail session, String SCPLogLocation, String applianceAddress,
                                            String fileName) throws Exception {
        ExportConfigXmlCmd configXMLCmd = new ExportConfigXmlCmd(session.getIpAddress(), session.getUserName(),
                session.getPassword(), applianceAddress, SCPLogLocation, 0, fileName, 1);
        CommandResponse response = configXMLCmd.execute();
        return response;
    }

    /**
     * Builds the same command with the same arguments as invokeSCPExport.
     */
    private CommandResponse invokeSCPExportStreaming(SessionDetail session, String SCPLogLocation, String applianceAddress,
                                            String fileName) throws Exception {
		ExportConfigXmlCmd configXMLCmd = new ExportConfigXmlCmd(session.getIpAddress(), session.getUserName(),
				session.getPassword(), applianceAddress, SCPLogLocation, 0, fileName, 1);
		CommandResponse response = configXMLCmd.execute();
		return response;
	}

    /**
     * Always throws a RuntimeSpectreException with the error ID and two attributes, IP first and
     * message second; it never returns, which the capture code relies on to end a branch.
     */
    private void validateCaptureLCT(String ipAddress, int ErrorId, String errorMessage) throws RuntimeSpectreException {
        RuntimeSpectreException Exc = new RuntimeSpectreException();
        Exc.setErrorID(ErrorId);
        Exc.addAttribute(ipAddress);
        Exc.addAttribute(errorMessage);
        throw Exc;
    }

    /**
     * Same timestamp pattern as getSCPFileName with ".xml" fixed.
     */
    private String exportSCPFileName() {
        String fileName = "";
        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyyMMddHHmmssSSSS");
        Date now = new Date();
        fileName = originalFormat.format(now);
        log.debug("Timestamps obtained: " + fileName);
        fileName = fileName + ".xml";
        return fileName;
    }

    /**
     * Returns the canonical path of SCP_FILE_LOCATION + serviceTag + "SCP"; tag "ABC1234" with an
     * empty root gives "/usr/share/tomcatTejas/lclogs/ABC1234SCP". A new folder is made with
     * mkdir, which creates only the last level, and opened to all users; an existing folder keeps
     * its permissions. Null comes back only when canonicalising a new folder fails.
     */
    private String getSCPSharepath(String ServiceTag) throws IOException {
        File SCPLogLocation = new File(SCP_FILE_LOCATION + ServiceTag + "SCP" + "/");
        if (!SCPLogLocation.exists()) {
            SCPLogLocation.mkdir();
            log.info("Subdirectory created for given IPAddress: " + ServiceTag);
            SCPLogLocation.setWritable(true, false);
            SCPLogLocation.setReadable(true, false);
            SCPLogLocation.setExecutable(true, false);
            log.debug("Permissions set for directpry: " + SCPLogLocation.canWrite());
            try {
                return SCPLogLocation.getCanonicalPath();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            return SCPLogLocation.getCanonicalPath();
        }
        return null;
    }

    /**
     * Looks up the controller credentials and service tag for ipAddress. A null inventory entry
     * always ends in an error: the helper is given 267082, and if it returns, the null dereference
     * that follows is caught and turned into 267082. A blank IP skips the lookup and yields a
     * session holding only the IP.
     */
    private SessionDetail getSessionDetail(String ipAddress)   {
        SessionDetail session = new SessionDetail();
        session.setIpAddress(ipAddress);
        IDRACInfo idracInfo = null;
        if (StringUtils.isNotBlank(ipAddress) && StringUtils.isNotBlank(ipAddress)) {
            try {
                idracInfo = inventoryService.getIDracInfoForHostIP(ipAddress);
                if (null == idracInfo) {
                    log.error(
                            "IP " + ipAddress + " doesn't return a valid username and password for the iDRAC");
                    ExceptionUtilities.handleSpectreRuntimeException(267082,
                            new String[]{ipAddress});
                }

                // The compliance status is compared with the QUARANTINED label ignoring case, and
                // a match is handed to the helper with 5700469; a null status fails the
                // comparison, which the catch turns into 267082.
                if (idracInfo.getServerComplianceStatus()
                        .equalsIgnoreCase(OperationalStatusEnum.QUARANTINED.getLabel())) {
                    log.error(
                            "IP " + ipAddress + "is not a compliant Server");
                    ExceptionUtilities.handleSpectreRuntimeException(5700469,
                            new String[]{ipAddress});
                }
            } catch (RuntimeSpectreException e) {
                log.info("Catching Specific exception and throwing");
                throw e;
            } catch (Exception e) {
                RuntimeSpectreException wsmanExc = new RuntimeSpectreException();
                wsmanExc.setErrorID(267082);
                wsmanExc.addAttribute(ipAddress);
                throw wsmanExc;
            }
        }
        // Credentials and service tag are copied only when an inventory entry was found; otherwise
        // the session carries just the IP.
        if (null != idracInfo) {
            session.setUserName(idracInfo.getUserName());
            session.setPassword(idracInfo.getPassword());
            session.setServiceTag(idracInfo.getServiceTag());
        }
        return session;
    }

    /**
     * Checks the deadline before each poll and sleeps pollInterval seconds after any non-terminal
     * status. Only "Completed", "Completed with Errors" or "Failed" end early, and "Completed with
     * Errors" is reported as a failure. An interrupt is logged, the interrupt flag is restored and
     * polling stops.
     */
    private CommandResponse getSCPJobStatus(SessionDetail session, String jobId, long timeout, long pollInterval) {
        log.debug("Entering track SCP JOB status.......");
        log.debug("Passed job Id is: " + jobId);
        CommandResponse response = new CommandResponse();
        String iDRACPort = "443";
        boolean returnStatus = false;
        boolean certCheck = false;
        try {
            // The deadline is fixed before the first poll: a 300-second timeout becomes 300000 ms
            // added to the current time, and polling continues while the clock is before it.
            long pollTimeout = System.currentTimeMillis() + (timeout * 1000);
            while (System.currentTimeMillis() < pollTimeout) {
                String jobStatus = null;
                log.debug("Polling job status for job ID " + jobId);
                LifeCycleJob job = getLifycycleJobStatus(session.getIpAddress(), iDRACPort, session.getUserName(),
                        session.getPassword(), certCheck, jobId);
                // A null job or null status, which getLifycycleJobStatus returns on SOAP and other
                // errors, counts as not finished, so the loop sleeps and polls again.
                if (job != null && job.getJobStatus() != null) {
                    jobStatus = job.getJobStatus();
                    log.debug("Job status is " + jobStatus);
                    if (jobStatus.equalsIgnoreCase("Completed")) {
                        log.info(job.getMessage());
                        log.info("Job " + jobId + " success");
                        response.setbSuccess(true);
                        response.setDetails(job.getMessage());
                        response.setLCErrorStr(job.getMessage());
                        return response;
                    } else if (jobStatus.equalsIgnoreCase("Failed") || jobStatus.equalsIgnoreCase(JOB_COMPLETED_WITH_ERRORS)) {
                        log.error(job.getMessage());
                        log.error("Job " + jobId + " failed");
                        response.setbSuccess(false);
                        response.setDetails(job.getMessage());
                        response.setLCErrorStr(job.getMessage());
                        return response;
                    }
                }
                try {
                    // The sleep follows every non-terminal poll, so the last one can run past the
                    // deadline by up to one interval before the loop ends.
                    Thread.sleep(pollInterval * 1000);
                } catch (InterruptedException e) {
                    log.warn("Thread is interrupted." + e.getMessage());
                    Thread.currentThread().interrupt();
                    break;
                }
            }
            // Reached on timeout or interrupt; the response is returned without any field set
            // here. An exception inside the loop instead sets success to false with its message.
            log.info("Job " + jobId + " status tracking completed");
        } catch (Exception exp) {
            log.info("Exception while tracking job :" + jobId);
            log.debug(exp.getMessage());
            response.setbSuccess(false);
            response.setDetails(exp.getMessage());
        }
        return response;
    }

    /**
     * Returns the first job the status command lists for jobId, or null when the list is empty or
     * the command throws; a SOAPException is logged as a possible reboot and ignored like any
     * other error.
     */
    private LifeCycleJob getLifycycleJobStatus(String iDRACIP, String iDRACPort, String iDRACUser, String iDRACPassword,
                                               boolean certCheck, String jobId) {
        log.info("In getJobStatus in " + iDRACIP + " for " + jobId);
        JobStatusCmd jobStatusCmd = new JobStatusCmd(iDRACIP, iDRACPort, iDRACUser, iDRACPassword);
        jobStatusCmd.setJobID(jobId);
        LifeCycleJob jobStatus = null;

        try {
            List<LifeCycleJob> job = jobStatusCmd.execute();
            if (job != null && job.size() > 0) {
                log.debug("getJobStatus job is NOT null or empty");
                jobStatus = job.get(0);
            }
        } catch (SOAPException se) {
            log.info("SOAPException. Assuming it is rebooting, ignoring.");
        } catch (Exception e) {
            log.debug("Exception getJobStatus");
        }
        log.debug("End getJobStatus");
        return jobStatus;
    }

    /**
     * Builds and saves a server template from the UI metadata JSON and the stored capture JSON.
     * The metadata is parsed twice: one copy is flattened and merged, the other goes untouched to
     * injectMetadataToSCP. A parse error is only logged, leaving empty metadata objects. The
     * duplicate-name check runs only when isEditLct is false, and only after the JSON is built.
     */
    @Override
    public Long createLCT(String lctName, String lctDesc, String referenceiDracIP, String lctMetadata, String deviceType,
                          Long captureScpId, Long lctIdFromUI, boolean isEditLct) throws RuntimeSpectreException {

        logger.info("Entering the method createLCT()");
        String lctMetadataString = "";
        String scpJson = null;
        Lct lct = null;
        boolean isPhysicalCompSelected = false;
        logger.debug("Metadata : " + lctMetadata);
        ObjectMapper objectMapper = new ObjectMapper();
        LctMetadata lctMetadataObj = new LctMetadata();
        LctMetadata lctMetadataObjComponent = new LctMetadata();
        try {
            lctMetadataObj = objectMapper.readValue(lctMetadata, LctMetadata.class);
            lctMetadataObjComponent = objectMapper.readValue(lctMetadata, LctMetadata.class);

        } catch (IOException e) {

            logger.info("Exception while converting to lct metadata object.");
        }

        ComponentScpMetaData componentScpMetaData = extractModelDevice(lctMetadataObjComponent);

        // lctIdFromUI is unboxed for the comparison; 0 means a new template, and any other value
        // is the ID of the template to update.
        if (lctIdFromUI == 0) {
            logger.info("Its a new request for creating LCT");

            LctComponentConfig lctComponentConfig = new LctComponentConfig();
            lctComponentConfig.setLctComponentConfigJson(lctMetadata);
            lct = populateLCTObject(lctName, lctDesc, referenceiDracIP, deviceType, captureScpId, lctComponentConfig,
                    componentScpMetaData);


        } else {

            lct = lctRepository.getLifeCycleTemplateById(lctIdFromUI);
            logger.info("Got the LCT which is already existing for lct id: " + lctIdFromUI);
            // On update the stored metadata JSON is replaced; a name change is logged as a
            // user-facing message before the new name is set, and the description and update date
            // are always rewritten.
            lct.getLctComponentConfig().setLctComponentConfigJson(lctMetadata);

            if (!lct.getLctName().equalsIgnoreCase(lctName)) {
                logger.info("Lct name is getting changed from " + lct.getLctName() + " to" + lctName);
                String msg = FriendlyLogMessage.createLogMessage("LCT_NAME_MODIFIED",
                        new String[] { lct.getLctName(), lctName });
                logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
                lct.setLctName(lctName);
            }
            lct.setUpdateDate(new Date());
            lct.setLctDescription(lctDesc);
        }
        logger.info("Going to get SCP JSON from DB based on the captured scp id.");
        // The capture JSON is loaded by captureScpId for both new and updated templates.
        scpJson = lctRepository.getScpJSONByScpId(captureScpId);

        List<ScpComponent> ScpComponents = lctMetadataObj.getScpComponents();


        // Each parent's selection is copied onto its sub-components, so the children carry the
        // parent's choice into the flattened list.
        for (ScpComponent scpComp : ScpComponents) {
            if (scpComp.isContainsSubComponent()) {
                log.info("Parent Component" + scpComp.getComponentMetaData().isComponentSelected() + scpComp.getComponentFqdd());
                List<ScpComponent> subComp = scpComp.getSubComponent();
                for (ScpComponent scpSubComp : subComp) {
                    log.info("Sub Component" + scpComp.getComponentName());
                    log.info("is the sub component selected: " + scpComp.getComponentMetaData().isComponentSelected());
                    log.info("value of sub componennt: " + scpSubComp.getComponentMetaData() + " "
                            + scpSubComp.getComponentFqdd());
                    scpSubComp.getComponentMetaData().setComponentSelected(scpComp.getComponentMetaData().isComponentSelected());
                }
            }
        }

        // Flattening puts sub-components back at the top level before the merge; the untouched
        // copy lctMetadataObjComponent is passed to injectMetadataToSCP alongside the merged JSON.
        lctMetadataObj = setSubComponentsInLCT(lctMetadataObj);
        String mergedJSON = ltalComponent.mergeSCPJSONWithMetadata(lctMetadataObj, scpJson);
        String lctJson = ltalComponent.injectMetadataToSCP(lctMetadataObj, mergedJSON, lctMetadataObjComponent);
        logger.info("lct JSON to Metadata1");
        List<ScpComponent> ScpComponent = lctMetadataObj.getScpComponents();
        for (ScpComponent scpComp : ScpComponent) {
            logger.info("Scp Componentss FQD: " + scpComp.getComponentFqdd() + "Name: " + scpComp.getComponentName());
            for (GroupDetail gd : scpComp.getComponentGroups()) {
                logger.info("Group Detail: " + gd.getGroupDisplayName());
            }
            // The first selected top-level component of type "Physical", counted after flattening,
            // means the merged JSON is stored; with none, the stored JSON is the text "novalue". A
            // null lctJson leaves the template's JSON as it was.
            if (scpComp.getComponentMetaData().isComponentSelected()
                    && scpComp.getComponentMetaData().getComponenttype().equalsIgnoreCase("Physical")) {
                isPhysicalCompSelected = true;
                break;
            }
        }
        logger.info("Physical component Selected" + isPhysicalCompSelected);
        if (lctJson != null) {
            if (isPhysicalCompSelected) {
            lct.setLctJson(lctJson);
            } else {

                lct.setLctJson("novalue");
            }
        }

        // Edits skip the duplicate check; a new template is checked by upper-cased name, and a
        // match throws 470001 before anything is saved.
        if (!isEditLct) {
            Lct existingLct = lctRepository.getLifeCycleTemplateByName(lctName.toUpperCase());
            checkDuplicateLCT(lctName, existingLct);
        }
        // Both new and updated templates are saved through createLifeCycleTemplate, and the ID it
        // returns is passed back.
        Long lctId = lctRepository.createLifeCycleTemplate(lct);
        logger.info("Exiting the method createLCT(), returning lctId:" + lctId);
        return lctId;
    }

    /**
     * Chassis variant: the same create-or-update of the template object, but the metadata is not
     * flattened and no selection is copied to sub-components; the stored JSON goes through the
     * chassis merge, the new-user merge and the chassis injection instead.
     */
    @Override
    public Long createChassisLCT(String lctName, String lctDesc, String referenceiDracIP, String lctMetadata, String deviceType,
                                 Long captureScpId, Long lctIdFromUI, boolean isEditLct) throws RuntimeSpectreException {

        logger.info("Entering the method createChassisLCT()");
        String lctMetadataString = "";
        String scpJson = null;
        Lct lct = null;
        boolean isPhysicalCompSelected = false;
        logger.debug("Metadata : " + lctMetadata);
        ObjectMapper objectMapper = new ObjectMapper();
        LctMetadata lctMetadataObj = new LctMetadata();
        LctMetadata lctMetadataObjComponent = new LctMetadata();
        try {
            lctMetadataObj = objectMapper.readValue(lctMetadata, LctMetadata.class);
            lctMetadataObjComponent = objectMapper.readValue(lctMetadata, LctMetadata.class);

        } catch (IOException e) {

            logger.info("Exception while converting to lct metadata object.");
        }

        ComponentScpMetaData componentScpMetaData = extractModelDevice(lctMetadataObjComponent);

        if (lctIdFromUI == 0) {
            logger.info("Its a new request for creating LCT");

            LctComponentConfig lctComponentConfig = new LctComponentConfig();
            lctComponentConfig.setLctComponentConfigJson(lctMetadata);
            lct = populateLCTObject(lctName, lctDesc, referenceiDracIP, deviceType, captureScpId, lctComponentConfig,
                    componentScpMetaData);

        } else {

            lct = lctRepository.getLifeCycleTemplateById(lctIdFromUI);
            logger.info("Got the LCT which is already existing for lct id: " + lctIdFromUI);
            lct.getLctComponentConfig().setLctComponentConfigJson(lctMetadata);

            if (!lct.getLctName().equalsIgnoreCase(lctName)) {
                logger.info("Lct name is getting changed from " + lct.getLctName() + " to" + lctName);
                String msg = FriendlyLogMessage.createLogMessage("LCT_NAME_MODIFIED",
                        new String[] { lct.getLctName(), lctName });
                logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
                lct.setLctName(lctName);
            }
            lct.setUpdateDate(new Date());
            lct.setLctDescription(lctDesc);
        }
        logger.info("Going to get SCP JSON from DB based on the captured scp id.");
        scpJson = lctRepository.getScpJSONByScpId(captureScpId);


        logger.info("calling mergeChassisSCPJSONWithMetadata() ");
        String lctJsonAfterRemoveUserSelected = ltalComponent.mergeChassisSCPJSONWithMetadata(lctMetadataObj, scpJson);
        logger.info("Exiting mergeChassisSCPJSONWithMetadata()  " + lctJsonAfterRemoveUserSelected);

        String lctJsonAfterMergeNewUser = "";

        try {
            logger.info("calling mergeNewUserWithSCPJSON()");
            // An IOException here is only logged, and the empty string goes on to the injection
            // step.
            lctJsonAfterMergeNewUser = ltalComponent.mergeNewUserWithSCPJSON(lctMetadataObj, lctJsonAfterRemoveUserSelected);
            logger.info("Exiting mergeNewUserWithSCPJSON()");
        } catch (IOException ex) {
            logger.info("Exception while converting to User metadata object.");
        }

        logger.info("calling injectChassisMetadataToSCP() ");
        String lctJsonAfterInjectChassisMetaData = ltalComponent.injectChassisMetadataToSCP(lctMetadataObj, lctJsonAfterMergeNewUser);
        logger.info("Exiting injectChassisMetadataToSCP()  ");

        logger.info("calling Converting String to Boolean method");
        // Turns quoted "True" and "False" anywhere in the JSON text into JSON booleans, so
        // "Enabled":"False" becomes "Enabled":false; only those exact-case quoted forms change.
        String lctJsonConvertingtoFalse = lctJsonAfterInjectChassisMetaData.replace("\"False\"", "false");
        String lctJson = lctJsonConvertingtoFalse.replace("\"True\"", "true");
        logger.info("Exiting from Converting String to Boolean method");

        logger.info("lct JSON to Metadata1");
        List<ScpComponent> ScpComponent = lctMetadataObj.getScpComponents();
        for (ScpComponent scpComp : ScpComponent) {
            logger.info("Scp Componentss FQD: " + scpComp.getComponentFqdd() + "Name: " + scpComp.getComponentName());
            for (GroupDetail gd : scpComp.getComponentGroups()) {
                logger.info("Group Detail: " + gd.getGroupDisplayName());
            }
            if (scpComp.getComponentMetaData().isComponentSelected()
                    && scpComp.getComponentMetaData().getComponenttype().equalsIgnoreCase("Physical")) {
                isPhysicalCompSelected = true;
                break;
            }
        }
        logger.info("Physical component Selected" + isPhysicalCompSelected);
        if (lctJson != null) {
            if (isPhysicalCompSelected) {
                lct.setLctJson(lctJson);
            } else {

                lct.setLctJson("novalue");
            }
        }

        if (!isEditLct) {
            Lct existingLct = lctRepository.getLifeCycleTemplateByName(lctName.toUpperCase());
            checkDuplicateLCT(lctName, existingLct);
        }
        Long lctId = lctRepository.createLifeCycleTemplate(lct);
        logger.info("Exiting the method createChassisLCT(), returning lctId:" + lctId);
        return lctId;
    }

    /**
     * Builds a template for the fixed console name "scvmm": the same flow as createLCT, plus the
     * template type, the console name and, when present, the NIC vendor type from the metadata.
     * For an S2D template type the model and service tag come from placeholders rather than from
     * the metadata.
     */
    @Override
    public Long createCustomLCT(String lctName, String lctDesc, String referenceiDracIP, String lctMetadata, String deviceType,
                                Long captureScpId, Long lctIdFromUI, boolean isEditLct, String templateType )
            throws RuntimeSpectreException {


        logger.info("Entering the method createCustomLCT()");
        String consoleName = "scvmm";
        String lctMetadataString = "";
        String scpJson = null;
        Lct lct = null;
        boolean isPhysicalCompSelected = false;
        ObjectMapper objectMapper = new ObjectMapper();
        LctMetadata lctMetadataObj = new LctMetadata();
        LctMetadata lctMetadataObjComponent = new LctMetadata();
        try {
            lctMetadataObj = objectMapper.readValue(lctMetadata, LctMetadata.class);
            lctMetadataObjComponent = objectMapper.readValue(lctMetadata, LctMetadata.class);

        } catch (IOException e) {
            logger.info("Exception while converting to lct metadata object.");
        }

        logger.info("value of lctMetadataObjComponent: " + lctMetadataObjComponent);

        // Metadata without componentScpMetaData leaves the vendor type null.
        String deviceNicVendorType = lctMetadataObjComponent.getComponentScpMetaData() != null
                ? lctMetadataObjComponent.getComponentScpMetaData().getNicVendorType() : null;
        logger.info("deviceNicVendorType=" + deviceNicVendorType);
        ComponentScpMetaData componentScpMetaData = extractModelDevice(lctMetadataObjComponent, templateType, deviceType);

        if (lctIdFromUI == 0) {
            logger.info("Its a new request for creating LCT");

            LctComponentConfig lctComponentConfig = new LctComponentConfig();
            lctComponentConfig.setLctComponentConfigJson(lctMetadata);
            lct = populateLCTObject(lctName, lctDesc, referenceiDracIP, deviceType, captureScpId, lctComponentConfig,
                    componentScpMetaData);

        } else {

            lct = lctRepository.getLifeCycleTemplateById(lctIdFromUI);
            logger.info("Got the LCT which is already existing for lct id: " + lctIdFromUI);
            lct.getLctComponentConfig().setLctComponentConfigJson(lctMetadata);

            if (!lct.getLctName().equalsIgnoreCase(lctName)) {
                logger.info("Lct name is getting changed from " + lct.getLctName() + " to" + lctName);
                String msg = FriendlyLogMessage.createLogMessage("LCT_NAME_MODIFIED",
                        new String[] { lct.getLctName(), lctName });
                logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
                lct.setLctName(lctName);
            }
            lct.setUpdateDate(new Date());
            lct.setLctDescription(lctDesc);
        }
        logger.info("Going to get SCP JSON from DB based on the captured scp id.");
        scpJson = lctRepository.getScpJSONByScpId(captureScpId);

        List<ScpComponent> ScpComponents = lctMetadataObj.getScpComponents();

        for (ScpComponent scpComp : ScpComponents) {
            if (scpComp.isContainsSubComponent()) {
                log.info("Parent Component" + scpComp.getComponentMetaData().isComponentSelected());
                List<ScpComponent> subComp = scpComp.getSubComponent();
                for (ScpComponent scpSubComp : subComp) {
                    log.info("Sub Component" + scpComp.getComponentName());
                    scpSubComp.getComponentMetaData().setComponentSelected(scpComp.getComponentMetaData().isComponentSelected());
                }
            }
        }

        lctMetadataObj = setSubComponentsInLCT(lctMetadataObj);
        String mergedJSON = ltalComponent.mergeSCPJSONWithMetadata(lctMetadataObj, scpJson);
        String lctJson = ltalComponent.injectMetadataToSCP(lctMetadataObj, mergedJSON, lctMetadataObjComponent);
        logger.info("lct JSON to Metadata1");
        List<ScpComponent> ScpComponent = lctMetadataObj.getScpComponents();
        for (ScpComponent scpComp : ScpComponent) {
            logger.info("Scp Componentss FQD: " + scpComp.getComponentFqdd() + "Name: " + scpComp.getComponentName());
            for (GroupDetail gd : scpComp.getComponentGroups()) {
                logger.info("Group Detail: " + gd.getGroupDisplayName());
            }
            if (scpComp.getComponentMetaData().isComponentSelected()
                    && scpComp.getComponentMetaData().getComponenttype().equalsIgnoreCase("Physical")) {
                isPhysicalCompSelected = true;
                break;
            }
        }
        logger.info("Physical component Selected" + isPhysicalCompSelected);
        if (lctJson != null) {
            if (isPhysicalCompSelected) {
                lct.setLctJson(lctJson);
            } else {

                lct.setLctJson("novalue");
            }
        }


        if(!isEditLct)
        {
            Lct existingLct = lctRepository.getLifeCycleTemplateByName(lctName.toUpperCase());
            checkDuplicateLCT(lctName,existingLct);
        }


        // Template type and console name are set on new and updated templates alike, overwriting
        // any stored values.
        logger.info("Creating LCT for the Template Type : " + templateType);
        lct.setTemplateType(templateType);
        lct.setConsoleName(consoleName);
        // A null vendor type leaves the field unset, so an updated template keeps the vendor it
        // had.
        if (deviceNicVendorType != null) {
            lct.setDeviceNicVendor(deviceNicVendorType);
        }
        Long lctId = lctRepository.createLifeCycleTemplate(lct);
        logger.info("Exiting the method createCustomLCT(), returning lctId:" + lctId);
        return lctId;
    }

    /**
     * Returns the metadata's ComponentScpMetaData unchanged, or null when the metadata has none;
     * model and service tag are read only for logging.
     */
    public ComponentScpMetaData extractModelDevice(LctMetadata lctMetadataObjComponent) {
        logger.info("inside extractModelDevice()");
        ComponentScpMetaData componentScpMetaData = lctMetadataObjComponent.getComponentScpMetaData();
        if (componentScpMetaData != null) {
            logger.info("Extracted componentScpMetaData: Model: " + componentScpMetaData.getModel() + " ServiceTag: "
                    + componentScpMetaData.getServiceTag());
            String model = componentScpMetaData.getModel();
            String servicetag = componentScpMetaData.getServiceTag();
        }

        return componentScpMetaData;
    }

    /**
     * Like the one-argument form, but for an S2D template type, ignoring case, it returns a new
     * object whose model is deviceType, a space and S2D_MODEL, and whose service tag is NA,
     * whatever the metadata held.
     */
    public ComponentScpMetaData extractModelDevice(LctMetadata lctMetadataObjComponent, String templateType, String deviceType) {

        logger.info("inside extractModelDevice()");
        ComponentScpMetaData componentScpMetaData = lctMetadataObjComponent.getComponentScpMetaData();
        if (componentScpMetaData != null) {
            logger.info("Extracted componentScpMetaData: Model: " + componentScpMetaData.getModel() + " ServiceTag: "
                    + componentScpMetaData.getServiceTag());
            String model = componentScpMetaData.getModel();
            String servicetag = componentScpMetaData.getServiceTag();
            String nicVendorType = componentScpMetaData.getNicVendorType();
        }

        if (templateType.equalsIgnoreCase(S2D) ) {
            logger.info("setting the dummy data, since componentScpMetadata");
            componentScpMetaData = new ComponentScpMetaData();
            componentScpMetaData.setModel(deviceType + " " + S2D_MODEL);
            componentScpMetaData.setServiceTag(NA);
        }

        return componentScpMetaData;
    }

    /**
     * Builds a new, unsaved template: a null or empty reference IP is stored as "Not Applicable",
     * and model and service tag are trimmed copies from the metadata when that is not null,
     * otherwise left unset.
     */
    public Lct populateLCTObject(String lctName, String lctDesc, String referenceiDracIP, String deviceType,
                                 Long captureScpId, LctComponentConfig lctComponentConfig, ComponentScpMetaData componentScpMetaData) {
        Lct lct = new Lct();
        lct.setLctName(lctName);
        lct.setLctDescription(lctDesc);
        lct.setDeviceType(deviceType);

        if (referenceiDracIP != null && !referenceiDracIP.equals("")) {
            lct.setIdracReferenceIP(referenceiDracIP);
        } else {
            lct.setIdracReferenceIP("Not Applicable");
        }
        lct.setCreationDate(new Date());
        lct.setLctComponentConfig(lctComponentConfig);
        lct.setScpId(captureScpId);
        if (componentScpMetaData != null) {
            lct.setIdracModel(componentScpMetaData.getModel().trim());
            lct.setServiceTag(componentScpMetaData.getServiceTag().trim());
        }

        return lct;
    }

    /**
     * Undoes the capture grouping in the order RAID, controller, NIC, FC. Each helper returns the
     * sub-components of its parents, and they are appended to the top-level list; RAID/AHCI and
     * iDRAC parents stay with their lists cleared, while NIC and FC parents are removed.
     */
    public LctMetadata setSubComponentsInLCT(LctMetadata lctMetadataObj) {

        logger.info("Going to take out sub-componenets RAID and make it as seperate component");
        List<ScpComponent> allSubComponentsSeperatedRAID = setRAIDComponentInLCT(lctMetadataObj);
        log.info("Adding all sub component to main component list. ");
        lctMetadataObj.getScpComponents().addAll(allSubComponentsSeperatedRAID);
        logger.info("Going to take out sub-componenets and make it as seperate component for iDRAC");
        List<ScpComponent> allSubComponentsSeperatedIDRAC = setIDRACComponentInLCT(lctMetadataObj);
        log.info("Adding all sub component to main component list for iDRAC. ");
        lctMetadataObj.getScpComponents().addAll(allSubComponentsSeperatedIDRAC);
        logger.info("Going to take out sub-componenets and make it as seperate component for NIC");
        // Do below code for NIC
        List<ScpComponent> allSubComponentsSeperatedNIC = setNICComponentInLCT(lctMetadataObj);
        log.info("Adding all sub component to main component list for NIC. ");
        lctMetadataObj.getScpComponents().addAll(allSubComponentsSeperatedNIC);
        logger.info("Transformation done for sub-components to seperate components.");
        logger.info("Going to take out sub-componenets and make it as seperate component for FC");
        // Do below code for FC
        List<ScpComponent> allSubComponentsSeperatedFC = setFCComponentInLCT(lctMetadataObj);
        log.info("Adding all sub component to main component list for FC. ");
        lctMetadataObj.getScpComponents().addAll(allSubComponentsSeperatedFC);
        logger.info("Transformation done for sub-components to seperate components.");
        return lctMetadataObj;
    }

    /**
     * Collects the children of flagged NIC components, then removes every NIC-prefixed component
     * whose first group is "Network Devices"; the children are appended by the caller after this
     * removal.
     */
    public List<ScpComponent> setNICComponentInLCT(LctMetadata lctMetadataObj) {
        List<ScpComponent> allSubComponentsSeperatedNIC = new ArrayList<>();
        for (ScpComponent scpComponent : lctMetadataObj.getScpComponents()) {
            if (scpComponent.isContainsSubComponent() && scpComponent.getComponentFqdd().startsWith("NIC")) {
                log.info("FQDD which contains sub-componenet is  :" + scpComponent.getComponentFqdd());
                List<ScpComponent> subCompList = scpComponent.getSubComponent();
                log.info("Going to add sub components of FQDD:" + scpComponent.getComponentFqdd() + "to seperate list");
                allSubComponentsSeperatedNIC.addAll(subCompList);
                log.info("Sub components added to the seperate list from FQDD for iDRAC:" + scpComponent.getComponentFqdd());
            }

        }
        for (Iterator<ScpComponent> iterNIC = lctMetadataObj.getScpComponents().iterator(); iterNIC.hasNext();) {
            ScpComponent scpComponent = iterNIC.next();
            if (scpComponent.getComponentFqdd().startsWith("NIC")
                    && (scpComponent.getComponentGroups().get(0).getGroupDisplayName()
                    .equalsIgnoreCase("Network Devices"))) {
                log.info("Going to remove main NIC component with FQDD :" + scpComponent.getComponentFqdd());
                iterNIC.remove();
            }
        }
        return allSubComponentsSeperatedNIC;
    }

    /**
     * Collects the children of flagged iDRAC components, then empties those parents' sub-component
     * lists but leaves the parents in place.
     */
    public List<ScpComponent> setIDRACComponentInLCT(LctMetadata lctMetadataObj) {
        List<ScpComponent> allSubComponentsSeperatedIDRAC = new ArrayList<>();
        for (ScpComponent scpComponent : lctMetadataObj.getScpComponents()) {
            if (scpComponent.isContainsSubComponent() && scpComponent.getComponentFqdd().startsWith("iDRAC")) {
                log.info("FQDD which contains sub-componenet is  :" + scpComponent.getComponentFqdd());
                List<ScpComponent> subCompList = scpComponent.getSubComponent();
                log.info("Going to add sub components of FQDD:" + scpComponent.getComponentFqdd() + "to seperate list");
                allSubComponentsSeperatedIDRAC.addAll(subCompList);
                log.info("Sub components added to the seperate list from FQDD for iDRAC:" + scpComponent.getComponentFqdd());
            }
        }
        for (Iterator<ScpComponent> iterIDRAC = lctMetadataObj.getScpComponents().iterator(); iterIDRAC.hasNext();) {
            ScpComponent scpComponent = iterIDRAC.next();
            if (scpComponent.getComponentFqdd().startsWith("iDRAC")) {
                log.info("Going to remove main iDRAC component with FQDD :" + scpComponent.getComponentFqdd());
                if (scpComponent.isContainsSubComponent()) {
                    scpComponent.getSubComponent().clear();
                }
            }
        }
        return allSubComponentsSeperatedIDRAC;
    }

    /**
     * Because && binds tighter than ||, the test reads as (flagged and starts with RAID) or
     * (flagged and starts with AHCI in any case).
     */
    public List<ScpComponent> setRAIDComponentInLCT(LctMetadata lctMetadataObj) {
        List<ScpComponent> allSubComponentsSeperatedRAID = new ArrayList<>();
        for (ScpComponent scpComponent : lctMetadataObj.getScpComponents()) {
            if (scpComponent.isContainsSubComponent() && scpComponent.getComponentFqdd().startsWith("RAID")
                    || (scpComponent.isContainsSubComponent()
                    && scpComponent.getComponentFqdd().toUpperCase().startsWith("AHCI"))) {
                log.info("FQDD which contains sub-componenet is  :" + scpComponent.getComponentFqdd());
                List<ScpComponent> subCompList = scpComponent.getSubComponent();
                log.info("Going to add sub components of FQDD:" + scpComponent.getComponentFqdd() + "to seperate list");
                allSubComponentsSeperatedRAID.addAll(subCompList);
                log.info("Sub components added to the seperate list from FQDD :" + scpComponent.getComponentFqdd());
            }
        }
        for (Iterator<ScpComponent> iter = lctMetadataObj.getScpComponents().iterator(); iter.hasNext();) {
            ScpComponent scpComponent = iter.next();
            if ((scpComponent.getComponentFqdd().startsWith("RAID"))
                    || (scpComponent.getComponentFqdd().toUpperCase().startsWith("AHCI"))) {
                log.info("Going to remove main RAID component with FQDD :" + scpComponent.getComponentFqdd());
                if (scpComponent.isContainsSubComponent()) {
                    scpComponent.getSubComponent().clear();
                }
            }
        }
        return allSubComponentsSeperatedRAID;
    }

    /**
     * Same as the NIC helper, for FC parents marked by the "Fiber Channel Devices" group.
     */
    public List<ScpComponent> setFCComponentInLCT(LctMetadata lctMetadataObj) {
        List<ScpComponent> allSubComponentsSeperatedFC = new ArrayList<>();
        for (ScpComponent scpComponent : lctMetadataObj.getScpComponents()) {
            if (scpComponent.isContainsSubComponent() && scpComponent.getComponentFqdd().startsWith("FC")) {
                log.info("FQDD which contains sub-componenet is  :" + scpComponent.getComponentFqdd());
                List<ScpComponent> subCompList = scpComponent.getSubComponent();
                log.info("Going to add sub components of FQDD:" + scpComponent.getComponentFqdd() + "to seperate list");
                allSubComponentsSeperatedFC.addAll(subCompList);
                log.info("Sub components added to the seperate list from FQDD for iDRAC:" + scpComponent.getComponentFqdd());
            }
        }
        for (Iterator<ScpComponent> iterFC = lctMetadataObj.getScpComponents().iterator(); iterFC.hasNext();) {
            ScpComponent scpComponent = iterFC.next();
            if (scpComponent.getComponentFqdd().startsWith("FC")
                    && (scpComponent.getComponentGroups().get(0).getGroupDisplayName()
                    .equalsIgnoreCase("Fiber Channel Devices"))) {
                log.info("Going to remove main FC component with FQDD :" + scpComponent.getComponentFqdd());
                iterFC.remove();
            }
        }
        return allSubComponentsSeperatedFC;
    }

    @Override
    public List<Lct> getAllLCT() throws RuntimeSpectreException {
        logger.info("Entering the method getAllLCT() for getting list of created LCTS from repository");
        return lctRepository.getAllLifeCycleTemplate();
    }

    /**
     * "serverview" lists every template whose device type is not MODULARCHASSIS and "chassisview"
     * only those that are, both matched ignoring case; any other view returns null.
     */
    @Override
    public List<Lct> getAllLCT(String viewType) throws RuntimeSpectreException {
        logger.info("Entering the method getAllLCT() for getting list of created LCTS from repository");
        logger.info("the view is : " + viewType);
        if(viewType.equalsIgnoreCase("serverview")){
            return lctRepository.getAllLifeCycleTemplateNotByThisDeviceType("MODULARCHASSIS");
        }
        else if(viewType.equalsIgnoreCase("chassisview"))
        {
            return lctRepository.getAllLifeCycleTemplateByDeviceType("MODULARCHASSIS");
        }
        return null;
    }

    public InventoryService getInventoryService() {
        return inventoryService;
    }

    public void setInventoryService(InventoryService inventoryService) {
        this.inventoryService = inventoryService;
    }

    /**
     * Reads the file at filePath and converts its XML to JSON; any exception is logged and null is
     * returned.
     */
    private String getJSONFromXML(String filePath) {
        String jsonString = "";
        try {
            File file = new File(filePath);
            FileInputStream fis = new FileInputStream(file);
            ParserLibrary parserLibrary = new ParserLibrary();
            jsonString = parserLibrary.convertXMLToJSON(fis);
            return jsonString;
        } catch (Exception e) {
            log.error("Error getting JSON from : " + filePath);
            return null;
        }
    }

    /**
     * Converts the file's XML to JSON; file, transform, XML stream and IO errors yield null. The
     * inputstream argument is replaced by a stream opened here and closed in the finally block.
     */
    private String getJsonFromSCP(InputStream inputstream, File isExportedfile) {
        String exportedConfigjson = null;

        try {
            inputstream = new FileInputStream(isExportedfile);
            log.info("Parser Code Intiated");
            ParserLibrary parserLibrary = new ParserLibrary();
            exportedConfigjson = parserLibrary.convertXMLToJSON(inputstream);
            if (exportedConfigjson == null) {
                return null;
            }
        } catch (FileNotFoundException e) {
            log.info("Exception is :" + e);

            return null;
        } catch (TransformerException e) {
            log.info("Exception is :" + e);

            return null;
        } catch (XMLStreamException e) {
            log.info("Exception is :" + e);

            return null;
        } catch (IOException e) {
            log.info("Exception is :" + e);

            return null;
        } finally {
            try {
                inputstream.close();
            } catch (IOException e) {
                log.info("Exception is :" + e);
            }

        }
        return exportedConfigjson;
    }

    /**
     * Converts XML text to JSON by reading its bytes in the platform default charset; the same
     * errors yield null, and the passed stream is replaced, not read.
     */
    private String getJsonFromSCPString(InputStream inputstream, String isExportedfile) {
        String exportedConfigjson = null;

        try {
            inputstream = new ByteArrayInputStream(isExportedfile.getBytes());
            log.info("Parser Code Intiated");
            ParserLibrary parserLibrary = new ParserLibrary();
            exportedConfigjson = parserLibrary.convertXMLToJSON(inputstream);
            if (exportedConfigjson == null) {
                return null;
            }
        } catch (FileNotFoundException e) {
            log.info("Exception is :" + e);

            return null;
        } catch (TransformerException e) {
            log.info("Exception is :" + e);

            return null;
        } catch (XMLStreamException e) {
            log.info("Exception is :" + e);

            return null;
        } catch (IOException e) {
            log.info("Exception is :" + e);

            return null;
        } finally {
            try {
                inputstream.close();
            } catch (IOException e) {
                log.info("Exception is :" + e);
            }

        }
        return exportedConfigjson;
    }

    /**
     * For each component named "Windows", ignoring case, replaces the attributes of its first
     * group with the list from processWinComponentAttributes, then serialises the metadata again;
     * if parsing or writing fails, the input string is returned unchanged.
     */
    private String processLctMetaData(String lctMetadata) {
        log.info("Inside processLctMetaData");
        ObjectMapper objectMapper = new ObjectMapper();
        LctMetadata lctMetadataObj = new LctMetadata();
        try {
            log.info("processLctMetaData::transforming metadata string to  object");
            lctMetadataObj = objectMapper.readValue(lctMetadata, LctMetadata.class);
            List<ScpComponent> finalScpComponentList = new ArrayList<>();
            for (ScpComponent scpComponent : lctMetadataObj.getScpComponents()) {
                log.info("processLctMetaData::Iterating thru component List");
                if (scpComponent.getComponentName().equalsIgnoreCase("Windows")) {
                    log.info("processLctMetaData:: Processing Component " + scpComponent.getComponentName().toString());
                    List<ComponentAttribute> updatedComponentAttributeList = new ArrayList<ComponentAttribute>();
                    updatedComponentAttributeList = processWinComponentAttributes(
                            scpComponent.getComponentGroups().get(0).getComponentAttributes());
                    // Set the componentattributelist
                    scpComponent.getComponentGroups().get(0).getComponentAttributes().clear();
                    scpComponent.getComponentGroups().get(0).getComponentAttributes()
                            .addAll(updatedComponentAttributeList);
                    log.info("processLctMetaData:: Component Attribute size after processing OS componnet "
                            + scpComponent.getComponentGroups().get(0).getComponentAttributes().size());

                }
                finalScpComponentList.add(scpComponent);
            }

            lctMetadataObj.getScpComponents().clear();
            lctMetadataObj.getScpComponents().addAll(finalScpComponentList);
            lctMetadata = objectMapper.writeValueAsString(lctMetadataObj);

        } catch (IOException e) {
            log.error("Exception occured while processing metadata : " + e);
        }
        return lctMetadata;
    }

    /**
     * Removes every RAIDPDState attribute from the XML; unlike addAttributesInSCP, parse and IO
     * errors reach the caller, where the capture paths handle them.
     */
    public String removeRAIDPDState(StringBuilder scpStringBuilder)
            throws TransformerException, ParserConfigurationException, SAXException, IOException {
        ExportSCPReader exportSCPReader = new ExportSCPReader();
        String exportedFile = null;
        exportedFile = exportSCPReader.removeAttributeFromScpByName(scpStringBuilder.toString(),
                "RAIDPDState");
        return exportedFile;
    }

    /**
     * Passes the XML and the RAIDdedicatedSpare name to
     * ExportSCPReader.removeAttributeFromFromDedicatedSpare; errors reach the caller.
     */
    public String removeRaidSpecialHandlingAttributes(String exportedFileAfterSpecialHandling)
            throws TransformerException, ParserConfigurationException, SAXException, IOException {
        ExportSCPReader exportSCPReader = new ExportSCPReader();
        String exportedFile = null;
        exportedFile = exportSCPReader.removeAttributeFromFromDedicatedSpare(exportedFileAfterSpecialHandling,
                "RAIDdedicatedSpare");
        return exportedFile;
    }

    /**
     * Converts each commented attribute node into a name/value map while keeping the key from
     * getAllCommentedAttributes; getCommentedAttributeMapFromSCP below gets its map straight from
     * readCommentedAttributesinSCP instead.
     */
    public Map<String, List<Map<String, String>>> getCommentedAttributeMap(String scpFile)
            throws TransformerException, ParserConfigurationException, SAXException, IOException {
        logger.info("Enter getCommentedAttributeMap");
        ExportSCPReader exportSCPReader = new ExportSCPReader();
        Map<String, List<String>> commentedAttributeMap = exportSCPReader.getAllCommentedAttributes(scpFile);
        Map<String, List<Map<String, String>>> commentedAttributesFinalMap = new HashMap<>();
        List<Map<String, String>> mapList = null;
        for (Map.Entry<String, List<String>> map : commentedAttributeMap.entrySet()) {
            mapList = new ArrayList<>();
            List<String> attributeList = map.getValue();

            for (String attributeNode : attributeList) {
                Map<String, String> attributeNameValueMap = exportSCPReader.getAttributeNameValue(attributeNode);
                mapList.add(attributeNameValueMap);
            }
            commentedAttributesFinalMap.put(map.getKey(), mapList);
        }

        logger.info("Exit getCommentedAttributeMap");
        return commentedAttributesFinalMap;

    }

    /**
     * Returns the reader's map directly; the empty HashMap created first is replaced.
     */
    public Map<String, List<Map<String, String>>> getCommentedAttributeMapFromSCP(String scpFile)
            throws TransformerException, ParserConfigurationException, SAXException, IOException {
        logger.info("Enter getCommentedAttributeMapFromSCP");
        ExportSCPReader exportSCPReader = new ExportSCPReader();
        Map<String, List<Map<String, String>>> commentedAttributesFinalMap = new HashMap<>();

        commentedAttributesFinalMap = exportSCPReader.readCommentedAttributesinSCP(scpFile);

        logger.info("Exit getCommentedAttributeMapFromSCP");
        return commentedAttributesFinalMap;

    }

    /**
     * Returns the S2D read-only attribute map that captureDefaultConfigurationProfile uses to mark
     * attributes; the initial HashMap is replaced.
     */
    public Map<String, List<Map<String, String>>> getS2DReadOnlyAttributeMapFromSCP(String scpFile)
            throws TransformerException, ParserConfigurationException, SAXException, IOException {
        logger.info("Enter getS2DReadOnlyAttributeMapFromSCP");
        ExportSCPReader exportSCPReader = new ExportSCPReader();
        Map<String, List<Map<String, String>>> readOnlyAttributesFinalMap = new HashMap<>();

        readOnlyAttributesFinalMap = exportSCPReader.readS2DReadOnlyAttributesinSCP(scpFile);

        logger.info("Exit getS2DReadOnlyAttributeMapFromSCP");
        return readOnlyAttributesFinalMap;

    }

    /**
     * Returns the non-S2D read-only attribute map, used both for marking and for the later
     * unselect step in captureDefaultConfigurationProfile.
     */
    public Map<String, List<Map<String, String>>> getNonS2DReadOnlyAttributeMapFromSCP(String scpFile)
            throws TransformerException, ParserConfigurationException, SAXException, IOException {
        logger.info("inside getNonS2DReadOnlyAttributeMapFromSCP");
        ExportSCPReader exportSCPReader = new ExportSCPReader();
        Map<String, List<Map<String, String>>> nonReadOnlyAttributesFinalMap = new HashMap<>();

        nonReadOnlyAttributesFinalMap = exportSCPReader.readNonS2DReadOnlyAttributesinSCP(scpFile);

        logger.info("Exit getNonS2DReadOnlyAttributeMapFromSCP");
        return nonReadOnlyAttributesFinalMap;

    }

    /**
     * Restores commented attributes through processSCPForComments, then handles repeated
     * IncludedPhysicalDiskID and then RAIDdedicatedSpare attributes. Only the second result is
     * returned, so an error in either handler call yields an empty string.
     */
    public String preProcessingOfSCP(String scpStringAfterRaidPDStateRemoval) {
        ExportSCPReader exportSCPReader = new ExportSCPReader();
        String exportedFile = processSCPForComments(exportSCPReader, scpStringAfterRaidPDStateRemoval);
        String fileAfterHandlingIncludePhysicalDiskIDRaidAttributes = "";
        String fileAfterHandlingRAIDdedicatedSpareRaidAttributes = "";
        try {
            fileAfterHandlingIncludePhysicalDiskIDRaidAttributes = exportSCPReader.handleRepeatedRaidAttributes(exportedFile,
                    "IncludedPhysicalDiskID");
            fileAfterHandlingRAIDdedicatedSpareRaidAttributes = exportSCPReader.handleRepeatedRaidAttributes(
                    fileAfterHandlingIncludePhysicalDiskIDRaidAttributes,
                    "RAIDdedicatedSpare");
        } catch (TransformerException e) {
            logger.info("Exception is :" + e);
        } catch (ParserConfigurationException e) {
            logger.info("Exception is :" + e);
        } catch (SAXException e) {
            logger.info("Exception is :" + e);
        } catch (IOException e) {
            logger.info("Exception is :" + e);
        }
        return fileAfterHandlingRAIDdedicatedSpareRaidAttributes;

    }

    /**
     * Commented attributes are collected before removeCommentedAttributes runs, since afterwards
     * they are gone; each node becomes a name/value map, and addAttributeToScpByNameWithFQDD
     * writes them back into the cleaned XML using "Name". Any error returns an empty string.
     */
    private String processSCPForComments(ExportSCPReader exportSCPReader, String exportedFileWithoutRaidPDState) {
        String exportedFileWithoutRPDAfterCommentsRemoval = "";
        String finalSCPXML = "";
        try {
            Map<String, List<String>> commentedAttributeMap = exportSCPReader
                    .getAllCommentedAttributes(exportedFileWithoutRaidPDState);
            logger.info("Now going to remove the commented attributes");
            exportedFileWithoutRPDAfterCommentsRemoval = exportSCPReader
                    .removeCommentedAttributes(exportedFileWithoutRaidPDState);
            logger.info("After the comments are removed, we will add the commented attributes.");

            Map<String, List<Map<String, String>>> commentedAttributesFinalMap = new HashMap<>();
            List<Map<String, String>> mapList = null;
            for (Map.Entry<String, List<String>> map : commentedAttributeMap.entrySet()) {
                mapList = new ArrayList<Map<String, String>>();
                List<String> attributeList = map.getValue();

                for (String attributeNode : attributeList) {
                    Map<String, String> attributeNameValueMap = exportSCPReader.getAttributeNameValue(attributeNode);
                    mapList.add(attributeNameValueMap);
                }
                logger.info("Populating final map.");
                commentedAttributesFinalMap.put(map.getKey(), mapList);
            }

            finalSCPXML = exportSCPReader.addAttributeToScpByNameWithFQDD(exportedFileWithoutRPDAfterCommentsRemoval,
                    "Name", commentedAttributesFinalMap);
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
     * Copies the list and, right after any ServerIP attribute whose set value is "Static"
     * (ignoring case), inserts LOGICALNETWORK, IPSUBNET and IPADDRESS, each set to "Pool Value":
     * [A, ServerIP=Static, B] becomes [A, ServerIP, LOGICALNETWORK, IPSUBNET, IPADDRESS, B]. On
     * any exception the original list is returned.
     */
    private List<ComponentAttribute> processWinComponentAttributes(List<ComponentAttribute> componentAttributes) {
        log.info("Inside processWindowsComponentAttributes : ");
        List<ComponentAttribute> newComponentAttributeList = new ArrayList<>();
        try {
            for (ComponentAttribute componetAttrib : componentAttributes) {
                newComponentAttributeList.add(componetAttrib);
                log.info("Checking If ServerIP setvalue is static ");
                if (componetAttrib.getAttributeName() != null && componetAttrib.getAttributeName()
                        .equalsIgnoreCase("ServerIP")) {
                    if (componetAttrib.getSetValue() != null
                            && componetAttrib.getSetValue().equalsIgnoreCase("Static")) {
                        log.info("AttributeName : " + componetAttrib.getAttributeName().toString());
                        log.info("Attribute SetValue : " + componetAttrib.getSetValue().toString());
                        log.info("Adding new pool attributes");
                        ComponentAttribute component;
                        component = new ComponentAttribute();
                        log.info("Creating Logical Network Attribute");
                        component.setAttributeName("LOGICALNETWORK");
                        component.setDisplayName("Console Logical Network");
                        component.setSetValue("Pool Value");
                        newComponentAttributeList.add(component);
                        log.info("Creating IP Subnet Attribute");
                        component = new ComponentAttribute();
                        component.setAttributeName("IPSUBNET");
                        component.setDisplayName("IP Subnet");
                        component.setSetValue("Pool Value");
                        newComponentAttributeList.add(component);
                        log.info("Creating  static IP Address Attribute");
                        component = new ComponentAttribute();
                        component.setAttributeName("IPADDRESS");
                        component.setDisplayName("Static IP Address");
                        component.setSetValue("Pool Value");
                        newComponentAttributeList.add(component);
                    }
                }
            }
            log.info(" componentAttributes**: " + newComponentAttributeList.size());
            return newComponentAttributeList;

        } catch (Exception e) {
            log.error("Exception occured while processing metadata : " + e);
            return componentAttributes;
        }
    }

    /**
     * Loads a template for editing: a changed name is checked for duplicates, the stored metadata
     * JSON is parsed, and the virtual components' option lists are cleared and filled again from
     * current data. Missing or unreadable metadata, and any other failure that is not a
     * RuntimeSpectreException, becomes error 600 with the template ID.
     */
    @Override
    public LctCaptureDTO editLCT(Long lctId, String lctName, ConsoleParameters consoleParameters) throws RuntimeSpectreException {
        log.info("Entering  editLCT service layer..");

        LctCaptureDTO lctCaptureDTO = new LctCaptureDTO();
        try {
            Lct lct = lctRepository.getLifeCycleTemplateById(lctId);
            Lct existingLct = lctRepository.getLifeCycleTemplateByName(lctName.toUpperCase());
            if (!lct.getLctName().equalsIgnoreCase(lctName)) {
                checkDuplicateLCT(lctName,existingLct);
            }
            logger.info("Got the respose from lct dao and the scp id is : " + lct.getScpId());
            lctCaptureDTO.setCaptureScpId(lct.getScpId());

            logger.info("ObjectMapper from LCT Object");
            ObjectMapper objectMapper = new ObjectMapper();
            LctMetadata lctMetadataObj = new LctMetadata();
            try {
                if (lct.getLctComponentConfig().getLctComponentConfigJson() == null) {
                    logger.info("Metadata is null and hence not able to edit the LCT.");
                    RuntimeSpectreException ex = ExceptionUtilities.getSpectreRuntimeException(600,
                            String.valueOf(lctId));
                    throw ex;
                } else {
                    logger.debug("Meta data mapped : " + lct.getLctComponentConfig().getLctComponentConfigJson());

                    lctMetadataObj = objectMapper.readValue(lct.getLctComponentConfig().getLctComponentConfigJson(),
                            LctMetadata.class);

                    logger.info("LCTMetaobj" + lctMetadataObj);
                    logger.info("LCTMetaobjcomponentSize" + lctMetadataObj.getScpComponents().size());
                }
            } catch (IOException e) {
                logger.info("Exception is :" + e);
                logger.info("Metadata is null and hence not able to edit the LCT.");
                RuntimeSpectreException ex = ExceptionUtilities.getSpectreRuntimeException(600,
                        String.valueOf(lctId));
                throw ex;
            }

            List<ScpComponent> scpCompList = lctMetadataObj.getScpComponents();
            AttributeValues attributeValues = null;

            // Clearing has to come first; otherwise the options saved in the metadata would remain
            // and the fresh ones would be appended after them.
            clearExistingVirtualCompAttribs(scpCompList);
            populateUpdatedVirtualCompAttribs(consoleParameters, scpCompList, lct);
            lctCaptureDTO.setLctMetadata(lctMetadataObj);
        } catch (RuntimeSpectreException ex) {
            logger.info("Exception is :" + ex);
            throw ex;
        } catch (Exception e) {
            logger.info("Exception while getting lct from lct dao layer.");
            logger.info("Exception is :" + e);
            RuntimeSpectreException ex = ExceptionUtilities.getSpectreRuntimeException(600,
                    String.valueOf(lctId));
            throw ex;
        }

        log.info("Exiting  editLCT service layer..");
        return lctCaptureDTO;
    }

    /**
     * Starts a compliance run for every device whose LCT ID equals this template's ID, and sends
     * nothing when no device matches. MODULARCHASSIS, ignoring case, selects the chassis view and
     * anything else the server view; a SpectreFaultMsg is only printed.
     */
    @Override
    public void updateLctCompliance(Lct lct, ConsoleParameters consoleParameters, String deviceType) {
        logger.info("Entering method updateLctCompliance");
        boolean flag=false;
        List<ServersForCompliance> serversForComplianceList = new ArrayList<>();
        List<InfrastructureDevice> device = infrastructureDeviceRepository.getAllDevice();
        for (InfrastructureDevice infrastructureDevice : device) {
            // The device's LCT ID is compared numerically with the template ID as a long.
            if(infrastructureDevice.getLctID()==lct.getLctId().longValue()){
            ServersForCompliance serversForCompliance = new ServersForCompliance();
            serversForCompliance.setServerId(infrastructureDevice.getDeviceId());
            serversForCompliance.setServiceTag(infrastructureDevice.getServiceTag());
            log.info("servers id is :" + infrastructureDevice.getDeviceId());
            log.info("servers serviceTag is :" + infrastructureDevice.getServiceTag());
            serversForComplianceList.add(serversForCompliance);
             flag=true;
            }
        }
        log.info("Number of servers:"+serversForComplianceList.size());
        log.info("Setting lctemplateId::"+lct.getLctId());
        RunComplianceRequest runComplianceRequest = new RunComplianceRequest();
        runComplianceRequest.setLctId(lct.getLctId());
        runComplianceRequest.setJobDesc(" ");
        runComplianceRequest.setConsoleContextParam(consoleParameters);
        runComplianceRequest.getServersForCompliance().addAll(serversForComplianceList);

        if (deviceType.equalsIgnoreCase("MODULARCHASSIS")) {
            logger.info("Chassis Device View - Device Type");
            runComplianceRequest.setDeviceTypeFlag("chassisview");
        } else {
            runComplianceRequest.setDeviceTypeFlag("serverview");
        }

        try {
            if(flag) {
                ComplianceWebService.runCompliance(runComplianceRequest);
            }
        } catch (SpectreFaultMsg e) {
            e.printStackTrace();
        }
    }

    /**
     * First, when the template's console name is set and matches neither the SCVMM constant nor
     * the current host, the Windows sub-component of the OS component is replaced at the same
     * index by a fresh one for the default profile. Then each virtual component's options are
     * filled: OS sub-components get OS profiles, task sequences and credential profiles, other
     * virtual components get update sources.
     */
    private void populateUpdatedVirtualCompAttribs(ConsoleParameters consoleParameters, List<ScpComponent> scpCompList,
                                                   Lct lct) {
        int scpOsComponentIndex = -1;
        logger.info("Entering method populateUpdatedVirtualCompAttribs()" + scpCompList.size());
        for (ScpComponent scpComponent : scpCompList) {
            if (lct.getConsoleName() != null) {
                if (!lct.getConsoleName().equalsIgnoreCase(UtilityConstants.CONSOLES.SCVMM.toString())
                        && !lct.getConsoleName().equalsIgnoreCase(consoleParameters.getHostName())
                        && scpComponent.getComponentFqdd().equalsIgnoreCase(LTALEnum.OS.toString())) {
                    // If more than one OS component matched, the last index found is used.
                    scpOsComponentIndex = scpCompList.indexOf(scpComponent);
                }
            }
        }

        if (scpOsComponentIndex != -1) {
            int windowsSubComponentIndex = -1;
            ScpComponent scpComponent = scpCompList.get(scpOsComponentIndex);
            int subCompSize = scpComponent.getSubComponent().size();
            logger.info("OS sub component size is: " + subCompSize);
            for (int index = 0; index < subCompSize; index++) {
                logger.info("OS sub component ::: " + scpComponent.getSubComponent().get(index).getComponentFqdd() + " index :::  " + index);
                if (scpComponent.getSubComponent().get(index).getComponentFqdd().equalsIgnoreCase(LTALEnum.WINDOWS.toString())) {
                    windowsSubComponentIndex = index;
                }
            }
            if (windowsSubComponentIndex != -1) {
                scpComponent.getSubComponent().remove(windowsSubComponentIndex);
                ScpComponent scpOsComponent = ltalComponent.getWindowsOSVirtualComponent(consoleParameters,
                        PROFILETYPE_DEFAULT);
                scpComponent.getSubComponent().add(windowsSubComponentIndex, scpOsComponent);
            }

        }

        for (ScpComponent scpComponent : scpCompList) {
            // Only components of type "Virtual", ignoring case, are filled; physical components
            // are left as stored.
            if (scpComponent.getComponentMetaData().getComponenttype().equalsIgnoreCase("Virtual")) {
                if (scpComponent.getComponentFqdd().equalsIgnoreCase(LTALEnum.OS.toString())) {
                    logger.info("Entering OS component...");
                    List<ComponentAttribute> osCompAttributeList = scpComponent.getComponentGroups().get(0)
                            .getComponentAttributes();
                    logger.info("OS component attribute list size is: " + osCompAttributeList.size());
                    String osName = null;
                    for (ComponentAttribute attribute : osCompAttributeList) {
                        log.info("ATTRIBUTE NAME : " + attribute.getAttributeName() + " AND THE SET VALUE IS : "
                                + attribute.getSetValue());
                        // OSNAME's set value is read from the first group of the OS component; in
                        // the TASKSEQUENCE branch it only changes what is logged.
                        if (attribute.getAttributeName().equalsIgnoreCase("OSNAME")) {
                            osName = attribute.getSetValue();
                            logger.info("OS component name is :" + osName);
                            break;
                        }
                    }
                    int subCompSize = scpComponent.getSubComponent().size();
                    logger.debug("OS sub component size is: " + subCompSize);
                    for (int index = 0; index < subCompSize; index++) {
                        // The Windows sub-component is skipped only when it was replaced above; in
                        // every other case all sub-components are filled.
                        if (!scpComponent.getSubComponent().get(index).getComponentFqdd()
                                .equalsIgnoreCase(LTALEnum.WINDOWS.toString()) || scpOsComponentIndex == -1) {
                            List<GroupDetail> groupDetailList = scpComponent.getSubComponent().get(index)
                                    .getComponentGroups();
                            for (GroupDetail groupDetail : groupDetailList) {
                                List<ComponentAttribute> compAttrList = groupDetail.getComponentAttributes();
                                for (ComponentAttribute componentAttribute : compAttrList) {
                                    if (componentAttribute.getAttributeName()
                                            .equalsIgnoreCase("HYPERVISORPROFILE")) {
                                        logger.info("Fetching Hypervisor/OS profiles from DB");

                                        // Each OS profile becomes a possible value with its ID as
                                        // actual value and its name as display value.
                                        List<OperatingSystemProfile> osProfilesList = osProfileServiceMgr.findAllOSProfiles();
                                        logger.info("Fetching Hypervisor list size: " + osProfilesList.size());
                                        for (OperatingSystemProfile osProfile : osProfilesList) {
                                            AttributeValues attributeValues = new AttributeValues();
                                            attributeValues.setAttributeActualValue(Long.toString(osProfile.getOsProfileId()));
                                            attributeValues.setAttributeDisplayValue(osProfile.getName());
                                            componentAttribute.getPossibleValues().add(attributeValues);

                                        }

                                    } else if (componentAttribute.getAttributeName()
                                            .equalsIgnoreCase("TASKSEQUENCE")) {
                                        logger.info("Populating TASKSEQUENCE..." + osName);
                                        logger.info("console check scvmm" + consoleParameters.getConsoleType());
                                        try {
                                            // For an SCVMM console nothing is added; for any other
                                            // console the current value is cleared and the task
                                            // sequences for the host are added. Any exception sets
                                            // the current value to "-1".
                                            if (consoleParameters.getConsoleType()
                                                    .equalsIgnoreCase(UtilityConstants.CONSOLES.SCVMM.toString())) {
                                                if (osName != null
                                                        && osName.equalsIgnoreCase(LTALEnum.WINDOWS.toString())) {
                                                    logger.info("OS check scvmm"
                                                            + osName.equalsIgnoreCase(LTALEnum.WINDOWS.toString()));
                                                    logger.info("Windows os inside scvmm console>>\n");

                                                } else {
                                                    logger.info("Non Windows OS inside SCVMM Console>>\n");
                                                }
                                            } else {
                                                logger.info("OS in non SCVMM Console>>\n");
                                                componentAttribute.setCurrentValue(null);// default to none
                                                componentAttribute.getPossibleValues().addAll(
                                                        populateTaskSequence(consoleParameters.getHostName()));
                                            }
                                        } catch (Exception e) {
                                            logger.error("Exception occured while retrieving TASKSEQUENCE...");
                                            componentAttribute.setCurrentValue("-1");
                                        }
                                    } else if (componentAttribute.getAttributeName()
                                            .equalsIgnoreCase("CREDENTIALPROFILE")) {
                                        logger.debug("Populating task CREDENTIALPROFILE...");

                                        // Profiles of credential type 1 for the current host and
                                        // user are passed through
                                        // tetrisConnectionProfileConsoleExtention when any exist;
                                        // an error there is logged and the list from the DAO is
                                        // kept.
                                        List<ConnectionProfile> cpList = tetrisConnectionProfileDAO
                                                .getAllConnectionProfileByCredentialType(
                                                        1,
                                                                consoleParameters.getHostName(),
                                                        this.getUserNameFromCurrentThreadContext());
                                        log.debug("size of cpList retruned from DB :" + cpList.size());
                                        if (cpList.size() != 0) {
                                            try {
                                                cpList = tetrisConnectionProfileConsoleExtention.getConnectionProfile(cpList);
                                            } catch (Exception e) {
                                                logger.error("Error while validating RunAsAccountPresent or not" + e);
                                                e.printStackTrace();
                                            }
                                        }

                                        for (ConnectionProfile cp : cpList) {
                                            AttributeValues attributeValues = new AttributeValues();
                                            attributeValues
                                                    .setAttributeActualValue(Long.toString(cp.getConnectionProfileId()));
                                            attributeValues.setAttributeDisplayValue(cp.getName());
                                            logger.info("Credential Profile Name: " + cp.getName());
                                            componentAttribute.getPossibleValues().add(attributeValues);
                                        }

                                    } else if (componentAttribute.getAttributeName()
                                            .toString().equalsIgnoreCase("SHARECREDENTIALPROFILE")) {
                                        logger.debug("Populating task SHARECREDENTIALPROFILE...");

                                        // Unlike CREDENTIALPROFILE, this lists every Windows-type
                                        // profile without filtering by host or user.
                                        List<ConnectionProfile> cpList = tetrisConnectionProfileDAO
                                                .getAllConnectionProfileByCredentialType(
                                                        CredentialTypeEnum.WINDOWS.getId());
                                        logger.info("Windows credential profile list size is: " + cpList.size());

                                        for (ConnectionProfile cp : cpList) {
                                            AttributeValues attributeValues = new AttributeValues();
                                            attributeValues
                                                    .setAttributeActualValue(Long.toString(cp.getConnectionProfileId()));
                                            attributeValues.setAttributeDisplayValue(cp.getName());
                                            componentAttribute.getPossibleValues().add(attributeValues);
                                        }

                                    }
                                }
                            }
                        }
                    }
                } else {
                    // FW update component
                    List<GroupDetail> groupDetailList = scpComponent.getComponentGroups();
                    for (GroupDetail groupDetail : groupDetailList) {
                        List<ComponentAttribute> compAttrList = groupDetail.getComponentAttributes();
                        for (ComponentAttribute componentAttribute : compAttrList) {
                            if (componentAttribute.getAttributeName().equalsIgnoreCase("UPDATESOURCE")) {
                                logger.info("Fetching Update Sources from DB");

                                // Each remaining update source becomes a possible value, its ID as
                                // actual value and its source name as display value.
                                List<UpdateSource> updateSourceList = updateCenterCore.getAllUpdateSource();
                                logger.info("UpdateSource list.." + updateSourceList.size());
                                List<String> updateSourceListById = new ArrayList<>();
                                AttributeValues updateSourceName = null;
                                for (UpdateSource updateSource : updateSourceList) {
                                    // Inventory file sources are not offered as update sources
                                    if (updateSource.getSourceType().getEnum() == SourceTypeEnum.INV_FILE) {
                                        continue;
                                    }
                                    logger.info("UpdateSource Name.." + updateSource.getSourceName());
                                        updateSourceName = new AttributeValues();
                                        updateSourceName.setAttributeActualValue(
                                                Long.toString(updateSource.getSourceId()));
                                        updateSourceName.setAttributeDisplayValue(updateSource.getSourceName());
                                        componentAttribute.getPossibleValues().add(updateSourceName);
                                        logger.info("UpdateSource getIsDefault.." + updateSource.getIsDefault());
                                }
                            }

                        }
                    }
                }
            }
        }
        logger.info("Exiting method populateUpdatedCredandOsProfileList()");
    }

    /**
     * Asks the gateway for task sequences and splits a successful description on the literal
     * "delimiter", so "TS1delimiterTS2" gives two values whose actual and display values are the
     * same text. A non-success code or a null response gives an empty list, and exceptions are
     * logged and rethrown.
     */
    public List populateTaskSequence(String consoleFqdn)  throws Exception{
        logger.info("Fetching Task Sequence profiles from DB");

        List<AttributeValues> taskSequencePossibleVal = new ArrayList<>();
        ReqRegisterSCVMM request = new ReqRegisterSCVMM();
        ResGetAllTaskSequence response = null;

        try {
            GatewayResponse gresponse = scvmmIntegrationAdapter.postResponse(false, "SCCMGetTaskSequence",
                    request, ResGetAllTaskSequence.class, this.getUserNameFromCurrentThreadContext(), consoleFqdn);
            String taskList = null;
            if (gresponse != null)
            {
                if (gresponse.getCode().equals(PsResponseEnum.SUCCESS)) {
                    taskList = gresponse.getDescription();
                    String [] splitTaskSequence = null;
                    splitTaskSequence = taskList.split("delimiter");
                    logger.info("Number of Task sequences recieved" + splitTaskSequence.length);
                    for (String ts: splitTaskSequence) {
                        AttributeValues attributeValues = new AttributeValues();
                        attributeValues.setAttributeActualValue(ts.toString());
                        attributeValues.setAttributeDisplayValue(ts.toString());
                        logger.info("adding tasksequence: " + ts.toString());
                        taskSequencePossibleVal.add(attributeValues);

                    }
                }
                else {
                    logger.info("Null or Empty Tasksequence recieved");
                }
            }
        }
        catch (Exception e) {
            logger.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :- " + e.getMessage());
            throw e;
        }

        return taskSequencePossibleVal;
    }


    /**
     * Returns the lower-cased USER_LOGGED attribute from the current request's scope 0, Spring's
     * RequestAttributes.SCOPE_REQUEST, or null when the thread has no request attributes.
     */
    public String getUserNameFromCurrentThreadContext() {
        String userName=null;
        log.info("Entering getUserNameFromCurrentThreadContext()...");
        if (RequestContextHolder.getRequestAttributes() != null) {
            log.info(" getting current user from RequestContext");
              userName = (String) RequestContextHolder.getRequestAttributes().getAttribute("USER_LOGGED", 0);
              userName = userName.toLowerCase();
        }
        log.info("User name is: "+userName);
        return userName;
    }

    /**
     * Clears the HYPERVISORPROFILE, CREDENTIALPROFILE, SHARECREDENTIALPROFILE and TASKSEQUENCE
     * options in every OS sub-component, and UPDATESOURCE options in other virtual components: the
     * same attributes populateUpdatedVirtualCompAttribs fills.
     */
    private void clearExistingVirtualCompAttribs(List<ScpComponent> scpCompList) {
        logger.info("Entering method clearExistingProfilesAndSources()");
        for (ScpComponent scpComponent : scpCompList) {
            if (scpComponent.getComponentMetaData().getComponenttype().equalsIgnoreCase("Virtual")) {

                if (scpComponent.getComponentFqdd().equalsIgnoreCase(LTALEnum.OS.toString())) {
                    int subCompSize = scpComponent.getSubComponent().size();
                    logger.debug("Clear:OS sub component size is: " + subCompSize);
                    for (int index = 0; index < subCompSize; index++) {

                        List<GroupDetail> groupDetailList = scpComponent.getSubComponent().get(index)
                                .getComponentGroups();
                        for (GroupDetail groupDetail : groupDetailList) {
                            List<ComponentAttribute> compAttrList = groupDetail.getComponentAttributes();
                            for (ComponentAttribute componentAttribute : compAttrList) {
                                if (componentAttribute.getAttributeName()
                                        .equalsIgnoreCase("HYPERVISORPROFILE")) {
                                    logger.info("Going to clear the possible values for HYPERVISORPROFILE");
                                    componentAttribute.getPossibleValues().clear();

                                } else if (componentAttribute.getAttributeName()
                                        .equalsIgnoreCase("CREDENTIALPROFILE")) {
                                    logger.info("Going to clear the possible values for CREDENTIALPROFILE");
                                    componentAttribute.getPossibleValues().clear();

                                } else if (componentAttribute.getAttributeName()
                                        .equalsIgnoreCase("SHARECREDENTIALPROFILE")) {
                                    logger.info("Going to clear the possible values of SHARECREDENTIALPROFILE");
                                    componentAttribute.getPossibleValues().clear();
                                } else if (componentAttribute.getAttributeName()
                                        .equalsIgnoreCase("TASKSEQUENCE")) {
                                    logger.info("Going to clear the possible values of TASKSEQUENCE");
                                    componentAttribute.getPossibleValues().clear();
                                }
                            }
                        }
                    }
                } else {
                    logger.info("In FW update component...");
                    logger.info("Component fqdd is: " + scpComponent.getComponentFqdd());
                    List<GroupDetail> groupDetailList = scpComponent.getComponentGroups();
                    for (GroupDetail groupDetail : groupDetailList) {
                        List<ComponentAttribute> compAttrList = groupDetail.getComponentAttributes();
                        for (ComponentAttribute componentAttribute : compAttrList) {
                            if (componentAttribute.getAttributeName().equalsIgnoreCase("UPDATESOURCE")) {
                                logger.info("Going to clear the possible values of UPDATESOURCE");
                                componentAttribute.getPossibleValues().clear();
                            }
                        }

                    }
                }
            }
        }
        logger.info("Exiting method clearExistingCredAndOsProfiles()");
    }

    /**
     * Refuses to delete a template whose type is exactly "S2D" (221122) or one assigned to any
     * device (220022), logging a user-facing failure first; assignment is computed before the S2D
     * test, so both run every time. On success a user-facing message is logged and true is
     * returned.
     */
    @Override
    public boolean deleteLCT(Long lctId) throws SpectreDAOException, Exception {
        log.debug("Delete connection profile with id:" + lctId);
        Lct lctToDelete = lctRepository.getLifeCycleTemplateById(lctId);
        String lctName = lctToDelete.getLctName();
        boolean isLCTAssigned = isLCTAssigned(lctId);
        boolean isDefaultLct = false;

        // Default S2D templates cannot be deleted
        if (lctToDelete.getTemplateType() != null && lctToDelete.getTemplateType().equals("S2D")) {
            isDefaultLct = true;
        }

        if (isDefaultLct) {
            log.info("LCT cannot delete as it is a default s2d OT");
            String msg = FriendlyLogMessage.createLogMessage("LCT_DELETE_FAILED", new String[] { lctName });
            log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(221122);
            exception.addAttribute(lctName);
            throw exception;

        }
        else if (isLCTAssigned) {
            log.debug("LCT cannot delete as its assigned to one of the Device");
            String msg = FriendlyLogMessage.createLogMessage("LCT_DELETE_FAILED", new String[] { lctName });
            log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            RuntimeSpectreException exception = new RuntimeSpectreException();
            exception.setErrorID(220022);
            exception.addAttribute(lctName);
            throw exception;
        }
        lctRepository.deleteLifeCycleTemplate(lctToDelete);
        log.debug("done with deletion of LCT with id:" + lctId);
        String msg = FriendlyLogMessage.createLogMessage("LCT_DELETED", new String[] { lctName });
        log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
        return true;
    }

    /**
     * Scans every device without stopping at the first match; the result is true when any device's
     * LCT ID equals lctId.
     */
    public boolean isLCTAssigned(Long lctId) throws SpectreDAOException, Exception {
        boolean flag = false;
        List<InfrastructureDevice> device = infrastructureDeviceRepository.getAllDevice();
        for (InfrastructureDevice infrastructureDevice : device) {
            if(infrastructureDevice.getLctID()==lctId.longValue()){
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Builds a default profile from an export file already on disk: it reuses the capture chain,
     * also reads S2D and non-S2D read-only attribute maps for extra marking, adds virtual
     * components for profileType and selects the OS component. The file name is the key
     * saveCapturedSCP stores under. Any exception, including a duplicate name, is logged and null
     * is returned.
     */
    @Override
    public LctCaptureDTO captureDefaultConfigurationProfile(File isExportedfile,String profileType) {
        try {
            String ipAddress = "1";
            InputStream inputstream = null;
            BufferedReader bufReader = null;
            StringBuilder scpStringBuilder = null;
            StringBuilder responseStreaming = new StringBuilder();
            String lctName = "S2d";
            ConsoleParameters consoleParam = new ConsoleParameters();
            consoleParam.setConsoleType("SCVMM");
            // "S2d" is upper-cased to "S2D", so an existing template of that name throws inside
            // the try and the method returns null.
            Lct existingLct = lctRepository.getLifeCycleTemplateByName(lctName.toUpperCase());
            checkDuplicateLCT(lctName, existingLct);

            LctCaptureDTO lctCaptureDTO = new LctCaptureDTO();

            logger.info("Exportde file "+isExportedfile);
            // A missing file skips all the work and returns null without an error.
            if (isExportedfile.exists()) {
                    logger.info("Conversion From XML TO JSON using Json Library starts");
                    // The file name replaces the placeholder "1" as the key for the capture row
                    // and the log messages.
                    ipAddress = isExportedfile.getName().toString();
                    scpStringBuilder = readStreamSCP(bufReader, scpStringBuilder, isExportedfile);
                    String exportedFileAfterSpecialHandling = removeRAIDPDState(scpStringBuilder);
                    exportedFileAfterSpecialHandling = removeRaidSpecialHandlingAttributes(exportedFileAfterSpecialHandling);
                    String exportedFile = preProcessingOfSCP(exportedFileAfterSpecialHandling);
                    Map<String, List<Map<String, String>>> finalCommentedAttributeMap = getCommentedAttributeMapFromSCP(exportedFile);
                    logger.info("Preprocesing done for SCP comments....");

                    // This method is called to retrieve the readOnly attributes from scp.
                    logger.info("fetching the readOnly attributes");
                    Map<String, List<Map<String, String>>> finalS2DReadOnlyAttributeMap = getS2DReadOnlyAttributeMapFromSCP(exportedFile);

                    logger.info("fetching the Non- s2d readonly attributes");
                    Map<String, List<Map<String, String>>> nonS2DReadOnlyAttributeMap = getNonS2DReadOnlyAttributeMapFromSCP(exportedFile);

                    LctMetadata lctMetaDataWithoutSubComponents = ltalComponent.transformSCPToLCTMetadata(exportedFile);

                    LctMetadata lctMetaDataWithComments = ltalComponent
                            .markAttributesCommentedAndReadOnlyAndUnselected(lctMetaDataWithoutSubComponents, finalCommentedAttributeMap,finalS2DReadOnlyAttributeMap, nonS2DReadOnlyAttributeMap);
                    for (ScpComponent scpComponent : lctMetaDataWithComments.getScpComponents()) {
                        scpComponent = handleAttributeRegistryAttributes(scpComponent);
                    }
                    LctMetadata lctMetaData = transformLCTMetadataForSubComponents(exportedFile, lctMetaDataWithComments);
                    logger.info("Marking the System and LifecycleController componenets unselected");
                    // markAttributesUnselected runs after grouping, on the grouped metadata, using
                    // the non-S2D read-only map.
                    LctMetadata lctMetadataUnselected = ltalComponent.markAttributesUnselected(lctMetaData, nonS2DReadOnlyAttributeMap);
                    logger.info("Metadata transformation done....");
                    List<ScpComponent> virtualComponentList = populateVirtualComponent(consoleParam, profileType);
                    lctMetadataUnselected.getScpComponents().addAll(virtualComponentList);
                    ObjectMapper mapper1 = new ObjectMapper();

                    logger.info("Metadata generation Done ");
                    lctMetadataUnselected = setPhysicalComponentsChecked(lctMetadataUnselected);

                    for (ScpComponent cmp : lctMetadataUnselected.getScpComponents()) {
                        logger.info("SCp Components Name: " + cmp.getComponentFqdd());
                        // The OS component is selected by exact FQDD match with LTALEnum.OS, after
                        // the physical prefixes were selected.
                        if (cmp.getComponentFqdd().equals(LTALEnum.OS.toString())) {
                            cmp.getComponentMetaData().setComponentSelected(true);
                        }
                    }

                    lctCaptureDTO.setLctMetadata(lctMetadataUnselected);
                    String exportedConfigjson = getJsonFromSCPString(inputstream, exportedFile);
                    if (exportedConfigjson != null) {
                        return saveCapturedSCP(ipAddress, lctCaptureDTO, exportedConfigjson);
                    } else {
                        logger.log(SpectreLogLevel.USER_FACING_ERROR,
                                "Failed to Capture LCT. Not able to export SCP from " + ipAddress);

                        // validateCaptureLCT throws and the catch below swallows it, so this
                        // branch also ends by returning null.
                        validateCaptureLCT(ipAddress, 460009, "");
                        logger.error("Exception occured");
                    }
                }

        }catch(Exception e)
        {
            logger.error("Exception occured-1");

        }

            return null;

    }

}
