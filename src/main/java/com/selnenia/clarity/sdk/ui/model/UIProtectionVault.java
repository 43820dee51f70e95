/*
 * Describes a protection vault: id, name, description, a vault type id with its display text, a
 * location, a credential profile id with its display text, and a passphrase entered twice. Each
 * field is public and also has a getter and setter, so callers can use either form. Unknown JSON
 * keys are ignored when reading.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

// This class is used by Protection Vault.

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIProtectionVault extends UIBaseObject {

    @JsonProperty
    public String id;

    @JsonProperty
    public String name;

    @JsonProperty
    public String description;

    /**
     * The type id and its display text are separate fields, and nothing here keeps them in step;
     * setting one leaves the other unchanged.
     */
    @JsonProperty
    public String vaultTypeId;

    @JsonProperty
    public String vaultTypeDisplay;

    @JsonProperty
    public String location;

    @JsonProperty
    public String credentialProfileId;

    @JsonProperty
    public String credentialProfileDisplay;

    /**
     * Nothing in this class compares passphrase with confirmpassphrase; each one is set and read
     * on its own.
     */
    @JsonProperty
    public String passphrase;

    @JsonProperty
    public String confirmpassphrase;

    /**
     * The getter and setter names match the lowercase field name, so the JSON key stays
     * confirmpassphrase.
     */
    public String getConfirmpassphrase() {
        return confirmpassphrase;
    }

    public void setConfirmpassphrase(String confirmpassphrase) {
        this.confirmpassphrase = confirmpassphrase;
    }

    public String getPassphrase() {
        return passphrase;
    }

    public void setPassphrase(String passphrase) {
        this.passphrase = passphrase;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getVaultTypeId() {
        return vaultTypeId;
    }

    public void setVaultTypeId(String vaultTypeId) {
        this.vaultTypeId = vaultTypeId;
    }

    public String getVaultTypeDisplay() {
        return vaultTypeDisplay;
    }

    public void setVaultTypeDisplay(String vaultTypeDisplay) {
        this.vaultTypeDisplay = vaultTypeDisplay;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getCredentialProfileId() {
        return credentialProfileId;
    }

    public void setCredentialProfileId(String credentialProfileId) {
        this.credentialProfileId = credentialProfileId;
    }

    public String getCredentialProfileDisplay() {
        return credentialProfileDisplay;
    }

    public void setCredentialProfileDisplay(String credentialProfileDisplay) {
        this.credentialProfileDisplay = credentialProfileDisplay;
    }
}
