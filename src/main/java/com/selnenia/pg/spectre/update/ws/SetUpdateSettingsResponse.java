/*
 * Binds an empty response type; with no fields it marshals to an element that has no children.
 */
package com.selnenia.pg.spectre.update.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetUpdateSettingsResponse")
public class SetUpdateSettingsResponse {

}
