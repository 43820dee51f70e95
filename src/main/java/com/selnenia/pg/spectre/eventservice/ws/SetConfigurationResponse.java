/*
 * Bean for the SetConfiguration reply. It declares no fields, so the element has no children and
 * only its presence carries meaning.
 */
package com.selnenia.pg.spectre.eventservice.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetConfigurationResponse")
public class SetConfigurationResponse {

}
