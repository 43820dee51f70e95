package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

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
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="ManagedElements" 
 * type="{http://schemas.dmtf.org/wbem/wscim/1/common}cimReference"/&gt;
 *         &lt;element name="AssignedSequence" 
 * type="{http://schemas.dmtf.org/wbem/wscim/1/common}cimUnsignedShort"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "managedElements", "assignedSequence" })
@XmlRootElement(name = "ChangeAffectedElementsAssignedSequence_INPUT")
public class ChangeAffectedElementsAssignedSequenceINPUT {

	// With FIELD access, propOrder lists these field names. Renaming a field without updating
	// propOrder stops the JAXB context from building. The XML names come from the annotations.
	@XmlElement(name = "ManagedElements", required = true)
	protected CimReference managedElements;
	// Marshalled second, after ManagedElements, as fixed by propOrder.
	@XmlElement(name = "AssignedSequence", required = true)
	protected CimUnsignedShort assignedSequence;

	/**
	 * Gets the value of the managedElements property.
	 * 
	 * @return possible object is {@link CimReference }
	 * 
	 */
	public CimReference getManagedElements() {
		return managedElements;
	}

	/**
	 * Sets the value of the managedElements property.
	 * 
	 * @param value
	 *            allowed object is {@link CimReference }
	 * 
	 */
	public void setManagedElements(CimReference value) {
		// required=true is not checked here. A null field is left out when marshalled, because the
		// element is not nillable.
		this.managedElements = value;
	}

	/**
	 * Gets the value of the assignedSequence property.
	 * 
	 * @return possible object is {@link CimUnsignedShort }
	 * 
	 */
	public CimUnsignedShort getAssignedSequence() {
		return assignedSequence;
	}

	/**
	 * Sets the value of the assignedSequence property.
	 * 
	 * @param value
	 *            allowed object is {@link CimUnsignedShort }
	 * 
	 */
	public void setAssignedSequence(CimUnsignedShort value) {
		this.assignedSequence = value;
	}

}
