/*
 * Retrieves the maintenance center filters from a SOAP filter service. One WebServiceTemplate,
 * configured in the constructor with a fault resolver and a JAXB marshaller for the filter model
 * package, sends to the URL built by setUpdateFilterUrl. That URL must be set before
 * getAllMaintenanceCenterFilters is called, since it starts as null.
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.UpdateCenterFilterAdapter;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.spring.DellSecurityMessageCallBack;
import com.selnenia.clarity.sdk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.pg.tetris.presentation.webservice.filterservice.model.GetMaintenanceCenterFiltersRequest;
import com.selnenia.pg.tetris.presentation.webservice.filterservice.model.GetMaintenanceCenterFiltersResponse;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

/**
 * Adapter to the maintenance center filter service.
 */
public class SOAPUpdateCenterFilterAdapterImpl extends BaseServiceAdapter implements UpdateCenterFilterAdapter {

    private final Logger log = Logger.getLogger(SOAPUpdateCenterFilterAdapterImpl.class);

    /**
     * The update filter service url.
     */
    protected String updateFilterUrl = null;

    /**
     * Field initialization runs before the constructor body, so the getter finds the field null
     * and creates the template that the constructor then configures.
     */
    WebServiceTemplate soapServiceTemplateForUpdateFilter = getSoapServiceTemplateForUpdateFilter();

    public SOAPUpdateCenterFilterAdapterImpl() {
        soapServiceTemplateForUpdateFilter.setFaultMessageResolver(new SpectreFaultMessageResolver());

        // The marshaller's context covers only the filter model package, which holds both the
        // request and the response classes used below.
        Jaxb2Marshaller marshaller2 = new Jaxb2Marshaller();
        marshaller2.setContextPath("com.selnenia.pg.tetris.presentation.webservice.filterservice.model");
        soapServiceTemplateForUpdateFilter.setMarshaller(marshaller2);
        soapServiceTemplateForUpdateFilter.setUnmarshaller(marshaller2);
    }

    /**
     * Gets the soap service template.
     *
     * @return the soap service template
     */
    public WebServiceTemplate getSoapServiceTemplateForUpdateFilter() {
        if (soapServiceTemplateForUpdateFilter == null) {
            soapServiceTemplateForUpdateFilter = new WebServiceTemplate();
        }
        return soapServiceTemplateForUpdateFilter;
    }


    /**
     * Gets the update filter url.
     *
     * @return the update filter url
     */
    public String getUpdateFilterUrl() {
        return updateFilterUrl;
    }
    /**
     * Sets the update filter url.
     *
     */
    public void setUpdateFilterUrl(String updateFilterUrl) {
        String baseURL = ContextUtility.getSoapServicesBaseURL(log);
        URL url = null;
        try {
            url = new URL("https://"+baseURL+updateFilterUrl);
        } catch (MalformedURLException e) {
            log.error("Malformed URL ",e);
            throw new IllegalArgumentException("Malformed URL: https://"+baseURL+updateFilterUrl, e);
        }
        this.updateFilterUrl = url.toString();
    }


    @Override
    public GetMaintenanceCenterFiltersResponse getAllMaintenanceCenterFilters() throws SpectreFaultClientException {
        log.info("Entering method GetMaintenanceCenterFiltersResponse");
        GetMaintenanceCenterFiltersResponse response = null;
        // The request carries no fields and is sent as-is with the security callback applied. The
        // whole unmarshalled response is returned, rather than a list taken from it.
        GetMaintenanceCenterFiltersRequest request = new GetMaintenanceCenterFiltersRequest();

        response = (GetMaintenanceCenterFiltersResponse) soapServiceTemplateForUpdateFilter
                .marshalSendAndReceive(getUpdateFilterUrl(), request,
                        new DellSecurityMessageCallBack());
        log.info("Exiting  method GetMaintenanceCenterFiltersResponse");
        return response;
    }
}
