/*
 * Replacement for the update catalog library (com.selnenia.cm) that no registry serves (stubs/, see README):
 * the systems of an inventory.
 */
package com.selnenia.cm.updateinformationmodel;

import java.util.ArrayList;
import java.util.List;

public class DCMSystemInstanceCollection {

    private final List<DCMSystemInstance> systemInstances = new ArrayList<DCMSystemInstance>();

    public List<DCMSystemInstance> getSystemInstances() {
        return systemInstances;
    }

    public DCMSystemInstance getByServiceTag(String serviceTag) {
        for (DCMSystemInstance s : systemInstances) {
            if (s.getServiceTag() != null && s.getServiceTag().equals(serviceTag)) {
                return s;
            }
        }
        return null;
    }
}
