package com.selnenia.pg.spectre.common.protocol.entity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A group of BIOS settings: its name, and the display name of each attribute it holds, by attribute name.
 */
public class Group {

    private String name;
    private Map<String, String> map = new LinkedHashMap<String, String>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Map<String, String> getMap() {
        return map;
    }

    public void setMap(Map<String, String> map) {
        this.map = map;
    }
}
