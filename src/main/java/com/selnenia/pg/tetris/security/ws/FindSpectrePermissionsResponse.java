package com.selnenia.pg.tetris.security.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Permission" type="{http://pg.selnenia.com/tetris/security/ws}SpectrePermission"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "permission"
})
@XmlRootElement(name = "FindSpectrePermissionsResponse")
public class FindSpectrePermissionsResponse {

    // Permission is required and single-valued, so the response carries exactly one permission,
    // not a list. Renaming the element breaks matching with the @WebResult name "Permission" on
    // the port.
    @XmlElement(name = "Permission", required = true)
    protected SpectrePermission permission;

    /**
     * Gets the value of the permission property.
     * 
     * @return
     *     possible object is
     *     {@link SpectrePermission }
     *     
     */
    public SpectrePermission getPermission() {
        // This is null when the server's response omitted the Permission element. Callers of the
        // port receive this value directly as their return value.
        return permission;
    }

    /**
     * Sets the value of the permission property.
     * 
     * @param value
     *     allowed object is
     *     {@link SpectrePermission }
     *     
     */
    public void setPermission(SpectrePermission value) {
        this.permission = value;
    }

}
