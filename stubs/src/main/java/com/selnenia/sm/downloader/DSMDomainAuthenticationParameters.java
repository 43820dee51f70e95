/*
 * Replacement for the update-package download library (com.selnenia.sm.downloader) that no registry serves
 * (stubs/, see README): credentials of a Windows (CIFS) share, with their domain.
 */
package com.selnenia.sm.downloader;

public class DSMDomainAuthenticationParameters extends DSMAuthenticationParameters {
}
