package com.selnenia.pg.spectre.presentation.webservice.utilityservice.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.selnenia.pg.spectre.presentation.webservice.utilityservice.model package. 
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
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.spectre.presentation.webservice.utilityservice.model
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetSCVMMVersionRequest }
     * 
     */
    public GetSCVMMVersionRequest createGetSCVMMVersionRequest() {
        // Fresh, empty bean; UtilityServicePort sends it as the bare SOAP body.
        return new GetSCVMMVersionRequest();
    }

    /**
     * Create an instance of {@link GetSCVMMVersionResponse }
     * 
     */
    public GetSCVMMVersionResponse createGetSCVMMVersionResponse() {
        return new GetSCVMMVersionResponse();
    }

    /**
     * Create an instance of {@link ValidateServerLicenseRequest }
     * 
     */
    public ValidateServerLicenseRequest createValidateServerLicenseRequest() {
        // Each request here pairs with a response type, one pair per port operation.
        return new ValidateServerLicenseRequest();
    }

    /**
     * Create an instance of {@link GetLicenseUsageRequest }
     * 
     */
    public GetLicenseUsageRequest createGetLicenseUsageRequest() {
        // The request type for GetLicenseUsage, whose SOAP action names GetLicenseStatus.
        return new GetLicenseUsageRequest();
    }

    /**
     * Create an instance of {@link ValidateServerLicenseResponse }
     * 
     */
    public ValidateServerLicenseResponse createValidateServerLicenseResponse() {
        return new ValidateServerLicenseResponse();
    }

    /**
     * Create an instance of {@link GetLicenseUsageResponse }
     * 
     */
    public GetLicenseUsageResponse createGetLicenseUsageResponse() {
        // Listed so JAXB can unmarshal the reply of getLicenseUsage.
        return new GetLicenseUsageResponse();
    }

}
