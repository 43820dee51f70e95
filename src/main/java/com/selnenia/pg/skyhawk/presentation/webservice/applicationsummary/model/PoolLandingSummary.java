/*
 * Address counts, available and in use, for one IOIdentityType; GetPoolsLandingSummaryResponse
 * lists these.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model;

import com.selnenia.pg.skyhawk.common.IOIdentityType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PoolLandingSummary", propOrder = {
    "ioIdentityType",
    "addressesAvailable",
    "addressesInuse"
})
public class PoolLandingSummary {

    // Required in the schema mapping; the two counts below are plain ints that stay 0 when their
    // elements are absent.
    @XmlElement(name = "IOIdentityType", required = true)
    protected IOIdentityType ioIdentityType;
    @XmlElement(name = "AddressesAvailable")
    protected int addressesAvailable;
    @XmlElement(name = "AddressesInuse")
    protected int addressesInuse;

    // The accessors use the IO spelling while the field is ioIdentityType. Binding goes through
    // the field, so the element name stays IOIdentityType whatever the methods are called.
    public IOIdentityType getIOIdentityType() {
        return ioIdentityType;
    }

    public void setIOIdentityType(IOIdentityType value) {
        this.ioIdentityType = value;
    }

    public int getAddressesAvailable() {
        return addressesAvailable;
    }

    public void setAddressesAvailable(int value) {
        this.addressesAvailable = value;
    }

    public int getAddressesInuse() {
        return addressesInuse;
    }

    public void setAddressesInuse(int value) {
        this.addressesInuse = value;
    }

}
