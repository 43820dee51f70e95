package com.selnenia.pg.spectre.presentation.webservice.update.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for UpdateStatus complex type:
 * </p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="UpdateStatus">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="host" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="statusInfo" maxOccurs="unbounded" type="{http://pg.selnenia.com/spectre/update/ws}UpdateStatusInfo"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateStatus", propOrder = { "host", "statusInfo" })
public class UpdateStatus {

	// The schema requires host, but JAXB does not enforce this when marshalling, so a null host is
	// simply omitted from the output XML.
	@XmlElement(required = true)
	protected String host;
	// The schema allows one or more statusInfo elements with no upper bound, and each one is
	// written as a repeated element with no wrapper element around the list.
	@XmlElement(required = true)
	protected List<UpdateStatusInfo> statusInfo;

	/**
	 * Gets the value of the host property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHost() {
		return host;
	}

	/**
	 * Sets the value of the host property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHost(String value) {
		this.host = value;
	}

	/**
	 * Gets the value of the statusInfo property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the statusInfo property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getStatusInfo().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link UpdateStatusInfo }
	 * 
	 * 
	 */
	public List<UpdateStatusInfo> getStatusInfo() {
		// The list is created lazily, so a freshly unmarshalled object with no statusInfo elements
		// still returns an empty list rather than null.
		if (statusInfo == null) {
			statusInfo = new ArrayList<UpdateStatusInfo>();
		}
		// Callers get the same live list each time, so any add or remove they make changes what is
		// later marshalled.
		return this.statusInfo;
	}

}
