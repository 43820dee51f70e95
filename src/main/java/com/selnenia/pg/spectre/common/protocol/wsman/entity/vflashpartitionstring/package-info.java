/**
 * Places this package's JAXB types and elements in the DCIM_OpaqueManagementData schema namespace,
 * so even locally declared elements are written namespace-qualified.
 */
@XmlSchema(namespace = "http://schemas.selnenia.com/wbem/wsxs/1/xs-schema/2/DCIM_OpaqueManagementData", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.common.protocol.wsman.entity.vflashpartitionstring;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
