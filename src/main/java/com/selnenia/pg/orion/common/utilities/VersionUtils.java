package com.selnenia.pg.orion.common.utilities;

import org.apache.commons.lang3.StringUtils;

public final class VersionUtils {
    /**
     * hidden ctor
     * 
     */
    private VersionUtils() {
    }

    /**
     * Returns 1 if the new version is later, -1 if earlier, 0 if equal; null counts as lower than
     * any version.
     */
    public static int compareVersions(String strNewVersion, String strOldVersion) {
        if (strNewVersion != null && strOldVersion != null) return compareVersionsHelper(strNewVersion, strOldVersion);
        if (strNewVersion == null && strOldVersion == null) return 0;
        return strOldVersion != null ? -1 : 1;
    }

    private static int compareVersionsHelper(String strNewVersion, String strOldVersion) {

        /* Define the separator tokens to break the version string into tokens */
        String tokens = "\\.|-";

        /* Split both base and comparison strings into tokens using the defined separator tokens */
        String[] strArrBaseParts = strNewVersion.split(tokens);
        // Dots and hyphens both split, so "1.2-3" and "1.2.3" compare as equal.
        String[] strArrComparisonParts = strOldVersion.split(tokens);
        // When one version is a prefix of the other, the longer one is greater: "1.2" < "1.2.0".
        int iLongest = Math.max(strArrBaseParts.length, strArrComparisonParts.length);

        for (int i = 0; i < iLongest; ++i) {
            // base has fewer parts, so comparison is greater
            if (strArrBaseParts.length <= i) return -1;

            String strBasePart = strArrBaseParts[i].trim();

            // comparison has fewer parts, so base is greater
            if (strArrComparisonParts.length <= i) return 1;

            String strComparisonPart = strArrComparisonParts[i].trim();
            // Parts are left-padded with zeros to equal length so that string order matches
            // numeric order: "9" vs "10" becomes "09" vs "10". Letters compare by character code,
            // so "rc1" > "10".
            int iStringSize = Math.max(strBasePart.length(), strComparisonPart.length());

            if (strBasePart.length() < iStringSize) {
                strBasePart = StringUtils.leftPad(strBasePart, iStringSize, '0');
            }

            if (strComparisonPart.length() < iStringSize) {
                strComparisonPart = StringUtils.leftPad(strComparisonPart, iStringSize, '0');
            }

            int iComparisonResult = strBasePart.compareTo(strComparisonPart);

            if (iComparisonResult < 0) {
                // meaning base is before comparison, so comparison is greater so return negative
                return -1;
            }

            // meaning base is after comparison, so comparison is less than base so return positive
            if (iComparisonResult > 0) return 1;
        }

        // Both versions are equal, return zero
        return 0;
    }
}
