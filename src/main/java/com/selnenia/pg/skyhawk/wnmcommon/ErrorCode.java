package com.selnenia.pg.skyhawk.wnmcommon;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for errorCode.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="errorCode">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Login_Failure"/>
 *     &lt;enumeration value="Inactive_Session"/>
 *     &lt;enumeration value="Logout_Failure"/>
 *     &lt;enumeration value="Wnm_Internal_Error"/>
 *     &lt;enumeration value="CM_UNKNOWN_ERROR"/>
 *     &lt;enumeration value="SWITCH_LOGIN_FAILURE"/>
 *     &lt;enumeration value="INVALID_USER_CREDENTIALS"/>
 *     &lt;enumeration value="SWITCH_NOT_RESPONDING"/>
 *     &lt;enumeration value="SWITCH_ERROR"/>
 *     &lt;enumeration value="SWITCH_CLI_ERROR"/>
 *     &lt;enumeration value="SWITCH_CLI_TIME_OUT"/>
 *     &lt;enumeration value="SWITCH_VERSION_ERROR"/>
 *     &lt;enumeration value="SNMP_ERROR"/>
 *     &lt;enumeration value="SNMP_TIME_OUT"/>
 *     &lt;enumeration value="CM_VALIDATION_ERROR"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "errorCode")
@XmlEnum
public enum ErrorCode {

    /**
     * The XML value differs from the constant name, so the annotation maps the mixed-case schema
     * string to it.
     */
    @XmlEnumValue("Login_Failure")
    LOGIN_FAILURE("Login_Failure"),
    @XmlEnumValue("Inactive_Session")
    INACTIVE_SESSION("Inactive_Session"),
    @XmlEnumValue("Logout_Failure")
    LOGOUT_FAILURE("Logout_Failure"),
    @XmlEnumValue("Wnm_Internal_Error")
    WNM_INTERNAL_ERROR("Wnm_Internal_Error"),
    CM_UNKNOWN_ERROR("CM_UNKNOWN_ERROR"),
    SWITCH_LOGIN_FAILURE("SWITCH_LOGIN_FAILURE"),
    INVALID_USER_CREDENTIALS("INVALID_USER_CREDENTIALS"),
    SWITCH_NOT_RESPONDING("SWITCH_NOT_RESPONDING"),
    SWITCH_ERROR("SWITCH_ERROR"),
    SWITCH_CLI_ERROR("SWITCH_CLI_ERROR"),
    SWITCH_CLI_TIME_OUT("SWITCH_CLI_TIME_OUT"),
    SWITCH_VERSION_ERROR("SWITCH_VERSION_ERROR"),
    SNMP_ERROR("SNMP_ERROR"),
    SNMP_TIME_OUT("SNMP_TIME_OUT"),
    CM_VALIDATION_ERROR("CM_VALIDATION_ERROR");
    private final String value;

    ErrorCode(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive, and an unknown or null value throws
     * IllegalArgumentException.
     */
    public static ErrorCode fromValue(String v) {
        for (ErrorCode c: ErrorCode.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
