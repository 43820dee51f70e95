/*
 * Replacement for the update-package download library (com.selnenia.sm.downloader) that no registry serves
 * (stubs/, see README): the protocols a repository is reached with.
 */
package com.selnenia.sm.downloader;

public enum DSMProtocolEnum {
    FTP, HTTP, HTTPS, CIFS
}
