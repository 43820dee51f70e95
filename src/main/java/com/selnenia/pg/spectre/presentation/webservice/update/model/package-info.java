/**
 * Puts all JAXB-mapped types in this package into one XML namespace, with namespace-qualified
 * elements.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/update/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.update.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
