/*
 * Names the three update methods that UpdateSettings stores and writes by constant name.
 */
package com.selnenia.pg.spectre.business.update.entity;

public enum UpdateMethods {
    SHARED_REPOSITORY,STAGED_REPOSITORY,DELL_ONLINE
}
