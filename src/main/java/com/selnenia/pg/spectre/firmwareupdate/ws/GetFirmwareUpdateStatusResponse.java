package com.selnenia.pg.spectre.firmwareupdate.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Element type of the firmware update service schema; only its ObjectFactory names it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetFirmwareUpdateStatusResponse")
public class GetFirmwareUpdateStatusResponse {
}
