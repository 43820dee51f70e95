/*
 * Maps the ZipSpectreLogs XML element to a JAXB class that declares no fields.
 */
package com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The type is anonymous, and with no fields the element has no content or attributes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "ZipSpectreLogs")
public class ZipSpectreLogs {
}
