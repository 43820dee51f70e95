package com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model;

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
 *         &lt;element name="clusters" type="ClusterGroup" maxOccurs="unbounded"/>
 *         &lt;element name="totalRecords" type="{http://www.w3.org/2001/XMLSchema}int"/>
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
    "clusters",
    "totalRecords"
})
@XmlRootElement(name = "getDiscoveredClustersPaginationResponse")
public class GetDiscoveredClustersPaginationResponse {

    // The clusters for the requested page only. totalRecords holds the full count.
    @XmlElement(required = true)
    protected List<ClusterGroup> clusters;
    // The total across all pages, used by callers to size paging. It is independent of
    // clusters.size().
    protected int totalRecords;

    /**
     * Gets the value of the clusters property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the clusters property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getClusters().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ClusterGroup }
     * 
     * 
     */
    public List<ClusterGroup> getClusters() {
        // This lazy creation guarantees a non-null live list. Changes made to the returned list
        // are what gets marshalled.
        if (clusters == null) {
            clusters = new ArrayList<ClusterGroup>();
        }
        return this.clusters;
    }

    /**
     * Gets the value of the totalRecords property.
     * 
     */
    public int getTotalRecords() {
        return totalRecords;
    }

    /**
     * Sets the value of the totalRecords property.
     * 
     */
    public void setTotalRecords(int value) {
        this.totalRecords = value;
    }

}
