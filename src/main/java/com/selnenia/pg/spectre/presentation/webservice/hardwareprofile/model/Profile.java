package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for Profile complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="Profile">
 *   &lt;complexContent>
 *     &lt;extension base="{http://pg.selnenia.com/spectre/HardwareProfile/xsd}SimpleProfile">
 *       &lt;sequence>
 *         &lt;element name="profileID" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="dateCreated" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="dateModified" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="lastModifiedBy" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element ref="{http://pg.selnenia.com/spectre/HardwareProfile/xsd}BootOrderDetails" minOccurs="0"/>
 *         &lt;element ref="{http://pg.selnenia.com/spectre/RaidConfig/xsd}RaidTopology" minOccurs="0"/>
 *         &lt;element ref="{http://pg.selnenia.com/spectre/HardwareProfile/xsd}BiosAttributeDetails" minOccurs="0"/>
 *         &lt;element ref="{http://pg.selnenia.com/spectre/IDracConfig/xsd}IDRACconfig" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Profile", propOrder = { "profileID", "dateCreated",
		"dateModified", "lastModifiedBy", "bootOrderDetails", "raidTopology",
		"biosAttributeDetails", "idraCconfig" })
public class Profile extends SimpleProfile {

	// The elements of SimpleProfile are written before these fields, since Profile is a schema
	// extension. profileID is a primitive long: it is always marshalled, and it reads as 0 when
	// the element was missing. There is no way to represent "no id".
	protected long profileID;
	// dateCreated and dateModified are typed as xs:dateTime, so any timezone in the input is kept.
	// The getters return the stored mutable calendar itself, so changing it changes this profile.
	@XmlElement(required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar dateCreated;
	@XmlElement(required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar dateModified;
	// lastModifiedBy is required by the schema. As with the other required fields, a null here is
	// not rejected unless schema validation is on.
	@XmlElement(required = true)
	protected String lastModifiedBy;
	// The four optional sections below are each marked minOccurs 0, and null leaves the element
	// out. Three of them set an explicit namespace; the element names start with a capital letter
	// and must match exactly.
	@XmlElement(name = "BootOrderDetails", namespace = "http://pg.selnenia.com/spectre/HardwareProfile/xsd")
	protected BootOrderDetails bootOrderDetails;
	@XmlElement(name = "RaidTopology", namespace = "http://pg.selnenia.com/spectre/RaidConfig/xsd")
	protected RaidTopology raidTopology;
	// The element name is plural (BiosAttributeDetails) but the type is the single
	// BiosAttributeDetail, not a list. Unlike its neighbours, it has no namespace attribute.
	@XmlElement(name = "BiosAttributeDetails")
	protected BiosAttributeDetail biosAttributeDetails;
	// propOrder refers to this field as "idraCconfig". Renaming the field without updating
	// propOrder makes JAXBContext creation fail.
	@XmlElement(name = "IDRACconfig", namespace = "http://pg.selnenia.com/spectre/IDracConfig/xsd")
	protected IDRACconfig idraCconfig;

	/**
	 * Gets the value of the profileID property.
	 * 
	 */
	public long getProfileID() {
		return profileID;
	}

	/**
	 * Sets the value of the profileID property.
	 * 
	 */
	public void setProfileID(long value) {
		this.profileID = value;
	}

	/**
	 * Gets the value of the dateCreated property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getDateCreated() {
		return dateCreated;
	}

	/**
	 * Sets the value of the dateCreated property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setDateCreated(XMLGregorianCalendar value) {
		this.dateCreated = value;
	}

	/**
	 * Gets the value of the dateModified property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getDateModified() {
		return dateModified;
	}

	/**
	 * Sets the value of the dateModified property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setDateModified(XMLGregorianCalendar value) {
		this.dateModified = value;
	}

	/**
	 * Gets the value of the lastModifiedBy property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLastModifiedBy() {
		return lastModifiedBy;
	}

	/**
	 * Sets the value of the lastModifiedBy property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLastModifiedBy(String value) {
		this.lastModifiedBy = value;
	}

	/**
	 * Gets the value of the bootOrderDetails property.
	 * 
	 * @return possible object is {@link BootOrderDetails }
	 * 
	 */
	public BootOrderDetails getBootOrderDetails() {
		return bootOrderDetails;
	}

	/**
	 * Sets the value of the bootOrderDetails property.
	 * 
	 * @param value
	 *            allowed object is {@link BootOrderDetails }
	 * 
	 */
	public void setBootOrderDetails(BootOrderDetails value) {
		this.bootOrderDetails = value;
	}

	/**
	 * Gets the value of the raidTopology property.
	 * 
	 * @return possible object is {@link RaidTopology }
	 * 
	 */
	public RaidTopology getRaidTopology() {
		return raidTopology;
	}

	/**
	 * Sets the value of the raidTopology property.
	 * 
	 * @param value
	 *            allowed object is {@link RaidTopology }
	 * 
	 */
	public void setRaidTopology(RaidTopology value) {
		this.raidTopology = value;
	}

	/**
	 * Gets the value of the biosAttributeDetails property.
	 * 
	 * @return possible object is {@link BiosAttributeDetail }
	 * 
	 */
	public BiosAttributeDetail getBiosAttributeDetails() {
		return biosAttributeDetails;
	}

	/**
	 * Sets the value of the biosAttributeDetails property.
	 * 
	 * @param value
	 *            allowed object is {@link BiosAttributeDetail }
	 * 
	 */
	public void setBiosAttributeDetails(BiosAttributeDetail value) {
		this.biosAttributeDetails = value;
	}

	/**
	 * Gets the value of the idraCconfig property.
	 * 
	 * @return possible object is {@link IDRACconfig }
	 * 
	 */
	public IDRACconfig getIDRACconfig() {
		// The getter name differs from the field name. Access is by field, so accessor names do
		// not affect the XML.
		return idraCconfig;
	}

	/**
	 * Sets the value of the idraCconfig property.
	 * 
	 * @param value
	 *            allowed object is {@link IDRACconfig }
	 * 
	 */
	public void setIDRACconfig(IDRACconfig value) {
		this.idraCconfig = value;
	}

}
