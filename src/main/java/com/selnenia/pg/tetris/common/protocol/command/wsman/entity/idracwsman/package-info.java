/**
 * Binds the JAXB types in this package to one XML namespace and namespace-qualifies their local
 * elements.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/tetris/IDracConfigWsman/xsd", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.tetris.common.protocol.command.wsman.entity.idracwsman;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
