/*
 * Replacement for the vSphere web-services client library (vim25, stubs/, see README): not served by any registry.
 * Only the members the program calls; the calls are answered by the vCenter stand-in (standin.vcenter).
 */
package com.vmware.vim25;

/**
 * A property collector request named a property its object type does not have.
 */
public class InvalidPropertyFaultMsg extends Exception {
    private static final long serialVersionUID = 1L;

    public InvalidPropertyFaultMsg(String message) {
        super(message);
    }
}
