/*
 * Names five task kinds, each constant carrying a string value identical to its own name, returned
 * by getValue.
 */
package com.selnenia.pg.vcenter.utilities.entity;

public enum VCenterTaskTypeEnum {
CreateCustomTask("CreateCustomTask"),EnterMMTask("EnterMMTask"),ExitMMTask("ExitMMTask"),RebootTask("RebootTask"),RebootWaitTask("RebootWaitTask");

private String value;

VCenterTaskTypeEnum(String value) {
    this.value = value;
}
public String getValue() {
    return value;
}

}
