package com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class captures the request parameters needed to obtain associations
 * between SCOM MGs and existing Spectre device Types.
 * 
 * 
 *         <p>
 *         Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "getSCOMOverridesRequest")
public class GetSCOMOverridesRequest {

}
