/*
 * Orders ValidatedInet4Address values by numeric address, delegating to compareTo, so addresses
 * sort ascending.
 */
package com.selnenia.pg.skyhawk.business.networkconfiguration.utility;

import java.util.Comparator;

public class Inet4AddressComparator implements Comparator<ValidatedInet4Address> {

    @Override
    public int compare(ValidatedInet4Address o1, ValidatedInet4Address o2) {
        //delegate to the class
        return o1.compareTo(o2);
    }

}
