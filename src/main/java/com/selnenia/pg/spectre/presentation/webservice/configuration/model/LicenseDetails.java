package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for LicenseDetails complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="LicenseDetails">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="licenseID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="productID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="productName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="productDescription" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="entitlementID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="importDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="validFrom" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="totalLicenseCount" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="consumedLicenseCount" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="supportedGenerations" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="version" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LicenseDetails", propOrder = { "licenseID", "productID", "productName", "productDescription",
        "description", "entitlementID", "importDate", "validFrom", "totalLicenseCount", "consumedLicenseCount",
        "supportedGenerations", "version" })
public class LicenseDetails {

	// All String and date fields are marked required, which only affects the schema. Any of them
	// may still be null after unmarshalling if the element was missing, so callers must check.
	@XmlElement(required = true)
	protected String licenseID;
	@XmlElement(required = true)
	protected String productID;
	@XmlElement(required = true)
	protected String productName;
	@XmlElement(required = true)
	protected String productDescription;
	@XmlElement(required = true)
	protected String description;
	@XmlElement(required = true)
	protected String entitlementID;
	// XmlSchemaType maps this field to xsd:dateTime, so the value is written with both date and
	// time, for example 2020-01-31T10:15:00, plus a zone offset when one is set.
	@XmlElement(required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar importDate;
	// Like importDate, this is an xsd:dateTime value. No ordering between validFrom and importDate
	// is checked here.
	@XmlElement(required = true)
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar validFrom;
	// The two counts are primitive ints. They are always marshalled and default to 0 when the
	// element is absent. Nothing keeps consumedLicenseCount at or below totalLicenseCount, so a
	// value of 5 of 3 passes through unchanged.
	protected int totalLicenseCount;
	protected int consumedLicenseCount;
	// supportedGenerations is a single free-form string rather than a list, and no format is
	// imposed on it here.
	@XmlElement(required = true)
	protected String supportedGenerations;
	@XmlElement(required = true)
	protected String version;

	/**
	 * Gets the value of the licenseID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLicenseID() {
		return licenseID;
	}

	/**
	 * Sets the value of the licenseID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLicenseID(String value) {
		this.licenseID = value;
	}

	/**
	 * Gets the value of the productID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProductID() {
		return productID;
	}

	/**
	 * Sets the value of the productID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setProductID(String value) {
		this.productID = value;
	}

	/**
	 * Gets the value of the productName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProductName() {
		return productName;
	}

	/**
	 * Sets the value of the productName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setProductName(String value) {
		this.productName = value;
	}

	/**
	 * Gets the value of the productDescription property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProductDescription() {
		return productDescription;
	}

	/**
	 * Sets the value of the productDescription property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setProductDescription(String value) {
		this.productDescription = value;
	}

	/**
	 * Gets the value of the description property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Gets the value of the entitlementID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEntitlementID() {
		return entitlementID;
	}

	/**
	 * Sets the value of the entitlementID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEntitlementID(String value) {
		this.entitlementID = value;
	}

	/**
	 * Gets the value of the importDate property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getImportDate() {
		return importDate;
	}

	/**
	 * Sets the value of the importDate property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setImportDate(XMLGregorianCalendar value) {
		this.importDate = value;
	}

	/**
	 * Gets the value of the validFrom property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getValidFrom() {
		return validFrom;
	}

	/**
	 * Sets the value of the validFrom property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setValidFrom(XMLGregorianCalendar value) {
		this.validFrom = value;
	}

	/**
	 * Gets the value of the totalLicenseCount property.
	 * 
	 */
	public int getTotalLicenseCount() {
		return totalLicenseCount;
	}

	/**
	 * Sets the value of the totalLicenseCount property.
	 * 
	 */
	public void setTotalLicenseCount(int value) {
		// Any int is accepted, including negative values.
		this.totalLicenseCount = value;
	}

	/**
	 * Gets the value of the consumedLicenseCount property.
	 * 
	 */
	public int getConsumedLicenseCount() {
		return consumedLicenseCount;
	}

	/**
	 * Sets the value of the consumedLicenseCount property.
	 * 
	 */
	public void setConsumedLicenseCount(int value) {
		this.consumedLicenseCount = value;
	}

	/**
	 * Gets the value of the supportedGenerations property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSupportedGenerations() {
		return supportedGenerations;
	}

	/**
	 * Sets the value of the supportedGenerations property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSupportedGenerations(String value) {
		this.supportedGenerations = value;
	}

	/**
	 * Gets the value of the version property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVersion() {
		return version;
	}

	/**
	 * Sets the value of the version property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setVersion(String value) {
		this.version = value;
	}

}
