/**
 * Places every JAXB model type in this package in the server health namespace, with qualified
 * elements.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/serverhealthservice/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.serverhealthservice.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
