/*
 * Wraps a list of UIProtectionVault entries under the JSON key valtTypeList, which stays null
 * until it is set or parsed.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

// This class is used by Protection Vault list.

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIProtectionVaultList extends UIBaseObject {

    @JsonProperty
    private List<UIProtectionVault> valtTypeList;

    public List<UIProtectionVault> getValtTypeList() {
        return valtTypeList;
    }

    /**
     * Stores the given list reference, not a copy.
     */
    public void setValtTypeList(List<UIProtectionVault> valtTypeList) {
        this.valtTypeList = valtTypeList;
    }
}
