package com.selnenia.pg.spectre.griddataservice.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="request" type="requestRowData"/>
 *         &lt;element name="updateSource" type="{http://www.w3.org/2001/XMLSchema}long" />
 *         &lt;element name="updateGroup" type="{http://www.w3.org/2001/XMLSchema}long" />
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
		"request",
		"updateSource",
		"updateGroup"
})
@XmlRootElement(name = "getGridRowDataRequest")
public class GetGridRowDataRequest {

	// Marked required, so the schema demands this element, but nothing here checks it; the field
	// stays null until a setter or the unmarshaller fills it.
	@XmlElement(required = true)
	protected RequestRowData request;
	// A primitive long, so an absent element reads as 0 and a sent 0 cannot be told apart from a
	// missing one.
	protected long updateSource;
	// Same as updateSource: an omitted element leaves 0, never null.
	protected long updateGroup;

	/**
	 * Gets the value of the request property.
	 * 
	 * @return possible object is {@link RequestRowData }
	 * 
	 */
	public RequestRowData getRequest() {
		return request;
	}

	/**
	 * Sets the value of the request property.
	 * 
	 * @param value
	 *            allowed object is {@link RequestRowData }
	 * 
	 */
	public void setRequest(RequestRowData value) {
		this.request = value;
	}

	/**
	 * Gets the value of the updateSource property.
	 * 
	 */
	public long getUpdateSource() {
		return updateSource;
	}

	/**
	 * Sets the value of the
	 * updateSource property.
	 * 
	 */
	public void setUpdateSource(long value) {
		this.updateSource = value;
	}

	/**
	 * Gets the value of the updateGroup property.
	 * 
	 */
	public long getUpdateGroup() {
		return updateGroup;
	}

	/**
	 * Sets the value of the
	 * updateGroup property.
	 * 
	 */
	public void setUpdateGroup(long value) {
		this.updateGroup = value;
	}

}
