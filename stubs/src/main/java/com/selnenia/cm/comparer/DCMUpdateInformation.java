/*
 * Replacement for the update catalog library (com.selnenia.cm) that no registry serves (stubs/, see README):
 * an applicable update: the package (identifier, name, path, version, criticality) and how its version relates
 * to the installed one.
 */
package com.selnenia.cm.comparer;

import com.selnenia.cm.updateinformationmodel.DCMCriticality;
import com.selnenia.cm.updateinformationmodel.DCMI18NString;

public class DCMUpdateInformation {

    private DCMCriticality criticality;
    private DCMI18NString name;
    private String path;
    private String uniqueIdentifier;
    private String version;
    private DCMComparerResultType type;

    public DCMCriticality getCriticality() {
        return criticality;
    }

    public void setCriticality(DCMCriticality criticality) {
        this.criticality = criticality;
    }

    public DCMI18NString getName() {
        return name;
    }

    public void setName(DCMI18NString name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUniqueIdentifier() {
        return uniqueIdentifier;
    }

    public void setUniqueIdentifier(String uniqueIdentifier) {
        this.uniqueIdentifier = uniqueIdentifier;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public DCMComparerResultType getType() {
        return type;
    }

    public void setType(DCMComparerResultType type) {
        this.type = type;
    }
}
