/*
 * Empty JAXB root element for the SynchronizeHosts request; with no fields, the request message
 * carries only this element.
 */
package com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "SynchronizeHostsRequest")
public class SynchronizeHostsRequest {

 
}
