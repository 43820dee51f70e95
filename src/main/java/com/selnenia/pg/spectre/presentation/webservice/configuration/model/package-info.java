/**
 * Puts the XML elements of this package's JAXB classes in one namespace, with locally declared
 * child elements qualified too.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
