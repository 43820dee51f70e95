/**
 * Places all JAXB types in this package in the WS-CIM common namespace, with qualified elements.
 */
@XmlSchema(namespace = "http://schemas.dmtf.org/wbem/wscim/1/common", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity.ipprotocolendpoint;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
