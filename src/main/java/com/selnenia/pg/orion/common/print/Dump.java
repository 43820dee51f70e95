package com.selnenia.pg.orion.common.print;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Prints an object as its class name followed by its fields and their values, for toString() and logs.
 */
public final class Dump
{
    private Dump()
    {
    }

    public static String toString(final Object obj)
    {
        if (obj == null)
        {
            return "null";
        }
        return ReflectionToStringBuilder.toString(obj, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
