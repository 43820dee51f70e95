package com.selnenia.pg.spectre.presentation.webservice.lct.metadata;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ScpComponent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="ScpComponent">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="ComponentName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="ComponentFqdd" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="componentMetaData" type="ComponentMetaData"/>
 *         <element name="componentGroups" type="GroupDetail" maxOccurs="unbounded" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScpComponent", propOrder = {"componentName","componentFqdd","componentMetaData","componentGroups"})
public class ScpComponent {

	// The elements are written in this order: ComponentName, ComponentFqdd, componentMetaData,
	// then each group. The last two keep their field names as element names.
	@XmlElement(name="ComponentName", required=true)
	protected String componentName;
	
	@XmlElement(name="ComponentFqdd", required=true)
	protected String componentFqdd;
	
	// This element is required and has no name override, so it is written as componentMetaData,
	// using the metadata package's ComponentMetaData type.
	@XmlElement(required=true)
	protected ComponentMetaData componentMetaData;
	
	// This is a repeated element, one componentGroups element per GroupDetail, and it may be
	// absent.
	protected List<GroupDetail> componentGroups;

	/**
	 * Gets the value of the componentName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getComponentName() {
		return componentName;
	}

	/**
	 * Sets the value of the componentName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setComponentName(String value) {
		this.componentName = value;
	}

	/**
	 * Gets the value of the componentFqdd property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getComponentFqdd() {
		return componentFqdd;
	}

	/**
	 * Sets the value of the componentFqdd property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setComponentFqdd(String value) {
		this.componentFqdd = value;
	}

	/**
	 * Gets the value of the componentMetaData property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link ComponentMetaData }
	 *     
	 */
	public ComponentMetaData getComponentMetaData() {
		return componentMetaData;
	}

	/**
	 * Sets the value of the componentMetaData property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link ComponentMetaData }
	 *     
	 */
	public void setComponentMetaData(ComponentMetaData value) {
		this.componentMetaData = value;
	}

	/**
	 * Gets the value of the componentGroups property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the componentGroups property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getComponentGroups().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link GroupDetail }
	 * 
	 * 
	 */
	public List<GroupDetail> getComponentGroups() {
		// The list is created on first access, so the getter never returns null. Changes made
		// through the returned list show up directly in the object.
		if (componentGroups == null) {
			componentGroups = new ArrayList<GroupDetail>();
		}
		return this.componentGroups;
	}

}
