/*
 * JAXB-bound response body holding firmware version entries as repeated firmwareVersion elements
 * of ChassisFirmwareVersionDTO.
 */
package com.selnenia.pg.tetris.presentation.webservice.chassisservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetFirmwareVersionsResponse", propOrder = { "firmwareVersion" })
public class GetFirmwareVersionsResponse {

    protected List<ChassisFirmwareVersionDTO> firmwareVersion;

    // The list is created lazily, so the result is never null. There is no setter, so entries go
    // into the returned list itself.
    public List<ChassisFirmwareVersionDTO> getFirmwareVersion() {
        if (firmwareVersion == null) {
            firmwareVersion = new ArrayList<ChassisFirmwareVersionDTO>();
        }
        return this.firmwareVersion;
    }

}
