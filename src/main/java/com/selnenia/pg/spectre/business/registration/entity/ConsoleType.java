package com.selnenia.pg.spectre.business.registration.entity;

/**
 * Console type t either SCVMM , SCOM OR SCCM.
 */
public enum ConsoleType
{

    /** System Center Virtual Machine Manager  */
    SCVMM,

    /** System Center Configuration Manager  */
    SCCM,

    /** System Center Operations Manager  */
    SCOM;

    /**
     * Returns the constant name, so fromValue(value()) always gives back the same constant.
     */
    public String value()
    {
        return name();
    }

    /**
     * Throws IllegalArgumentException for any string that is not exactly SCVMM, SCCM or SCOM
     * (case-sensitive), and NullPointerException for null.
     */
    public static ConsoleType fromValue(String v)
    {
        return valueOf(v);
    }

}
