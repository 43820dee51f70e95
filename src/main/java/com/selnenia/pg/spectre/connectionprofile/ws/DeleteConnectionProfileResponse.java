package com.selnenia.pg.spectre.connectionprofile.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for DeleteConnectionProfileResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeleteConnectionProfileResponse")
public class DeleteConnectionProfileResponse {
}
