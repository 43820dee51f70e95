package com.selnenia.pg.spectre.presentation.webservice.lct.metadata;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GroupDetail complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="GroupDetail">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="GroupDisplayName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="componentAttributes" type="ComponentAttribute" maxOccurs="unbounded" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GroupDetail", propOrder = {"groupDisplayName","componentAttributes"})
public class GroupDetail {

	
	@XmlElement(name="GroupDisplayName", required=true)
	protected String groupDisplayName;
	
	// This field has no @XmlElement, so its element name is the field name, componentAttributes.
	// Unlike the capitalised siblings, it is not renamed. The element repeats once per list entry.
	protected List<ComponentAttribute> componentAttributes;

	/**
	 * Gets the value of the groupDisplayName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getGroupDisplayName() {
		return groupDisplayName;
	}

	/**
	 * Sets the value of the groupDisplayName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setGroupDisplayName(String value) {
		this.groupDisplayName = value;
	}

	/**
	 * Gets the value of the componentAttributes property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the componentAttributes property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getComponentAttributes().add(newItem);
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
		// The list is created on first access, so the getter never returns null. A group with no
		// attributes writes only GroupDisplayName.
		if (componentAttributes == null) {
			componentAttributes = new ArrayList<ComponentAttribute>();
		}
		// This returns the live list. Callers add attributes to it directly, because the class has
		// no setter.
		return this.componentAttributes;
	}

}
