package com.selnenia.pg.spectre.presentation.webservice.backuprestore.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Named type without a root element, unlike the schedule requests, so it is used only as the
 * request wrapper for setBackupShareInfo.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetBackupShareInfo", propOrder = {
    "pathInfo"
})
public class SetBackupShareInfo {

    // Required in the schema, though setPathInfo still accepts null.
    @XmlElement(required = true)
    protected BackupShareInfo pathInfo;

    /**
     * Gets the value of the pathInfo property.
     * 
     * @return
     *     possible object is
     *     {@link BackupShareInfo }
     *     
     */
    public BackupShareInfo getPathInfo() {
        return pathInfo;
    }

    /**
     * Sets the value of the pathInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link BackupShareInfo }
     *     
     */
    public void setPathInfo(BackupShareInfo value) {
        this.pathInfo = value;
    }

}
