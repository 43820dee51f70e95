/*
 * Maps the named XML complex type RestartSnmpListener to a JAXB class with no fields.
 */
package com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The class has no XmlRootElement binding, so it must be wrapped in a JAXBElement to be marshalled
 * on its own.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RestartSnmpListener")
public class RestartSnmpListener {
}
