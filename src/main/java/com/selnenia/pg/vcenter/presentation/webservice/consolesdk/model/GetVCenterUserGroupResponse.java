/*
 * Response payload holding a list of VCenterUser entries, each marshalled as a repeated
 * VCenterUserGroup element.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetVCenterUserGroupResponse", propOrder = {
    "vCenterUserGroup"
})
public class GetVCenterUserGroupResponse {

    @XmlElement(name = "VCenterUserGroup")
    protected List<VCenterUser> vCenterUserGroup;

    // Creates the list on first use and returns that same live list on every call, so callers add
    // users through it. There is no setter.
    public List<VCenterUser> getVCenterUserGroup() {
        if (vCenterUserGroup == null) {
            vCenterUserGroup = new ArrayList<VCenterUser>();
        }
        return this.vCenterUserGroup;
    }

}
