/*
 * Replacement for the vSphere web-services client library (vim25, stubs/, see README): not served by any registry.
 * Only the members the program calls; the calls are answered by the vCenter stand-in (standin.vcenter).
 */
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

/**
 * From an object of {@link #getType()}, follow its property {@link #getPath()} to the objects it references, then
 * the select set from each of them; with skip, the reached objects are not reported themselves.
 */
public class TraversalSpec extends SelectionSpec {
    private String type;
    private String path;
    private Boolean skip;
    private final List<SelectionSpec> selectSet = new ArrayList<SelectionSpec>();

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Boolean isSkip() {
        return skip;
    }

    public void setSkip(Boolean skip) {
        this.skip = skip;
    }

    public List<SelectionSpec> getSelectSet() {
        return selectSet;
    }
}
