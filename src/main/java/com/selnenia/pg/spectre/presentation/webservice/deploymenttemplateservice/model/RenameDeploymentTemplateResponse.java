/*
 * Maps the rename reply to an XML schema type with no fields, so the response element carries no
 * content.
 */
package com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RenameDeploymentTemplateResponse")
public class RenameDeploymentTemplateResponse {

}
