/**
 * Binds every class in this package to the deployment template service namespace, with
 * namespace-qualified child elements.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
