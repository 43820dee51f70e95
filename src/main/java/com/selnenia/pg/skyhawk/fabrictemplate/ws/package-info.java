/**
 * Places all XML types of this package in one namespace with qualified local elements.
 */
@XmlSchema(namespace = "http://vendor.example/skyhawk/fabrictemplate/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.skyhawk.fabrictemplate.ws;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
