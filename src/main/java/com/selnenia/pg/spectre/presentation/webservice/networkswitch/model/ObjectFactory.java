package com.selnenia.pg.spectre.presentation.webservice.networkswitch.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.selnenia.pg.spectre.presentation.webservice.networkswitch.model
 * package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation
 * for XML content. The Java representation of XML content can consist of schema derived interfaces
 * and classes representing the binding of schema type definitions, element declarations and model
 * groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes
     * for package: com.selnenia.pg.spectre.presentation.webservice.networkswitch.model
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Pagination }
     * 
     */
    public Pagination createPagination() {
        return new Pagination();
    }

    /**
     * Create an instance of {@link GetNetworkSwitchDataResponse }
     * 
     */
    public GetNetworkSwitchDataResponse createGetNetworkSwitchDataResponse() {
        return new GetNetworkSwitchDataResponse();
    }

    /**
     * Create an instance of {@link NetworkSwitchPagination }
     * 
     */
    public NetworkSwitchPagination createNetworkSwitchPagination() {
        return new NetworkSwitchPagination();
    }

    /**
     * Create an instance of {@link DeleteNetworkSwitchResponse }
     * 
     */
    public DeleteNetworkSwitchResponse createDeleteNetworkSwitchResponse() {
        return new DeleteNetworkSwitchResponse();
    }

    /**
     * Create an instance of {@link DeleteNetworkDevices }
     * 
     */
    public DeleteNetworkDevices createDeleteNetworkDevices() {
        return new DeleteNetworkDevices();
    }

    /**
     * Create an instance of {@link DeleteNetworkSwitchRequest }
     * 
     */
    public DeleteNetworkSwitchRequest createDeleteNetworkSwitchRequest() {
        return new DeleteNetworkSwitchRequest();
    }

    /**
     * Create an instance of {@link GetNetworkSwitchDataRequest }
     * 
     */
    public GetNetworkSwitchDataRequest createGetNetworkSwitchDataRequest() {
        return new GetNetworkSwitchDataRequest();
    }

    /**
     * Create an instance of {@link NetworkSwitchData }
     * 
     */
    public NetworkSwitchData createNetworkSwitchData() {
        return new NetworkSwitchData();
    }

}
