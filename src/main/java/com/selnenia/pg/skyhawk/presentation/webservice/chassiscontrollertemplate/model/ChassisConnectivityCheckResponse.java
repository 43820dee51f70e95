package com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model;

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
 *         &lt;element name="JobID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "jobID" })
@XmlRootElement(name = "ChassisConnectivityCheckResponse")
public class ChassisConnectivityCheckResponse
{

	// The only content of the response. Marked required, yet it is null until set, and a null
	// value is simply left out when marshalled.
	@XmlElement(name = "JobID", required = true)
	protected String jobID;

	/**
	 * Gets the value of the jobID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getJobID()
	{
		return jobID;
	}

	/**
	 * Sets the value of the jobID property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setJobID(String value)
	{
		this.jobID = value;
	}

}
