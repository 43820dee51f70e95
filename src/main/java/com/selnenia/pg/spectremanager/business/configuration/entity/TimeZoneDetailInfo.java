package com.selnenia.pg.spectremanager.business.configuration.entity;

public class TimeZoneDetailInfo {
	/**
	 * The value representing the from GMT offset
	 */
	private int _utcOffset;
	public int getUtcOffset() {return _utcOffset; }
	public void setUtcOffset(int value_) { _utcOffset = value_; }
	
	/**
	 * Flag stating that the time zone is always used DST
	 */
	private boolean _alwaysUsesDST;
	public boolean alwaysUsesDST() {return _alwaysUsesDST; }
	public void setAlwaysUsesDST(boolean value_) { _alwaysUsesDST = value_; }

	
	/**
	 * The name of the time zone
	 */
	private String _timeZoneName = "";
	public String getTimeZoneName() {return _timeZoneName; }
	public void setTimeZoneName(String value_) { _timeZoneName = value_; }
	
	/**
	 * Flag stating that the time zone has daylight saving time
	 */
	private boolean _hasDST;
	public boolean hasDST() {return _hasDST; }
	public void setHasDST(boolean value_) { _hasDST = value_; }
	
}
