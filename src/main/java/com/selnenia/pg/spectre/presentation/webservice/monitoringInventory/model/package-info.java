/**
 * Puts every mapped element of this package in one namespace and qualifies nested child elements
 * with it.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/MonitoringInventory/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
