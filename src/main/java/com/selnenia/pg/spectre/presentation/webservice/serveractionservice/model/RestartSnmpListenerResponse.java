/*
 * Maps the named XML complex type RestartSnmpListenerResponse to a JAXB class with no fields.
 */
package com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * With no root-element binding, marshalling an instance directly needs a JAXBElement wrapper.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RestartSnmpListenerResponse")
public class RestartSnmpListenerResponse {
}
