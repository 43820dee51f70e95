/*
 * Holds the repeated Capability elements; the list starts empty and the getter returns it live, so
 * a reply with none gives an empty list, not null.
 */
package org.tempuri;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * The capabilities of the licence service.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ArrayOfCapability {

    @XmlElement(name = "Capability")
    private List<Capability> capability = new ArrayList<Capability>();

    public List<Capability> getCapability() {
        return capability;
    }
}
