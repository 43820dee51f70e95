package com.selnenia.pg.tetris.presentation.webservice.protectionvault.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ProtectionVault complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ProtectionVault">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="protectionVaultId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="protectionVaultName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="protectionVaultDesc" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="passPhrase" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="protectionVaultLocation" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ConnectionProfileId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="ConnectionProfileName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="protectionVaultType" type="protectionVaultType"/>
 *         &lt;element name="rollOverCount" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProtectionVault", propOrder =
{
	"protectionVaultId", "protectionVaultName", "protectionVaultDesc", "passPhrase", "protectionVaultLocation", "connectionProfileId",
	"connectionProfileName", "protectionVaultType", "rollOverCount"
})
public class ProtectionVault
{

	// A wrapper Long is used so the id can be absent, matching minOccurs 0. When the field is
	// null, the element is not written. On create, the id is typically left null.
	protected Long protectionVaultId;
	// Required only affects a generated schema. Unmarshalling without validation leaves missing
	// strings null, so this and the following required strings may be null at runtime.
	@XmlElement(required = true)
	protected String protectionVaultName;
	@XmlElement(required = true)
	protected String protectionVaultDesc;
	@XmlElement(required = true)
	protected String passPhrase;
	@XmlElement(required = true)
	protected String protectionVaultLocation;
	// The XML name starts with a capital letter, unlike the Java field. propOrder lists the field
	// name, while the element on the wire is ConnectionProfileId.
	@XmlElement(name = "ConnectionProfileId")
	protected int connectionProfileId;
	// This has the same capitalised XML name, but it is optional. A null value is omitted from the
	// output.
	@XmlElement(name = "ConnectionProfileName")
	protected String connectionProfileName;
	// This is a nested complex element. If it is null, it is omitted despite the required flag.
	@XmlElement(required = true)
	protected ProtectionVaultType protectionVaultType;
	// This is a primitive with no annotation, so it maps to element rollOverCount. It defaults to
	// 0 and is always written.
	protected int rollOverCount;

	/**
	 * Gets the value of the protectionVaultId property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getProtectionVaultId()
	{
		// This returns null when the element was absent, so unboxing into a long without a check
		// throws NullPointerException.
		return protectionVaultId;
	}

	/**
	 * Sets the value of the protectionVaultId property.
	 * 
	 * @param value allowed object is {@link Long }
	 * 
	 */
	public void setProtectionVaultId(Long value)
	{
		this.protectionVaultId = value;
	}

	/**
	 * Gets the value of the protectionVaultName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProtectionVaultName()
	{
		return protectionVaultName;
	}

	/**
	 * Sets the value of the protectionVaultName property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setProtectionVaultName(String value)
	{
		this.protectionVaultName = value;
	}

	/**
	 * Gets the value of the protectionVaultDesc property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProtectionVaultDesc()
	{
		return protectionVaultDesc;
	}

	/**
	 * Sets the value of the protectionVaultDesc property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setProtectionVaultDesc(String value)
	{
		this.protectionVaultDesc = value;
	}

	/**
	 * Gets the value of the passPhrase property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPassPhrase()
	{
		return passPhrase;
	}

	/**
	 * Sets the value of the passPhrase property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setPassPhrase(String value)
	{
		this.passPhrase = value;
	}

	/**
	 * Gets the value of the protectionVaultLocation property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProtectionVaultLocation()
	{
		return protectionVaultLocation;
	}

	/**
	 * Sets the value of the protectionVaultLocation property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setProtectionVaultLocation(String value)
	{
		this.protectionVaultLocation = value;
	}

	/**
	 * Gets the value of the connectionProfileId property.
	 * 
	 */
	public int getConnectionProfileId()
	{
		// This returns 0 when the element was absent from the XML.
		return connectionProfileId;
	}

	/**
	 * Sets the value of the connectionProfileId property.
	 * 
	 */
	public void setConnectionProfileId(int value)
	{
		this.connectionProfileId = value;
	}

	/**
	 * Gets the value of the connectionProfileName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getConnectionProfileName()
	{
		return connectionProfileName;
	}

	/**
	 * Sets the value of the connectionProfileName property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setConnectionProfileName(String value)
	{
		this.connectionProfileName = value;
	}

	/**
	 * Gets the value of the protectionVaultType property.
	 * 
	 * @return possible object is {@link ProtectionVaultType }
	 * 
	 */
	public ProtectionVaultType getProtectionVaultType()
	{
		return protectionVaultType;
	}

	/**
	 * Sets the value of the protectionVaultType property.
	 * 
	 * @param value allowed object is {@link ProtectionVaultType }
	 * 
	 */
	public void setProtectionVaultType(ProtectionVaultType value)
	{
		this.protectionVaultType = value;
	}

	/**
	 * Gets the value of the rollOverCount property.
	 * 
	 */
	public int getRollOverCount()
	{
		// This returns 0 when the element was absent. No bounds are enforced.
		return rollOverCount;
	}

	/**
	 * Sets the value of the rollOverCount property.
	 * 
	 */
	public void setRollOverCount(int value)
	{
		this.rollOverCount = value;
	}

}
