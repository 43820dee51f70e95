/*
 * Fetches infrastructure groups and update sources from two SOAP services. Their model classes
 * live in different packages, so the adapter keeps two WebServiceTemplates, each with its own
 * fault resolver and JAXB marshaller. It also keeps two URLs, each set through its own setter.
 * GetAllUpdateGroups uses the groups template and URL, and GetAllUpdateSources uses the sources
 * pair; mixing them would marshal a request with a context that lacks its class. Each setter must
 * run before its matching query, because each URL starts as null.
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.UpdateCenterAdapter;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.spring.DellSecurityMessageCallBack;
import com.selnenia.clarity.sdk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllInfrastructureGroupByTypeRequest;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GetAllInfrastructureGroupByTypeResponse;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.GroupType;
import com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model.InfrastructureGroup;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetAllUpdateSourceByTypeRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.GetAllUpdateSourceByTypeResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.SourceType;
import com.selnenia.pg.tetris.presentation.webservice.updatesource.model.UpdateSource;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

/**
 * Adapter to the SpectreUpdateCenterService.
 */
public class SOAPUpdateCenterAdapter extends BaseServiceAdapter implements UpdateCenterAdapter {

    private final Logger log = Logger.getLogger(SOAPUpdateCenterAdapter.class);

    /**
     * The infrastructure group service url.
     */
    protected String infrastructureGroupUrl = null;
    /**
     * This holds the full URL of the update source service, set by setUpdateSourceUrl and null
     * until then.
     */
    protected String updateSourceUrl = null;

    /**
     * Only the groups template is created during field initialization. The sources template below
     * has no initializer and is created by its getter inside the constructor.
     */
    WebServiceTemplate soapServiceTemplateForGroups = getSoapServiceTemplateForGroups();
    WebServiceTemplate soapServiceTemplateForSources;
    public SOAPUpdateCenterAdapter() {
        soapServiceTemplateForGroups.setFaultMessageResolver(new SpectreFaultMessageResolver());
        Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
        marshaller.setContextPath("com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model");
        soapServiceTemplateForGroups.setMarshaller(marshaller);
        soapServiceTemplateForGroups.setUnmarshaller(marshaller);

        // The sources field is still null here, so this call creates that template. It is then
        // configured the same way as the groups template, but with the update source model
        // package.
        soapServiceTemplateForSources = getSoapServiceTemplateForSources();
        soapServiceTemplateForSources.setFaultMessageResolver(new SpectreFaultMessageResolver());
        Jaxb2Marshaller marshaller2 = new Jaxb2Marshaller();
        marshaller2.setContextPath("com.selnenia.pg.tetris.presentation.webservice.updatesource.model");
        soapServiceTemplateForSources.setMarshaller(marshaller2);
        soapServiceTemplateForSources.setUnmarshaller(marshaller2);

    }

    /**
     * Gets the soap service template.
     *
     * @return the soap service template
     */
    public WebServiceTemplate getSoapServiceTemplateForGroups() {
        if (soapServiceTemplateForGroups == null) {
            soapServiceTemplateForGroups = new WebServiceTemplate();
        }
        return soapServiceTemplateForGroups;
    }

    /**
     * Gets the soap service template.
     *
     * @return the soap service template
     */
    public WebServiceTemplate getSoapServiceTemplateForSources() {
        if (soapServiceTemplateForSources == null) {
            soapServiceTemplateForSources = new WebServiceTemplate();
        }
        return soapServiceTemplateForSources;
    }

    /**
     * Gets the infrastructure group url.
     *
     * @return the infrastructure group url
     */
    public String getInfrastructureGroupUrl() {
        return infrastructureGroupUrl;
    }

    /**
     * Sets the infrastructure group url.
     *
     */
    public void setInfrastructureGroupUrl(String defaultSecurityUrl) {		
		String baseURL = ContextUtility.getSoapServicesBaseURL(log);
		URL url = null;
		try {
			url = new URL("https://"+baseURL+defaultSecurityUrl);
		} catch (MalformedURLException e) {
			log.error("Malformed URL ",e);
			throw new IllegalArgumentException("Malformed URL: https://"+baseURL+defaultSecurityUrl, e);
		}
		infrastructureGroupUrl = url.toString();
    }
    
    /**
     * Gets the update source url.
     *
     * @return the update source url
     */
    public String getUpdateSourceUrl() {
        return updateSourceUrl;
    }

    /**
     * Sets the update source url.
     *
     */
    public void setUpdateSourceUrl(String defaultSecurityUrl) {		
		// This uses the same construction as the group URL. It is stored separately so the two
		// services can have different paths on the same base.
		String baseURL = ContextUtility.getSoapServicesBaseURL(log);
		URL url = null;
		try {
			url = new URL("https://"+baseURL+defaultSecurityUrl);
		} catch (MalformedURLException e) {
			log.error("Malformed URL ",e);
			throw new IllegalArgumentException("Malformed URL: https://"+baseURL+defaultSecurityUrl, e);
		}
		updateSourceUrl = url.toString();
    }
    
    @Override
    public List<InfrastructureGroup> GetAllUpdateGroups(GroupType groupType) throws SpectreFaultClientException {

        GetAllInfrastructureGroupByTypeResponse response = null;
        
        // groupType.name() is evaluated here, so a null type throws NullPointerException before
        // any request is built.
        log.info("GetAllUpdateGroups: for type: "+groupType.name());

        GetAllInfrastructureGroupByTypeRequest request = new GetAllInfrastructureGroupByTypeRequest();

        request.setGroupType(groupType);

		// The request is sent through the groups template with the security callback applied. The
		// reply is cast, and only its group list is returned.
		response = (GetAllInfrastructureGroupByTypeResponse) soapServiceTemplateForGroups
				.marshalSendAndReceive(getInfrastructureGroupUrl(), request,
						new DellSecurityMessageCallBack());
        return response.getListInfraGroup();

    }
    
    @Override
    public List<UpdateSource> GetAllUpdateSources(SourceType sourceType) throws SpectreFaultClientException {

        GetAllUpdateSourceByTypeResponse response = null;
        
        // As with groups, a null sourceType throws NullPointerException here before anything is
        // sent.
        log.info("GetAllUpdateSources: for type: "+sourceType.name());

        GetAllUpdateSourceByTypeRequest request = new GetAllUpdateSourceByTypeRequest();

        request.setSourceType(sourceType);

		// This uses the sources template and URL, and only the response's update source list is
		// returned to the caller.
		response = (GetAllUpdateSourceByTypeResponse) soapServiceTemplateForSources
				.marshalSendAndReceive(getUpdateSourceUrl(), request,
						new DellSecurityMessageCallBack());
        return response.getUpdateSources();

    }

}
