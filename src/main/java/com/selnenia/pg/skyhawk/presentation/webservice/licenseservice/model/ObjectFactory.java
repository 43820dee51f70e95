package com.selnenia.pg.skyhawk.presentation.webservice.licenseservice.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.selnenia.pg.skyhawk.presentation.webservice.licenseservice.model package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.skyhawk.presentation.webservice.licenseservice.model
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link LicenseDetails }
     * 
     */
    public LicenseDetails createLicenseDetails() {
        // Each method returns a new instance every time; JAXB uses this registry to find the model
        // classes.
        return new LicenseDetails();
    }

    /**
     * Create an instance of {@link ValidateLicenseRequest }
     * 
     */
    public ValidateLicenseRequest createValidateLicenseRequest() {
        return new ValidateLicenseRequest();
    }


    /**
     * Create an instance of {@link StoreLicenseResponse }
     * 
     */
    public StoreLicenseResponse createStoreLicenseResponse() {
        return new StoreLicenseResponse();
    }


    /**
     * Create an instance of {@link ValidateLicenseResponse }
     * 
     */
    public ValidateLicenseResponse createValidateLicenseResponse() {
        return new ValidateLicenseResponse();
    }


    /**
     * Create an instance of {@link StoreLicenseRequest }
     * 
     */
    public StoreLicenseRequest createStoreLicenseRequest() {
        return new StoreLicenseRequest();
    }


    /**
     * Create an instance of {@link GetLicenseRequest }
     * 
     */
    public GetLicenseRequest createGetLicenseRequest() {
        return new GetLicenseRequest();
    }


    /**
     * Create an instance of {@link GetLicenseResponse }
     * 
     */
    public GetLicenseResponse createGetLicenseResponse() {
        return new GetLicenseResponse();
    }

}
