/**
 * Puts every JAXB-mapped type in this package into one XML namespace and qualifies their local
 * elements with it.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/Deployment/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
