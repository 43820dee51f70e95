/*
 * JAXB bean for one permission, with PermissionId, Name and Description elements bound by field in
 * that order. None is required, so any may be null after unmarshalling, and the accessors do no
 * checks.
 */
package com.selnenia.pg.spectre.user.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Permission complex type: one permission a role grants.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Permission", propOrder = {
    "permissionId",
    "name",
    "description"
})
public class Permission {

    // A String id; nothing here checks its format or uniqueness.
    @XmlElement(name = "PermissionId")
    protected String permissionId;
    @XmlElement(name = "Name")
    protected String name;
    @XmlElement(name = "Description")
    protected String description;

    public String getPermissionId() {
        return permissionId;
    }

    public void setPermissionId(String value) {
        this.permissionId = value;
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
}
