/*
 * Replacement for the update-package download library (com.selnenia.sm.downloader) that no registry serves
 * (stubs/, see README): a location given by a folder path (a local folder, or a CIFS share \\host\share\folder).
 */
package com.selnenia.sm.downloader;

public final class DSMLocation implements IDSMLocation {

    private final String path;
    private final DSMAuthenticationParameters authentication;

    private DSMLocation(String path, DSMAuthenticationParameters authentication) {
        this.path = path;
        this.authentication = authentication;
    }

    public static IDSMLocation create(String path, DSMAuthenticationParameters authentication) {
        return new DSMLocation(path, authentication);
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public DSMAuthenticationParameters getAuthentication() {
        return authentication;
    }

    @Override
    public String toString() {
        return path;
    }
}
