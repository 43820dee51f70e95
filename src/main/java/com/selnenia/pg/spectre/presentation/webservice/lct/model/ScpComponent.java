package com.selnenia.pg.spectre.presentation.webservice.lct.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ScpComponent complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ScpComponent">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SubComponent" type="ScpComponent" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="containsSubComponent" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="ComponentName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ComponentFqdd" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="componentMetaData" type="ComponentMetaData"/>
 *         &lt;element name="componentGroups" type="GroupDetail" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScpComponent", propOrder = { "subComponent",
		"containsSubComponent", "componentName", "componentFqdd",
		"componentMetaData", "componentGroups" })
public class ScpComponent {

	// Recursive: each component may nest more ScpComponent elements named SubComponent, to any
	// depth. The list is lazily created by its getter.
	@XmlElement(name = "SubComponent")
	protected List<ScpComponent> subComponent;
	// Kept apart from the subComponent list, and neither side checks the other, so the flag can
	// disagree with whether the list is empty.
	protected boolean containsSubComponent;
	// Name and FQDD use capitalised element names and are required; the setters accept null.
	@XmlElement(name = "ComponentName", required = true)
	protected String componentName;
	@XmlElement(name = "ComponentFqdd", required = true)
	protected String componentFqdd;
	@XmlElement(required = true)
	protected ComponentMetaData componentMetaData;
	// Optional and repeatable; reading it through the getter gives an empty list when no groups
	// are present.
	protected List<GroupDetail> componentGroups;

	/**
	 * Gets the value of the subComponent property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the subComponent property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getSubComponent().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ScpComponent }
	 * 
	 * 
	 */
	public List<ScpComponent> getSubComponent() {
		// Lazy creation gives an empty list for leaf components, which keeps recursive walks free
		// of null checks.
		if (subComponent == null) {
			subComponent = new ArrayList<ScpComponent>();
		}
		return this.subComponent;
	}

	/**
	 * Gets the value of the containsSubComponent property.
	 * 
	 */
	public boolean isContainsSubComponent() {
		return containsSubComponent;
	}

	/**
	 * Sets the value of the containsSubComponent property.
	 * 
	 */
	public void setContainsSubComponent(boolean value) {
		this.containsSubComponent = value;
	}

	/**
	 * Gets the value of the componentName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getComponentName() {
		return componentName;
	}

	/**
	 * Sets the value of the componentName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setComponentName(String value) {
		this.componentName = value;
	}

	/**
	 * Gets the value of the componentFqdd property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getComponentFqdd() {
		return componentFqdd;
	}

	/**
	 * Sets the value of the componentFqdd property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setComponentFqdd(String value) {
		this.componentFqdd = value;
	}

	/**
	 * Gets the value of the componentMetaData property.
	 * 
	 * @return possible object is {@link ComponentMetaData }
	 * 
	 */
	public ComponentMetaData getComponentMetaData() {
		return componentMetaData;
	}

	/**
	 * Sets the value of the componentMetaData property.
	 * 
	 * @param value
	 *            allowed object is {@link ComponentMetaData }
	 * 
	 */
	public void setComponentMetaData(ComponentMetaData value) {
		this.componentMetaData = value;
	}

	/**
	 * Gets the value of the componentGroups property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the componentGroups property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getComponentGroups().add(newItem);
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
		// Same lazy pattern; the returned list is the live backing list.
		if (componentGroups == null) {
			componentGroups = new ArrayList<GroupDetail>();
		}
		return this.componentGroups;
	}

}
