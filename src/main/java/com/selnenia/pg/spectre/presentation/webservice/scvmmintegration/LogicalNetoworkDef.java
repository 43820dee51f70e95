/*
 * JAXB bean for one network definition. It holds four required string elements, id, name,
 * localNetworkId and subnetCount, then an optional SubnetInfoList element of type SubnetInfoType.
 * Field access binds the protected fields directly, and propOrder fixes the element order.
 */
package com.selnenia.pg.spectre.presentation.webservice.scvmmintegration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for LogicalNetoworkDef complex type: one network definition (site) of a logical network, with its subnets.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogicalNetoworkDef", propOrder = {"id", "name", "localNetworkId", "subnetCount", "subnetInfoList"})
public class LogicalNetoworkDef {

    // The required flag marks these elements as mandatory only in the schema; every setter here
    // still accepts null.
    @XmlElement(required = true)
    protected String id;
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String localNetworkId;
    // Held as text, so callers parse it themselves; it is set independently of subnetInfoList.
    @XmlElement(required = true)
    protected String subnetCount;
    // The element name is the capitalised SubnetInfoList, unlike the field; it carries no required
    // flag, so it may be absent and stay null.
    @XmlElement(name = "SubnetInfoList")
    protected SubnetInfoType subnetInfoList;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getLocalNetworkId() {
        return localNetworkId;
    }

    public void setLocalNetworkId(String value) {
        this.localNetworkId = value;
    }

    public String getSubnetCount() {
        return subnetCount;
    }

    public void setSubnetCount(String value) {
        this.subnetCount = value;
    }

    public SubnetInfoType getSubnetInfoList() {
        return subnetInfoList;
    }

    public void setSubnetInfoList(SubnetInfoType value) {
        this.subnetInfoList = value;
    }

}
