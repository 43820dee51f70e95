package com.selnenia.pg.spectre.presentation.webservice.backuprestore.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * <p/>
 * <p/>
 * The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <p/>
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="pathInfo" type="BackupShareInfo"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "pathInfo" })
@XmlRootElement(name = "GetBackupShareInfoResponse")
public class GetBackupShareInfoResponse {

    // The field name pathInfo is also the element name and the propOrder entry; all three must
    // stay in step or JAXB rejects the class at context creation.
    @XmlElement(required = true)
    protected BackupShareInfo pathInfo;

    /**
     * Gets the value of the pathInfo property.
     * 
     * @return possible object is
     *         {@link BackupShareInfo }
     */
    public BackupShareInfo getPathInfo() {
        // Returns null when pathInfo was absent from the XML, since required is not enforced on
        // read.
        return pathInfo;
    }

    /**
     * Sets the value of the pathInfo property.
     * 
     * @param value
     *            allowed object is
     *            {@link BackupShareInfo }
     */
    public void setPathInfo(BackupShareInfo value) {
        // Stores the given reference directly; a later change to that BackupShareInfo alters this
        // response too.
        this.pathInfo = value;
    }

}
