package com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ChassisControllerEvents complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ChassisControllerEvents">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="EnableChassisControllerEventAlerts" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="TrapSettings" type="{}TrapSettings" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="SMTPSettings" type="{}SMTPSettings" minOccurs="0"/>
 *         &lt;element name="EmailAlertSettings" type="{}EmailAlertSettings" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="SysLogDestination" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChassisControllerEvents", propOrder = { "enableChassisControllerEventAlerts", "trapSettings", "smtpSettings",
		"emailAlertSettings", "sysLogDestination" })
public class ChassisControllerEvents
{

	// Boxed Boolean so an omitted element is null, which is distinct from false.
	@XmlElement(name = "EnableChassisControllerEventAlerts")
	protected Boolean enableChassisControllerEventAlerts;
	// Repeated element. Order in the list is kept when marshalled.
	@XmlElement(name = "TrapSettings")
	protected List<TrapSettings> trapSettings;
	// The field name differs from the SMTPSettings accessor names. propOrder refers to the field
	// name smtpSettings, so renaming the field must update propOrder too.
	@XmlElement(name = "SMTPSettings")
	protected SMTPSettings smtpSettings;
	// Repeated element that appears after SMTPSettings in the sequence.
	@XmlElement(name = "EmailAlertSettings")
	protected List<EmailAlertSettings> emailAlertSettings;
	@XmlElement(name = "SysLogDestination")
	protected String sysLogDestination;

	/**
	 * Gets the value of the enableChassisControllerEventAlerts property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isEnableChassisControllerEventAlerts()
	{
		return enableChassisControllerEventAlerts;
	}

	/**
	 * Sets the value of the enableChassisControllerEventAlerts property.
	 * 
	 * @param value
	 *          allowed object is {@link Boolean }
	 * 
	 */
	public void setEnableChassisControllerEventAlerts(Boolean value)
	{
		this.enableChassisControllerEventAlerts = value;
	}

	/**
	 * Gets the value of the trapSettings property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the trapSettings property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getTrapSettings().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link TrapSettings }
	 * 
	 * 
	 */
	public List<TrapSettings> getTrapSettings()
	{
		// Lazily created, so this getter never returns null and the live list is the only way to
		// add entries.
		if (trapSettings == null)
		{
			trapSettings = new ArrayList<TrapSettings>();
		}
		return this.trapSettings;
	}

	/**
	 * Gets the value of the smtpSettings property.
	 * 
	 * @return possible object is {@link SMTPSettings }
	 * 
	 */
	public SMTPSettings getSMTPSettings()
	{
		return smtpSettings;
	}

	/**
	 * Sets the value of the smtpSettings property.
	 * 
	 * @param value
	 *          allowed object is {@link SMTPSettings }
	 * 
	 */
	public void setSMTPSettings(SMTPSettings value)
	{
		this.smtpSettings = value;
	}

	/**
	 * Gets the value of the emailAlertSettings property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the emailAlertSettings property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getEmailAlertSettings().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link EmailAlertSettings }
	 * 
	 * 
	 */
	public List<EmailAlertSettings> getEmailAlertSettings()
	{
		// Lazily created in the same way as trapSettings, so this never returns null.
		if (emailAlertSettings == null)
		{
			emailAlertSettings = new ArrayList<EmailAlertSettings>();
		}
		return this.emailAlertSettings;
	}

	/**
	 * Gets the value of the sysLogDestination property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSysLogDestination()
	{
		return sysLogDestination;
	}

	/**
	 * Sets the value of the sysLogDestination property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setSysLogDestination(String value)
	{
		this.sysLogDestination = value;
	}

}
