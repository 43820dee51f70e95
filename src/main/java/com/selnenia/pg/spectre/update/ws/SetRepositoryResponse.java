/*
 * Response type with no properties, so its XML element carries no content at all.
 */
package com.selnenia.pg.spectre.update.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetRepositoryResponse")
public class SetRepositoryResponse {

}
