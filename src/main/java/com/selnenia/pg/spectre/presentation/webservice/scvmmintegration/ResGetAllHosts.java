package com.selnenia.pg.spectre.presentation.webservice.scvmmintegration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>
 * <complexType>
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="ERRORCODE" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="ERRORDESCRIPTION" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="HostCount" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="HostsList" type="{}HostsListType"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "errorcode", "errordescription",
		"hostCount", "hostsList" })
@XmlRootElement(name = "ResGetAllHosts")
public class ResGetAllHosts {

	// The first two elements follow the common response layout; the host data follows them in
	// propOrder.
	@XmlElement(name = "ERRORCODE", required = true)
	protected String errorcode;
	@XmlElement(name = "ERRORDESCRIPTION", required = true)
	protected String errordescription;
	// HostCount is a string and is never checked against the number of entries in hostsList, so
	// the two can disagree.
	@XmlElement(name = "HostCount", required = true)
	protected String hostCount;
	// This is a nested complex type; a missing element leaves it null rather than empty, so
	// callers must check it before use.
	@XmlElement(name = "HostsList", required = true)
	protected HostsListType hostsList;

	/**
	 * Gets the value of the errorcode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getERRORCODE() {
		return errorcode;
	}

	/**
	 * Sets the value of the errorcode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setERRORCODE(String value) {
		this.errorcode = value;
	}

	/**
	 * Gets the value of the errordescription property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getERRORDESCRIPTION() {
		return errordescription;
	}

	/**
	 * Sets the value of the errordescription property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setERRORDESCRIPTION(String value) {
		this.errordescription = value;
	}

	/**
	 * Gets the value of the hostCount property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHostCount() {
		return hostCount;
	}

	/**
	 * Sets the value of the hostCount property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHostCount(String value) {
		this.hostCount = value;
	}

	/**
	 * Gets the value of the hostsList property.
	 * 
	 * @return possible object is {@link HostsListType }
	 * 
	 */
	public HostsListType getHostsList() {
		// Returns the bound object itself, not a copy, so changes to it affect this response.
		return hostsList;
	}

	/**
	 * Sets the value of the hostsList property.
	 * 
	 * @param value
	 *            allowed object is {@link HostsListType }
	 * 
	 */
	public void setHostsList(HostsListType value) {
		this.hostsList = value;
	}

}
