package com.selnenia.pg.spectre.event;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the
 * com.selnenia.pg.spectre.event package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML
 * content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups.  Factory
 * methods for each of these are provided in this class.
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Both of these names use the localizedmessage namespace, which must match the XmlElementDecl
	 * annotations below.
	 */
	private static final QName _LocalizedMessage_QNAME = new QName("http://pg.selnenia.com/spectre/localizedmessage", "LocalizedMessage");
	private static final QName _MessageDAOEntity_QNAME = new QName("http://pg.selnenia.com/spectre/localizedmessage", "MessageDAOEntity");
	/**
	 * Only Event uses the event namespace; the package default set in package-info is
	 * localizedmessage.
	 */
	private static final QName _Event_QNAME = new QName("http://pg.selnenia.com/spectre/event", "Event");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.spectre.event
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link MessageDAOEntity }
	 */
	public MessageDAOEntity createMessageDAOEntity() {
		return new MessageDAOEntity();
	}

	/**
	 * Create an instance of {@link LocalizedMessage }
	 */
	public LocalizedMessage createLocalizedMessage() {
		return new LocalizedMessage();
	}

	/**
	 * Create an instance of {@link Event }
	 */
	public Event createEvent() {
		return new Event();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link LocalizedMessage }{@code >}}
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/localizedmessage", name = "LocalizedMessage")
	public JAXBElement<LocalizedMessage> createLocalizedMessage(LocalizedMessage value) {
		// A null scope makes this a global element declaration rather than one local to a type.
		return new JAXBElement<LocalizedMessage>(_LocalizedMessage_QNAME, LocalizedMessage.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link MessageDAOEntity }{@code >}}
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/localizedmessage", name = "MessageDAOEntity")
	public JAXBElement<MessageDAOEntity> createMessageDAOEntity(MessageDAOEntity value) {
		// Wraps the value as a root element named MessageDAOEntity, which lets an entity be
		// marshalled on its own.
		return new JAXBElement<MessageDAOEntity>(_MessageDAOEntity_QNAME, MessageDAOEntity.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Event }{@code >}}
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/event", name = "Event")
	public JAXBElement<Event> createEvent(Event value) {
		// Use this wrapper to marshal an Event as a root element, because Event itself has no
		// XmlRootElement.
		return new JAXBElement<Event>(_Event_QNAME, Event.class, null, value);
	}

}
