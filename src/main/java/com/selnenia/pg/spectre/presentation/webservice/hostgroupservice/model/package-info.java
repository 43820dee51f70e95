/**
 * Binds every JAXB class in this model package to the host group service namespace, and qualifies
 * their XML elements with that namespace.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/hostgroupservice/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
