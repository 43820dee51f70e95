package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binds the SetBIOSAttribute_OUTPUT root element. It has the same shape as
 * SetBIOSAttributeEmbeddedInstanceOUTPUT but separate nested types.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "setResult", "returnValue" })
@XmlRootElement(name = "SetBIOSAttribute_OUTPUT")
public class SetBIOSAttributeOUTPUT {

	// Nillable and single-valued, so the getter returns null when the element is nil or missing.
	@XmlElement(name = "SetResult", required = true, nillable = true)
	protected SetResult setResult;
	@XmlElement(name = "ReturnValue", required = true, nillable = true)
	protected ReturnValue returnValue;

	/**
	 * Gets the value of the setResult property.
	 * 
	 * @return possible object is {@link SetResult }
	 * 
	 */
	public SetResult getSetResult() {
		return setResult;
	}

	/**
	 * Sets the value of the setResult property.
	 * 
	 * @param value
	 *            allowed object is {@link SetResult }
	 * 
	 */
	public void setSetResult(SetResult value) {
		this.setResult = value;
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
		this.returnValue = value;
	}

	/**
	 * <p>
	 * Java class for an inner type.
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class ReturnValue extends CimAnySimpleType {
	}

	/**
	 * <p>
	 * Java class for an inner type.
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class SetResult extends CimAnySimpleType {
	}

}
