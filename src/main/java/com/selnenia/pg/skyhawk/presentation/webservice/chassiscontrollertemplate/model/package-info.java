/**
 * Binds the JAXB classes in this package to one schema namespace, and qualifies nested elements
 * such as SMTPServer with it too.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
