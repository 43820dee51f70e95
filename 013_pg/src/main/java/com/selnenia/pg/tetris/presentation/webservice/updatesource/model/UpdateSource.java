package com.selnenia.pg.tetris.presentation.webservice.updatesource.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Every mapped field must appear in propOrder, or JAXB context creation fails. A new field needs
 * an entry there, and its position sets where it appears in the output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateSource", propOrder = {
        "sourceId",
        "sourceName",
        "sourceDesc",
        "sourceLocation",
        "connectionProfileId",
        "connectionProfileName",
        "sourceType",
        "isDefault",
        "ftpParam",
        "rmParam",
        "inventoryFileParam",
        "httpParam"
})
public class UpdateSource {

    // sourceId is a nullable Long, so it can be left out entirely. When it is null, no SourceId
    // element is written.
    @XmlElement(name = "SourceId")
    protected Long sourceId;
    @XmlElement(name = "SourceName", required = true)
    protected String sourceName;
    @XmlElement(name = "SourceDesc", required = true)
    protected String sourceDesc;
    @XmlElement(name = "SourceLocation", required = true)
    protected String sourceLocation;
    // connectionProfileId is a primitive long, so it is always written. An unset value goes out as
    // 0, and an absent element reads back as 0.
    @XmlElement(name = "ConnectionProfileId")
    protected long connectionProfileId;
    @XmlElement(name = "ConnectionProfileName")
    protected String connectionProfileName;
    // sourceType is marshalled as the constant name, for example INV_FILE.
    @XmlElement(name = "SourceType", required = true)
    protected SourceType sourceType;
    // isDefault has no @XmlElement, so its element name is the lowercase field name "isDefault",
    // unlike its capitalised siblings. Its getter is isIsDefault.
    protected boolean isDefault;
    // The four parameter elements are each optional and independent. Nothing in this class ties
    // which one is set to sourceType.
    @XmlElement(name = "FTPParam")
    protected FTPUpateSource ftpParam;
    // RMUpdateSource has no fields, so when this element is set it is always empty.
    @XmlElement(name = "RMParam")
    protected RMUpdateSource rmParam;
    @XmlElement(name = "InventoryFileParam")
    protected InvFileUpdateSource inventoryFileParam;
    @XmlElement(name = "HTTPParam")
    protected HTTPUpdateSource httpParam;

    /**
     * Gets the value of the sourceId property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getSourceId() {
        return sourceId;
    }

    /**
     * Sets the value of the sourceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setSourceId(Long value) {
        this.sourceId = value;
    }

    /**
     * Gets the value of the sourceName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSourceName() {
        return sourceName;
    }

    /**
     * Sets the value of the sourceName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSourceName(String value) {
        this.sourceName = value;
    }

    /**
     * Gets the value of the sourceDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSourceDesc() {
        return sourceDesc;
    }

    /**
     * Sets the value of the sourceDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSourceDesc(String value) {
        this.sourceDesc = value;
    }

    /**
     * Gets the value of the sourceLocation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSourceLocation() {
        return sourceLocation;
    }

    /**
     * Sets the value of the sourceLocation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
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
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getConnectionProfileName() {
        return connectionProfileName;
    }

    /**
     * Sets the value of the connectionProfileName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setConnectionProfileName(String value) {
        this.connectionProfileName = value;
    }

    /**
     * Gets the value of the sourceType property.
     * 
     * @return
     *     possible object is
     *     {@link SourceType }
     *     
     */
    public SourceType getSourceType() {
        return sourceType;
    }

    /**
     * Sets the value of the sourceType property.
     * 
     * @param value
     *     allowed object is
     *     {@link SourceType }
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
     * @return
     *     possible object is
     *     {@link FTPUpateSource }
     *     
     */
    public FTPUpateSource getFTPParam() {
        return ftpParam;
    }

    /**
     * Sets the value of the ftpParam property.
     * 
     * @param value
     *     allowed object is
     *     {@link FTPUpateSource }
     *     
     */
    public void setFTPParam(FTPUpateSource value) {
        this.ftpParam = value;
    }

    /**
     * Gets the value of the rmParam property.
     * 
     * @return
     *     possible object is
     *     {@link RMUpdateSource }
     *     
     */
    public RMUpdateSource getRMParam() {
        return rmParam;
    }

    /**
     * Sets the value of the rmParam property.
     * 
     * @param value
     *     allowed object is
     *     {@link RMUpdateSource }
     *     
     */
    public void setRMParam(RMUpdateSource value) {
        this.rmParam = value;
    }

    /**
     * Gets the value of the inventoryFileParam property.
     * 
     * @return
     *     possible object is
     *     {@link InvFileUpdateSource }
     *     
     */
    public InvFileUpdateSource getInventoryFileParam() {
        return inventoryFileParam;
    }

    /**
     * Sets the value of the inventoryFileParam property.
     * 
     * @param value
     *     allowed object is
     *     {@link InvFileUpdateSource }
     *     
     */
    public void setInventoryFileParam(InvFileUpdateSource value) {
        this.inventoryFileParam = value;
    }

    /**
     * Gets the value of the httpParam property.
     * 
     * @return
     *     possible object is
     *     {@link HTTPUpdateSource }
     *     
     */
    public HTTPUpdateSource getHTTPParam() {
        return httpParam;
    }

    /**
     * Sets the value of the httpParam property.
     * 
     * @param value
     *     allowed object is
     *     {@link HTTPUpdateSource }
     *     
     */
    public void setHTTPParam(HTTPUpdateSource value) {
        this.httpParam = value;
    }

}
