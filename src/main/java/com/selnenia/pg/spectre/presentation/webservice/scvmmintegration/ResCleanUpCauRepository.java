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
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "errorcode", "errordescription" })
@XmlRootElement(name = "ResCleanUpCauRepository")
public class ResCleanUpCauRepository {

	// The element names match ResCauIgResponse, but the root element differs, so the two types
	// cannot be swapped when unmarshalling.
	@XmlElement(name = "ERRORCODE", required = true)
	protected String errorcode;
	// The ERRORDESCRIPTION element is bound as plain text with no length limit.
	@XmlElement(name = "ERRORDESCRIPTION", required = true)
	protected String errordescription;

	/**
	 * Gets the value of the errorcode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getERRORCODE() {
		// Null if the response omitted ERRORCODE, since required is not checked on input.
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

}
