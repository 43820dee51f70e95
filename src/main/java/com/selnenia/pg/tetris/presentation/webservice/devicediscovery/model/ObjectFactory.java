package com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link DiscoverDevicesRequest }
     * 
     */
    public DiscoverDevicesRequest createDiscoverDevicesRequest() {
        // Each call returns a fresh, empty request whose list getters still create their lists on
        // first use.
        return new DiscoverDevicesRequest();
    }

    /**
     * Create an instance of {@link DeviceTypes }
     * 
     */
    public DeviceTypes createDeviceTypes() {
        // Listed so JAXB can build DeviceTypes elements; each call returns a new instance.
        return new DeviceTypes();
    }

    /**
     * Create an instance of {@link DiscoverDevicesResponse }
     * 
     */
    public DiscoverDevicesResponse createDiscoverDevicesResponse() {
        // Returns an empty response; the endpoint fills in the task id afterwards.
        return new DiscoverDevicesResponse();
    }

    /**
     * Create an instance of {@link IPAddressRange }
     * 
     */
    public IPAddressRange createIPAddressRange() {
        // Each call gives an independent range object, so added ranges share no state.
        return new IPAddressRange();
    }

}
