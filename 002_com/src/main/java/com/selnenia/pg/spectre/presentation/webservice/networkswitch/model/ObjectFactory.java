package com.selnenia.pg.spectre.presentation.webservice.networkswitch.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.selnenia.pg.spectre.presentation.webservice.networkswitch.model package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 */
@XmlRegistry
public class ObjectFactory {

    public DeleteNetworkDevices createDeleteNetworkDevices() {
        return new DeleteNetworkDevices();
    }

    public NetworkSwitchPagination createNetworkSwitchPagination() {
        return new NetworkSwitchPagination();
    }

    public NetworkSwitchData createNetworkSwitchData() {
        return new NetworkSwitchData();
    }

    /**
     * Response lists start null and are created on first get.
     */
    public DeleteNetworkSwitchResponse createDeleteNetworkSwitchResponse() {
        return new DeleteNetworkSwitchResponse();
    }

    public GetNetworkSwitchDataRequest createGetNetworkSwitchDataRequest() {
        return new GetNetworkSwitchDataRequest();
    }

    /**
     * New Pagination has offset 0, limit 0 and ascending false.
     */
    public Pagination createPagination() {
        return new Pagination();
    }

    public GetNetworkSwitchDataResponse createGetNetworkSwitchDataResponse() {
        return new GetNetworkSwitchDataResponse();
    }

    public DeleteNetworkSwitchRequest createDeleteNetworkSwitchRequest() {
        return new DeleteNetworkSwitchRequest();
    }
}
