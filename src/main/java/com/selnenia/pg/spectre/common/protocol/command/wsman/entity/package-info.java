/**
 * Elements in this package are qualified with the DCIM_BIOSService namespace, so every element
 * name in these classes binds inside that namespace.
 */
@XmlSchema(namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/root/dcim/DCIM_BIOSService", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
