/**
 * Puts the schema types bound in this package into the event service namespace, with elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/eventservice/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.eventservice.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
