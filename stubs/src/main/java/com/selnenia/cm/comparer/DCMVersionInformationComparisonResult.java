/*
 * Replacement for the update catalog library (com.selnenia.cm) that no registry serves (stubs/, see README):
 * a component of a system (destination) whose version differs from the baseline's (source).
 */
package com.selnenia.cm.comparer;

import com.selnenia.cm.updateinformationmodel.DCMVersionInformation;

public class DCMVersionInformationComparisonResult {

    private final DCMVersionInformation sourceVersion;
    private final DCMVersionInformation destinationVersion;

    public DCMVersionInformationComparisonResult(DCMVersionInformation sourceVersion, DCMVersionInformation destinationVersion) {
        this.sourceVersion = sourceVersion;
        this.destinationVersion = destinationVersion;
    }

    public DCMVersionInformation getSourceVersion() {
        return sourceVersion;
    }

    public DCMVersionInformation getDestinationVersion() {
        return destinationVersion;
    }
}
