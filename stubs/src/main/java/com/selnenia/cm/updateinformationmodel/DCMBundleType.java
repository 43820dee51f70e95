/*
 * Replacement for the update catalog library (com.selnenia.cm) that no registry serves (stubs/, see README):
 * the bundle types of a catalog. A request for BTWMIX takes the Windows bundles of every width (BTW32, BTW64,
 * BTWMIX); the others take bundles of their own type.
 */
package com.selnenia.cm.updateinformationmodel;

public enum DCMBundleType {
    BTW32, BTWMIX, BTOSIND;

    public boolean matches(String bundleType) {
        if (bundleType == null) {
            return false;
        }
        if (this == BTWMIX) {
            return bundleType.equals("BTW32") || bundleType.equals("BTW64") || bundleType.equals("BTWMIX");
        }
        return bundleType.equals(name());
    }
}
