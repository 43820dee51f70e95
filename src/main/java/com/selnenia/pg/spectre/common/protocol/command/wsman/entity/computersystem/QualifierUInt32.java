/*
 * Adds a boolean qualifier attribute to its CimUnsignedInt base. With field access JAXB sets and
 * reads it directly, and the class has no accessor methods.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity.computersystem;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A CIM qualifier of type uint32.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "qualifierUInt32", namespace = "http://schemas.dmtf.org/wbem/wscim/1/common")
public class QualifierUInt32 extends CimUnsignedInt {

    /**
     * Reachable only by JAXB, by code in this package or by subclasses. An input without the
     * attribute leaves it false.
     */
    @XmlAttribute(name = "qualifier", namespace = "http://schemas.dmtf.org/wbem/wscim/1/common", required = true)
    protected boolean qualifier;
}
