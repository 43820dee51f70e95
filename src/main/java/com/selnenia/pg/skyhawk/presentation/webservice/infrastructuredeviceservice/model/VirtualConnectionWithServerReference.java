package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VirtualConnectionWithServerReference complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="VirtualConnectionWithServerReference">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ServerInventoryRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="VirtualConnection" type="{http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws}VirtualConnectionInstance" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualConnectionWithServerReference", propOrder = {
    "serverInventoryRef",
    "virtualConnection"
})
public class VirtualConnectionWithServerReference {

    // Required by the schema, though null is omitted rather than rejected.
    @XmlElement(name = "ServerInventoryRef", required = true)
    protected String serverInventoryRef;
    // Optional; null omits the whole nested element.
    @XmlElement(name = "VirtualConnection")
    protected VirtualConnectionInstance virtualConnection;

    /**
     * Gets the value of the serverInventoryRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServerInventoryRef() {
        return serverInventoryRef;
    }

    /**
     * Sets the value of the serverInventoryRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServerInventoryRef(String value) {
        this.serverInventoryRef = value;
    }

    /**
     * Gets the value of the virtualConnection property.
     * 
     * @return
     *     possible object is
     *     {@link VirtualConnectionInstance }
     *     
     */
    public VirtualConnectionInstance getVirtualConnection() {
        return virtualConnection;
    }

    /**
     * Sets the value of the virtualConnection property.
     * 
     * @param value
     *     allowed object is
     *     {@link VirtualConnectionInstance }
     *     
     */
    public void setVirtualConnection(VirtualConnectionInstance value) {
        this.virtualConnection = value;
    }

}
