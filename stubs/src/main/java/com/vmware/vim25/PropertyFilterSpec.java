/*
 * Replacement for the vSphere web-services client library (vim25, stubs/, see README): not served by any registry.
 * Only the members the program calls; the calls are answered by the vCenter stand-in (standin.vcenter).
 */
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

public class PropertyFilterSpec {
    private final List<PropertySpec> propSet = new ArrayList<PropertySpec>();
    private final List<ObjectSpec> objectSet = new ArrayList<ObjectSpec>();

    public List<PropertySpec> getPropSet() {
        return propSet;
    }

    public List<ObjectSpec> getObjectSet() {
        return objectSet;
    }
}
