package com.selnenia.pg.spectre.business.event;

import org.springframework.beans.factory.InitializingBean;

/**
 * SNMPEventRepository Helper class
 *
 */
public class SNMPEventRepositoryHelper implements InitializingBean
{
  protected static SNMPEventRepositoryHelper instance;
  /**
   * Static, so every instance and the static getFormatString share the single most recently set
   * repository.
   */
  private static SNMPEventRepository _snmpEventRepository;

  public SNMPEventRepositoryHelper()
  {
  }

  public SNMPEventRepository getSnmpEventRepository()
  {
    return _snmpEventRepository;
  }

  public void setSnmpEventRepository(SNMPEventRepository snmpEventRepository)
  {
    _snmpEventRepository = snmpEventRepository;
  }

  public void afterPropertiesSet() throws Exception
  {
    // Publishes this bean as the static instance after Spring has injected its properties.
    instance = this;
  }

  /**
   * Looks up the event format string in the configured repository.
   * @param EID enterprise id
   * @param GID generic id
   * @param SID specific id
   * @param locale locale of the format string
   * @return the format string from the repository
   */
  public static String getFormatString(String EID, String GID, String SID, String locale)
  {
    // Throws NullPointerException if setSnmpEventRepository has not yet been called.
    return _snmpEventRepository.getSNMPEventFormatString(EID, GID, SID, locale);
  }
}
