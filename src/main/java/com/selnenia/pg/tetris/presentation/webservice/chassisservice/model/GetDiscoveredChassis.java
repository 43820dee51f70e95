/*
 * Empty JAXB-bound request body: the discovered-chassis operation takes no parameters, so the type
 * has no fields.
 */
package com.selnenia.pg.tetris.presentation.webservice.chassisservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetDiscoveredChassis")
public class GetDiscoveredChassis {

}
