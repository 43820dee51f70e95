package com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This class holds the default mapping of Chassis credentials
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChassisCredentialsDefaultMappings")
public class ChassisCredentialsDefaultMappings {

}
