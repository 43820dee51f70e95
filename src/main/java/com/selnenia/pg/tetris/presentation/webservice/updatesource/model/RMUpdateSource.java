package com.selnenia.pg.tetris.presentation.webservice.updatesource.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * RM update source info.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RMUpdateSource")
public class RMUpdateSource {

}
