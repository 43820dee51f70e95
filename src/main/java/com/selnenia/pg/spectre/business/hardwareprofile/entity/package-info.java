/**
 * Places the JAXB classes of this package in one XML namespace, with child elements
 * namespace-qualified as well.
 */
@XmlSchema(namespace = "http://schemas.selnenia.com/wbem/biosattributeregistry/1", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.business.hardwareprofile.entity;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
