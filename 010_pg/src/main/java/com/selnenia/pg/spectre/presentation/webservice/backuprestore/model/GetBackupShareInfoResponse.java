package com.selnenia.pg.spectre.presentation.webservice.backuprestore.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for GetBackupShareInfoResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="GetBackupShareInfoResponse">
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
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "GetBackupShareInfoResponse", propOrder = { "pathInfo" } )
public class GetBackupShareInfoResponse
{

    // The share password inside this nested object is marshalled into the response along with the
    // path and username.
    @XmlElement( required = true )
    protected BackupShareInfo pathInfo;

    /**
     * Gets the value of the pathInfo property.
     * 
     * @return
     *     possible object is
     *     {@link BackupShareInfo }
     *     
     */
    public BackupShareInfo getPathInfo()
    {
        // Returns null if pathInfo was absent from the XML.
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
    public void setPathInfo( BackupShareInfo value )
    {
        this.pathInfo = value;
    }

}
