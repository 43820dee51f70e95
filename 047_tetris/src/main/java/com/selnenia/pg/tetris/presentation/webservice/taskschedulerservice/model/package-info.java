/**
 * Places every class in this package in the service namespace, and makes locally declared elements
 * namespace-qualified as well.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/tetris/taskschedulerservice/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
