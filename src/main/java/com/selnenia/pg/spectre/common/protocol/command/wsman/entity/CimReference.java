/*
 * JAXB binding whose content is any child elements, kept in a list, with undeclared attributes
 * kept in otherAttributes.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * Java class for the CimReference type of the DMTF CIM common schema (http://schemas.dmtf.org/wbem/wscim/1/common).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cimReference", propOrder = { "any" })
public class CimReference {

    // With lax = true, children whose element JAXB knows become bound objects and the others stay
    // DOM Element nodes, so entries can be of either kind.
    @XmlAnyElement(lax = true)
    protected List<Object> any;
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    // Creates the list on the first call and returns the live list, so callers add entries to it
    // directly; there is no setter.
    public List<Object> getAny() {
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return any;
    }

    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }
}
