package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binds the ReadRawBIOSData_OUTPUT root element; propOrder fixes the child order as NumberOfBytes,
 * Data, ReturnValue, so reordering the fields alone does not change the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "numberOfBytes", "data", "returnValue" })
@XmlRootElement(name = "ReadRawBIOSData_OUTPUT")
public class ReadRawBIOSDataOUTPUT {

	// Required but not nillable, so unlike the other two elements this one is not written with
	// xsi:nil when null.
	@XmlElement(name = "NumberOfBytes", required = true)
	protected CimUnsignedInt numberOfBytes;
	// Data holds a single CimUnsignedByte rather than a list, so only one Data element binds here.
	@XmlElement(name = "Data", required = true, nillable = true)
	protected CimUnsignedByte data;
	// Nillable, so a null value is written as an explicit nil element rather than omitted.
	@XmlElement(name = "ReturnValue", required = true, nillable = true)
	protected ReturnValue returnValue;

	/**
	 * Gets the value of the numberOfBytes property.
	 * 
	 * @return possible object is {@link CimUnsignedInt }
	 * 
	 */
	public CimUnsignedInt getNumberOfBytes() {
		return numberOfBytes;
	}

	/**
	 * Sets the value of the numberOfBytes property.
	 * 
	 * @param value
	 *            allowed object is {@link CimUnsignedInt }
	 * 
	 */
	public void setNumberOfBytes(CimUnsignedInt value) {
		this.numberOfBytes = value;
	}

	/**
	 * Gets the value of the data property.
	 * 
	 * @return possible object is {@link CimUnsignedByte }
	 * 
	 */
	public CimUnsignedByte getData() {
		return data;
	}

	/**
	 * Sets the value of the data property.
	 * 
	 * @param value
	 *            allowed object is {@link CimUnsignedByte }
	 * 
	 */
	public void setData(CimUnsignedByte value) {
		this.data = value;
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

}
