package com.selnenia.pg.spectre.business.update.entity;

/**
 * The operating system a firmware package is meant for.
 */
public class UpdateOperatingSystem {

    private String osVendor;

    public String getOsVendor() {
        return osVendor;
    }

    public void setOsVendor(String osVendor) {
        this.osVendor = osVendor;
    }
}
