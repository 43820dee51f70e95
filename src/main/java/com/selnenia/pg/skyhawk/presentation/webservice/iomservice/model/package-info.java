/**
 * Sets the default XML namespace for this package's JAXB types and namespace-qualifies their local
 * elements.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/skyhawk/iomservice/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
