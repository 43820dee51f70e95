/*
 * Replacement for the vSphere web-services client library (vim25, stubs/, see README): not served by any registry.
 * Only the members the program calls; the calls are answered by the vCenter stand-in (standin.vcenter).
 */
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

public class ObjectContent {
    private ManagedObjectReference obj;
    private final List<DynamicProperty> propSet = new ArrayList<DynamicProperty>();

    public ManagedObjectReference getObj() {
        return obj;
    }

    public void setObj(ManagedObjectReference obj) {
        this.obj = obj;
    }

    public List<DynamicProperty> getPropSet() {
        return propSet;
    }
}
