/**
 * Sets the XML namespace for the bound classes of this package and makes their local elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/IDracConfigWsman/xsd", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity.idracwsman;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
