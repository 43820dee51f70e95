package com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Type of the server configuration service schema; only its ObjectFactory names it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Credentials")
public class Credentials {
}
