/**
 * Qualifies all elements of this package's types, nested ones included, with the
 * tejasSecurityService namespace.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/tejasSecurityService/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
