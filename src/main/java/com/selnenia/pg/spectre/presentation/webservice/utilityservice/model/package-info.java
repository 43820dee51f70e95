/**
 * Puts every model class here in the utility service namespace, with qualified element names.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/utilityservice/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.utilityservice.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
