package com.selnenia.pg.tetris.presentation.webservice.updateconfig.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for updateMethod.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="updateMethod">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="AGENT_FREE_STAGE"/>
 *     &lt;enumeration value="AGENT_FREE_APPLY_NOW"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "updateMethod")
@XmlEnum
public enum UpdateMethod {

    /**
     * Constant names are the XML values, so renaming one changes the wire format.
     */
    AGENT_FREE_STAGE,
    AGENT_FREE_APPLY_NOW;

    public String value() {
        return name();
    }

    public static UpdateMethod fromValue(String v) {
        // valueOf throws IllegalArgumentException for unknown or differently cased text and
        // NullPointerException for null.
        return valueOf(v);
    }

}
