package org.tempuri;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * A capability of the licence service, by name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Capability {

    private String name;

    public String getName() {
        return name;
    }
}
