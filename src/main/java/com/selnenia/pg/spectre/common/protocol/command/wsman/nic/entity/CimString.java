/*
 * JAXB binding for an XML element whose text is a string, keeping any other attributes in
 * otherAttributes by qualified name. The NIC enumeration type uses it for names, ids and each
 * entry of its value lists.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.nic.entity;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.namespace.QName;

/**
 * Java class for the CimString type of the DMTF CIM common schema (http://schemas.dmtf.org/wbem/wscim/1/common).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cimString", propOrder = { "value" })
public class CimString {

    // A reference, so unlike the numeric wrappers it is null until set; a freshly constructed
    // CimString reports null.
    @XmlValue
    protected String value;
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }
}
