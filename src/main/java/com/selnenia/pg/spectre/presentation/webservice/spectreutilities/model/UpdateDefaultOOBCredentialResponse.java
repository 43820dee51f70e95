/*
 * Empty JAXB root element for the update reply; with field access and an anonymous type, it
 * marshals as a bare element without content.
 */
package com.selnenia.pg.spectre.presentation.webservice.spectreutilities.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "updateDefaultOOBCredentialResponse")
public class UpdateDefaultOOBCredentialResponse {
}
