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
 *         &lt;element name="scheduleInfo" type="BackupSchedule"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "scheduleInfo" })
@XmlRootElement(name = "GetBackupScheduleExResponse")
public class GetBackupScheduleExResponse {

    // required = true only affects the generated schema and how the element is declared;
    // unmarshalling still leaves this null when the element is missing.
    @XmlElement(required = true)
    protected BackupSchedule scheduleInfo;

    /**
     * Gets the value of the scheduleInfo property.
     * 
     * @return possible object is
     *         {@link BackupSchedule }
     */
    public BackupSchedule getScheduleInfo() {
        // May return null if the incoming document omitted scheduleInfo, despite the required
        // flag.
        return scheduleInfo;
    }

    /**
     * Sets the value of the scheduleInfo property.
     * 
     * @param value
     *            allowed object is
     *            {@link BackupSchedule }
     */
    public void setScheduleInfo(BackupSchedule value) {
        // The reference is stored as given, so later changes to that BackupSchedule object also
        // show up in this response.
        this.scheduleInfo = value;
    }

}
