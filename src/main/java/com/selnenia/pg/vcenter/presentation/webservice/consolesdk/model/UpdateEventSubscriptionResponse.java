/*
 * Stands for the empty reply to a subscription update; it has no elements at all.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateEventSubscriptionResponse")
public class UpdateEventSubscriptionResponse {
}
