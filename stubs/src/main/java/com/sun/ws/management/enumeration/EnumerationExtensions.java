/*
 * Stand-in for the WS-Management client library that no registry serves (stubs/, see README):
 * the wsman:EnumerationMode values of an Enumerate request.
 */
package com.sun.ws.management.enumeration;

public final class EnumerationExtensions {

    private EnumerationExtensions() {
    }

    /** EnumerateEPR: items are endpoint references; EnumerateObjectAndEPR: both. */
    public enum Mode {
        EnumerateEPR, EnumerateObjectAndEPR
    }
}
