/**
 * Binds this package's mapped classes to one XML namespace, with every local element
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/cim/networking/IOMTemplate", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.skyhawk.iomtemplate;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
