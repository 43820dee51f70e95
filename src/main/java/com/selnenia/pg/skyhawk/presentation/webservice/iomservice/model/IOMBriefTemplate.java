package com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model;

import com.selnenia.pg.skyhawk.common.Template;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IOMBriefTemplate complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IOMBriefTemplate")
public class IOMBriefTemplate
        extends Template
{

}
