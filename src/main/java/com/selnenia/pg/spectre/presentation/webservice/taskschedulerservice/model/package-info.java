/**
 * Sets the default namespace for this package's elements and qualifies local elements with it too.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/taskschedulerservice/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
