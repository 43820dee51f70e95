package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import java.util.ArrayList;
import java.util.List;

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
 *         &lt;element name="IncludeRaidInProfile" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" />
 *         &lt;element name="NumberofDHSInASingleVD" type="{http://www.w3.org/2001/XMLSchema}int" default="0" />
 *         &lt;element name="CurrentDHSStrategy" type="{http://pg.selnenia.com/spectre/RaidConfig/xsd}DHSStrategy" default="Default" />
 *         &lt;element ref="{http://pg.selnenia.com/spectre/RaidConfig/xsd}CtrlInfo" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "includeRaidInProfile",
		"numberofDHSInASingleVD", "currentDHSStrategy", "ctrlInfo" })
@XmlRootElement(name = "RaidTopology", namespace = "http://pg.selnenia.com/spectre/RaidConfig/xsd")
public class RaidTopology {

	// An element default applies only when the element is present but empty. A newly constructed
	// RaidTopology therefore has includeRaidInProfile false, the Java default, not the schema's
	// true.
	@XmlElement(name = "IncludeRaidInProfile", namespace = "http://pg.selnenia.com/spectre/RaidConfig/xsd", defaultValue = "true")
	protected boolean includeRaidInProfile;
	// The schema default 0 matches the int default. Negative values are neither rejected by the
	// setter nor by JAXB without schema validation.
	@XmlElement(name = "NumberofDHSInASingleVD", namespace = "http://pg.selnenia.com/spectre/RaidConfig/xsd", defaultValue = "0")
	protected int numberofDHSInASingleVD;
	// This is null on a new instance despite required = true and the "Default" default value. When
	// it is null, the element is simply left out on output.
	@XmlElement(name = "CurrentDHSStrategy", namespace = "http://pg.selnenia.com/spectre/RaidConfig/xsd", required = true, defaultValue = "Default")
	protected DHSStrategy currentDHSStrategy;
	// Zero or more CtrlInfo entries. The list is created only on first access through getCtrlInfo.
	@XmlElement(name = "CtrlInfo", namespace = "http://pg.selnenia.com/spectre/RaidConfig/xsd")
	protected List<ControllerInfo> ctrlInfo;

	/**
	 * Gets the value of the includeRaidInProfile property.
	 * 
	 */
	public boolean isIncludeRaidInProfile() {
		return includeRaidInProfile;
	}

	/**
	 * Sets the value of the includeRaidInProfile property.
	 * 
	 */
	public void setIncludeRaidInProfile(boolean value) {
		this.includeRaidInProfile = value;
	}

	/**
	 * Gets the value of the numberofDHSInASingleVD property.
	 * 
	 */
	public int getNumberofDHSInASingleVD() {
		return numberofDHSInASingleVD;
	}

	/**
	 * Sets the value of the numberofDHSInASingleVD property.
	 * 
	 */
	public void setNumberofDHSInASingleVD(int value) {
		this.numberofDHSInASingleVD = value;
	}

	/**
	 * Gets the value of the currentDHSStrategy property.
	 * 
	 * @return possible object is {@link DHSStrategy }
	 * 
	 */
	public DHSStrategy getCurrentDHSStrategy() {
		return currentDHSStrategy;
	}

	/**
	 * Sets the value of the currentDHSStrategy property.
	 * 
	 * @param value
	 *            allowed object is {@link DHSStrategy }
	 * 
	 */
	public void setCurrentDHSStrategy(DHSStrategy value) {
		this.currentDHSStrategy = value;
	}

	/**
	 * Gets the value of the ctrlInfo property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the ctrlInfo property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getCtrlInfo().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ControllerInfo }
	 * 
	 * 
	 */
	public List<ControllerInfo> getCtrlInfo() {
		// The list is created lazily, so the getter never returns null. With no setter, callers
		// fill the list through the returned reference. An empty list and a never-created list
		// both marshal to no CtrlInfo elements.
		if (ctrlInfo == null) {
			ctrlInfo = new ArrayList<ControllerInfo>();
		}
		return this.ctrlInfo;
	}

}
