package com.selnenia.pg.skyhawk.business.networkconfiguration.utility;

/**
 * Conversion of IPv4 addresses between dotted-quad strings and their 32-bit values, and checks of
 * address and subnet mask values.
 */
public final class Inet4ConverterValidator {

    private static final long MAX_ADDRESS = 0xFFFFFFFFL;

    private Inet4ConverterValidator() {
    }

    /**
     * Parses a dotted-quad address such as "192.168.0.1"; anything else throws
     * IllegalArgumentException.
     */
    public static long convertIpStringToLong(String addressString) {
        if (addressString == null) {
            throw new IllegalArgumentException("null address");
        }
        String[] octets = addressString.trim().split("\\.", -1);
        if (octets.length != 4) {
            throw new IllegalArgumentException("not a dotted-quad address: " + addressString);
        }
        long value = 0;
        for (String octet : octets) {
            if (octet.length() == 0 || octet.length() > 3) {
                throw new IllegalArgumentException("bad octet in address: " + addressString);
            }
            for (int i = 0; i < octet.length(); i++) {
                if (!Character.isDigit(octet.charAt(i))) {
                    throw new IllegalArgumentException("bad octet in address: " + addressString);
                }
            }
            int part = Integer.parseInt(octet);
            if (part > 255) {
                throw new IllegalArgumentException("bad octet in address: " + addressString);
            }
            value = (value << 8) | part;
        }
        return value;
    }

    public static String convertIpValueToString(long value) {
        return ((value >> 24) & 0xFF) + "." + ((value >> 16) & 0xFF) + "." + ((value >> 8) & 0xFF) + "." + (value & 0xFF);
    }

    public static boolean isValidIpAddress(long value) {
        return value >= 0 && value <= MAX_ADDRESS;
    }

    /**
     * A mask is valid when its one bits are contiguous from the top (0.0.0.0 and 255.255.255.255
     * are not masks of a usable network).
     */
    public static boolean isValidSubnetMask(long value) {
        if (value <= 0 || value >= MAX_ADDRESS) {
            return false;
        }
        long hostBits = (~value) & MAX_ADDRESS;
        return (hostBits & (hostBits + 1)) == 0;
    }
}
