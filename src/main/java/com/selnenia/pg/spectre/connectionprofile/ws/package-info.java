/**
 * Binds every JAXB class in this package to the connection-profile service namespace, with
 * qualified element names.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/connectionprofile/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.connectionprofile.ws;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
