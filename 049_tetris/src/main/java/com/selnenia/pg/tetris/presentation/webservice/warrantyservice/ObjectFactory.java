package com.selnenia.pg.tetris.presentation.webservice.warrantyservice;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element
 * interface generated in the com.selnenia.pg.tetris.presentation.webservice.warrantyservice package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.tetris.presentation.webservice.warrantyservice
     * 
     */

    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Response }
     * 
     */
    public Response createResponse() {
        // Each method returns a fresh, empty instance with no fields set; JAXB calls them while
        // unmarshalling, as this class is marked @XmlRegistry.
        return new Response();
    }

    /**
     * Create an instance of {@link GetAssetWarrantyResponse }
     * 
     */
    public GetAssetWarrantyResponse createGetAssetWarrantyResponse() {
        // Returns the response wrapper that holds a GetAssetWarrantyResult.
        return new GetAssetWarrantyResponse();
    }

    /**
     * Create an instance of {@link Response.DellAsset.Warranties }
     * 
     */
    public Response.DellAsset.Warranties createResponseDellAssetWarranties() {
        // Nested classes are reached through their enclosing types, so a rename of Response or
        // DellAsset changes every path here.
        return new Response.DellAsset.Warranties();
    }

    /**
     * Create an instance of {@link Response.DellAsset }
     * 
     */
    public Response.DellAsset createResponseDellAsset() {
        // Creates an asset entry, the element that holds a Warranties list.
        return new Response.DellAsset();
    }

    /**
     * Create an instance of {@link GetAssetWarrantyResponse.GetAssetWarrantyResult }
     * 
     */
    public GetAssetWarrantyResponse.GetAssetWarrantyResult createGetAssetWarrantyResponseGetAssetWarrantyResult() {
        // Creates the result element nested inside GetAssetWarrantyResponse.
        return new GetAssetWarrantyResponse.GetAssetWarrantyResult();
    }

    /**
     * Create an instance of {@link Faults.FaultException }
     * 
     */
    public Faults.FaultException createFaultsFaultException() {
        // Creates the fault detail carried inside Faults.
        return new Faults.FaultException();
    }

    /**
     * Create an instance of {@link Faults }
     * 
     */
    public Faults createFaults() {
        // Creates the top-level fault container.
        return new Faults();
    }

    /**
     * Create an instance of {@link Response.DellAsset.Warranties.Warranty }
     * 
     */
    public Response.DellAsset.Warranties.Warranty createResponseDellAssetWarrantiesWarranty() {
        // Creates a single warranty entry nested three levels inside Response.
        return new Response.DellAsset.Warranties.Warranty();
    }

}
