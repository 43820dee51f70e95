package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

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
 *         &lt;element name="LicenseSummary" type="LicenseSummary"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "licenseSummary" })
@XmlRootElement(name = "GetLicenseSummaryResponse")
public class GetLicenseSummaryResponse {

	// With required set, the schema expects exactly one LicenseSummary. JAXB does not enforce that
	// on its own, though, so the getter can still return null when the element is missing or was
	// never set.
	@XmlElement(name = "LicenseSummary", required = true)
	protected LicenseSummary licenseSummary;

	/**
	 * Gets the value of the licenseSummary property.
	 * 
	 * @return possible object is {@link LicenseSummary }
	 * 
	 */
	public LicenseSummary getLicenseSummary() {
		return licenseSummary;
	}

	/**
	 * Sets the value of the licenseSummary property.
	 * 
	 * @param value
	 *            allowed object is {@link LicenseSummary }
	 * 
	 */
	public void setLicenseSummary(LicenseSummary value) {
		this.licenseSummary = value;
	}

}
