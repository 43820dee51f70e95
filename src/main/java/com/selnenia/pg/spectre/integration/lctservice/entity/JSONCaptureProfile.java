/*
 * Holds the SCP metadata and component list of a captured profile and turns them into JSON with a
 * new Jackson ObjectMapper on each call. Jackson reads the public getters, so both properties
 * appear in the output. A checked processing error comes back as an unchecked
 * IllegalStateException that keeps the cause.
 */
package com.selnenia.pg.spectre.integration.lctservice.entity;

import java.util.ArrayList;
import java.util.List;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.ComponentScpMetaData;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.ScpComponent;

/**
 * The metadata part of a captured configuration profile (the SCP metadata and the components) in the JSON
 * form the templates store and read back as LctMetadata.
 */
public class JSONCaptureProfile {

    private ComponentScpMetaData componentScpMetaData;
    /**
     * Starts as an empty list, so a profile with no components writes an empty array, unless the
     * setter has replaced it with null.
     */
    private List<ScpComponent> scpComponents = new ArrayList<ScpComponent>();

    public ComponentScpMetaData getComponentScpMetaData() {
        return componentScpMetaData;
    }

    public void setComponentScpMetaData(ComponentScpMetaData componentScpMetaData) {
        this.componentScpMetaData = componentScpMetaData;
    }

    public List<ScpComponent> getScpComponents() {
        return scpComponents;
    }

    public void setScpComponents(List<ScpComponent> scpComponents) {
        this.scpComponents = scpComponents;
    }

    public String toJSON() {
        try {
            return new ObjectMapper().writeValueAsString(this);
        } catch (JsonProcessingException e) {
            throw new IllegalStateException("The capture profile cannot be written as JSON", e);
        }
    }
}
