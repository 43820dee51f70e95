/*
 * Pairs an id with a name for JSON, with no ignore-unknown annotation.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UICredentialProfileTypes
{
    @JsonProperty
    public String id;

    @JsonProperty
    public String name;
}
