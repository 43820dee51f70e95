package com.selnenia.pg.skyhawk.wnm;

/**
 * Enum class which defines the various selectors (in the form of 
 * Error codes) that a return status code of a call to the WNM NBI
 * Interface can return
 */
public enum WNMErrorCodes
{
    /**
     * These numeric codes identify the error, so changing an existing value alters what callers
     * receive for it.
     */
    LOGIN_FAILURE(280000),
    INACTIVE_SESSION(280001),
    LOGOUT_FAILURE(280002),
    INVALID_SERVICE_ORDER_REQUEST(280003),
    WNM_INTERNAL_ERROR(280004),
    WNM_INVALID_REQUEST(280005),
    UN_KNOWN_ERROR(280006),

    // from 280007 to 280010 these are related to Switch driver errors while executing switch CLI commands
    // switch instance not found - since there was a problem while instantiating the driver
    // check VCS Database and switch driver configuration xml files
    SWITCH_INSTANCE_NOT_FOUND(280007),
    // communication error with switch
    SWITCH_ERROR(280008),
    // CLI error - wrong information passed to Switch or something wrong with Switch driver
    SWITCH_CLI_ERROR(280009),
    // time out while communicating with switch
    SWITCH_CLI_TIME_OUT(280010),
    
    // from 280011 to 280012 these are related to Switch driver errors while discovering the Switch
    // check the Switch driver configuration xml files
    SWITCH_DISCOVERY_ERROR(280011),

    // Error while instantiating the appropriate switch driver for the Switch using the IOS version
    // by the discovery driver - if case some exception occur
    SWITCH_VERSION_ERROR(280012),

    // SNMP error
    SNMP_ERROR(280013),
    /**
     * The codes run on from 280000 without gaps. The connection error uses a separate 285001
     * value.
     */
    SNMP_TIME_OUT(280014),

    // connection error to VCS DB
    WNM_CONNECTION_ERROR(285001);


    private int errorCode;

    WNMErrorCodes(int code)
    {
        errorCode = code;
    }

    /**
     * Returns the fixed numeric code given to this constant.
     */
    public int getErrorCode()
    {
        return errorCode;
    }
}
