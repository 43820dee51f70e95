/*
 * Holds a system zone name and a user-desired zone name, each starting as "" and replaced only
 * through setters without checks; TimeZoneConfigurationDAO reads and writes both.
 */
package com.selnenia.pg.spectremanager.integration;

/**
 * 
 * Used to encapsulate Timezone values.
 *
 */
public class TimeZoneData {
  
  private String _systemTimeZoneName = "";
  
  public String getSystemTimeZoneName() {
    return _systemTimeZoneName;
  }

  public void setSystemTimeZoneName(String value) {
    _systemTimeZoneName = value;
  }
  
  private String _userTimeZoneName = "";
  
  public String getUserDesiredTimeZoneName() {
    return _userTimeZoneName;
  }

  public void setUserDesiredTimeZoneName(String value) {
    _userTimeZoneName = value;
  }  
}
