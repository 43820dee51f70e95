package com.selnenia.pg.spectre.presentation.webservice.winpeupdateservice.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.selnenia.pg.spectre.presentation.webservice.winpeupdateservice.model package.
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
     * schema derived classes for package:
     * com.selnenia.pg.spectre.presentation.webservice.winpeupdateservice.model
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetWinPeJobStatusRequest }
     * 
     */
    public GetWinPeJobStatusRequest createGetWinPeJobStatusRequest() {
        // These factory methods only call the constructors and set no fields, so primitives start
        // at 0 or false and Strings start at null.
        return new GetWinPeJobStatusRequest();
    }

    /**
     * Create an instance of {@link WinPeInput }
     * 
     */
    public WinPeInput createWinPeInput() {
        // The XmlRegistry annotation is what lets JAXB find this class, and it is named in the
        // XmlSeeAlso list on WinPeUpdateServicePort.
        return new WinPeInput();
    }

    /**
     * Create an instance of {@link CreateWinPeJobRequest }
     * 
     */
    public CreateWinPeJobRequest createCreateWinPeJobRequest() {
        return new CreateWinPeJobRequest();
    }

    /**
     * Create an instance of {@link CreateWinPeJobResponse }
     * 
     */
    public CreateWinPeJobResponse createCreateWinPeJobResponse() {
        return new CreateWinPeJobResponse();
    }

    /**
     * Create an instance of {@link GetWinPeJobStatusResponse }
     * 
     */
    public GetWinPeJobStatusResponse createGetWinPeJobStatusResponse() {
        return new GetWinPeJobStatusResponse();
    }

}
