package com.selnenia.pg.skyhawk.common.timezone;

/**
 * One time zone entry: its numeric id in a zone table, its display string and whether it observes
 * daylight saving time.
 */
public class TimeZoneDto {

  private int id;
  private String displayString;
  private boolean hasDst;

  public TimeZoneDto() {
  }

  public TimeZoneDto(int id, String displayString) {
    this.id = id;
    this.displayString = displayString;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getDisplayString() {
    return displayString;
  }

  public void setDisplayString(String displayString) {
    this.displayString = displayString;
  }

  public boolean isHasDst() {
    return hasDst;
  }

  public void setHasDst(boolean hasDst) {
    this.hasDst = hasDst;
  }
}
