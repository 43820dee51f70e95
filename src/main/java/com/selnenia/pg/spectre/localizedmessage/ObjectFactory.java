/*
 * JAXB registry that builds both bound types and wraps each as a global root element in the
 * package namespace. A JAXBContext built from this class learns both types through it.
 */
package com.selnenia.pg.spectre.localizedmessage;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _LocalizedMessage_QNAME = new QName("http://pg.selnenia.com/spectre/localizedmessage", "LocalizedMessage");
    private final static QName _MessageDAOEntity_QNAME = new QName("http://pg.selnenia.com/spectre/localizedmessage", "MessageDAOEntity");

    public LocalizedMessage createLocalizedMessage() {
        return new LocalizedMessage();
    }

    public MessageDAOEntity createMessageDAOEntity() {
        return new MessageDAOEntity();
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/localizedmessage", name = "LocalizedMessage")
    public JAXBElement<LocalizedMessage> createLocalizedMessage(LocalizedMessage value) {
        // A null scope makes this a global element; the wrapper is needed because the bound
        // classes carry no @XmlRootElement, so a bare instance cannot be marshalled as a root.
        return new JAXBElement<LocalizedMessage>(_LocalizedMessage_QNAME, LocalizedMessage.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/localizedmessage", name = "MessageDAOEntity")
    public JAXBElement<MessageDAOEntity> createMessageDAOEntity(MessageDAOEntity value) {
        return new JAXBElement<MessageDAOEntity>(_MessageDAOEntity_QNAME, MessageDAOEntity.class, null, value);
    }

}
