/*
 * Builds an IPv4 range from two address strings, each turned into a ValidatedInet4Address, and
 * refuses a start that compares after its end. Ordering, equality and hashing all rest on the
 * start and end pair, compared by start first. getAddressStrings walks the numeric values between
 * the two ends to list every address as text.
 */
package com.selnenia.pg.skyhawk.business.networkconfiguration.utility;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * An IPv4 address range whose start and end are valid addresses with the start not after the end.
 * Ranges order by start address, then by end address.
 */
public class ValidatedInet4Range implements Comparable<ValidatedInet4Range> {

    private static final Logger logger = Logger.getLogger(ValidatedInet4Range.class);

    private ValidatedInet4Address start;
    private ValidatedInet4Address end;

    public ValidatedInet4Range(String startAddress, String endAddress) {
        this.start = new ValidatedInet4Address(startAddress);
        this.end = new ValidatedInet4Address(endAddress);
        // Only a start strictly after the end is refused, so equal ends give a one-address range.
        if (start.compareTo(end) > 0) {
            logger.debug("Validation failure: IP range start is after its end.");
            ExceptionUtilities.handleSpectreRuntimeException(
                SkyHawkMgmtErrorCode.SKYHAWK_NC_IP_RANGE_ORDER_ERROR.getErrorCode());
        }
    }

    public ValidatedInet4Address getStart() {
        return start;
    }

    public ValidatedInet4Address getEnd() {
        return end;
    }

    /**
     * Every address of the range, start and end included, in ascending order.
     */
    public List<String> getAddressStrings() {
        List<String> addresses = new ArrayList<String>();
        for (long value = start.getAddress(); value <= end.getAddress(); value++) {
            addresses.add(Inet4ConverterValidator.convertIpValueToString(value));
        }
        return addresses;
    }

    @Override
    public int compareTo(ValidatedInet4Range o) {
        int result = start.compareTo(o.start);
        // With equal starts the range with the earlier end sorts first.
        return result != 0 ? result : end.compareTo(o.end);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ValidatedInet4Range) {
            // True exactly when compareTo returns zero, that is, when both ends compare equal.
            return compareTo((ValidatedInet4Range) o) == 0;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return start.hashCode() * 31 + end.hashCode();
    }
}
