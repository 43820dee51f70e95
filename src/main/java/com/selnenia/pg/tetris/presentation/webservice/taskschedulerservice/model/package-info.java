/**
 * Binds every JAXB class in this package to one XML namespace, with namespace-qualified local
 * elements.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
