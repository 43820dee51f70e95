package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import java.util.ArrayList;
import java.util.List;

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
 *         &lt;element name="enrollmentStatusList" type="ScomEnrollmentStatus" maxOccurs="unbounded"/>
 *         &lt;element name="completeJobStatus" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="errMessage" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="errDetail" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "enrollmentStatusList",
    "completeJobStatus",
    "errMessage",
    "errDetail"
})
@XmlRootElement(name = "PollSCOMEnrollmentResponse")
public class PollSCOMEnrollmentResponse {

    // The element is marked required, but JAXB does not enforce that while marshalling unless a
    // schema is attached. A null or empty list then writes no enrollmentStatusList elements at
    // all.
    @XmlElement(required = true)
    protected List<ScomEnrollmentStatus> enrollmentStatusList;
    // Required by the schema, yet still null until set. Callers reading a response should not
    // assume it was filled in.
    @XmlElement(required = true)
    protected String completeJobStatus;
    @XmlElement(required = true)
    protected String errMessage;
    @XmlElement(required = true)
    protected String errDetail;
  
    // Returns the live list, never null. The first call on a fresh object replaces null with an
    // empty ArrayList, so callers add items through the returned reference; there is no setter.
    public List<ScomEnrollmentStatus> getEnrollmentStatusList() {
        if (enrollmentStatusList == null) {
            enrollmentStatusList = new ArrayList<ScomEnrollmentStatus>();
        }
        return this.enrollmentStatusList;
    }

    /**
     * Gets the value of the completeJobStatus property.
     * 
     */
    public String getCompleteJobStatus() {
        return completeJobStatus;
    }

    /**
     * Sets the value of the completeJobStatus property.
     * 
     */
    public void setCompleteJobStatus(String value) {
        this.completeJobStatus = value;
    }

    /**
     * Gets the value of the errMessage property.
     * 
     */
    public String getErrMessage() {
        return errMessage;
    }

    /**
     * Sets the value of the errMessage property.
     * 
     */
    public void setErrMessage(String value) {
        this.errMessage = value;
    }

    /**
     * Gets the value of the errDetail property.
     * 
     */
    public String getErrDetail() {
        return errDetail;
    }

    /**
     * Sets the value of the errDetail property.
     * 
     */
    public void setErrDetail(String value) {
        this.errDetail = value;
    }


}
