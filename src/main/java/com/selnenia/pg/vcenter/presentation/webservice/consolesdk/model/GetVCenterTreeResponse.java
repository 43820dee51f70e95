/*
 * Response payload whose only content is a root VCenterNode, bound through the field.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVCenterTreeResponse", propOrder = {
    "vCenterRoot"
})
public class GetVCenterTreeResponse {

    // Not marked required, so it may be null. Its element name, vCenterRoot, comes from the field.
    protected VCenterNode vCenterRoot;

    public VCenterNode getVCenterRoot() {
        return vCenterRoot;
    }

    public void setVCenterRoot(VCenterNode value) {

        this.vCenterRoot = value;
    }

}
