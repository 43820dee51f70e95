/**
 * Binds every JAXB type in this package to one XML namespace, with namespace-qualified elements.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/skyhawk/IOIdentity/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
