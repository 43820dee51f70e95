package com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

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
 *         &lt;element name="ClusterPagination" type="ClusterPagination"/>
 *         &lt;element name="clusterType" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="consoleContextParam"/>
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
    "clusterPagination",
    "clusterType",
    "consoleContextParam"
})
@XmlRootElement(name = "getDiscoveredClustersPaginationRequest")
public class GetDiscoveredClustersPaginationRequest {

    // The capitalised element name "ClusterPagination" is part of the wire contract. The field
    // name alone would produce "clusterPagination".
    @XmlElement(name = "ClusterPagination", required = true)
    protected ClusterPagination clusterPagination;
    // This is a primitive long, so an absent clusterType unmarshals as 0. No null check is
    // possible.
    protected long clusterType;
    // Required in the schema only. A null consoleContextParam can still reach code that reads this
    // request.
    @XmlElement(required = true)
    protected ConsoleParameters consoleContextParam;

    /**
     * Gets the value of the clusterPagination property.
     * 
     * @return
     *     possible object is
     *     {@link ClusterPagination }
     *     
     */
    public ClusterPagination getClusterPagination() {
        return clusterPagination;
    }

    /**
     * Sets the value of the clusterPagination property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClusterPagination }
     *     
     */
    public void setClusterPagination(ClusterPagination value) {
        this.clusterPagination = value;
    }

    /**
     * Gets the value of the clusterType property.
     * 
     */
    public long getClusterType() {
        return clusterType;
    }

    /**
     * Sets the value of the clusterType property.
     * 
     */
    public void setClusterType(long value) {
        this.clusterType = value;
    }

    /**
     * Gets the value of the consoleContextParam property.
     * 
     * @return
     *     possible object is
     *     {@link ConsoleParameters }
     *     
     */
    public ConsoleParameters getConsoleContextParam() {
        return consoleContextParam;
    }

    /**
     * Sets the value of the consoleContextParam property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConsoleParameters }
     *     
     */
    public void setConsoleContextParam(ConsoleParameters value) {
        this.consoleContextParam = value;
    }

}
