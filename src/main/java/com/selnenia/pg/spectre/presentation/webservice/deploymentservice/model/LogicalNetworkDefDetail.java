package com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for LogicalNetworkDefDetail complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogicalNetworkDefDetail", propOrder = {
        "defId", "defName", "logicalNetworkId", "subnetCount", "subnetList"})
public class LogicalNetworkDefDetail {

    // defId, defName and logicalNetworkId are required in the schema but are not checked without
    // validation.
    @XmlElement(required = true)
    protected String defId;
    @XmlElement(required = true)
    protected String defName;
    @XmlElement(required = true)
    protected String logicalNetworkId;
    // A plain int set separately from subnetList; nothing here keeps it equal to
    // subnetList.size().
    protected int subnetCount;
    // No setter; JAXB fills the field directly and callers add through the getter.
    protected List<SubnetDetail> subnetList;

    /**
     * Gets the value of the defId property.
     *
     * @return possible object is {@link String }
     */
    public String getDefId() {
        return defId;
    }

    /**
     * Sets the value of the defId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDefId(String value) {
        this.defId = value;
    }

    /**
     * Gets the value of the defName property.
     *
     * @return possible object is {@link String }
     */
    public String getDefName() {
        return defName;
    }

    /**
     * Sets the value of the defName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDefName(String value) {
        this.defName = value;
    }

    /**
     * Gets the value of the logicalNetworkId property.
     *
     * @return possible object is {@link String }
     */
    public String getLogicalNetworkId() {
        return logicalNetworkId;
    }

    /**
     * Sets the value of the logicalNetworkId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setLogicalNetworkId(String value) {
        this.logicalNetworkId = value;
    }

    /**
     * Gets the value of the subnetCount property.
     */
    public int getSubnetCount() {
        return subnetCount;
    }

    /**
     * Sets the value of the subnetCount property.
     */
    public void setSubnetCount(int value) {
        this.subnetCount = value;
    }

    /**
     * Gets the value of the subnetList property, creating the list if needed.
     *
     * @return live list of {@link SubnetDetail }
     */
    public List<SubnetDetail> getSubnetList() {
        // Created on first access so callers never see null; an empty list marshals as no
        // elements.
        if (subnetList == null) {
            subnetList = new ArrayList<>();
        }
        // Returns the live list; changes are marshalled.
        return this.subnetList;
    }

}
