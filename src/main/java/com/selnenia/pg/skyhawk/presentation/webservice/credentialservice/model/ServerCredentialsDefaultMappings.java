/*
 * Empty JAXB type that marshals to an element with no children.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServerCredentialsDefaultMappings")
public class ServerCredentialsDefaultMappings {

}
