/*
 * Lists three installation types; each constant's toString returns a string equal to its own name.
 */
package com.selnenia.pg.spectre.business.common.servcom;

public enum InstallationTypeEnum
{
    HD_ONLY("HD_ONLY"), SD_ONLY("SD_ONLY"), FIRST_SD_THEN_HD("FIRST_SD_THEN_HD");
    
    String enumValue;
    
    InstallationTypeEnum(String value)
    {
        enumValue = value;
    }
    
    @Override
    public String toString()
    {
        return enumValue;
    }
}
