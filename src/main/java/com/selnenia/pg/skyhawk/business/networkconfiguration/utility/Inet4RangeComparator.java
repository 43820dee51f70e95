/*
 * Orders ValidatedInet4Range values by delegating to that class's own compareTo, for sorting
 * ranges.
 */
package com.selnenia.pg.skyhawk.business.networkconfiguration.utility;

import java.util.Comparator;

public class Inet4RangeComparator implements Comparator<ValidatedInet4Range> {

    @Override
    public int compare(ValidatedInet4Range o1, ValidatedInet4Range o2) {
        //delegate to the class
        return o1.compareTo(o2);
    } 
}
