package com.selnenia.pg.spectre.presentation.webservice.lct.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for GroupDetail complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="GroupDetail">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="GroupDisplayName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="componentAttributes" type="ComponentAttribute" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GroupDetail", propOrder = { "groupDisplayName","componentAttributes" })
public class GroupDetail {

	// The XML element name is capitalised as GroupDisplayName while the Java field is not;
	// propOrder must use the field name, not the element name.
	@XmlElement(name = "GroupDisplayName", required = true)
	protected String groupDisplayName;
	// Optional and repeatable; no setter, so callers fill it through the live list from the
	// getter.
	protected List<ComponentAttribute> componentAttributes;

	/**
	 * Gets the value of the groupDisplayName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getGroupDisplayName() {
		return groupDisplayName;
	}

	/**
	 * Sets the value of the groupDisplayName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setGroupDisplayName(String value) {
		this.groupDisplayName = value;
	}

	/**
	 * Gets the value of the componentAttributes property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the componentAttributes property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getComponentAttributes().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ComponentAttribute }
	 * 
	 * 
	 */
	public List<ComponentAttribute> getComponentAttributes() {
		// Lazily creates the list, so a group with no attributes reads as an empty list rather
		// than null.
		if (componentAttributes == null) {
			componentAttributes = new ArrayList<ComponentAttribute>();
		}
		return this.componentAttributes;
	}

}
