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
 *         <element name="cauReport" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="cauUpdateStatus" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
		"cauReport", "cauUpdateStatus" })
@XmlRootElement(name = "ResGetCauUpdateReport")
public class ResGetCauUpdateReport {

	// The error elements come first, then the report fields, as fixed by propOrder.
	@XmlElement(name = "ERRORCODE", required = true)
	protected String errorcode;
	@XmlElement(name = "ERRORDESCRIPTION", required = true)
	protected String errordescription;
	// The element name defaults to cauReport; the report is kept as one opaque string.
	@XmlElement(required = true)
	protected String cauReport;
	// The status is a string and is not parsed into any fixed set of values here.
	@XmlElement(required = true)
	protected String cauUpdateStatus;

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
	 * Gets the value of the cauReport property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCauReport() {
		return cauReport;
	}

	/**
	 * Sets the value of the cauReport property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCauReport(String value) {
		this.cauReport = value;
	}

	/**
	 * Gets the value of the cauUpdateStatus property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCauUpdateStatus() {
		// Returns null if the response had no cauUpdateStatus element.
		return cauUpdateStatus;
	}

	/**
	 * Sets the value of the cauUpdateStatus property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCauUpdateStatus(String value) {
		this.cauUpdateStatus = value;
	}

}
