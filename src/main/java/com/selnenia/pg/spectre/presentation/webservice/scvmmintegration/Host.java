package com.selnenia.pg.spectre.presentation.webservice.scvmmintegration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Host complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Host">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="idrac_ip" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="hostName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="clusterFQDN" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="groupName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Host", propOrder = {
	"idracIp",
	"hostName",
	"clusterFQDN",
	"groupName"
})
public class Host {

    // The XML element is named idrac_ip while the Java field is idracIp, so propOrder must list
    // the field name and the wire name comes only from this annotation.
    @XmlElement(name = "idrac_ip", required = true)
    protected String idracIp;
    // With no name given, the element name defaults to the field name, so renaming this field
    // changes the XML element hostName.
    @XmlElement(required = true)
    protected String hostName;
    // The element name is taken from the field, so clusterFQDN must keep its exact casing to match
    // the schema.
    @XmlElement(required = true)
    protected String clusterFQDN;
    // required only shapes the generated schema; JAXB still unmarshals a document without this
    // element and leaves the field null.
    @XmlElement(required = true)
    protected String groupName;

    /**
     * Gets the value of the idracIp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdracIp() {
        return idracIp;
    }

    /**
     * Sets the value of the idracIp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdracIp(String value) {
        this.idracIp = value;
    }

    /**
     * Gets the value of the hostName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHostName() {
        return hostName;
    }

    /**
     * Sets the value of the hostName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHostName(String value) {
        this.hostName = value;
    }

    /**
     * Gets the value of the clusterFQDN property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClusterFQDN() {
        return clusterFQDN;
    }

    /**
     * Sets the value of the clusterFQDN property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClusterFQDN(String value) {
        this.clusterFQDN = value;
    }

    /**
     * Gets the value of the groupName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGroupName() {
        return groupName;
    }

    /**
     * Sets the value of the groupName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGroupName(String value) {
        this.groupName = value;
    }

}
