package com.selnenia.pg.spectre.presentation.webservice.me4management.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Element order on the wire follows propOrder, so reordering these names changes the XML this
 * request produces and accepts. The empty type name makes this an anonymous type bound only
 * through the root element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"deleteME4Devices", "consoleContextParam"})
@XmlRootElement(name = "DeleteME4Request")
public class DeleteME4Request {

    // Marked required in the schema, but JAXB does not reject a missing element while
    // unmarshalling, so this may still be null.
    @XmlElement(required = true)
    protected DeleteME4Devices deleteME4Devices;
    // Also required in the schema and also possibly null after unmarshalling; callers check it
    // themselves.
    @XmlElement(required = true)
    protected ConsoleParameters consoleContextParam;

    /**
     * Gets the value of the deleteME4Devices property.
     *
     * @return possible object is
     *         {@link DeleteME4Devices }
     */
    public DeleteME4Devices getDeleteME4Devices() {
        return deleteME4Devices;
    }

    /**
     * Sets the value of the deleteME4Devices property.
     *
     * @param value
     *            allowed object is
     *            {@link DeleteME4Devices }
     */
    public void setDeleteME4Devices(DeleteME4Devices value) {
        this.deleteME4Devices = value;
    }

    /**
     * Gets the value of the consoleContextParam property.
     *
     * @return possible object is
     *         {@link com.selnenia.pg.spectre.consolecontext.ConsoleParameters }
     */
    public ConsoleParameters getConsoleContextParam() {
        return consoleContextParam;
    }

    /**
     * Sets the value of the consoleContextParam property.
     *
     * @param value
     *            allowed object is
     *            {@link com.selnenia.pg.spectre.consolecontext.ConsoleParameters }
     */
    public void setConsoleContextParam(ConsoleParameters value) {
        this.consoleContextParam = value;
    }

}
