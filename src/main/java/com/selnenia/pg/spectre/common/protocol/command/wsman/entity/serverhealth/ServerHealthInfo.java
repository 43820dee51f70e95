/*
 * Carries a server health snapshot: per-component health entries, a source string and an integer
 * overall status, each exposed through unchecked getters and setters.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity.serverhealth;

import java.util.ArrayList;
import java.util.List;

public class ServerHealthInfo {

    /**
     * Begins as an empty list, and getComponents returns this list itself, so callers can add to
     * it directly; setComponents replaces the reference.
     */
    private List<ComponentHealthInfo> components    = new ArrayList<ComponentHealthInfo>();
    private String                    sourceOfHealth   = null;
    /**
     * Reads as 0 until setOverallStatus is called.
     */
    private int                 overallStatus;

    public String getSourceOfHealth() {
        return sourceOfHealth;
    }

    public void setSourceOfHealth(String sourceOfAnalytics) {
        this.sourceOfHealth = sourceOfAnalytics;
    }

    public List<ComponentHealthInfo> getComponents() {
        return components;
    }

    public void setComponents(List<ComponentHealthInfo> components) {
        this.components = components;
    }

    public int getOverallStatus() {
        return overallStatus;
    }

    public void setOverallStatus(int overallStatus) {
        this.overallStatus = overallStatus;
    }

}
