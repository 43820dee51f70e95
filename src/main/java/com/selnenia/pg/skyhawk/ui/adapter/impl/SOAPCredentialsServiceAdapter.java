/*
 * Manages credentials through a SOAP credential service. It lists brief summaries, reads, creates,
 * updates and deletes a single credential, fetches default mappings, and fetches the template info
 * for a credential ID. The field initializer creates a WebServiceTemplate, and the constructor
 * gives it a fault resolver and a JAXB marshaller for the credential service model.
 * setDefaultServiceUrl must run before any request method. Each method copies its non-null
 * arguments into a request object, sends it with marshalSendAndReceive and a
 * SkyhawkServiceMessageCallBack, casts the reply and returns one field of it, except the brief
 * listing, which repackages two fields.
 */
package com.selnenia.pg.skyhawk.ui.adapter.impl;

import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.CreateCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.CreateCredentialResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.Credential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.CredentialPagination;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.CredentialServiceDefaultMappings;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.DeleteCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.GetAllCredentialsBrief;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.GetAllCredentialsBriefResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.GetAllTemplatesByCred;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.GetAllTemplatesByCredResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.GetCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.GetCredentialResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.GetCredentialServiceDefaultMappings;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.GetCredentialServiceDefaultMappingsResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.TemplateInfo;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.UpdateCredential;
import com.selnenia.pg.skyhawk.ui.adapter.model.CredentialSummaries;
import com.selnenia.pg.skyhawk.ui.adapter.service.CredentialsServiceAdapter;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.skyhawk.ui.spring.SkyhawkServiceMessageCallBack;
import com.selnenia.pg.skyhawk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.pg.skyhawk.ui.util.ContextUtility;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

public class SOAPCredentialsServiceAdapter implements
        CredentialsServiceAdapter {

    private final Logger log = Logger.getLogger(SOAPCredentialsServiceAdapter.class);
    protected String defaultServiceUrl = null;
    /**
     * Evaluated before the constructor body while this field is null, so getSoapServiceTemplate
     * builds the template that the constructor then configures.
     */
    WebServiceTemplate soapServiceTemplate = getSoapServiceTemplate();
   
    public SOAPCredentialsServiceAdapter() {
        this.soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());
        Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
        // The marshaller can bind only classes in this credential service model package, and every
        // request and response class below is taken from it.
        marshaller.setContextPath("com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model");
        this.soapServiceTemplate.setMarshaller(marshaller);
        this.soapServiceTemplate.setUnmarshaller(marshaller);
    }
    
    public String getDefaultServiceUrl() {
        return defaultServiceUrl;
    }
    
    public void setDefaultServiceUrl(String defaultServiceUrl) {
        String baseURL = ContextUtility.getSoapServicesBaseURL(log);
        URL url = null;
        try {
            url = new URL("https://" + baseURL + defaultServiceUrl);
        } catch (MalformedURLException e) {
            log.error("Malformed URL ", e);
            throw new IllegalArgumentException("Malformed URL: https://" + baseURL + defaultServiceUrl, e);
        }
        this.defaultServiceUrl = url.toString();
    }

    public WebServiceTemplate getSoapServiceTemplate() {
        if (soapServiceTemplate == null) {
            soapServiceTemplate = new WebServiceTemplate();
        }
        return soapServiceTemplate;
    }

    /**
     * The replacement is used as given and does not receive the constructor's fault resolver or
     * marshaller.
     */
    public void setSoapServiceTemplate(WebServiceTemplate soapServiceTemplate) {
        this.soapServiceTemplate = soapServiceTemplate;
    }
    
    /**
     * Lists brief credentials, optionally filtered by device type and paged; each null argument
     * leaves its request field unset.
     */
    @Override
    public CredentialSummaries getAllCredentialsBrief(DeviceType type,
            CredentialPagination pagination) throws SpectreFaultClientException {
        
        GetAllCredentialsBrief request = new GetAllCredentialsBrief();
        if(type != null)
        {
            request.setCredentialType(type);
        }
        if(pagination != null)
        {
            request.setPagination(pagination);
        }
        
        GetAllCredentialsBriefResponse response = (GetAllCredentialsBriefResponse)this.soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), request,
                new SkyhawkServiceMessageCallBack(true));
        // The reply's brief list and its total record count are packed into one
        // CredentialSummaries. The total is taken from the reply, not from the size of the list.
        CredentialSummaries summaries = new CredentialSummaries();
        summaries.setBriefs(response.getCredentialBrief());
        summaries.setTotalCount(response.getTotalRecords());
        return summaries;   
    }

    /**
     * Reads one credential by ID. A null id leaves the request ID unset, and the credential from
     * the reply is returned as is.
     */
    @Override
    public Credential getCredentialById(String id)
            throws SpectreFaultClientException {
        GetCredential request = new GetCredential();
        if(id != null)
        {
            request.setId(id);
        }
        
        GetCredentialResponse response = (GetCredentialResponse)this.soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), request,
                new SkyhawkServiceMessageCallBack(true));
        
        return response.getCredentials();
    }
    
    /**
     * Sends the new credential and returns the ID read from the reply. A null credential leaves
     * the request field unset.
     */
    @Override
    public String createCredential(Credential credential)
            throws SpectreFaultClientException {
        
        CreateCredential request = new CreateCredential();
        if(credential != null)
        {
            request.setCredentials(credential);
        }
        CreateCredentialResponse response = (CreateCredentialResponse)this.soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), request,
                new SkyhawkServiceMessageCallBack(true));
        return response.getId();
    }

    /**
     * Sends the changed credential and discards the reply, so a call that returns without an
     * exception is the only sign of success.
     */
    @Override
    public void updateCredential(Credential credential)
            throws SpectreFaultClientException {
        UpdateCredential request = new UpdateCredential();
        if(credential != null)
        {
            request.setCredentials(credential);
        }
        this.soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), request,
                new SkyhawkServiceMessageCallBack(true));
    }

    /**
     * Deletes by ID with the same send-and-discard pattern as the update.
     */
    @Override
    public void deleteCredential(String id) throws SpectreFaultClientException {
        DeleteCredential request = new DeleteCredential();
        if(id != null)
        {
            request.setId(id);
        }
        this.soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), request,
                new SkyhawkServiceMessageCallBack(true));
    }

    /**
     * Sends a request with no fields set, since this operation takes no arguments, and returns the
     * default mappings object from the reply.
     */
    @Override
    public CredentialServiceDefaultMappings getCredentialDefaultMappings() {
        GetCredentialServiceDefaultMappings request = new GetCredentialServiceDefaultMappings();
        GetCredentialServiceDefaultMappingsResponse response = (GetCredentialServiceDefaultMappingsResponse)this.soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), request,
                new SkyhawkServiceMessageCallBack(true));
        return response.getCredentialServiceDefaultMappings();
    }

    /**
     * Returns the reply's TemplateInfo for the given credential ID. A null id leaves the request
     * ID unset.
     */
    @Override
    public TemplateInfo getAllTemplatesByCred(String id)
            throws SpectreFaultClientException {
        GetAllTemplatesByCred request = new GetAllTemplatesByCred();
        if(id != null)
        {
            request.setId(id);
        }
        GetAllTemplatesByCredResponse response = (GetAllTemplatesByCredResponse)this.soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), request,
                new SkyhawkServiceMessageCallBack(true));
        return response.getTemplateInfo();
    }
}
