package com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model;

import com.selnenia.pg.skyhawk.common.Template;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ManagementBriefTemplate complex type.
 * 
 * <p>
 * Adds no content of its own to {@link Template }.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ManagementBriefTemplate")
@XmlSeeAlso({ ManagementTemplate.class })
public class ManagementBriefTemplate extends Template {

}
