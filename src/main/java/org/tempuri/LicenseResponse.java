package org.tempuri;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Answer of the licence service to a request for licences: whether they were granted.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class LicenseResponse {

    private boolean isSuccess;

    public LicenseResponse() {
    }

    public LicenseResponse(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public boolean isIsSuccess() {
        return isSuccess;
    }
}
