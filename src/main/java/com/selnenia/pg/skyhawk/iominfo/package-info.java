/**
 * Puts every class in this package in the iominfo namespace, with qualified elements.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/skyhawk/iominfo", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.skyhawk.iominfo;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
