/*
 * Carries license counts (total, consumed, available and exceeding) and a current version string
 * as JSON properties on private fields, reached through plain getters and setters.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UILicenseSummary extends UIBaseObject {

    /**
     * The four counts are separate ints that start at 0, and no setter derives one from another;
     * setting total to 10 and consumed to 4 leaves available at 0 until it is set too.
     */
    @JsonProperty
    private int total;

    @JsonProperty
    private int consumed;

    @JsonProperty
    private int available;

    @JsonProperty
    private int exceeding;

    @JsonProperty
    private String currentVersion;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getConsumed() {
        return this.consumed;
    }

    public void setConsumed(int consumed) {
        this.consumed = consumed;
    }

    public int getAvailable() {
        return this.available;
    }

    public void setAvailable(int available) {
        this.available = available;
    }

    public int getExceeding() {
        return this.exceeding;
    }

    public void setExceeding(int exceeding) {
        this.exceeding = exceeding;
    }

    public String getCurrentVersion() {
        return this.currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }
}
