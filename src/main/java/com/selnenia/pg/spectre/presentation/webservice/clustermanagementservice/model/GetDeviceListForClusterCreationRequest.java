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
 *         &lt;element name="OTId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="consoleContextParam"/>
 *         &lt;element name="serverPagination" type="ClusterPagination"/>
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
    "otId",
    "consoleContextParam",
    "serverPagination"
})
@XmlRootElement(name = "getDeviceListForClusterCreationRequest")
public class GetDeviceListForClusterCreationRequest {

    // The XML element is named "OTId" while the field is otId. Renaming either the field or the
    // annotation changes the wire format that callers send.
    @XmlElement(name = "OTId")
    protected long otId;
    // The required flag only marks the element as mandatory in a generated schema. It does not
    // stop this field from being null after unmarshalling, so readers must check it.
    @XmlElement(required = true)
    protected ConsoleParameters consoleContextParam;
    // The element keeps the field name serverPagination, unlike the ClusterPagination element in
    // the discovered-clusters paginated request. The two requests cannot share one element name
    // for paging.
    @XmlElement(required = true)
    protected ClusterPagination serverPagination;

    /**
     * Gets the value of the otId property.
     * 
     */
    public long getOTId() {
        return otId;
    }

    /**
     * Sets the value of the otId property.
     * 
     */
    public void setOTId(long value) {
        this.otId = value;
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

    /**
     * Gets the value of the serverPagination property.
     * 
     * @return
     *     possible object is
     *     {@link ClusterPagination }
     *     
     */
    public ClusterPagination getServerPagination() {
        return serverPagination;
    }

    /**
     * Sets the value of the serverPagination property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClusterPagination }
     *     
     */
    public void setServerPagination(ClusterPagination value) {
        this.serverPagination = value;
    }

}
