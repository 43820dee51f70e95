/**
 * Places this package's JAXB types in one namespace and makes their child elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
