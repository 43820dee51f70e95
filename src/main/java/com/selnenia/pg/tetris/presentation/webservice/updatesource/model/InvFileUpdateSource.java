/*
 * Named XML complex type with no fields, so it marshals as an empty element wherever it is nested.
 */
package com.selnenia.pg.tetris.presentation.webservice.updatesource.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvFileUpdateSource")
public class InvFileUpdateSource {


}
