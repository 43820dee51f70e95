/*
 * Replacement for the vSphere web-services client library (vim25, stubs/, see README): not served by any registry.
 * Only the members the program calls; the calls are answered by the vCenter stand-in (standin.vcenter).
 */
package com.vmware.vim25;

/**
 * A host's summary, as the property collector hands it on (the program only keeps it).
 */
public class HostListSummary {
}
