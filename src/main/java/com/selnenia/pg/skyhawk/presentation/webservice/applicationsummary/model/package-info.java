/**
 * Puts every element of this package in one namespace, with local elements qualified too.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/skyhawk/ApplicationSummary/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
