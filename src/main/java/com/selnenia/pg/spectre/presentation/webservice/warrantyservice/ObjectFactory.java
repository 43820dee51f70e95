package com.selnenia.pg.spectre.presentation.webservice.warrantyservice;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.selnenia.pg.spectre.presentation.webservice.warrantyservice package.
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
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.spectre.presentation.webservice.warrantyservice
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetAssetWarrantyResponse.GetAssetWarrantyResult }
     * 
     */
    public GetAssetWarrantyResponse.GetAssetWarrantyResult createGetAssetWarrantyResponseGetAssetWarrantyResult() {
        // Factory methods let JAXB build each anonymous nested type; any new nested class needs a
        // matching method here.
        return new GetAssetWarrantyResponse.GetAssetWarrantyResult();
    }

    /**
     * Create an instance of {@link Response }
     * 
     */
    public Response createResponse() {
        return new Response();
    }

    /**
     * Create an instance of {@link Response.DellAsset.Warranties.Warranty }
     * 
     */
    public Response.DellAsset.Warranties.Warranty createResponseDellAssetWarrantiesWarranty() {
        return new Response.DellAsset.Warranties.Warranty();
    }

    /**
     * Create an instance of {@link GetAssetWarrantyResponse }
     * 
     */
    public GetAssetWarrantyResponse createGetAssetWarrantyResponse() {
        return new GetAssetWarrantyResponse();
    }

    /**
     * Create an instance of {@link Faults }
     * 
     */
    public Faults createFaults() {
        return new Faults();
    }

    /**
     * Create an instance of {@link Response.DellAsset }
     * 
     */
    public Response.DellAsset createResponseDellAsset() {
        return new Response.DellAsset();
    }

    /**
     * Create an instance of {@link Response.DellAsset.Warranties }
     * 
     */
    public Response.DellAsset.Warranties createResponseDellAssetWarranties() {
        return new Response.DellAsset.Warranties();
    }

    /**
     * Create an instance of {@link Faults.FaultException }
     * 
     */
    public Faults.FaultException createFaultsFaultException() {
        return new Faults.FaultException();
    }

}
