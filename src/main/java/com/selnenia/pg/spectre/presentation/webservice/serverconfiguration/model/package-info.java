/**
 * Places the JAXB types of this package in one XML namespace and qualifies their local elements
 * with it.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/serverconfiguration/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
