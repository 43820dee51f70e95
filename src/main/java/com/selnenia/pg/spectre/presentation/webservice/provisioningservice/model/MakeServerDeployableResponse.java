/*
 * Binds the XML type makeServerDeployableResponse, which has no elements, to a Java class that
 * holds no state.
 */
package com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The class has no fields, so every instance marshals to empty content.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "makeServerDeployableResponse")
public class MakeServerDeployableResponse {

}
