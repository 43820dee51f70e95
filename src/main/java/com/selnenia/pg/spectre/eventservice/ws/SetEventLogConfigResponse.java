/*
 * Bean for the SetEventLogConfig reply. It declares no fields, so the element is empty and its
 * arrival alone is the answer.
 */
package com.selnenia.pg.spectre.eventservice.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetEventLogConfigResponse")
public class SetEventLogConfigResponse {

}
