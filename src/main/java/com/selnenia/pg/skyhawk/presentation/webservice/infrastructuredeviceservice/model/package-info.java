/**
 * Puts the elements of this package's bound classes in the service's XML namespace, qualified,
 * unless an element names its own namespace.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
