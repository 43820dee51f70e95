package com.selnenia.pg.spectre.event;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for MessageDAOEntity complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="MessageDAOEntity">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="MessageCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="MessageParams" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="creationTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="MessagePriority" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="GroupOrder" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="MessageGroup" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessageDAOEntity", propOrder = {
		"messageCode",
		"messageParams",
		"creationTime",
		"messagePriority",
		"groupOrder",
		"messageGroup"
})
public class MessageDAOEntity {

	// All six fields are optional in the schema; a null field leaves its element out of the
	// output.
	@XmlElement(name = "MessageCode")
	protected String messageCode;
	// Parameters are carried as a single string; this class does not split or check them.
	@XmlElement(name = "MessageParams")
	protected String messageParams;
	// Unlike its siblings this field has no XmlElement name, so it is written as lowercase
	// creationTime, as the schema fragment above shows.
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar creationTime;
	// Priority is a string rather than a number, so sorting on it is text order.
	@XmlElement(name = "MessagePriority")
	protected String messagePriority;
	// Group order is also a string; for example "10" sorts before "9" in text order.
	@XmlElement(name = "GroupOrder")
	protected String groupOrder;
	// Also present on LocalizedMessage; this class does not keep the two values the same.
	@XmlElement(name = "MessageGroup")
	protected String messageGroup;

	/**
	 * Gets the value of the messageCode property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getMessageCode() {
		return messageCode;
	}

	/**
	 * Sets the value of the messageCode property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setMessageCode(String value) {
		this.messageCode = value;
	}

	/**
	 * Gets the value of the messageParams property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getMessageParams() {
		return messageParams;
	}

	/**
	 * Sets the value of the messageParams property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setMessageParams(String value) {
		this.messageParams = value;
	}

	/**
	 * Gets the value of the creationTime property.
	 *
	 * @return possible object is {@link XMLGregorianCalendar }
	 */
	public XMLGregorianCalendar getCreationTime() {
		// Returns the stored calendar object itself, not a copy.
		return creationTime;
	}

	/**
	 * Sets the value of the creationTime property.
	 *
	 * @param value allowed object is {@link XMLGregorianCalendar }
	 */
	public void setCreationTime(XMLGregorianCalendar value) {
		this.creationTime = value;
	}

	/**
	 * Gets the value of the messagePriority property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getMessagePriority() {
		return messagePriority;
	}

	/**
	 * Sets the value of the messagePriority property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setMessagePriority(String value) {
		this.messagePriority = value;
	}

	/**
	 * Gets the value of the groupOrder property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getGroupOrder() {
		return groupOrder;
	}

	/**
	 * Sets the value of the groupOrder property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setGroupOrder(String value) {
		this.groupOrder = value;
	}

	/**
	 * Gets the value of the messageGroup property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getMessageGroup() {
		return messageGroup;
	}

	/**
	 * Sets the value of the messageGroup property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setMessageGroup(String value) {
		this.messageGroup = value;
	}

}
