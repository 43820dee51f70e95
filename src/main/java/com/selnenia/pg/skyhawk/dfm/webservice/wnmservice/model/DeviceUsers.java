package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for deviceUsers complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deviceUsers", propOrder = {"values"})
public class DeviceUsers {

    // The list has no setter. It is created lazily by getValues, so it stays null until the first
    // call or until unmarshalling fills it.
    protected List<DeviceUser> values;

    /**
     * Gets the value of the values property.
     *
     * @return
     * possible object is
     * {@link DeviceUser }
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getValues().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link DeviceUser }
     */
    public List<DeviceUser> getValues() {
        // After this point the getter never returns null. Callers change the stored users through
        // the returned list.
        if (values == null) {
            values = new ArrayList<DeviceUser>();
        }
        return this.values;
    }

}
