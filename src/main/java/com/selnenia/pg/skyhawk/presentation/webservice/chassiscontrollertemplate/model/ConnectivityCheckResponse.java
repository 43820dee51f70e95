package com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model;

import com.selnenia.pg.skyhawk.common.OperationalStatus;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ConnectivityCheckResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ConnectivityCheckResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ChassisIP" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ChassisStatus" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ChassisStatusDescription" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ChassisStatusSeverity" type="{http://pg.selnenia.com/skyhawk/common}OperationalStatus"/>
 *         &lt;element name="NumberOfSupportedIOM" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="TotalIOMs" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="TotalBlades" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="CurrentFirmware" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConnectivityCheckResponse", propOrder = { "chassisIP", "chassisStatus", "chassisStatusDescription",
		"chassisStatusSeverity", "numberOfSupportedIOM", "totalIOMs", "totalBlades", "currentFirmware" })
public class ConnectivityCheckResponse
{

	// The first four elements are required in the schema, but each is null until set. A null value
	// is left out of the marshalled XML, which then no longer matches the schema.
	@XmlElement(name = "ChassisIP", required = true)
	protected String chassisIP;
	@XmlElement(name = "ChassisStatus", required = true)
	protected String chassisStatus;
	@XmlElement(name = "ChassisStatusDescription", required = true)
	protected String chassisStatusDescription;
	// Typed with the common OperationalStatus type from the shared namespace.
	@XmlElement(name = "ChassisStatusSeverity", required = true)
	protected OperationalStatus chassisStatusSeverity;
	// The three counts are boxed Integers so that unknown counts stay null rather than reading as
	// 0.
	@XmlElement(name = "NumberOfSupportedIOM")
	protected Integer numberOfSupportedIOM;
	@XmlElement(name = "TotalIOMs")
	protected Integer totalIOMs;
	@XmlElement(name = "TotalBlades")
	protected Integer totalBlades;
	// Optional, and null when the firmware was not reported.
	@XmlElement(name = "CurrentFirmware")
	protected String currentFirmware;

	/**
	 * Gets the value of the chassisIP property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getChassisIP()
	{
		return chassisIP;
	}

	/**
	 * Sets the value of the chassisIP property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setChassisIP(String value)
	{
		this.chassisIP = value;
	}

	/**
	 * Gets the value of the chassisStatus property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getChassisStatus()
	{
		return chassisStatus;
	}

	/**
	 * Sets the value of the chassisStatus property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setChassisStatus(String value)
	{
		this.chassisStatus = value;
	}

	/**
	 * Gets the value of the chassisStatusDescription property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getChassisStatusDescription()
	{
		return chassisStatusDescription;
	}

	/**
	 * Sets the value of the chassisStatusDescription property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setChassisStatusDescription(String value)
	{
		this.chassisStatusDescription = value;
	}

	/**
	 * Gets the value of the chassisStatusSeverity property.
	 * 
	 * @return possible object is {@link OperationalStatus }
	 * 
	 */
	public OperationalStatus getChassisStatusSeverity()
	{
		return chassisStatusSeverity;
	}

	/**
	 * Sets the value of the chassisStatusSeverity property.
	 * 
	 * @param value
	 *          allowed object is {@link OperationalStatus }
	 * 
	 */
	public void setChassisStatusSeverity(OperationalStatus value)
	{
		this.chassisStatusSeverity = value;
	}

	/**
	 * Gets the value of the numberOfSupportedIOM property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getNumberOfSupportedIOM()
	{
		// May return null, so unboxing it for arithmetic can throw a NullPointerException.
		return numberOfSupportedIOM;
	}

	/**
	 * Sets the value of the numberOfSupportedIOM property.
	 * 
	 * @param value
	 *          allowed object is {@link Integer }
	 * 
	 */
	public void setNumberOfSupportedIOM(Integer value)
	{
		this.numberOfSupportedIOM = value;
	}

	/**
	 * Gets the value of the totalIOMs property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getTotalIOMs()
	{
		return totalIOMs;
	}

	/**
	 * Sets the value of the totalIOMs property.
	 * 
	 * @param value
	 *          allowed object is {@link Integer }
	 * 
	 */
	public void setTotalIOMs(Integer value)
	{
		this.totalIOMs = value;
	}

	/**
	 * Gets the value of the totalBlades property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getTotalBlades()
	{
		return totalBlades;
	}

	/**
	 * Sets the value of the totalBlades property.
	 * 
	 * @param value
	 *          allowed object is {@link Integer }
	 * 
	 */
	public void setTotalBlades(Integer value)
	{
		this.totalBlades = value;
	}

	/**
	 * Gets the value of the currentFirmware property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCurrentFirmware()
	{
		return currentFirmware;
	}

	/**
	 * Sets the value of the currentFirmware property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setCurrentFirmware(String value)
	{
		this.currentFirmware = value;
	}

}
