package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model.LicenseFeature;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Optional complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Optional">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="feature" type="{http://pg.selnenia.com/tetris/inventoryservice/ws}LicenseFeature" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Optional", propOrder = { "feature" })
public class Optional {

	// The field stays null until getFeature is first called, so a freshly unmarshalled instance
	// with no feature elements may hold null here.
	protected List<LicenseFeature> feature;

	/**
	 * Gets the value of the feature property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the feature property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getFeature().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link LicenseFeature }
	 * 
	 * 
	 */
	public List<LicenseFeature> getFeature() {
		// The list is created lazily, so callers never see null and can always add to the result;
		// an empty list marshals to no feature elements, since minOccurs is 0.
		if (feature == null) {
			feature = new ArrayList<LicenseFeature>();
		}
		// The live list is returned rather than a copy, and there is no setter, so all changes are
		// made through this reference.
		return this.feature;
	}

}
