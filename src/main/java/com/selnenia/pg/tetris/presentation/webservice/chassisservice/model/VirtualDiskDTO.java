package com.selnenia.pg.tetris.presentation.webservice.chassisservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for VirtualDiskDTO complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="VirtualDiskDTO">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="fqdd" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="status" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="rollupStatus" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="state" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="operationalState" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="layout" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="size" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="availableProtocols" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="mediaType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="readPolicy" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="writePolicy" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="stripeSize" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="diskCachePolicy" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="badBlockFound" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="secured" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="remainingRedundancy" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="enhancedCache" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="virtualAdapter1ReadPolicy" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="virtualAdapter2ReadPolicy" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="virtualAdapter3ReadPolicy" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="virtualAdapter4ReadPolicy" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualDiskDTO", propOrder = { "fqdd", "status", "rollupStatus", "name", "state", "operationalState",
        "layout", "size", "availableProtocols", "mediaType", "readPolicy", "writePolicy", "stripeSize",
        "diskCachePolicy", "badBlockFound", "secured", "remainingRedundancy", "enhancedCache",
        "virtualAdapter1ReadPolicy", "virtualAdapter2ReadPolicy", "virtualAdapter3ReadPolicy",
        "virtualAdapter4ReadPolicy" })
public class VirtualDiskDTO {

    // Field order on the wire follows propOrder, not the order of these declarations, so both must
    // list the same set of names.
    @XmlElement(required = true)
    protected String fqdd;
    @XmlElement(required = true)
    protected String status;
    @XmlElement(required = true)
    protected String rollupStatus;
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String state;
    @XmlElement(required = true)
    protected String operationalState;
    @XmlElement(required = true)
    protected String layout;
    // The size is kept as text, so the units and number format come from the producer.
    @XmlElement(required = true)
    protected String size;
    @XmlElement(required = true)
    protected String availableProtocols;
    @XmlElement(required = true)
    protected String mediaType;
    @XmlElement(required = true)
    protected String readPolicy;
    @XmlElement(required = true)
    protected String writePolicy;
    // The stripe size is also a string, so no numeric check is made here.
    @XmlElement(required = true)
    protected String stripeSize;
    @XmlElement(required = true)
    protected String diskCachePolicy;
    // Primitive booleans are always marshalled and default to false when unset, which reads the
    // same as an explicit "no".
    protected boolean badBlockFound;
    // An unset secured flag is sent as false.
    protected boolean secured;
    // This defaults to 0 when unset, which looks the same as a disk with no redundancy left.
    protected int remainingRedundancy;
    @XmlElement(required = true)
    protected String enhancedCache;
    // The four adapter read policies are separate numbered fields, each bound by its exact name in
    // propOrder.
    @XmlElement(required = true)
    protected String virtualAdapter1ReadPolicy;
    @XmlElement(required = true)
    protected String virtualAdapter2ReadPolicy;
    @XmlElement(required = true)
    protected String virtualAdapter3ReadPolicy;
    @XmlElement(required = true)
    protected String virtualAdapter4ReadPolicy;

