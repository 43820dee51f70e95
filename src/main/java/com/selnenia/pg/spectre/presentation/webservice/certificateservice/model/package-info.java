/**
 * Puts the XML elements of this package's JAXB classes into one namespace, nested elements
 * included.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/CertificateService/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.certificateservice.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
