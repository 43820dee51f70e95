/**
 * Puts every class in this package in the IOMInventory namespace, with qualified elements.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/cim/networking/IOMInventory", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.skyhawk.iominventory;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
