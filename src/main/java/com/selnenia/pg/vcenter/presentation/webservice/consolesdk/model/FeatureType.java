package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 java class for FeatureType.
  
 <p>
 The following schema fragment specifies the expected content contained within this class.
 <p>
 
 <pre>
 <simpleType name="FeatureType">
   <restriction base="{http://www.w3.org/2001/XMLSchema}string">
     <enumeration value="IDRAC_ENTERPRISE"/>
     <enumeration value="USC_OS_DEPLOYMENT"/>
     <enumeration value="USC_FIRMWARE_UPDATE"/>
     <enumeration value="AUTO_DISCOVERY"/>
   </restriction>
 </simpleType>
 </pre>
 

 */
@XmlType(name = "FeatureType")
@XmlEnum
public enum FeatureType {

    /**
     * Constant names match the schema enumeration values exactly; renaming a constant changes the
     * XML value.
     */
    IDRAC_ENTERPRISE, USC_OS_DEPLOYMENT, USC_FIRMWARE_UPDATE, AUTO_DISCOVERY;

    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException on an unknown string and NullPointerException on
     * null.
     */
    public static FeatureType fromValue(String v) {
        return valueOf(v);
    }

}
