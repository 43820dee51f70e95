/*
 * Defines the lookup of an event format string by SNMP enterprise, generic and specific ids and a
 * locale.
 */
package com.selnenia.pg.spectre.business.event;

public interface SNMPEventRepository
{
  public String getSNMPEventFormatString(String enterpriseId, String genericId, String specificId, String locale);
}
