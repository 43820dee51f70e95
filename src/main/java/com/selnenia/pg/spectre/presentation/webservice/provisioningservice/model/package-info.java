/**
 * Gives this package's JAXB classes a default XML namespace and namespace-qualified local element
 * names.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/provisioning/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
