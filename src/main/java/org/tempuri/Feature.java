package org.tempuri;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * A licensed feature of an entitlement, with the time stamp of its last change.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Feature {

    private long uniqueTimestamp;

    public long getUniqueTimestamp() {
        return uniqueTimestamp;
    }
}
