/**
 * Puts every class in this package into one XML namespace, with child elements namespace-qualified
 * too.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/usermanagementservice/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
