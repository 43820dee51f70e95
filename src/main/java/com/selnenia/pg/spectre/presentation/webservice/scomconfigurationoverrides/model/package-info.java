/**
 * Puts this package's JAXB elements in the service namespace, and QUALIFIED makes nested field
 * elements carry it too.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/SCOMConfigurationOverrides/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
