package com.selnenia.pg.spectre.common.protocol.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The BIOS settings of a server by group: each group names the attributes it holds with their display names.
 */
public class BIOSConfiguration {

    private List<Group> groups = new ArrayList<Group>();

    public List<Group> getGroups() {
        return groups;
    }

    public void setGroups(List<Group> groups) {
        this.groups = groups;
    }
}
