package com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BootInfo complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BootInfo", propOrder = {
		"type",
    "nativeNetworkRef",
    "storageDeviceRef",
    "secureBootInfo"
})
public class BootInfo {

	// Element names are capitalised on the wire, unlike the Java field names.
	@XmlElement(name="Type", required = true)
	protected BootType type;
    // Optional reference, null when not sent.
    @XmlElement(name = "NativeNetworkRef")
    protected String nativeNetworkRef;
    @XmlElement(name = "StorageDeviceRef")
    protected String storageDeviceRef;
    // Optional; only meaningful for a secure boot type, though nothing here enforces that.
    @XmlElement(name = "SecureBootInfo")
    protected SecureBootInfo secureBootInfo;    

	public BootType getType() {
		return type;
	}
	public void setType(BootType value) {
		type = value;
	}	
	
    /**
     * Gets the value of the nativeNetworkRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNativeNetworkRef() {
        return nativeNetworkRef;
    }

    /**
     * Sets the value of the nativeNetworkRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNativeNetworkRef(String value) {
        this.nativeNetworkRef = value;
    }

    /**
     * Gets the value of the storageDeviceRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStorageDeviceRef() {
        return storageDeviceRef;
    }

    /**
     * Sets the value of the storageDeviceRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStorageDeviceRef(String value) {
        this.storageDeviceRef = value;
    }
    
    /**
     * Gets the value of the secureBootInfo property.
     * 
     * @return
     *     possible object is
     *     {@link SecureBootInfo }
     *     
     */
    public SecureBootInfo getSecureBootInfo() {
        return secureBootInfo;
    }

    /**
     * Sets the value of the secureBootInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link SecureBootInfo }
     *     
     */
    public void setSecureBootInfo(SecureBootInfo value) {
        this.secureBootInfo = value;
    }    
    
}
