package com.selnenia.pg.spectre.presentation.webservice.me4management.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response root whose only content is a repeated ME4DeviceData element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"me4DeviceData"})
@XmlRootElement(name = "GetME4DataResponse")
public class GetME4DataResponse {

    // Required is declared, but an empty list writes no ME4DeviceData elements, so a reply
    // carrying zero devices is still produced.
    @XmlElement(name = "ME4DeviceData", required = true)
    protected List<ME4DeviceData> me4DeviceData;

    /**
     * Gets the value of the me4DeviceData property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the me4DeviceData property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getME4DeviceData().add(newItem);
     * </pre>
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     *
     * @return {@link ME4DeviceData }
     */
    public List<ME4DeviceData> getME4DeviceData() {
        // Lazy creation keeps the getter from ever returning null and gives callers a live list to
        // fill.
        if (me4DeviceData == null) {
            me4DeviceData = new ArrayList<>();
        }
        return this.me4DeviceData;
    }

}
