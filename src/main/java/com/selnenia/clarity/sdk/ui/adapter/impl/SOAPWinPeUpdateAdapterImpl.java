/*
 * Starts WinPE update jobs and reads their status through the WinPE update SOAP service.
 * createWinPeJob sends the caller's WinPeInput and returns the task ID from the response.
 * getWinPeJobStatus sends a long job ID and returns the status string. Both post through one
 * WebServiceTemplate, which the constructor fits with a JAXB marshaller for the service's model
 * package and a fault resolver. They send to the endpoint built by setDefaultUrl, which must be
 * set first.
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.WinPeUpdateAdapter;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.spring.DellSecurityMessageCallBack;
import com.selnenia.clarity.sdk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.pg.spectre.presentation.webservice.winpeupdateservice.model.CreateWinPeJobRequest;
import com.selnenia.pg.spectre.presentation.webservice.winpeupdateservice.model.CreateWinPeJobResponse;
import com.selnenia.pg.spectre.presentation.webservice.winpeupdateservice.model.GetWinPeJobStatusRequest;
import com.selnenia.pg.spectre.presentation.webservice.winpeupdateservice.model.GetWinPeJobStatusResponse;
import com.selnenia.pg.spectre.presentation.webservice.winpeupdateservice.model.WinPeInput;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

public class SOAPWinPeUpdateAdapterImpl extends BaseServiceAdapter implements WinPeUpdateAdapter {

    private final Logger log = Logger.getLogger(SOAPWinPeUpdateAdapterImpl.class);
    protected String defaultUrl = null;
    /**
     * Created by the lazy getter during field initialization, since the field is null then; the
     * constructor configures this same instance.
     */
    WebServiceTemplate soapServiceTemplate = getSoapServiceTemplate();

    public SOAPWinPeUpdateAdapterImpl() {
        soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());
        Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
        // Only classes in the WinPE update model package can be marshalled, which covers both
        // request types sent here.
        marshaller.setContextPath("com.selnenia.pg.spectre.presentation.webservice.winpeupdateservice.model");
        soapServiceTemplate.setMarshaller(marshaller);
        soapServiceTemplate.setUnmarshaller(marshaller);
    }

    @Override
    public String getWinPeJobStatus(long id) throws SpectreFaultClientException {
        GetWinPeJobStatusRequest getWinPeJobStatusRequest = new GetWinPeJobStatusRequest();
        // Takes the ID in the same long form that createWinPeJob returns.
        getWinPeJobStatusRequest.setJobID(id);
        GetWinPeJobStatusResponse getWinPeJobStatusResponse = (GetWinPeJobStatusResponse) soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(),
                getWinPeJobStatusRequest, new DellSecurityMessageCallBack());
        // Returns the status as the service's raw string, with no mapping or null check here.
        return getWinPeJobStatusResponse.getStatus();
    }

    public WebServiceTemplate getSoapServiceTemplate() {
        if (soapServiceTemplate == null) soapServiceTemplate = new WebServiceTemplate();
        return soapServiceTemplate;
    }

    public String getDefaultUrl() {
        return defaultUrl;
    }

    public void setDefaultUrl(String defaultSecurityUrl) {
        String baseURL = ContextUtility.getSoapServicesBaseURL(log);
        log.info("Base URL got is:" + baseURL);
        log.info("Default URL got is:" + defaultSecurityUrl);
        URL url = null;
        try {
            url = new URL("https://" + baseURL + defaultSecurityUrl);
        } catch (MalformedURLException e) {
            log.error("Malformed URL ", e);
            // The exception carries the full attempted URL and the original cause; defaultUrl
            // keeps its previous value.
            throw new IllegalArgumentException("Malformed URL: https://" + baseURL + defaultSecurityUrl, e);
        }
        this.defaultUrl = url.toString();
        log.info("Default URL updated to:" + this.getDefaultUrl());
    }

    @Override
    public long createWinPeJob(WinPeInput parameters) throws SpectreFaultClientException {
        CreateWinPeJobRequest createWinPeJobRequest = new CreateWinPeJobRequest();
        createWinPeJobRequest.setWinPeInput(parameters);
        // The cast assumes a CreateWinPeJobResponse comes back for this request.
        CreateWinPeJobResponse createWinPeJobResponse = (CreateWinPeJobResponse) soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(), createWinPeJobRequest, new DellSecurityMessageCallBack());
        log.info("createWinPeJob : Returned job id is :" + createWinPeJobResponse.getTaskId());
        // The response's task ID is logged, then returned as the job's ID.
        return createWinPeJobResponse.getTaskId();
    }
}
