/*
 * Sends part-replacement settings to a SOAP service and returns the task IDs it reports. The
 * constructor sets up one WebServiceTemplate with a fault resolver and a JAXB marshaller.
 * setPartReplacementUrl must run before configurePRSettings, so that the endpoint string holds a
 * full https URL. configurePRSettings turns the UI request into a ConfigurePRRequest through
 * MapUIRequestToWSRequest, posts it with a security callback, and hands back the task list from
 * the response.
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.PartReplacementAdapter;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.model.UIPartReplacementRequest;
import com.selnenia.clarity.sdk.ui.model.UIUpdateCenterGridObj;
import com.selnenia.clarity.sdk.ui.spring.DellSecurityMessageCallBack;
import com.selnenia.clarity.sdk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.griddataservice.ws.GridSource;
import com.selnenia.pg.spectre.griddataservice.ws.RequestRowData;
import com.selnenia.pg.spectre.griddataservice.ws.RowType;
import com.selnenia.pg.spectre.presentation.webservice.partreplacementservice.model.ConfigurePRRequest;
import com.selnenia.pg.spectre.presentation.webservice.partreplacementservice.model.ConfigurePRResponse;
import com.selnenia.pg.spectre.presentation.webservice.partreplacementservice.model.CsiorSettings;
import com.selnenia.pg.spectre.presentation.webservice.partreplacementservice.model.PartConfigurationUpdateSettings;
import com.selnenia.pg.spectre.presentation.webservice.partreplacementservice.model.PartFirmwareUpdateSettings;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

public class SOAPPartReplacementAdapterImpl extends BaseServiceAdapter implements PartReplacementAdapter {
		
	private final Logger log = Logger.getLogger(SOAPPartReplacementAdapterImpl.class);
	
	/**
	 * Holds the full endpoint text only after setPartReplacementUrl has run; until then it is
	 * null.
	 */
	protected String partReplacementUrl = null;
	private final String ENABLED = "ENABLED";
	private final String DISABLED = "DISABLED";
	private final String ALLOW_VERSION_UPGRADE_ONLY = "ALLOW_VERSION_UPGRADE_ONLY";
	private final String MATCH_FIRMWARE_OF_REPLACED_PART = "MATCH_FIRMWARE_OF_REPLACED_PART";
	private final String APPLY_ALWAYS = "Apply always";
	private final String APPLY_ON_FIRMWARE_MATCH = "Apply only if firmware match";
	private final String DONOTCHANGE = "DO_NOT_CHANGE";
	/**
	 * Parsed form of the same endpoint, which the setter stores alongside the string form.
	 */
	private URL serviceURL;
	
	/**
	 * Field initializers run before the constructor body, so this call finds the field still null
	 * and creates the template that the constructor then configures.
	 */
	WebServiceTemplate soapServiceTemplateForPartReplacement = getSoapServiceTemplateForPartReplacement();
	
	public SOAPPartReplacementAdapterImpl() {
		// Faults returned by the service are interpreted by SpectreFaultMessageResolver instead of
		// the template's default handling.
		this.soapServiceTemplateForPartReplacement.setFaultMessageResolver(new SpectreFaultMessageResolver());
		Jaxb2Marshaller marshallerForSources = new Jaxb2Marshaller();
		// The JAXB context covers the part-replacement model package, so it can convert both
		// ConfigurePRRequest and ConfigurePRResponse, and the same marshaller serves both
		// directions.
		marshallerForSources.setContextPath("com.selnenia.pg.spectre.presentation.webservice.partreplacementservice.model");
		this.soapServiceTemplateForPartReplacement.setMarshaller(marshallerForSources);
		this.soapServiceTemplateForPartReplacement.setUnmarshaller(marshallerForSources);
	}
	
	public WebServiceTemplate getSoapServiceTemplateForPartReplacement() {
		// Lazy creation keeps this getter usable during field initialization, when no template
		// exists yet.
		if (this.soapServiceTemplateForPartReplacement == null) {
			this.soapServiceTemplateForPartReplacement = new WebServiceTemplate();
		}
		return this.soapServiceTemplateForPartReplacement;
	}
	
	public URL getServiceURL() {
		return serviceURL;
	}

	public String getPartReplacementUrl() {
		return partReplacementUrl;
	}

	public void setPartReplacementUrl(String partReplacementUrl) {
		String baseURL = ContextUtility.getSoapServicesBaseURL(log);
		log.info("Base URL got is:" + baseURL);
		log.info("Default URL got is:"+ partReplacementUrl);

		try {			
			this.serviceURL = new URL("https://"+baseURL+ partReplacementUrl);
		} catch (MalformedURLException e) {
			log.error("Malformed URL ", e);
			// A bad combination stops configuration with an unchecked exception that keeps the
			// original cause and names the full text that was tried.
			throw new IllegalArgumentException("Malformed URL: https://"+baseURL+ partReplacementUrl, e);
		}
		// The stored string is the normalized URL text rather than the argument, so the getter
		// returns the complete address.
		this.partReplacementUrl = this.serviceURL.toString();
		log.info("Default URL updated to:"+getPartReplacementUrl());
	}
	
	@Override
	public List<Long> configurePRSettings(UIPartReplacementRequest prRequestObj, ConsoleParameters consoleParam) throws SpectreFaultClientException {
		log.info("In configurePRSettings.");
		// Mapping happens before any network call, so a bad settings string or grid source fails
		// here without contacting the service.
		ConfigurePRRequest request = MapUIRequestToWSRequest(prRequestObj, consoleParam);
		// The cast relies on the unmarshaller producing a ConfigurePRResponse; service faults come
		// out through the resolver set in the constructor.
		ConfigurePRResponse response = (ConfigurePRResponse)  soapServiceTemplateForPartReplacement.marshalSendAndReceive(getPartReplacementUrl(), request,
				new DellSecurityMessageCallBack());
		// The task list from the response is returned directly as the job IDs.
		List<Long> JobIds = response.getTaskId();
		return JobIds;  
	}

	/**
	 * Builds the web-service request from the UI model; when the UI object is null, the request
	 * comes back with none of its fields set. Each setting starts at DO_NOT_CHANGE and is replaced
	 * only by a case-insensitive match on an enum value. For example, a CSIOR string equal,
	 * ignoring case, to CsiorSettings.DISABLED.value() yields DISABLED, while unmatched text keeps
	 * DO_NOT_CHANGE. The three settings strings must be non-null, because equalsIgnoreCase is
	 * called on them.
	 */
	private ConfigurePRRequest MapUIRequestToWSRequest(UIPartReplacementRequest prSettingsObj, ConsoleParameters consoleParam) throws SpectreFaultClientException {
		ConfigurePRRequest request = new ConfigurePRRequest();
	    log.info("In MapUIRequestToWSRequest()");
	    if (prSettingsObj != null) {
	    	//Setting Default all to DO_NOT_CHANGE in WS request
	    	request.setCsiorSettings(CsiorSettings.DO_NOT_CHANGE);
	    	request.setPartFirmwareUpdateSettings(PartFirmwareUpdateSettings.DO_NOT_CHANGE);
	    	request.setPartConfigurationUpdateSettings(PartConfigurationUpdateSettings.DO_NOT_CHANGE);
	    	// The console context is attached only on this non-null path.
	    	request.setConsoleContextParam(consoleParam);   		
	    	
	    	if (prSettingsObj.requestObj.csiorSettings.equalsIgnoreCase(CsiorSettings.ENABLED.value())) {
	    		request.setCsiorSettings(CsiorSettings.ENABLED);
	    	} else if (prSettingsObj.requestObj.csiorSettings.equalsIgnoreCase(CsiorSettings.DISABLED.value())) {
	    		request.setCsiorSettings(CsiorSettings.DISABLED);
	    	} 
	    	
	    	// As with the CSIOR setting, the branches are tested in order, and firmware or
	    	// configuration text that matches no option leaves DO_NOT_CHANGE in place.
	    	if (prSettingsObj.requestObj.partFirmwareUpdateSettings.equalsIgnoreCase(PartFirmwareUpdateSettings.MATCH_FIRMWARE_OF_REPLACED_PART.value())) {
	    		request.setPartFirmwareUpdateSettings(PartFirmwareUpdateSettings.MATCH_FIRMWARE_OF_REPLACED_PART);
	    	} else if (prSettingsObj.requestObj.partFirmwareUpdateSettings.equalsIgnoreCase(PartFirmwareUpdateSettings.ALLOW_VERSION_UPGRADE_ONLY.value())) {
	    		request.setPartFirmwareUpdateSettings(PartFirmwareUpdateSettings.ALLOW_VERSION_UPGRADE_ONLY);
	    	} else if (prSettingsObj.requestObj.partFirmwareUpdateSettings.equalsIgnoreCase(PartFirmwareUpdateSettings.DISABLED.value())) {
	    		request.setPartFirmwareUpdateSettings(PartFirmwareUpdateSettings.DISABLED);
	    	}
	    	
	    	if (prSettingsObj.requestObj.partConfigurationUpdateSettings.equalsIgnoreCase(PartConfigurationUpdateSettings.APPLY_ALWAYS.value())) {
	    		request.setPartConfigurationUpdateSettings(PartConfigurationUpdateSettings.APPLY_ALWAYS);
	    	} else if (prSettingsObj.requestObj.partConfigurationUpdateSettings.equalsIgnoreCase(PartConfigurationUpdateSettings.APPLY_ON_FIRMWARE_MATCH.value())) {
	    		request.setPartConfigurationUpdateSettings(PartConfigurationUpdateSettings.APPLY_ON_FIRMWARE_MATCH);
	    	} else if (prSettingsObj.requestObj.partConfigurationUpdateSettings.equalsIgnoreCase(PartConfigurationUpdateSettings.DISABLED.value())) {
	    		request.setPartConfigurationUpdateSettings(PartConfigurationUpdateSettings.DISABLED);
	    	}
	    	log.info("In MapUIRequestToWSRequest() adding toprow");
	        // A null grid list sends the request with no device groups, while the three settings
	        // still apply.
	        if (prSettingsObj.requestObj.gridObj != null) {
		        List<UIUpdateCenterGridObj> gridObj = prSettingsObj.requestObj.gridObj;
	            for (UIUpdateCenterGridObj gridObjRow : gridObj) {
	            	log.info("In MapUIRequestToWSRequest(): building gridobj");
	            	// Null rows are skipped, so the number of device groups can be lower than the
	            	// size of the list.
	            	if (gridObjRow != null) {
	            		RequestRowData row = new RequestRowData();
	            		row.setContentId(gridObjRow.id);                        
	            		// The grid source is upper-cased and must equal a GridSource constant name
	            		// exactly, or valueOf throws IllegalArgumentException; for example, "abc"
	            		// is looked up as "ABC". The same value is applied to every row.
	            		row.setGridSource(GridSource.valueOf(prSettingsObj.requestObj.gridsource.toUpperCase()));
	            		// Each top-level row is sent as a GROUP, and its children travel only as
	            		// IDs.
	            		row.setType(RowType.GROUP);
	                    if (gridObjRow.children != null) {
	                    	log.info("In MapUIUIRowDataToWSRowData():children not null for:"+gridObjRow.id);
	                   		for (UIUpdateCenterGridObj childGridObj : gridObjRow.children) {
	                               if (childGridObj != null) {
	                            	   	log.info("In MapUIUIRowDataToWSRowData():childGridObj:"+childGridObj.id);
	                            	   	RequestRowData childRow = new RequestRowData();
	                            	   	// Only the child's id goes into the parent row's children
	                            	   	// list, and null children are skipped.
	                            	   	row.getChildren().add(childGridObj.id);
	                   		   	}
	            		    }
	            		}
	            		// Rows are appended in list order, after their children have been
	            		// collected.
	            		request.getDeviceGroups().add(row);
	            	}
	            }
			}
	    }
	    log.info("Exiting MapUIRequestToWSRequest()");
	    return request;
	}
	
}
