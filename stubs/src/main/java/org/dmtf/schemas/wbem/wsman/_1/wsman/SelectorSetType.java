/*
 * Stand-in for the WS-Management schema types that no registry serves (stubs/, see README):
 * a wsman:SelectorSet, the selectors that name one instance of a resource.
 */
package org.dmtf.schemas.wbem.wsman._1.wsman;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SelectorSetType")
@XmlRootElement(name = "SelectorSet")
public class SelectorSetType {

    @XmlElement(name = "Selector")
    protected List<SelectorType> selector;

    public List<SelectorType> getSelector() {
        if (selector == null) {
            selector = new ArrayList<SelectorType>();
        }
        return selector;
    }
}
