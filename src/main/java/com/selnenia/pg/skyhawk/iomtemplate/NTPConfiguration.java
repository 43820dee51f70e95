/*
 * Holds time-source settings: an NTPMode, zero or more NTP server names and an optional date-time
 * value.
 */
package com.selnenia.pg.skyhawk.iomtemplate;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NTPConfiguration", propOrder = {
    "mode",
    "ntpServer",
    "dateTime"
})
public class NTPConfiguration {

    @XmlElement(name = "Mode", required = true)
    protected NTPMode mode;
    @XmlElement(name = "NTPServer")
    protected List<String> ntpServer;
    // XmlSchemaType tells JAXB to read and write this calendar in the xs:dateTime lexical form
    // rather than infer its schema type.
    @XmlElement(name = "DateTime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dateTime;

    public NTPMode getMode() {
        return mode;
    }

    public void setMode(NTPMode value) {
        this.mode = value;
    }

    // Returns the live server list, created empty on first use; each entry becomes its own
    // NTPServer element.
    public List<String> getNTPServer() {
        if (ntpServer == null) {
            ntpServer = new ArrayList<String>();
        }
        return this.ntpServer;
    }

    public XMLGregorianCalendar getDateTime() {
        return dateTime;
    }

    public void setDateTime(XMLGregorianCalendar value) {
        this.dateTime = value;
    }

}
