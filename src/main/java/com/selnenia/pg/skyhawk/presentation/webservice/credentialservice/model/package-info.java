/**
 * Sets the XML namespace for every type in this package. QUALIFIED form puts nested elements in
 * that namespace too.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/skyhawk/credentialservice/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
