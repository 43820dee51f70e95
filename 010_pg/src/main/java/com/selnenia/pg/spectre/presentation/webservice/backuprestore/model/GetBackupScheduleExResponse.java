package com.selnenia.pg.spectre.presentation.webservice.backuprestore.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for GetBackupScheduleExResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="GetBackupScheduleExResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="scheduleInfo" type="BackupSchedule"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "GetBackupScheduleExResponse", propOrder = { "scheduleInfo" } )
public class GetBackupScheduleExResponse
{

    // Nested BackupSchedule content is marshalled in that class's own propOrder. A null here drops
    // the element even though the schema requires it.
    @XmlElement( required = true )
    protected BackupSchedule scheduleInfo;

    /**
     * Gets the value of the scheduleInfo property.
     * 
     * @return
     *     possible object is
     *     {@link BackupSchedule }
     *     
     */
    public BackupSchedule getScheduleInfo()
    {
        // Returns null if the incoming XML lacked scheduleInfo, since JAXB does not enforce the
        // required flag on unmarshal.
        return scheduleInfo;
    }

    /**
     * Sets the value of the scheduleInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link BackupSchedule }
     *     
     */
    public void setScheduleInfo( BackupSchedule value )
    {
        this.scheduleInfo = value;
    }

}
