package com.selnenia.pg.spectre.event;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for Event complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="Event">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="eventDefinitionId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="LocalizedMessage" type="{http://pg.selnenia.com/spectre/localizedmessage}LocalizedMessage"/>
 *         &lt;element name="eventHost" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="eventTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="eventSeverity" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Event", namespace = "http://pg.selnenia.com/spectre/event", propOrder = {
		"eventDefinitionId",
		"localizedMessage",
		"eventHost",
		"eventTime",
		"eventSeverity"
})
public class Event {

	// A primitive int, so it defaults to 0 when unset and can never be absent on output.
	protected int eventDefinitionId;
	// This element lives in the localizedmessage namespace, not the event namespace of the
	// enclosing type, so the explicit namespace must stay in step with the schema.
	@XmlElement(name = "LocalizedMessage", namespace = "http://pg.selnenia.com/spectre/localizedmessage", required = true)
	protected LocalizedMessage localizedMessage;
	// Marked required in the schema, but the setter still accepts null.
	@XmlElement(required = true)
	protected String eventHost;
	// Serialised as xs:dateTime; the calendar's timezone field, if set, is written with the value.
	@XmlElement(required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar eventTime;
	// Severity is free text here, and no set of allowed values is checked.
	@XmlElement(required = true)
	protected String eventSeverity;

	/**
	 * Gets the value of the eventDefinitionId property.
	 */
	public int getEventDefinitionId() {
		// Returns 0 both when the value was never set and when it was set to 0.
		return eventDefinitionId;
	}

	/**
	 * Sets the value of the eventDefinitionId property.
	 */
	public void setEventDefinitionId(int value) {
		this.eventDefinitionId = value;
	}

	/**
	 * Gets the value of the localizedMessage property.
	 *
	 * @return possible object is {@link LocalizedMessage }
	 */
	public LocalizedMessage getLocalizedMessage() {
		return localizedMessage;
	}

	/**
	 * Sets the value of the localizedMessage property.
	 *
	 * @param value allowed object is {@link LocalizedMessage }
	 */
	public void setLocalizedMessage(LocalizedMessage value) {
		this.localizedMessage = value;
	}

	/**
	 * Gets the value of the eventHost property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getEventHost() {
		return eventHost;
	}

	/**
	 * Sets the value of the eventHost property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setEventHost(String value) {
		this.eventHost = value;
	}

	/**
	 * Gets the value of the eventTime property.
	 *
	 * @return possible object is {@link XMLGregorianCalendar }
	 */
	public XMLGregorianCalendar getEventTime() {
		// Returns the stored calendar object itself, so changes made by the caller show up in this
		// event.
		return eventTime;
	}

	/**
	 * Sets the value of the eventTime property.
	 *
	 * @param value allowed object is {@link XMLGregorianCalendar }
	 */
	public void setEventTime(XMLGregorianCalendar value) {
		this.eventTime = value;
	}

	/**
	 * Gets the value of the eventSeverity property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getEventSeverity() {
		return eventSeverity;
	}

	/**
	 * Sets the value of the eventSeverity property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setEventSeverity(String value) {
		this.eventSeverity = value;
	}

}
