/*
 * JAXB data holder for one network. It holds the id, name, description, NetworkType, an optional
 * VLAN id, a static flag with its StaticNetworkConfiguration, and the CreateAndUpdateSummary audit
 * record. Fields are bound directly by field access and written in propOrder. Name and Type are
 * the only required elements.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model;

import com.selnenia.pg.skyhawk.common.NetworkType;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A network: type, VLAN, and for a static network the addressing settings and IP ranges.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NetworkConfiguration", propOrder = {
    "id",
    "name",
    "description",
    "type",
    "vlanId",
    "isStatic",
    "staticProperties",
    "createAndUpdateSummary"
})
public class NetworkConfiguration {

    @XmlElement(name = "Id")
    protected String id;

    // Name and Type are required in the schema, while every other element here may be absent.
    @XmlElement(name = "Name", required = true)
    protected String name;

    @XmlElement(name = "Description")
    protected String description;

    @XmlElement(name = "Type", required = true)
    protected NetworkType type;

    // Integer rather than int, so a network with no VLAN holds null and the element is left out,
    // rather than being sent as 0.
    @XmlElement(name = "VlanId")
    protected Integer vlanId;

    // Primitive boolean, so an absent IsStatic reads as false and the element is always
    // marshalled. Its getter is isIsStatic, built from the field name.
    @XmlElement(name = "IsStatic")
    protected boolean isStatic;

    // Set independently of isStatic; nothing in this class clears it or requires it when the flag
    // changes.
    @XmlElement(name = "StaticProperties")
    protected StaticNetworkConfiguration staticProperties;

    @XmlElement(name = "CreateAndUpdateSummary")
    protected CreateAndUpdateSummary createAndUpdateSummary;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public NetworkType getType() {
        return type;
    }

    public void setType(NetworkType value) {
        this.type = value;
    }

    public Integer getVlanId() {
        return vlanId;
    }

    public void setVlanId(Integer value) {
        this.vlanId = value;
    }

    public boolean isIsStatic() {
        return isStatic;
    }

    public void setIsStatic(boolean value) {
        this.isStatic = value;
    }

    public StaticNetworkConfiguration getStaticProperties() {
        return staticProperties;
    }

    public void setStaticProperties(StaticNetworkConfiguration value) {
        this.staticProperties = value;
    }

    public CreateAndUpdateSummary getCreateAndUpdateSummary() {
        return createAndUpdateSummary;
    }

    public void setCreateAndUpdateSummary(CreateAndUpdateSummary value) {
        this.createAndUpdateSummary = value;
    }
}
