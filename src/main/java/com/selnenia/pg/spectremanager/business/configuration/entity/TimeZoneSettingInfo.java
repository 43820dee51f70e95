package com.selnenia.pg.spectremanager.business.configuration.entity;

public class TimeZoneSettingInfo {
	/**
	 * The name of the current time zone
	 */
	private String _timeZoneName = "";

	public String getTimeZoneName() {return _timeZoneName; }
	public void setTimeZoneName(String value_) { _timeZoneName = value_; }
	
	/**
	 * Flag stating that the current time zone settings uses daylight saving time
	 */
	private boolean _useDST;
	public boolean useDST() {return _useDST; }
	public void setUseDST(boolean value_) { _useDST = value_; }
}
