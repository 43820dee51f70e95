/*
 * Registers this package's types with JAXB. The no-argument create methods build empty HostDTO,
 * ServerNetworkInterfaceDTO and ServerDeviceDTO objects. The overloads that take a value wrap an
 * existing DTO in a JAXBElement carrying a qualified name, so it can be marshalled as a root
 * element.
 */
package com.selnenia.pg.tetris.server.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _ServerDeviceDTO_QNAME = new QName("http://pg.selnenia.com/tetris/server/ws", "ServerDeviceDTO");
    private final static QName _HostDTO_QNAME = new QName("http://pg.selnenia.com/tetris/server/ws", "HostDTO");

    /**
     * JAXB instantiates this registry reflectively, so it needs a public no-argument constructor.
     */
    public ObjectFactory() {
    }

    public HostDTO createHostDTO() {
        return new HostDTO();
    }

    public ServerNetworkInterfaceDTO createServerNetworkInterfaceDTO() {
        return new ServerNetworkInterfaceDTO();
    }

    public ServerDeviceDTO createServerDeviceDTO() {
        return new ServerDeviceDTO();
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/server/ws", name = "ServerDeviceDTO")
    public JAXBElement<ServerDeviceDTO> createServerDeviceDTO(ServerDeviceDTO value) {
        // A null scope makes this a global element declaration, not one tied to an enclosing
        // class.
        return new JAXBElement<>(_ServerDeviceDTO_QNAME, ServerDeviceDTO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/tetris/server/ws", name = "HostDTO")
    public JAXBElement<HostDTO> createHostDTO(HostDTO value) {
        return new JAXBElement<>(_HostDTO_QNAME, HostDTO.class, null, value);
    }

}
