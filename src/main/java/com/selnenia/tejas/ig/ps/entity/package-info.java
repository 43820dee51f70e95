/**
 * Places this package's JAXB elements, local ones included, in the namespace below.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/IntegerationGateway", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.tejas.ig.ps.entity;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
