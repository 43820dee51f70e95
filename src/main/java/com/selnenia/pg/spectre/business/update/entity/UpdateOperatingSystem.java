/*
 * Holds three strings naming an operating system, a code, a vendor and a display name, each read
 * and written through plain accessors.
 */
package com.selnenia.pg.spectre.business.update.entity;

/**
 * The operating system a firmware package is meant for.
 */
public class UpdateOperatingSystem {

    /**
     * No field is required here; any of the three may stay null.
     */
    private String osCode;
    private String osVendor;
    private String osDisplay;

    public String getOsCode() {
        return osCode;
    }

    public void setOsCode(String osCode) {
        this.osCode = osCode;
    }

    public String getOsVendor() {
        return osVendor;
    }

    public void setOsVendor(String osVendor) {
        this.osVendor = osVendor;
    }

    public String getOsDisplay() {
        return osDisplay;
    }

    public void setOsDisplay(String osDisplay) {
        this.osDisplay = osDisplay;
    }
}
