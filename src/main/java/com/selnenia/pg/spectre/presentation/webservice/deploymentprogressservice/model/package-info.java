/**
 * Puts the JAXB classes of this package under one XML namespace, and QUALIFIED makes their child
 * elements carry that namespace too.
 */
@XmlSchema(namespace = "http://ns.example/deploy/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.deploymentprogressservice.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
