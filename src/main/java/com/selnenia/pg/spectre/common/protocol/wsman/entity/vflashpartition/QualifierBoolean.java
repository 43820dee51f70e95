/*
 * Adds a required boolean attribute named qualifier in the DMTF common namespace to the binding
 * inherited from CimBoolean, which yields the qualifierBoolean type.
 */
package com.selnenia.pg.spectre.common.protocol.wsman.entity.vflashpartition;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the QualifierBoolean type of the DMTF CIM common schema (http://schemas.dmtf.org/wbem/wscim/1/common).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "qualifierBoolean", namespace = "http://schemas.dmtf.org/wbem/wscim/1/common")
public class QualifierBoolean extends CimBoolean {

    /**
     * Primitive, so the attribute is always written, as false unless it was set; without schema
     * validation, a missing attribute on input leaves false.
     */
    @XmlAttribute(name = "qualifier", namespace = "http://schemas.dmtf.org/wbem/wscim/1/common", required = true)
    protected boolean qualifier;

    public boolean isQualifier() {
        return qualifier;
    }

    public void setQualifier(boolean value) {
        this.qualifier = value;
    }
}
