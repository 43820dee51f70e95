package com.selnenia.pg.spectre.presentation.webservice.me4management.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists Java field names, while the XML element for the first field is named
 * ME4DevicePagination. Renaming the field means updating propOrder to match.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"me4DevicePagination", "consoleContextParam"})
@XmlRootElement(name = "GetME4DataRequest")
public class GetME4DataRequest {

    // The explicit name overrides the default lower-case element name and must match the schema's
    // capitalised element, or the binding will not line up.
    @XmlElement(name = "ME4DevicePagination", required = true)
    protected ME4DevicePagination me4DevicePagination;
    // Required in the schema, yet a missing element still leaves this field null after
    // unmarshalling.
    @XmlElement(required = true)
    protected ConsoleParameters consoleContextParam;

    /**
     * Gets the value of the me4DevicePagination property.
     *
     * @return possible object is
     *         {@link ME4DevicePagination }
     */
    public ME4DevicePagination getME4DevicePagination() {
        return me4DevicePagination;
    }

    /**
     * Sets the value of the me4DevicePagination property.
     *
     * @param value
     *            allowed object is
     *            {@link ME4DevicePagination }
     */
    public void setME4DevicePagination(ME4DevicePagination value) {
        this.me4DevicePagination = value;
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
