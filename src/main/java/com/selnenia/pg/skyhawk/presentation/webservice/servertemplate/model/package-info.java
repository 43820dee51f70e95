/**
 * Puts every type in this package in the ServerTemplate namespace, with local elements qualified.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/skyhawk/ServerTemplate/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