    /**
     * Gets the value of the fqdd property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFqdd() {
        return fqdd;
    }

    /**
     * Sets the value of the fqdd property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setFqdd(String value) {
        this.fqdd = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the rollupStatus property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRollupStatus() {
        return rollupStatus;
    }

    /**
     * Sets the value of the rollupStatus property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRollupStatus(String value) {
        this.rollupStatus = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the state property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setState(String value) {
        this.state = value;
    }

    /**
     * Gets the value of the operationalState property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOperationalState() {
        return operationalState;
    }

    /**
     * Sets the value of the operationalState property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setOperationalState(String value) {
        this.operationalState = value;
    }

    /**
     * Gets the value of the layout property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLayout() {
        return layout;
    }

    /**
     * Sets the value of the layout property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setLayout(String value) {
        this.layout = value;
    }

    /**
     * Gets the value of the size property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSize() {
        return size;
    }

    /**
     * Sets the value of the size property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSize(String value) {
        this.size = value;
    }

    /**
     * Gets the value of the availableProtocols property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAvailableProtocols() {
        return availableProtocols;
    }

    /**
     * Sets the value of the availableProtocols property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAvailableProtocols(String value) {
        this.availableProtocols = value;
    }

    /**
     * Gets the value of the mediaType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMediaType() {
        return mediaType;
    }

    /**
     * Sets the value of the mediaType property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setMediaType(String value) {
        this.mediaType = value;
    }

    /**
     * Gets the value of the readPolicy property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getReadPolicy() {
        return readPolicy;
    }

    /**
     * Sets the value of the readPolicy property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setReadPolicy(String value) {
        this.readPolicy = value;
    }

    /**
     * Gets the value of the writePolicy property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getWritePolicy() {
        return writePolicy;
    }

    /**
     * Sets the value of the writePolicy property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setWritePolicy(String value) {
        this.writePolicy = value;
    }

    /**
     * Gets the value of the stripeSize property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStripeSize() {
        return stripeSize;
    }

    /**
     * Sets the value of the stripeSize property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setStripeSize(String value) {
        this.stripeSize = value;
    }

    /**
     * Gets the value of the diskCachePolicy property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDiskCachePolicy() {
        return diskCachePolicy;
    }

    /**
     * Sets the value of the diskCachePolicy property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDiskCachePolicy(String value) {
        this.diskCachePolicy = value;
    }

    /**
     * Gets the value of the badBlockFound property.
     * 
     */
    public boolean isBadBlockFound() {
        return badBlockFound;
    }

    /**
     * Sets the value of the badBlockFound property.
     * 
     */
    public void setBadBlockFound(boolean value) {
        this.badBlockFound = value;
    }

    /**
     * Gets the value of the secured property.
     * 
     */
    public boolean isSecured() {
        return secured;
    }

    /**
     * Sets the value of the secured property.
     * 
     */
    public void setSecured(boolean value) {
        this.secured = value;
    }

    /**
     * Gets the value of the remainingRedundancy property.
     * 
     */
    public int getRemainingRedundancy() {
        return remainingRedundancy;
    }

    /**
     * Sets the value of the remainingRedundancy property.
     * 
     */
    public void setRemainingRedundancy(int value) {
        this.remainingRedundancy = value;
    }

    /**
     * Gets the value of the enhancedCache property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEnhancedCache() {
        return enhancedCache;
    }

    /**
     * Sets the value of the enhancedCache property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setEnhancedCache(String value) {
        this.enhancedCache = value;
    }

    /**
     * Gets the value of the virtualAdapter1ReadPolicy property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getVirtualAdapter1ReadPolicy() {
        return virtualAdapter1ReadPolicy;
    }

    /**
     * Sets the value of the virtualAdapter1ReadPolicy property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setVirtualAdapter1ReadPolicy(String value) {
        this.virtualAdapter1ReadPolicy = value;
    }

    /**
     * Gets the value of the virtualAdapter2ReadPolicy property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getVirtualAdapter2ReadPolicy() {
        return virtualAdapter2ReadPolicy;
    }

    /**
     * Sets the value of the virtualAdapter2ReadPolicy property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setVirtualAdapter2ReadPolicy(String value) {
        this.virtualAdapter2ReadPolicy = value;
    }

    /**
     * Gets the value of the virtualAdapter3ReadPolicy property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getVirtualAdapter3ReadPolicy() {
        return virtualAdapter3ReadPolicy;
    }

    /**
     * Sets the value of the virtualAdapter3ReadPolicy property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setVirtualAdapter3ReadPolicy(String value) {
        this.virtualAdapter3ReadPolicy = value;
    }

    /**
     * Gets the value of the virtualAdapter4ReadPolicy property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getVirtualAdapter4ReadPolicy() {
        return virtualAdapter4ReadPolicy;
    }

    /**
     * Sets the value of the virtualAdapter4ReadPolicy property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setVirtualAdapter4ReadPolicy(String value) {
        this.virtualAdapter4ReadPolicy = value;
    }

}
