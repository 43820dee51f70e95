/*
 * Groups a server's boot setup: an id, the boot mode, a retry flag, and three boot-sequence trees,
 * one each for BIOS order, UEFI order and hard drives.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIBootSettings extends UIBaseObject {
        @JsonProperty
        public String id;

        @JsonProperty
        public String mode;

        @JsonProperty
        public boolean retry;

        @JsonProperty
        public UIBootSequence biosBootSequence;

        @JsonProperty
        public UIBootSequence uefiBootSequence;

        @JsonProperty
        public UIBootSequence hardDriveSequences;
}
