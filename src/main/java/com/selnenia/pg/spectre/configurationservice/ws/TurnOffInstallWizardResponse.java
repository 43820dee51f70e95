package com.selnenia.pg.spectre.configurationservice.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for TurnOffInstallWizardResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TurnOffInstallWizardResponse")
public class TurnOffInstallWizardResponse {
}
