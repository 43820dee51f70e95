/*
 * Turns status codes, mostly given as digit strings, into display text for metrics. Most
 * converters follow one pattern: a non-null input that is not all digits is returned unchanged, so
 * readable text passes straight through; a digit string is matched against a fixed table; and
 * null, empty or unmatched codes fall to a per-method default of "UnKnown", "Unknown" or "Not
 * Available". convertMaxSpeedToString matches named speed tokens instead, convertNullValues only
 * fills in blanks, and getFormatedDateString parses a fixed-width timestamp. All methods are
 * static and keep no state.
 */
package com.selnenia.pg.spectre.business.metrics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MetricUtil {

    /**
     * Maps health codes from two numbering schemes to one label: "1" or "1000" give "OK", "2" or
     * "3000" give "Warning", and "3" or "4000" give "Critical". Any other digit string, such as
     * "2000" or "01", keeps the default, because matching is by exact string.
     */
    public static String convertPrimaryStatusToString(String primaryStatus) {

        // Non-empty input that is not all digits, such as "OK", is passed through as it is. A null
        // or empty input skips this test and gets the default below.
        if ((primaryStatus != null) && (!(primaryStatus.matches("\\d*")))) {
            return primaryStatus;
        }

        // Default for null, empty and unmatched codes; callers comparing results must match this
        // exact spelling, capital K included.
        String status = "UnKnown";
        if ((primaryStatus != null) && (!primaryStatus.isEmpty())) {
            // equalsIgnoreCase acts like equals here, since only digit strings reach this point.
            if ("1".equalsIgnoreCase(primaryStatus) || "1000".equalsIgnoreCase(primaryStatus)) {
                status = "OK";
            } else if ("2".equalsIgnoreCase(primaryStatus) || "3000".equalsIgnoreCase(primaryStatus)) {
                status = "Warning";
            } else if ("3".equalsIgnoreCase(primaryStatus) || "4000".equalsIgnoreCase(primaryStatus)) {
                status = "Critical";
            }
        }
        return status;
    }

    /**
     * Controller codes use a single scheme: "0" and any unmatched digit string give "UnKnown", "1"
     * gives "OK", "2" gives "Degraded" and "3" gives "Error"; "1000" is not recognised, unlike in
     * convertPrimaryStatusToString.
     */
    public static String convertControllerPrimaryStatusToString(String primaryStatus) {

        if ((primaryStatus != null) && (!(primaryStatus.matches("\\d*")))) {
            return primaryStatus;
        }

        String status = "UnKnown";
        if ((primaryStatus != null) && (!primaryStatus.isEmpty())) {
            // Yields the same value as the default, so this branch does not change the result.
            if ("0".equalsIgnoreCase(primaryStatus)) {
                status = "UnKnown";
            } else if ("1".equalsIgnoreCase(primaryStatus)) {
                status = "OK";
            } else if ("2".equalsIgnoreCase(primaryStatus)) {
                status = "Degraded";
            } else if ("3".equalsIgnoreCase(primaryStatus)) {
                status = "Error";
            }
        }
        return status;
    }

    /**
     * Redundancy codes run from "2" to "6"; "0", "1" and anything above "6" keep "UnKnown". For
     * example, "4" yields "Redundancy Lost".
     */
    public static String convertRedundancyStatusToString(String primaryStatus) {

        if ((primaryStatus != null) && (!(primaryStatus.matches("\\d*")))) {
            return primaryStatus;
        }

        String status = "UnKnown";
        if ((primaryStatus != null) && (!primaryStatus.isEmpty())) {
            if ("2".equalsIgnoreCase(primaryStatus)) {
                status = "Fully Redundant";
            } else if ("3".equalsIgnoreCase(primaryStatus)) {
                status = "Degraded Redundancy";
            } else if ("4".equalsIgnoreCase(primaryStatus)) {
                status = "Redundancy Lost";
            } else if ("5".equalsIgnoreCase(primaryStatus)) {
                status = "Overall Failure";
            } else if ("6".equalsIgnoreCase(primaryStatus)) {
                status = "Not Applicable";

            }
        }
        return status;
    }

    /**
     * Power-state codes "2", "3", "4", "6", "7" and "8" have labels; "1", "5" and other digit
     * strings, as well as null or empty input, return "Unknown" in this spelling.
     */
    public static String convertPowerStateToString(String primaryStatus) {

        // The default is set before the pass-through test, but that test returns the input itself,
        // so the default only matters for digit, empty or null input.
        String status = "Unknown";
        if ((primaryStatus != null) && (!(primaryStatus.matches("\\d*")))) {
            return primaryStatus;
        }
        if ((primaryStatus != null) && (!primaryStatus.isEmpty())) {
            switch (primaryStatus) {
                case "2":
                    status = "On";
                    break;
                case "3":
                    status = "Sleep - Light";
                    break;
                case "4":
                    status = "Sleep -Deep";
                    break;
                case "6":
                    status = "Off - Hard";
                    break;
                case "7":
                    status = "Hibernate (Off - Soft)";
                    break;
                case "8":
                    status = "Off - Soft";
                    break;

                default:
                    break;

            }
        }
        return status;
    }

    /**
     * "0" gives "Unknown", while null, empty or any unmatched digit string such as "1" gives "Not
     * Available"; "2" and "3" give "Enabled" and "Disabled".
     */
    public static String convertOffloadModeToString(String primaryStatus) {

        if ((primaryStatus != null) && (!(primaryStatus.matches("\\d*")))) {
            return primaryStatus;
        }

        String status = "Not Available";
        if ((primaryStatus != null) && (!primaryStatus.isEmpty())) {
            if ("0".equalsIgnoreCase(primaryStatus)) {
                status = "Unknown";
            } else if ("2".equalsIgnoreCase(primaryStatus)) {
                status = "Enabled";
            } else if ("3".equalsIgnoreCase(primaryStatus)) {
                status = "Disabled";
            }
        }
        return status;
    }

    /**
     * Uses the same table and defaults as convertOffloadModeToString, so a change to one does not
     * carry over to the other.
     */
    public static String convertNicModeToString(String nicModePrimaryStatus) {

        if ((nicModePrimaryStatus != null) && (!(nicModePrimaryStatus.matches("\\d*")))) {
            return nicModePrimaryStatus;
        }

        String status = "Not Available";
        if ((nicModePrimaryStatus != null) && (!nicModePrimaryStatus.isEmpty())) {
            if ("0".equalsIgnoreCase(nicModePrimaryStatus)) {
                status = "Unknown";
            } else if ("2".equalsIgnoreCase(nicModePrimaryStatus)) {
                status = "Enabled";
            } else if ("3".equalsIgnoreCase(nicModePrimaryStatus)) {
                status = "Disabled";
            }
        }
        return status;
    }

    /**
     * Link speed codes "0" to "10" map to labels, for example "3" to "1000 Mbps" and "9" to "25
     * Gbps". The labels do not rise with the code, since "8" is "100 Gbps". Digit strings outside
     * the table, such as "11" or "05", give "Not Available".
     */
    public static String convertLinkSpeedToString(String primaryStatus) {

        if ((primaryStatus != null) && (!(primaryStatus.matches("\\d*")))) {
            return primaryStatus;
        }

        String status = "Not Available";
        if ((primaryStatus != null) && (!primaryStatus.isEmpty())) {
            switch (primaryStatus) {
                case "0":
                    status = "Unknown";
                    break;
                case "1":
                    status = "10 Mbps";
                    break;
                case "2":
                    status = "100 Mbps";
                    break;
                case "3":
                    status = "1000 Mbps";
                    break;
                case "4":
                    status = "2.5 Gbps";
                    break;
                case "5":
                    status = "10 Gbps";
                    break;
                case "6":
                    status = "20 Gbps";
                    break;
                case "7":
                    status = "40 Gbps";
                    break;
                case "8":
                    status = "100 Gbps";
                    break;
                case "9":
                    status = "25 Gbps";
                    break;
                // A two-character code; the switch compares whole strings, so "10" never matches
                // case "1".
                case "10":
                    status = "50 Gbps";
                    break;
                default:

                    break;

            }
        }
        return status;
    }

    /**
     * Unlike the other converters, this one has no digit test. The four tokens from "1_5_GBS" to
     * "12_GBS" are matched ignoring case, so "6_gbs" yields "6 Gbps", and any other non-empty
     * input, digits included, is returned unchanged. Only null or empty input gives "Not
     * Available".
     */
    public static String convertMaxSpeedToString(String primaryStatus) {

        String status = "Not Available";
        if ((primaryStatus != null) && (!primaryStatus.isEmpty())) {
            if (primaryStatus.equalsIgnoreCase("1_5_GBS")) {
                status = "1.5 Gbps";
            } else if (primaryStatus.equalsIgnoreCase("3_GBS")) {
                status = "3 Gbps";
            } else if (primaryStatus.equalsIgnoreCase("6_GBS")) {
                status = "6 Gbps";
            } else if (primaryStatus.equalsIgnoreCase("12_GBS")) {
                status = "12 Gbps";
            } else {
                status = primaryStatus;
            }
        }
        return status;
    }

    /**
     * Maps "0" to "Unknown", "1" to "Up" and "3" to "Down"; "2" has no entry and gives "Not
     * Available", the same as null or empty input.
     */
    public static String convertLinkStatusToString(String primaryStatus) {

        if ((primaryStatus != null) && (!(primaryStatus.matches("\\d*")))) {
            return primaryStatus;
        }
        String status = "Not Available";
        if ((primaryStatus != null) && (!primaryStatus.isEmpty())) {
            switch (primaryStatus) {
                case "0":
                    status = "Unknown";
                    break;
                case "1":
                    status = "Up";
                    break;
                case "3":
                    status = "Down";
                    break;
                default:

                    break;

            }
        }
        return status;
    }

    /**
     * Driver state uses the same code layout as link status: "0" is "Unknown", "1" is
     * "Operational", "3" is "Non-operational", and anything else is "Not Available".
     */
    public static String convertDriverStateToString(String oSDriverState) {

        if ((oSDriverState != null) && (!(oSDriverState.matches("\\d*")))) {
            return oSDriverState;
        }
        String status = "Not Available";

        if ((oSDriverState != null) && (!oSDriverState.isEmpty())) {
            switch (oSDriverState) {
                case "0":
                    status = "Unknown";
                    break;
                case "1":
                    status = "Operational";
                    break;
                case "3":
                    status = "Non-operational";
                    break;
                default:

                    break;

            }
        }
        return status;
    }

    /**
     * Uses a different table from convertDriverStateToString: here "6" means "Unknown" and "4"
     * means "Operational", while "0" is unmatched and gives "Not Available". Code "3" yields
     * "Non-Operational" with a capital O.
     */
    public static String convertFCDriverStateToString(String oSDriverState) {

        if ((oSDriverState != null) && (!(oSDriverState.matches("\\d*")))) {
            return oSDriverState;
        }
        String status = "Not Available";

        if ((oSDriverState != null) && (!oSDriverState.isEmpty())) {
            switch (oSDriverState) {
                case "6":
                    status = "Unknown";
                    break;
                case "1":
                    status = "Other";
                    break;
                case "2":
                    status = "Not Applicable";
                    break;
                case "3":
                    status = "Non-Operational";
                    break;
                case "4":
                    status = "Operational";
                    break;
                default:

                    break;

            }
        }
        return status;
    }

    /**
     * Codes "0", "2" and "3" map to "Unknown", "Capable" and "Not Capable"; "1" and other digit
     * strings give "Not Available".
     */
    public static String convertFcoeBootSupport(String fCOEbootSupport) {

        if ((fCOEbootSupport != null) && (!(fCOEbootSupport.matches("\\d*")))) {
            return fCOEbootSupport;

        }

        String status = "Not Available";

        if ((fCOEbootSupport != null) && (!fCOEbootSupport.isEmpty())) {
            switch (fCOEbootSupport) {
                case "0":
                    status = "Unknown";
                    break;
                case "2":
                    status = "Capable";
                    break;
                case "3":
                    status = "Not Capable";
                    break;
                default:

                    break;

            }
        }

        return status;
    }

    /**
     * Port status covers "0" through "3", with "1" as "Other"; an unmatched digit string or empty
     * input gives "Not Available".
     */
    public static String convertPortStatus(String portStatus) {
        if ((portStatus != null) && (!(portStatus.matches("\\d*")))) {
            return portStatus;
        }
        String status = "Not Available";
        if ((portStatus != null) && (!portStatus.isEmpty())) {
            switch (portStatus) {
                case "0":
                    status = "Unknown";
                    break;
                case "1":
                    status = "Other";
                    break;
                case "2":
                    status = "Up";
                    break;
                case "3":
                    status = "Down";
                    break;
                default:
                    break;
            }
        }

        return status;
    }

    /**
     * Same table as convertLinkStatusToString, kept as a separate method; code "2" likewise gives
     * "Not Available".
     */
    public static String convertPartitionLinkStatusToString(String status) {

        if ((status != null) && (!(status.matches("\\d*")))) {
            return status;
        }
        String linkStatus = "Not Available";

        if ((status != null) && (!status.isEmpty())) {
            switch (status) {
                case "0":
                    linkStatus = "Unknown";
                    break;
                case "1":
                    linkStatus = "Up";
                    break;
                case "3":
                    linkStatus = "Down";
                    break;
                default:

                    break;

            }
        }
        return linkStatus;
    }

    /**
     * "0", "2" and "3" give "Unknown", "Supported" and "Not Supported"; "1" has no entry.
     */
    public static String convertPartitionSupport(String partitionSupport) {
        if ((partitionSupport != null) && (!(partitionSupport.matches("\\d*")))) {
            return partitionSupport;

        }
        String status = "Not Available";

        if ((partitionSupport != null) && (!partitionSupport.isEmpty())) {
            switch (partitionSupport) {
                case "0":
                    status = "Unknown";
                    break;
                case "2":
                    status = "Supported";
                    break;
                case "3":
                    status = "Not Supported";
                    break;
                default:

                    break;

            }
        }

        return status;
    }

    /**
     * FC link codes are numbered differently from convertLinkStatusToString: "0" is "Down" and "2"
     * is "Unknown". Passing these codes to the generic converter would turn "0" into "Unknown".
     */
    public static String convertFCLinkStatusToString(String status) {

        if ((status != null) && (!(status.matches("\\d*")))) {
            return status;

        }
        String linkStatus = "Not Available";

        if ((status != null) && (!status.isEmpty())) {
            switch (status) {
                case "0":
                    linkStatus = "Down";
                    break;
                case "1":
                    linkStatus = "Up";
                    break;
                case "2":
                    linkStatus = "Unknown";
                    break;
                default:

                    break;

            }

        }
        return linkStatus;
    }

    /**
     * Port speeds double from "1" ("2 Gbps") to "5" ("32 Gbps"); "0" means "No Link" and "6" means
     * "Unknown", and any other digit string gives "Not Available".
     */
    public static String convertPortSpeed(String portSpeed) {

        if ((portSpeed != null) && (!(portSpeed.matches("\\d*")))) {
            return portSpeed;

        }
        String port_Speed = "Not Available";

        if ((portSpeed != null) && (!portSpeed.isEmpty())) {
            switch (portSpeed) {
                case "0":
                    port_Speed = "No Link";
                    break;
                case "1":
                    port_Speed = "2 Gbps";
                    break;
                case "2":
                    port_Speed = "4 Gbps";
                    break;
                case "3":
                    port_Speed = "8 Gbps";
                    break;
                case "4":
                    port_Speed = "16 Gbps";
                    break;
                case "5":
                    port_Speed = "32 Gbps";
                    break;
                case "6":
                    port_Speed = "Unknown";
                    break;
                default:

                    break;

            }

        }
        return port_Speed;
    }

    /**
     * Replaces null or empty input with "Not Available" and returns any other value unchanged,
     * whitespace-only strings included.
     */
    public static String convertNullValues(String value) {

        if ((value == null) || (value.isEmpty())) {
            value = "Not Available";

        }
        return value;
    }

    /**
     * Parses a fourteen-digit timestamp laid out as a four-digit year, then month, day, hour,
     * minute and second, in the JVM default time zone. On a ParseException it prints the stack
     * trace and returns null, so callers must check for null.
     */
    public static Date getFormatedDateString(String creationTimeStamp) {
        try {
            // A new formatter per call means no SimpleDateFormat, which keeps mutable parse state,
            // is shared between threads; Locale.ROOT keeps parsing independent of the default
            // locale. The formatter is lenient by default, so an out-of-range field such as month
            // 13 rolls over rather than failing.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT);
            return formatter.parse(creationTimeStamp);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
