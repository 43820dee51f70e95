/**
 * Assigns one XML namespace to all JAXB-mapped types in this package.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/om/networking/nbi")
package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlSchema;
