/*
 * Adds a required boolean qualifier attribute, in the DMTF CIM common namespace, to its CimLong
 * base. With field access JAXB fills and writes the field directly, and the accessors simply pass
 * the flag in and out.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity.computersystem;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the QualifierSInt64 type of the DMTF CIM common schema (http://schemas.dmtf.org/wbem/wscim/1/common).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "qualifierSInt64", namespace = "http://schemas.dmtf.org/wbem/wscim/1/common")
public class QualifierSInt64 extends CimLong {

    /**
     * A primitive boolean: an input without this attribute leaves it at false, and output always
     * carries it as true or false.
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
