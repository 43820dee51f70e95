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
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "numberOfBytes",
    "returnValue"
})
@XmlRootElement(name = "WriteRawBIOSData_OUTPUT")
public class WriteRawBIOSDataOUTPUT {

  // Returned by the service in the response; it may differ from the NumberOfBytes sent in the
  // request.
  @XmlElement(name = "NumberOfBytes", required = true)
  protected CimUnsignedInt numberOfBytes;

  // Nillable, so a nil element in the response leaves this field null; callers must check before
  // reading it.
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
   *          allowed object is {@link CimUnsignedInt }
   * 
   */
  public void setNumberOfBytes(CimUnsignedInt value) {
    this.numberOfBytes = value;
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
   *          allowed object is {@link ReturnValue }
   * 
   */
  public void setReturnValue(ReturnValue value) {
    this.returnValue = value;
  }

  /**
   * <p>
   * Java class for anonymous complex type.
   * 
   * 
   */
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "")
  public static class ReturnValue extends CimAnySimpleType {

  }

}
