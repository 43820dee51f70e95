package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Pagination" type="JobPagination" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder =
{
    "pagination"
})
@XmlRootElement(name = "GetAllJobs")
public class GetAllJobs
{

    // Pagination is optional (minOccurs 0), so the field stays null when the element is omitted. A
    // request with no Pagination element unmarshals successfully.
    @XmlElement(name = "Pagination")
    protected JobPagination pagination;

    /**
     * Gets the value of the pagination property.
     * 
     * @return possible object is {@link JobPagination }
     * 
     */
    public JobPagination getPagination()
    {
        // Returns null when no pagination was sent; callers must handle that case.
        return pagination;
    }

    /**
     * Sets the value of the pagination property.
     * 
     * @param value allowed object is {@link JobPagination }
     * 
     */
    public void setPagination(JobPagination value)
    {
        this.pagination = value;
    }

}
