/**
 * Places this package's JAXB types and elements in the WS-CIM common schema namespace, with
 * element names written namespace-qualified.
 */
@XmlSchema(namespace = "http://schemas.dmtf.org/wbem/wscim/1/common", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.common.protocol.wsman.entity.vflashpartition;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
