package com.selnenia.pg.skyhawk.business.networkconfiguration.utility;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;

import org.apache.log4j.Logger;

/**
 * This class represents an IPv4 address.
 */
public class ValidatedInet4Address implements Comparable<ValidatedInet4Address> {

    private static final Logger logger = 
        Logger.getLogger(ValidatedInet4Address.class);
    
    private long address;

    /**
     * Public constructor takes a string for the address,
     * reports an error if it cannot be parsed.
     */
    public ValidatedInet4Address(String addressString) {
        try {
            // A parse failure is reported through the shared error handler with the invalid IP
            // address error code.
            this.address = Inet4ConverterValidator.convertIpStringToLong(
                addressString);
        } catch (IllegalArgumentException e) {
            logger.debug("Validation failure: Invalid IP address.");
            ExceptionUtilities.handleSpectreRuntimeException(
                SkyHawkMgmtErrorCode.SKYHAWK_NC_INVALID_IP_ADDRESS.
                    getErrorCode());
        }
    }

    /**
     * Accepts a numeric address only when the validator approves it; otherwise the invalid IP
     * address error code is raised.
     */
    public ValidatedInet4Address(long value) {
        if (Inet4ConverterValidator.isValidIpAddress(value)) {
            this.address = value;
        } else {
            logger.debug("Validation failure: Invalid IP address.");
            ExceptionUtilities.handleSpectreRuntimeException(
                    SkyHawkMgmtErrorCode.SKYHAWK_NC_INVALID_IP_ADDRESS.
                        getErrorCode());
        }
    }

    public long getAddress() {
        return this.address;
    }

    public String toString () {
        return Inet4ConverterValidator.convertIpValueToString(this.address);
    }

    /**
     * Explicit comparisons rather than subtraction, because the difference of two longs cast to
     * int could lose its sign.
     */
    @Override
    public int compareTo(ValidatedInet4Address o) {
        //if this < o we are <0
        if (this.getAddress() < o.getAddress()) {
            return -1;
        } 
        //if this = o we 0
        else if (this.getAddress() == o.getAddress()) {
            return 0;
        }
        //if this > o we >0;
        return 1;
    }

    /**
     * Equality is by numeric value only, matching compareTo returning 0 and hashCode below.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof ValidatedInet4Address) {
            ValidatedInet4Address other = (ValidatedInet4Address) o;
            return other.getAddress() == this.address;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the long value, so equal addresses give equal hashes.
        Long hasher = new Long(this.address);
        return hasher.hashCode();
    }

    /**
     * Returns the network Part address, which does not include host bits
     * @param mask defines the subnet mask
     * @return returned the network portion address, that is, subnet address
     */
    public ValidatedInet4Address NetworkPrefix(ValidatedInet4SubnetMask mask) {
        long prefix = this.address & mask.getValue();
        return new ValidatedInet4Address(prefix);
    }


    /**
     * Returns the host part address, which is all host bits.
     * @param mask defines the subnet mask
     * @return returned the host portion address, that is, host address within the net.
     */
    public ValidatedInet4Address HostPart(ValidatedInet4SubnetMask mask) {
        long host = this.address & (~mask.getValue());
        return new ValidatedInet4Address(host);
    }

}
