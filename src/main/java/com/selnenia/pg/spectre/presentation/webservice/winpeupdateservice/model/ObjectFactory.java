package com.selnenia.pg.spectre.presentation.webservice.winpeupdateservice.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.selnenia.pg.spectre.presentation.webservice.winpeupdateservice.model package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in ObjectFactory.
 */
@XmlRegistry
public class ObjectFactory {
    /**
     * Construct a new ObjectFactory instance.  
     */
    public ObjectFactory() {
    }

    /**
     * Factory method for an instance of a non-Elemental service object
     * @return
     *     returns WinPeInput 
     */
    public WinPeInput createWinPeInput() {
        // WinPeInput is not a top-level element; it is reached only as the content of a
        // CreateWinPeJobRequest.
        return new WinPeInput();
    }

    /**
     * Factory method for an instance of GetWinPeJobStatusRequest class 
     * (Request object of GetWinPeJobStatus operation)
     * @return
     *     returns GetWinPeJobStatusRequest 
     */
    public GetWinPeJobStatusRequest createGetWinPeJobStatusRequest() {
        // Each request and response class has a factory here so JAXB can create it while reading
        // or writing the BARE-style message body.
        return new GetWinPeJobStatusRequest();
    }

    /**
     * Factory method for an instance of GetWinPeJobStatusResponse class 
     * (Response object of GetWinPeJobStatus operation)
     * @return
     *     returns GetWinPeJobStatusResponse 
     */
    public GetWinPeJobStatusResponse createGetWinPeJobStatusResponse() {
        return new GetWinPeJobStatusResponse();
    }

    /**
     * Factory method for an instance of CreateWinPeJobRequest class 
     * (Request object of CreateWinPeJob operation)
     * @return
     *     returns CreateWinPeJobRequest 
     */
    public CreateWinPeJobRequest createCreateWinPeJobRequest() {
        return new CreateWinPeJobRequest();
    }

    /**
     * Factory method for an instance of CreateWinPeJobResponse class 
     * (Response object of CreateWinPeJob operation)
     * @return
     *     returns CreateWinPeJobResponse 
     */
    public CreateWinPeJobResponse createCreateWinPeJobResponse() {
        return new CreateWinPeJobResponse();
    }

}
