package com.selnenia.pg.tetris.server.ws;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registers HostDTO and ServerDeviceDTO so JAXB can build them when reading this namespace.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.tetris.server.ws
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ServerDeviceDTO}
     */
    public ServerDeviceDTO createServerDeviceDTO() {
        return new ServerDeviceDTO();
    }

    /**
     * Create an instance of {@link HostDTO}
     */
    public HostDTO createHostDTO() {
        return new HostDTO();
    }

}
