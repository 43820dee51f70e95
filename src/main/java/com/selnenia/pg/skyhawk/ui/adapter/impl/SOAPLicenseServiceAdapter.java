/*
 * Sends license requests to a SOAP service and returns the unwrapped results. Field initialization
 * creates a WebServiceTemplate through the lazy getter before the constructor runs. The
 * constructor then attaches a fault resolver and a single JAXB marshaller bound to the license
 * model package, used in both directions. setDefaultServiceUrl builds the target from a base taken
 * from ContextUtility plus a service path, and must run before any request is sent. Each operation
 * wraps its arguments in a request object, posts it with marshalSendAndReceive, casts the reply to
 * the matching response type and returns one field of it.
 */
package com.selnenia.pg.skyhawk.ui.adapter.impl;

import com.selnenia.pg.skyhawk.presentation.webservice.licenseservice.model.GetLicenseRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.licenseservice.model.GetLicenseResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.licenseservice.model.LicenseDetails;
import com.selnenia.pg.skyhawk.presentation.webservice.licenseservice.model.StoreLicenseRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.licenseservice.model.StoreLicenseResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.licenseservice.model.ValidateLicenseRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.licenseservice.model.ValidateLicenseResponse;
import com.selnenia.pg.skyhawk.ui.adapter.service.LicenseServiceAdapter;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.skyhawk.ui.spring.SkyhawkServiceMessageCallBack;
import com.selnenia.pg.skyhawk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.pg.skyhawk.ui.util.ContextUtility;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

public class SOAPLicenseServiceAdapter implements LicenseServiceAdapter {
    private final Logger log = Logger.getLogger(SOAPLicenseServiceAdapter.class);
    /**
     * Holds the full https URL once setDefaultServiceUrl has run; until then it is null, and that
     * null is the address every request would be given.
     */
    protected String defaultServiceUrl = null;

    /**
     * Instance initializers run before the constructor body, and the field is still null here, so
     * the getter creates a fresh template for the constructor to configure.
     */
    WebServiceTemplate soapServiceTemplate = getSoapServiceTemplate();

    public SOAPLicenseServiceAdapter() {
        soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());
        // custom message binding
        Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
        marshaller.setContextPath("com.selnenia.pg.skyhawk.presentation.webservice.licenseservice.model");

        // The same marshaller writes outgoing request objects and reads incoming replies, using
        // the generated classes of the package named above.
        soapServiceTemplate.setMarshaller(marshaller);
        soapServiceTemplate.setUnmarshaller(marshaller);
    }

    public String getDefaultServiceUrl() {
        return defaultServiceUrl;
    }

    public void setDefaultServiceUrl(String defaultServiceUrl) {
        // prepend the hostname and port
        String baseURL = ContextUtility.getSoapServicesBaseURL(log);
        URL url = null;
        try {
            url = new URL("https://" + baseURL + defaultServiceUrl);
        } catch (MalformedURLException e) {
            log.error("Malformed URL ", e);
            // Rethrown unchecked with the original cause attached, so the setter needs no throws
            // clause.
            throw new IllegalArgumentException("Malformed URL", e);
        }
        // If the URL was malformed, the exception above is thrown after the error has been
        // logged, so defaultServiceUrl keeps its previous value.
        this.defaultServiceUrl = url.toString();
    }

    /**
     * Creates a template only while the field is null, which is the case during field
     * initialization; later calls return the same configured instance.
     */
    public WebServiceTemplate getSoapServiceTemplate() {
        if (soapServiceTemplate == null) {
            soapServiceTemplate = new WebServiceTemplate();
        }
        return soapServiceTemplate;
    }

    /**
     * A template passed here is used exactly as given; the fault resolver and marshaller from the
     * constructor were applied only to the template it replaces.
     */
    public void setSoapServiceTemplate(WebServiceTemplate soapServiceTemplate) {
        this.soapServiceTemplate = soapServiceTemplate;
    }

    @Override
    public LicenseDetails validateLicenseFile(byte[] input) throws SpectreFaultClientException {

        // payload
        ValidateLicenseRequest requestObj = new ValidateLicenseRequest();
        // The bytes go into the request as they are; JAXB writes a byte array as base64 text in
        // the XML body.
        requestObj.setFile(input);

        // invoke the web service
        ValidateLicenseResponse response = (ValidateLicenseResponse) this.soapServiceTemplate
                .marshalSendAndReceive(getDefaultServiceUrl(), requestObj, new SkyhawkServiceMessageCallBack(true));

        // The cast assumes the reply is a ValidateLicenseResponse; any other reply type fails here
        // with ClassCastException.
        return response.getLicenseDetails();
    }

    @Override
    public String storeLicense(LicenseDetails licenseDetails, Boolean warnPreventsLicense)
            throws SpectreFaultClientException {
        // payload
        StoreLicenseRequest requestObj = new StoreLicenseRequest();

        // A null argument leaves the matching request field unset instead of writing null into it;
        // both arguments are optional in this way.
        if (licenseDetails != null)
            requestObj.setLicenseDetails(licenseDetails);
        if (warnPreventsLicense != null)
            requestObj.setWarningsPreventStore(warnPreventsLicense);

        // invoke the web service
        StoreLicenseResponse response = (StoreLicenseResponse) this.soapServiceTemplate
                .marshalSendAndReceive(getDefaultServiceUrl(), requestObj, new SkyhawkServiceMessageCallBack(true));

        // Returns the license ID field of the service's reply.
        return response.getLicenseID();
    }

    /**
     * The request carries no fields, and unlike the other operations this one declares no checked
     * exception.
     */
    @Override
    public LicenseDetails getLicenseFile() {

        // payload
        GetLicenseRequest requestObj = new GetLicenseRequest();

        // invoke the web service
        GetLicenseResponse response = (GetLicenseResponse) this.soapServiceTemplate
                .marshalSendAndReceive(getDefaultServiceUrl(), requestObj, new SkyhawkServiceMessageCallBack(true));

        return response.getLicenseDetails();
    }

}
