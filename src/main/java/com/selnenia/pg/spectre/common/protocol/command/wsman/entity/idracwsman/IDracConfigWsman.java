package com.selnenia.pg.spectre.common.protocol.command.wsman.entity.idracwsman;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The controller's own (iDRAC card) attributes as one document: the root element IDracConfigWsman of this package's
 * schema holding one Attribute element per DCIM_iDRACCard string, enumeration and integer attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "attribute" })
@XmlRootElement(name = "IDracConfigWsman")
public class IDracConfigWsman {

    @XmlElement(name = "Attribute")
    protected List<Attribute> attribute;

    public List<Attribute> getAttribute() {
        if (attribute == null) {
            attribute = new ArrayList<Attribute>();
        }
        return attribute;
    }
}
