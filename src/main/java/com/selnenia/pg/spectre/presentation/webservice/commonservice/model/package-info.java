/**
 * Puts the model types in the common service namespace and qualifies their child elements.
 */
@XmlSchema(namespace = "http://service.example/commonservice/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.commonservice.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
