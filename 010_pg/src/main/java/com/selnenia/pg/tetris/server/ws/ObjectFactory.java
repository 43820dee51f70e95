package com.selnenia.pg.tetris.server.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.selnenia.pg.tetris.server.ws package. 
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
     * These QNames must match the namespace and name in the XmlElementDecl annotations below.
     */
    private final static QName _ServerDeviceDTO_QNAME = new QName("http://pg.selnenia.com/tetris/server/ws", "ServerDeviceDTO");
    private final static QName _HostDTO_QNAME = new QName("http://pg.selnenia.com/tetris/server/ws", "HostDTO");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.tetris.server.ws
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ServerDeviceDTO }
     * 
     */
    public ServerDeviceDTO createServerDeviceDTO() {
        // These no-argument factories return empty beans. All of their fields are null or zero
        // until they are set.
        return new ServerDeviceDTO();
    }

    /**
     * Create an instance of {@link ServerNetworkInterfaceDTO }
     * 
     */
    public ServerNetworkInterfaceDTO createServerNetworkInterfaceDTO() {
        return new ServerNetworkInterfaceDTO();
    }

    /**
     * Create an instance of {@link HostDTO }
     * 
     */
    public HostDTO createHostDTO() {
        return new HostDTO();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ServerDeviceDTO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/server/ws", name = "ServerDeviceDTO")
    public JAXBElement<ServerDeviceDTO> createServerDeviceDTO(ServerDeviceDTO value) {
        // The wrapper is needed to marshal a ServerDeviceDTO as a root element, since the class
        // has no XmlRootElement. The null scope makes it a global element.
        return new JAXBElement<ServerDeviceDTO>(_ServerDeviceDTO_QNAME, ServerDeviceDTO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link HostDTO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/server/ws", name = "HostDTO")
    public JAXBElement<HostDTO> createHostDTO(HostDTO value) {
        // This wraps a HostDTO as the global element HostDTO, as it is defined in the tetris
        // server ws namespace.
        return new JAXBElement<HostDTO>(_HostDTO_QNAME, HostDTO.class, null, value);
    }

}
