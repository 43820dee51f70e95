/**
 * Puts every JAXB type in this package in the scheduler namespace, with namespace-qualified
 * elements.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.taskschedulerservice.ws;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
