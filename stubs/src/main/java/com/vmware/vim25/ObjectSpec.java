/*
 * Replacement for the vSphere web-services client library (vim25, stubs/, see README): not served by any registry.
 * Only the members the program calls; the calls are answered by the vCenter stand-in (standin.vcenter).
 */
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

public class ObjectSpec {
    private ManagedObjectReference obj;
    private final List<SelectionSpec> selectSet = new ArrayList<SelectionSpec>();

    public ManagedObjectReference getObj() {
        return obj;
    }

    public void setObj(ManagedObjectReference obj) {
        this.obj = obj;
    }

    public List<SelectionSpec> getSelectSet() {
        return selectSet;
    }
}
