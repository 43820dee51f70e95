/*
 * Stands for a connection fault with no elements. Unlike the other types here, it is an anonymous
 * type with its own root element, so JAXB can marshal it on its own as a VCenterConnectionFault
 * element.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "VCenterConnectionFault")
public class VCenterConnectionFault {
}
