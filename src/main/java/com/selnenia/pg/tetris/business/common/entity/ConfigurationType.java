/*
 * Enumerates three value kinds: integer, string and boolean.
 */
package com.selnenia.pg.tetris.business.common.entity;

public enum ConfigurationType
{
    INTEGER, STRING, BOOLEAN;
}
