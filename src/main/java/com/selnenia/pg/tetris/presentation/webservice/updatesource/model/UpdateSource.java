package com.selnenia.pg.tetris.presentation.webservice.updatesource.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for UpdateSource complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="UpdateSource">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SourceId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="SourceName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="SourceDesc" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="SourceLocation" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ConnectionProfileId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="ConnectionProfileName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="SourceType" type="SourceType"/>
 *         &lt;element name="isDefault" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="FTPParam" type="FTPUpateSource" minOccurs="0"/>
 *         &lt;element name="RMParam" type="RMUpdateSource" minOccurs="0"/>
 *         &lt;element name="InventoryFileParam" type="InvFileUpdateSource" minOccurs="0"/>
 *         &lt;element name="HTTPParam" type="HTTPUpdateSource" minOccurs="0"/>
 *         &lt;element name="HTTPSParam" type="HTTPSUpdateSource" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateSource", propOrder = { "sourceId", "sourceName", "sourceDesc",
    "sourceLocation", "connectionProfileId", "connectionProfileName", "sourceType", "isDefault",
    "ftpParam", "rmParam", "inventoryFileParam", "httpParam", "httpsParam" })
public class UpdateSource {

    // A Long so that SourceId can be absent (minOccurs 0); null leaves the element out, which
    // suits a source that has no id yet.
    @XmlElement(name = "SourceId")
    protected Long sourceId;
    // required affects generated schema only; unmarshalling does not fail when SourceName is
    // missing, so the field can still be null.
    @XmlElement(name = "SourceName", required = true)
    protected String sourceName;
    @XmlElement(name = "SourceDesc", required = true)
    protected String sourceDesc;
    @XmlElement(name = "SourceLocation", required = true)
    protected String sourceLocation;
    // A primitive long, so a missing ConnectionProfileId reads as 0 and the element is always
    // written, with 0 when never set.
    @XmlElement(name = "ConnectionProfileId")
    protected long connectionProfileId;
    // Not marked required here, although the schema fragment above gives it no minOccurs of 0; a
    // null value leaves the element out of the output.
    @XmlElement(name = "ConnectionProfileName")
    protected String connectionProfileName;
    // Holds one of the SourceType values; a text that matches no constant does not become a value
    // of this enum.
    @XmlElement(name = "SourceType", required = true)
    protected SourceType sourceType;
    // With no XmlElement, the element name defaults to the field name "isDefault", lower-case,
    // unlike the capitalised names of the other elements; an absent element reads as false.
    protected boolean isDefault;

    // The five parameter fields are independent and optional; nothing here ties the one that is
    // set to sourceType, nor stops several from being set at once.
    @XmlElement(name = "FTPParam")
    protected FTPUpateSource ftpParam;
    @XmlElement(name = "RMParam")
    protected RMUpdateSource rmParam;
    @XmlElement(name = "InventoryFileParam")
    protected InvFileUpdateSource inventoryFileParam;
    @XmlElement(name = "HTTPParam")
    protected HTTPUpdateSource httpParam;
    // Elements are written in propOrder order, so HTTPSParam always comes last; a new field must
    // also be added to propOrder or the type cannot be bound.
    @XmlElement(name = "HTTPSParam")
    protected HTTPSUpdateSource httpsParam;

    /**
     * Gets the value of the sourceId property.
     * 
     * @return possible object is {@link Long }
     * 
     */
    public Long getSourceId() {
        return sourceId;
    }

    /**
     * Sets the value of the sourceId property.
     * 
     * @param value
     *            allowed object is {@link Long }
     * 
     */
    public void setSourceId(Long value) {
        this.sourceId = value;
    }

    /**
     * Gets the value of the sourceName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSourceName() {
        return sourceName;
    }

    /**
     * Sets the value of the sourceName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSourceName(String value) {
        this.sourceName = value;
    }

    /**
     * Gets the value of the sourceDesc property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSourceDesc() {
        return sourceDesc;
    }

    /**
     * Sets the value of the sourceDesc property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSourceDesc(String value) {
        this.sourceDesc = value;
    }

    /**
     * Gets the value of the sourceLocation property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSourceLocation() {
        return sourceLocation;
    }

    /**
     * Sets the value of the sourceLocation property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSourceLocation(String value) {
        this.sourceLocation = value;
    }

    /**
     * Gets the value of the connectionProfileId property.
     * 
     */
    public long getConnectionProfileId() {
        // Returns 0 both when the profile id was 0 and when it was never sent; the two cases
        // cannot be told apart.
        return connectionProfileId;
    }

