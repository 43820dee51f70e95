/*
 * An empty anonymous type bound as the root element InvalidExtensionFault. It marshals directly,
 * without a wrapper, and carries no data.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "InvalidExtensionFault")
public class InvalidExtensionFault {

}
