/*
 * Replacement for the update catalog library (com.selnenia.cm) that no registry serves (stubs/, see README):
 * one system of an inventory: its system type id, its service tag (the key the inventory gives it) and the
 * versions of its components.
 */
package com.selnenia.cm.updateinformationmodel;

import java.util.ArrayList;
import java.util.List;

public class DCMSystemInstance {

    private final String systemTypeIdentifier;
    private final String serviceTag;
    private final String source;
    private final List<DCMVersionInformation> versions = new ArrayList<DCMVersionInformation>();

    public DCMSystemInstance(String systemTypeIdentifier, String serviceTag, String source) {
        this.systemTypeIdentifier = systemTypeIdentifier;
        this.serviceTag = serviceTag;
        this.source = source;
    }

    public String getSystemTypeIdentifier() {
        return systemTypeIdentifier;
    }

    public String getServiceTag() {
        return serviceTag;
    }

    public String getSource() {
        return source;
    }

    public List<DCMVersionInformation> getVersions() {
        return versions;
    }
}
