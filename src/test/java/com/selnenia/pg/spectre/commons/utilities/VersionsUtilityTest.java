/*
 * Checks that validateVersions returns true only when its first version is not above its second,
 * and false for null or non-numeric input.
 */
package com.selnenia.pg.spectre.commons.utilities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VersionsUtilityTest {

    @Test
    public void installedVersionMustNotBeLowerThanSupported() {
        assertTrue(VersionsUtility.validateVersions("1.2", "1.2"));
        assertTrue(VersionsUtility.validateVersions("1.9", "2.0"));
        assertFalse(VersionsUtility.validateVersions("2.0", "1.9"));
        // A missing trailing part counts as zero, and "1.50" is treated as equal to "1.5".
        assertTrue(VersionsUtility.validateVersions("1.2.0", "1.2"));
        assertFalse(VersionsUtility.validateVersions("1.2.1", "1.2"));
        assertTrue(VersionsUtility.validateVersions("1.50", "1.5"));
        assertFalse(VersionsUtility.validateVersions("1.2", "1.x"));
        assertFalse(VersionsUtility.validateVersions(null, "1.2"));
    }
}
