package org.tempuri;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Answer of the licence service to a request for its capabilities.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class LicenseCapabilityResponse {

    private ArrayOfCapability capabilities = new ArrayOfCapability();

    public ArrayOfCapability getCapabilities() {
        return capabilities;
    }
}
