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
    "targetBIOS",
    "offset",
    "numberOfBytes",
    "data",
    "authorizationToken",
    "passwordEncoding"
})
@XmlRootElement(name = "WriteRawBIOSData_INPUT")
public class WriteRawBIOSDataINPUT {

  // Required and nillable: JAXB always writes this element, as xsi:nil="true" when the field is
  // null, rather than leaving it out.
  @XmlElement(name = "TargetBIOS", required = true, nillable = true)
  protected CimReference targetBIOS;

  // Required but not nillable, so a null field leaves the element out of the marshalled XML.
  @XmlElement(name = "Offset", required = true)
  protected CimUnsignedInt offset;

  // The byte count is a separate field and is not derived from data; the caller must keep the two
  // consistent.
  @XmlElement(name = "NumberOfBytes", required = true)
  protected CimUnsignedInt numberOfBytes;

  // Holds one CimUnsignedByte value, not a list, so only a single element is bound here.
  @XmlElement(name = "Data", required = true, nillable = true)
  protected CimUnsignedByte data;

  // Typed as Object, so JAXB binds whatever runtime type is set; when read back it holds whatever
  // JAXB produced for the element content.
  @XmlElement(name = "AuthorizationToken", required = true, nillable = true)
  protected Object authorizationToken;
  // Nillable like the token above, so a null value is still sent as an explicit nil element.
  @XmlElement(name = "PasswordEncoding", required = true, nillable = true)
  protected PasswordEncoding passwordEncoding;

  /**
   * Gets the value of the targetBIOS property.
   * 
   * @return possible object is {@link CimReference }
   * 
   */
  public CimReference getTargetBIOS() {
    return targetBIOS;
  }

  /**
   * Sets the value of the targetBIOS property.
   * 
   * @param value
   *          allowed object is {@link CimReference }
   * 
   */
  public void setTargetBIOS(CimReference value) {
    this.targetBIOS = value;
  }

  /**
   * Gets the value of the offset property.
   * 
   * @return possible object is {@link CimUnsignedInt }
   * 
   */
  public CimUnsignedInt getOffset() {
    return offset;
  }

  /**
   * Sets the value of the offset property.
   * 
   * @param value
   *          allowed object is {@link CimUnsignedInt }
   * 
   */
  public void setOffset(CimUnsignedInt value) {
    this.offset = value;
  }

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
   *          allowed object is {@link CimUnsignedByte }
   * 
   */
  public void setData(CimUnsignedByte value) {
    this.data = value;
  }

  /**
   * Gets the value of the authorizationToken property.
   * 
   * @return possible object is {@link Object }
   * 
   */
  public Object getAuthorizationToken() {
    return authorizationToken;
  }

  /**
   * Sets the value of the authorizationToken property.
   * 
   * @param value
   *          allowed object is {@link Object }
   * 
   */
  public void setAuthorizationToken(Object value) {
    this.authorizationToken = value;
  }

  /**
   * Gets the value of the passwordEncoding property.
   * 
   * @return possible object is {@link PasswordEncoding }
   * 
   */
  public PasswordEncoding getPasswordEncoding() {
    return passwordEncoding;
  }

  /**
   * Sets the value of the passwordEncoding property.
   * 
   * @param value
   *          allowed object is {@link PasswordEncoding }
   * 
   */
  public void setPasswordEncoding(PasswordEncoding value) {
    this.passwordEncoding = value;
  }

  /**
   * <p>
   * Java class for anonymous complex type.
   * 
   * 
   */
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "")
  public static class PasswordEncoding extends CimAnySimpleType {

  }

}
