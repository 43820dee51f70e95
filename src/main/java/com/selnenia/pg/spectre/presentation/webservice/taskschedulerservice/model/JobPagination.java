package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model;

import com.selnenia.pg.skyhawk.common.Pagination;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for JobPagination complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="JobPagination">
 *   &lt;complexContent>
 *     &lt;extension base="Pagination">
 *       &lt;sequence>
 *         &lt;element name="SortBy" type="JobSortField"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JobPagination",
        propOrder = {"sortBy"})
public class JobPagination
        extends Pagination {

    // Normal attributes
    @XmlElement(name = "SortBy", required = true)
    protected JobSortField sortBy;

    /**
     * Gets the value of the sortBy property.
     *
     * @return possible object is
     * {@link JobSortField}
     */
    public JobSortField getSortBy() {
        // The SortBy element comes after the inherited Pagination elements, because JAXB writes
        // base-class properties first. A null value leaves out this required element.
        return sortBy;
    }

    /**
     * Sets the value of the sortBy property.
     *
     * @param value allowed object is
     *              {@link JobSortField}
     */
    public void setSortBy(JobSortField value) {
        // The sort field is limited to JobSortField constants. A value outside them cannot be set
        // here.
        this.sortBy = value;
    }

}
