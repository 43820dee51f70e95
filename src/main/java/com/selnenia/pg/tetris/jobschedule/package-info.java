/**
 * Binds this package's JAXB types to one namespace, with qualified element names.
 */
@XmlSchema(namespace = "http://schemas.example/tetris/JobSchedule", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.tetris.jobschedule;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
