package com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ChassisControllerTemplateData complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ChassisControllerTemplateData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ChassisGeneralConfiguration" type="{}ChassisGeneralConfiguration" minOccurs="0"/>
 *         &lt;element name="ChassisNTPConfiguration" type="{}ChassisNTPConfiguration" minOccurs="0"/>
 *         &lt;element name="ChassisPowerConfiguration" type="{}ChassisPowerConfiguration" minOccurs="0"/>
 *         &lt;element name="ChassisControllerEvents" type="{}ChassisControllerEvents" minOccurs="0"/>
 *         &lt;element name="ChassisNetworking" type="{}ChassisNetworking" minOccurs="0"/>
 *         &lt;element name="ChassisUsers" type="{}ChassisUsers" minOccurs="0"/>
 *         &lt;element name="FirmwareBundleSelection" type="{}FirmwareBundleSelection" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChassisControllerTemplateData", propOrder = { "chassisGeneralConfiguration", "chassisNTPConfiguration",
		"chassisPowerConfiguration", "chassisControllerEvents", "chassisNetworking", "chassisUsers", "firmwareBundleSelection" })
public class ChassisControllerTemplateData
{

	// Every section is optional (minOccurs 0), so each getter may return null. Callers must
	// null-check each section before applying it.
	@XmlElement(name = "ChassisGeneralConfiguration")
	protected ChassisGeneralConfiguration chassisGeneralConfiguration;
	@XmlElement(name = "ChassisNTPConfiguration")
	protected ChassisNTPConfiguration chassisNTPConfiguration;
	@XmlElement(name = "ChassisPowerConfiguration")
	protected ChassisPowerConfiguration chassisPowerConfiguration;
	@XmlElement(name = "ChassisControllerEvents")
	protected ChassisControllerEvents chassisControllerEvents;
	@XmlElement(name = "ChassisNetworking")
	protected ChassisNetworking chassisNetworking;
	@XmlElement(name = "ChassisUsers")
	protected ChassisUsers chassisUsers;
	// This is the last element in propOrder. Reordering the fields does not change the XML order,
	// but changing propOrder does.
	@XmlElement(name = "FirmwareBundleSelection")
	protected FirmwareBundleSelection firmwareBundleSelection;

	/**
	 * Gets the value of the chassisGeneralConfiguration property.
	 * 
	 * @return possible object is {@link ChassisGeneralConfiguration }
	 * 
	 */
	public ChassisGeneralConfiguration getChassisGeneralConfiguration()
	{
		return chassisGeneralConfiguration;
	}

	/**
	 * Sets the value of the chassisGeneralConfiguration property.
	 * 
	 * @param value
	 *          allowed object is {@link ChassisGeneralConfiguration }
	 * 
	 */
	public void setChassisGeneralConfiguration(ChassisGeneralConfiguration value)
	{
		this.chassisGeneralConfiguration = value;
	}

	/**
	 * Gets the value of the chassisNTPConfiguration property.
	 * 
	 * @return possible object is {@link ChassisNTPConfiguration }
	 * 
	 */
	public ChassisNTPConfiguration getChassisNTPConfiguration()
	{
		return chassisNTPConfiguration;
	}

	/**
	 * Sets the value of the chassisNTPConfiguration property.
	 * 
	 * @param value
	 *          allowed object is {@link ChassisNTPConfiguration }
	 * 
	 */
	public void setChassisNTPConfiguration(ChassisNTPConfiguration value)
	{
		this.chassisNTPConfiguration = value;
	}

	/**
	 * Gets the value of the chassisPowerConfiguration property.
	 * 
	 * @return possible object is {@link ChassisPowerConfiguration }
	 * 
	 */
	public ChassisPowerConfiguration getChassisPowerConfiguration()
	{
		return chassisPowerConfiguration;
	}

	/**
	 * Sets the value of the chassisPowerConfiguration property.
	 * 
	 * @param value
	 *          allowed object is {@link ChassisPowerConfiguration }
	 * 
	 */
	public void setChassisPowerConfiguration(ChassisPowerConfiguration value)
	{
		this.chassisPowerConfiguration = value;
	}

	/**
	 * Gets the value of the chassisControllerEvents property.
	 * 
	 * @return possible object is {@link ChassisControllerEvents }
	 * 
	 */
	public ChassisControllerEvents getChassisControllerEvents()
	{
		// Returns null when the events section was omitted, which is distinct from a section that
		// is present but empty.
		return chassisControllerEvents;
	}

	/**
	 * Sets the value of the chassisControllerEvents property.
	 * 
	 * @param value
	 *          allowed object is {@link ChassisControllerEvents }
	 * 
	 */
	public void setChassisControllerEvents(ChassisControllerEvents value)
	{
		this.chassisControllerEvents = value;
	}

	/**
	 * Gets the value of the chassisNetworking property.
	 * 
	 * @return possible object is {@link ChassisNetworking }
	 * 
	 */
	public ChassisNetworking getChassisNetworking()
	{
		return chassisNetworking;
	}

	/**
	 * Sets the value of the chassisNetworking property.
	 * 
	 * @param value
	 *          allowed object is {@link ChassisNetworking }
	 * 
	 */
	public void setChassisNetworking(ChassisNetworking value)
	{
		this.chassisNetworking = value;
	}

	/**
	 * Gets the value of the chassisUsers property.
	 * 
	 * @return possible object is {@link ChassisUsers }
	 * 
	 */
	public ChassisUsers getChassisUsers()
	{
		return chassisUsers;
	}

	/**
	 * Sets the value of the chassisUsers property.
	 * 
	 * @param value
	 *          allowed object is {@link ChassisUsers }
	 * 
	 */
	public void setChassisUsers(ChassisUsers value)
	{
		this.chassisUsers = value;
	}

	/**
	 * Gets the value of the firmwareBundleSelection property.
	 * 
	 * @return possible object is {@link FirmwareBundleSelection }
	 * 
	 */
	public FirmwareBundleSelection getFirmwareBundleSelection()
	{
		return firmwareBundleSelection;
	}

	/**
	 * Sets the value of the firmwareBundleSelection property.
	 * 
	 * @param value
	 *          allowed object is {@link FirmwareBundleSelection }
	 * 
	 */
	public void setFirmwareBundleSelection(FirmwareBundleSelection value)
	{
		this.firmwareBundleSelection = value;
	}

}
