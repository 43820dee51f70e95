package com.selnenia.support.webservices;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.selnenia.support.webservices package. 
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
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.support.webservices
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetAssetInformation }
     * 
     */
    public GetAssetInformation createGetAssetInformation() {
        // AssetServiceSoap lists this registry in @XmlSeeAlso, so each create method here makes
        // its type known to JAXB. Every call returns a new instance with all fields null or zero
        // and lists created lazily.
        return new GetAssetInformation();
    }

    /**
     * Create an instance of {@link Asset }
     * 
     */
    public Asset createAsset() {
        return new Asset();
    }

    /**
     * Create an instance of {@link ArrayOfAsset }
     * 
     */
    public ArrayOfAsset createArrayOfAsset() {
        // ArrayOfAsset is the service's result type and is also nested inside Asset.
        return new ArrayOfAsset();
    }

    /**
     * Create an instance of {@link GetAssetInformationResponse }
     * 
     */
    public GetAssetInformationResponse createGetAssetInformationResponse() {
        return new GetAssetInformationResponse();
    }

    /**
     * Create an instance of {@link ArrayOfEntitlementData }
     * 
     */
    public ArrayOfEntitlementData createArrayOfEntitlementData() {
        return new ArrayOfEntitlementData();
    }

    /**
     * Create an instance of {@link EntitlementData }
     * 
     */
    public EntitlementData createEntitlementData() {
        return new EntitlementData();
    }

    /**
     * Create an instance of {@link AssetHeaderData }
     * 
     */
    public AssetHeaderData createAssetHeaderData() {
        return new AssetHeaderData();
    }

}
