/**
 * Binds this package's XML types to one namespace and qualifies their local elements.
 */
@XmlSchema(namespace = "http://vendor.example/om/networking/nbi/common", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.skyhawk.dfm.wnmcommon;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
