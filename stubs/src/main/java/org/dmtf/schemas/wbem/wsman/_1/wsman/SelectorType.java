/*
 * Stand-in for the WS-Management schema types that no registry serves (stubs/, see README):
 * one wsman:Selector, a name and its text value.
 */
package org.dmtf.schemas.wbem.wsman._1.wsman;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SelectorType")
public class SelectorType {

    @XmlValue
    protected String value;
    @XmlAttribute(name = "Name", required = true)
    protected String name;

    public SelectorType() {
    }

    public SelectorType(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return name + "=" + value;
    }
}
