/*
 * Replacement for the update catalog library (com.selnenia.cm) that no registry serves (stubs/, see README):
 * the inventory of several systems.
 */
package com.selnenia.cm.updateinformationmodel;

public class DCMMultiSystemInventory {

    private final DCMSystemInstanceCollection systemInstanceCollection = new DCMSystemInstanceCollection();

    public DCMSystemInstanceCollection getSystemInstanceCollection() {
        return systemInstanceCollection;
    }
}
