package com.selnenia.pg.skyhawk.common.timezone;

public class TimeZoneData {

    // the name of operating system's time zone
    private String _systemTimeZoneName = "";

    /**
     * Starts as an empty string, never null, until a value is set.
     */
    public String getSystemTimeZoneName() {
        return _systemTimeZoneName;
    }

    /**
     * Stores value as given, with no check, so null is accepted.
     */
    public void setSystemTimeZoneName(String value) {
        this._systemTimeZoneName = value;
    }

    // the name of user desired time zone
    private String _userTimeZoneName = "";

    /**
     * Empty string until set.
     */
    public String getUserDesiredTimeZoneName() {
        return _userTimeZoneName;
    }

    public void setUserDesiredTimeZoneName(String value) {
        this._userTimeZoneName = value;
    }

}
