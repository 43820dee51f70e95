/**
 * Binds every JAXB type in this package to one XML namespace, with namespace-qualified elements.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/SCVMMVirtualizationGateway/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.scvmmintegration;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