    /**
     * Sets the value of the connectionProfileId property.
     * 
     */
    public void setConnectionProfileId(long value) {
        this.connectionProfileId = value;
    }

    /**
     * Gets the value of the connectionProfileName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getConnectionProfileName() {
        return connectionProfileName;
    }

    /**
     * Sets the value of the connectionProfileName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setConnectionProfileName(String value) {
        this.connectionProfileName = value;
    }

    /**
     * Gets the value of the sourceType property.
     * 
     * @return possible object is {@link SourceType }
     * 
     */
    public SourceType getSourceType() {
        return sourceType;
    }

    /**
     * Sets the value of the sourceType property.
     * 
     * @param value
     *            allowed object is {@link SourceType }
     * 
     */
    public void setSourceType(SourceType value) {
        this.sourceType = value;
    }

    /**
     * Gets the value of the isDefault property.
     * 
     */
    public boolean isIsDefault() {
        // Field access means JAXB uses the isDefault field directly and not this accessor.
        return isDefault;
    }

    /**
     * Sets the value of the isDefault property.
     * 
     */
    public void setIsDefault(boolean value) {
        this.isDefault = value;
    }

    /**
     * Gets the value of the ftpParam property.
     * 
     * @return possible object is {@link FTPUpateSource }
     * 
     */
    public FTPUpateSource getFTPParam() {
        // The getter and setter names say FTPParam, while the field is ftpParam; renaming either
        // one alone does not change the XML, which follows the field.
        return ftpParam;
    }

    /**
     * Sets the value of the ftpParam property.
     * 
     * @param value
     *            allowed object is {@link FTPUpateSource }
     * 
     */
    public void setFTPParam(FTPUpateSource value) {
        this.ftpParam = value;
    }

    /**
     * Gets the value of the rmParam property.
     * 
     * @return possible object is {@link RMUpdateSource }
     * 
     */
    public RMUpdateSource getRMParam() {
        return rmParam;
    }

    /**
     * Sets the value of the rmParam property.
     * 
     * @param value
     *            allowed object is {@link RMUpdateSource }
     * 
     */
    public void setRMParam(RMUpdateSource value) {
        this.rmParam = value;
    }

    /**
     * Gets the value of the inventoryFileParam property.
     * 
     * @return possible object is {@link InvFileUpdateSource }
     * 
     */
    public InvFileUpdateSource getInventoryFileParam() {
        return inventoryFileParam;
    }

    /**
     * Sets the value of the inventoryFileParam property.
     * 
     * @param value
     *            allowed object is {@link InvFileUpdateSource }
     * 
     */
    public void setInventoryFileParam(InvFileUpdateSource value) {
        this.inventoryFileParam = value;
    }

    /**
     * Gets the value of the httpParam property.
     * 
     * @return possible object is {@link HTTPUpdateSource }
     * 
     */
    public HTTPUpdateSource getHTTPParam() {
        return httpParam;
    }

    /**
     * Sets the value of the httpParam property.
     * 
     * @param value
     *            allowed object is {@link HTTPUpdateSource }
     * 
     */
    public void setHTTPParam(HTTPUpdateSource value) {
        this.httpParam = value;
    }

    /**
     * Gets the value of the httpsParam property.
     * 
     * @return possible object is {@link HTTPSUpdateSource }
     * 
     */
    public HTTPSUpdateSource getHTTPSParam() {
        return httpsParam;
    }

    /**
     * Sets the value of the httpsParam property.
     * 
     * @param value
     *            allowed object is {@link HTTPSUpdateSource }
     * 
     */
    public void setHTTPSParam(HTTPSUpdateSource value) {
        this.httpsParam = value;
    }

}
