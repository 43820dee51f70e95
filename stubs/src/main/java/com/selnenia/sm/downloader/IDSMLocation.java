/*
 * Replacement for the update-package download library (com.selnenia.sm.downloader) that no registry serves
 * (stubs/, see README): a place files are written to or read from, with its credentials.
 */
package com.selnenia.sm.downloader;

public interface IDSMLocation {

    String getPath();

    DSMAuthenticationParameters getAuthentication();
}
