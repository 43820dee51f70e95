/*
 * Holds the single input of a restore-and-enroll call. JAXB binds it through the field rather than
 * the accessors, so the backUpIpAddress element maps straight onto the field.
 */
package com.selnenia.pg.spectre.presentation.webservice.restoredb.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "backUpIpAddress" })
@XmlRootElement(name = "restoreDBAndEnrollRequest")
    public class RestoreDBAndEnrollRequest
    {

        // Marked required, so the generated schema demands the element, but the setter still
        // accepts null.
        @XmlElement(required = true)
        protected String backUpIpAddress;

        public String getBackUpIpAddress()
        {
            return backUpIpAddress;
        }

        public void setBackUpIpAddress(String value)
        {
            this.backUpIpAddress = value;
        }

    }
