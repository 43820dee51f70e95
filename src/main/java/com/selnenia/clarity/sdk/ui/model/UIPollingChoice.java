package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

// This class is used by Polling choice.

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIPollingChoice extends UIBaseObject {

    @JsonProperty
    public String id;

    /**
     * Defaults to an empty string rather than null, and a new choice is selected unless told
     * otherwise.
     */
    @JsonProperty
    public String name = "";

    /**
     * If the JSON omits this, the value stays true.
     */
    @JsonProperty
    public boolean isSelected = true;

    @Override
    public String toString() {
        return "UIPollingChoice [pollingChoiceId=" + id
                + ", pollingChoiceLabel=" + name
                + ", pollingChoiceIsSelected=" + isSelected + "]";
    }

    /**
     * Used by Jackson, so the field defaults above apply.
     */
    public UIPollingChoice() {
        super();
    }

    /**
     * This Method can be used by UI to set polling choice data.
     *
     * @param pollingChoiceId         polling choice Id
     * @param pollingChoiceLabel      polling choice Label
     * @param pollingChoiceIsSelected polling choice Is Selected
     */

    public UIPollingChoice(String pollingChoiceId, String pollingChoiceLabel, boolean pollingChoiceIsSelected) {
        // An explicit null label replaces the empty-string default.
        this.id = pollingChoiceId;
        this.name = pollingChoiceLabel;
        this.isSelected = pollingChoiceIsSelected;
    }

}
