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
 *         &lt;element name="Job" type="{http://schemas.dmtf.org/wbem/wscim/1/common}cimReference"/&gt;
 *         &lt;element name="ReturnValue"&gt;
 *           &lt;simpleType&gt;
 *             &lt;simpleContent&gt;
 *               &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;anyType"&gt;
 *               &lt;/extension&gt;
 *             &lt;/simpleContent&gt;
 *           &lt;/simpleType&gt;
 *         &lt;/element&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "job", "returnValue" })
@XmlRootElement(name = "ChangeAffectedElementsAssignedSequence_OUTPUT")
public class ChangeAffectedElementsAssignedSequenceOUTPUT {

	// Because the element is nillable, an xsi:nil Job unmarshals to null, so getJob() may return
	// null even though the element is required.
	@XmlElement(name = "Job", required = true, nillable = true)
	protected CimReference job;
	// ReturnValue is the nested anyType-based class below, not a numeric type. A nil element also
	// leaves this field null.
	@XmlElement(name = "ReturnValue", required = true, nillable = true)
	protected ReturnValue returnValue;

	/**
	 * Gets the value of the job property.
	 * 
	 * @return possible object is {@link CimReference }
	 * 
	 */
	public CimReference getJob() {
		return job;
	}

	/**
	 * Sets the value of the job property.
	 * 
	 * @param value
	 *            allowed object is {@link CimReference }
	 * 
	 */
	public void setJob(CimReference value) {
		this.job = value;
	}

	/**
	 * Gets the value of the returnValue property.
	 * 
	 * @return possible object is {@link ReturnValue }
	 * 
	 */
	public ReturnValue getReturnValue() {
		return returnValue;
	}

	/**
	 * Sets the value of the returnValue property.
	 * 
	 * @param value
	 *            allowed object is {@link ReturnValue }
	 * 
	 */
	public void setReturnValue(ReturnValue value) {
		// Accepts null, which marshals as an xsi:nil element because the field is nillable.
		this.returnValue = value;
	}

	/**
	 * <p>
	 * Java class for anonymous complex type.
	 * 
	 * <p>
	 * The following schema fragment specifies the expected content contained
	 * within this class.
	 * 
	 * <pre>
	 * &lt;complexType&gt;
	 *   &lt;simpleContent&gt;
	 * &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema&gt;anyType"&gt;
	 *     &lt;/extension&gt;
	 *   &lt;/simpleContent&gt;
	 * &lt;/complexType&gt;
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class ReturnValue extends CimAnySimpleType {

	}

}
