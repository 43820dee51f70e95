package com.selnenia.pg.spectre.event;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LocalizedMessage complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="LocalizedMessage">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="MessageDAOEntityList" type="{http://pg.selnenia.com/spectre/localizedmessage}MessageDAOEntity" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="MessageGroup" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LocalizedMessage", propOrder = {
		"messageDAOEntityList",
		"messageGroup"
})
public class LocalizedMessage {

	// The list holds zero or more entries; each entry is written as its own MessageDAOEntityList
	// element.
	@XmlElement(name = "MessageDAOEntityList")
	protected List<MessageDAOEntity> messageDAOEntityList;
	// Optional; null leaves the element out.
	@XmlElement(name = "MessageGroup")
	protected String messageGroup;

	/**
	 * Gets the value of the messageDAOEntityList property.
	 * <p/>
	 * <p/>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the messageDAOEntityList property.
	 * <p/>
	 * <p/>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getMessageDAOEntityList().add(newItem);
	 * </pre>
	 * <p/>
	 * <p/>
	 * <p/>
	 * Objects of the following type(s) are allowed in the list
	 * {@link MessageDAOEntity }
	 *
	 * @return MessageDAOEntity
	 */
	public List<MessageDAOEntity> getMessageDAOEntityList() {
		// Created on first access, so this getter never returns null, and a call made only to read
		// the list still leaves an empty list in place.
		if (messageDAOEntityList == null) {
			messageDAOEntityList = new ArrayList<MessageDAOEntity>();
		}
		// The live list is returned, so additions and removals change this object directly.
		return this.messageDAOEntityList;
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
