package com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ChassisGeneralConfiguration complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ChassisGeneralConfiguration">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DataCenter" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Aisle" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Rack" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="RackSlot" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ChassisName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ChassisLocation" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChassisGeneralConfiguration", propOrder = { "dataCenter", "aisle", "rack", "rackSlot", "chassisName",
		"chassisLocation" })
public class ChassisGeneralConfiguration
{

	// All six location fields are optional strings, so an omitted element leaves null rather than
	// an empty string.
	@XmlElement(name = "DataCenter")
	protected String dataCenter;
	@XmlElement(name = "Aisle")
	protected String aisle;
	@XmlElement(name = "Rack")
	protected String rack;
	@XmlElement(name = "RackSlot")
	protected String rackSlot;
	@XmlElement(name = "ChassisName")
	protected String chassisName;
	@XmlElement(name = "ChassisLocation")
	protected String chassisLocation;

	/**
	 * Gets the value of the dataCenter property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDataCenter()
	{
		return dataCenter;
	}

	/**
	 * Sets the value of the dataCenter property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setDataCenter(String value)
	{
		this.dataCenter = value;
	}

	/**
	 * Gets the value of the aisle property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAisle()
	{
		return aisle;
	}

	/**
	 * Sets the value of the aisle property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setAisle(String value)
	{
		this.aisle = value;
	}

	/**
	 * Gets the value of the rack property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRack()
	{
		return rack;
	}

	/**
	 * Sets the value of the rack property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setRack(String value)
	{
		this.rack = value;
	}

	/**
	 * Gets the value of the rackSlot property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRackSlot()
	{
		return rackSlot;
	}

	/**
	 * Sets the value of the rackSlot property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setRackSlot(String value)
	{
		this.rackSlot = value;
	}

	/**
	 * Gets the value of the chassisName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getChassisName()
	{
		return chassisName;
	}

	/**
	 * Sets the value of the chassisName property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setChassisName(String value)
	{
		this.chassisName = value;
	}

	/**
	 * Gets the value of the chassisLocation property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getChassisLocation()
	{
		return chassisLocation;
	}

	/**
	 * Sets the value of the chassisLocation property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setChassisLocation(String value)
	{
		this.chassisLocation = value;
	}

}
