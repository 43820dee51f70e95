/*
 * Empty XML request body for listing all update sources; it has no fields, so only the root
 * element name identifies the call.
 */
package com.selnenia.pg.tetris.presentation.webservice.updatesource.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "getAllUpdateSourceRequest")
public class GetAllUpdateSourceRequest {


}
