/**
 * Places every JAXB type in this package in the FilterService namespace with qualified elements.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/FilterService/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.tetris.presentation.webservice.filterservice.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
