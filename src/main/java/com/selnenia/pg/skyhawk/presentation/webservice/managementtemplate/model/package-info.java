/**
 * Makes every element of this package, local ones included, namespace-qualified in the management
 * template service namespace.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/skyhawk/managementtemplate/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
