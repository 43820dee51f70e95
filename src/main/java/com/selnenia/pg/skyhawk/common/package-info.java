/**
 * Places the JAXB types of this package under one namespace, with qualified elements.
 */
@XmlSchema(namespace = "http://pg.vendor.example/skyhawk/common", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.skyhawk.common;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
