/*
 * Builds a menu tree in which each item has a title, a hash and a helptoken, and keeps its
 * sub-items in children, nesting to any depth.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIMenuItem extends UIBaseObject {
    @JsonProperty
    public String title;

    @JsonProperty
    public String hash;

    @JsonProperty
    public String helptoken;

    @JsonProperty
    public List<UIMenuItem> children;

    /**
     * Both this and the three-argument constructor start children as an empty list, so sub-items
     * can be added straight away.
     */
    public UIMenuItem() {
        this.children = new ArrayList<UIMenuItem>();
    }

    public UIMenuItem(String title, String hash, String helptoken) {
        this.title = title;
        this.hash = hash;
        this.helptoken = helptoken;
        this.children = new ArrayList<UIMenuItem>();
    }

    /**
     * Stores the given list itself rather than a copy, so later changes to that list show in the
     * menu, and a null argument leaves children null.
     */
    public UIMenuItem(String title, String hash, String helptoken, ArrayList<UIMenuItem> items) {
        this.title = title;
        this.hash = hash;
        this.helptoken = helptoken;
        this.children = items;
    }
}
