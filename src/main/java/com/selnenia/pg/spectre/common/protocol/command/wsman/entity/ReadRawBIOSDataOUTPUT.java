package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

import java.util.ArrayList;
import java.util.List;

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
	// Data repeats, one element per byte, as NumberOfBytes counts them.
	@XmlElement(name = "Data", required = true, nillable = true)
	protected List<CimUnsignedByte> data;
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
	 * @return possible object is {@link CimUnsignedByte } list
	 * 
	 */
	public List<CimUnsignedByte> getData() {
		if (data == null) {
			data = new ArrayList<CimUnsignedByte>();
		}
		return data;
	}

	/**
	 * Sets the value of the data property.
	 * 
	 * @param value
	 *            allowed object is {@link CimUnsignedByte } list
	 * 
	 */
	public void setData(List<CimUnsignedByte> value) {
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
