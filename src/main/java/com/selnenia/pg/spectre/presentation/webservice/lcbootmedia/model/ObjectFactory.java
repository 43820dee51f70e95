package com.selnenia.pg.spectre.presentation.webservice.lcbootmedia.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.selnenia.pg.spectre.presentation.webservice.lcbootmedia.model package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: com.selnenia.pg.spectre.presentation.webservice.lcbootmedia.model
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link LCBootMediaInput }
     * 
     */
    public LCBootMediaInput createLCBootMediaInput() {
        // JAXB uses these factory methods when building instances; each type in this package that
        // is added to the binding needs one here.
        return new LCBootMediaInput();
    }

    /**
     * The root request and response classes carry XmlRootElement, so they can also be marshalled
     * on their own without a JAXBElement wrapper.
     */
    public CreateLCBootMediaJobRequest createCreateLCBootMediaJobRequest() {
        return new CreateLCBootMediaJobRequest();
    }

    public GetLCBootMediaJobStatusRequest createGetLCBootMediaJobStatusRequest() {
        return new GetLCBootMediaJobStatusRequest();
    }

    public CreateLCBootMediaJobResponse createCreateLCBootMediaJobResponse() {
        return new CreateLCBootMediaJobResponse();
    }

    public GetLCBootMediaJobStatusResponse createGetLCBootMediaJobStatusResponse() {
        return new GetLCBootMediaJobStatusResponse();
    }

}
