/**
 * Binds every class in this package to the service's XML namespace, with child elements qualified.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/skyhawk/NetworkConfiguration/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
