/*
 * Describes a host by name, UUID, vendor and model, as four required strings bound through the
 * fields.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostSystem", propOrder = {
    "name",
    "uuid",
    "vendor",
    "model"
})
public class HostSystem {

    // Each element name is set explicitly with a capital first letter (Name, UUID, Vendor and
    // Model), so the XML spelling does not depend on the field names.
    @XmlElement(name = "Name", required = true)
    protected String name;
    @XmlElement(name = "UUID", required = true)
    protected String uuid;
    @XmlElement(name = "Vendor", required = true)
    protected String vendor;
    @XmlElement(name = "Model", required = true)
    protected String model;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    // The accessors for uuid are named getUUID and setUUID, matching the element name rather than
    // the field.
    public String getUUID() {
        return uuid;
    }

    public void setUUID(String value) {
        this.uuid = value;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String value) {
        this.vendor = value;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String value) {
        this.model = value;
    }

}
