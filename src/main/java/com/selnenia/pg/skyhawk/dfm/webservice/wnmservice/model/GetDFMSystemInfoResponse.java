package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import com.selnenia.pg.skyhawk.dfm.wnmcommon.Status;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * response with DFM system info
 *
 *
 * <p>Java class for anonymous complex type.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "status",
    "dfmSystemInfo"
})
@XmlRootElement(name = "getDFMSystemInfoResponse")
public class GetDFMSystemInfoResponse {

    @XmlElement(required = true)
    protected com.selnenia.pg.skyhawk.dfm.wnmcommon.Status status;
    // dfmSystemInfo is optional, so check for null before use, mainly when status reports a
    // failure.
    protected DfmSystemInfo dfmSystemInfo;

    /**
     * Gets the value of the status property.
     *
     * @return
     *     possible object is
     *     {@link Status }
     *
     */
    public com.selnenia.pg.skyhawk.dfm.wnmcommon.Status getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value
     *     allowed object is
     *     {@link Status }
     *
     */
    public void setStatus(com.selnenia.pg.skyhawk.dfm.wnmcommon.Status value) {
        this.status = value;
    }

    /**
     * Gets the value of the dfmSystemInfo property.
     *
     * @return
     *     possible object is
     *     {@link DfmSystemInfo }
     *
     */
    public DfmSystemInfo getDfmSystemInfo() {
        return dfmSystemInfo;
    }

    /**
     * Sets the value of the dfmSystemInfo property.
     *
     * @param value
     *     allowed object is
     *     {@link DfmSystemInfo }
     *
     */
    public void setDfmSystemInfo(DfmSystemInfo value) {
        this.dfmSystemInfo = value;
    }

}
