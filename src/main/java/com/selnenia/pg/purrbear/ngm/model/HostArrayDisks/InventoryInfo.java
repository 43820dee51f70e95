/*
 * One disk row of the serverArrayDisks inventory entry, reduced to the nine properties named here;
 * Jackson drops the rest. All values are kept as text, Size and FreeSpace included, with no unit
 * conversion. The getters return the fields unchanged.
 */
package com.selnenia.pg.purrbear.ngm.model.HostArrayDisks;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One physical disk of a server.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class InventoryInfo {

    @JsonProperty("Fqdd")
    public String fqdd;

    @JsonProperty("EnclosureId")
    public String enclosureId;

    @JsonProperty("StatusString")
    public String statusString;

    @JsonProperty("PredictiveFailureState")
    public String predictiveFailureState;

    @JsonProperty("BusType")
    public String busType;

    /**
     * Size and FreeSpace stay strings, and Jackson coerces a JSON number into its text form.
     */
    @JsonProperty("Size")
    public String size;

    @JsonProperty("FreeSpace")
    public String freeSpace;

    @JsonProperty("MediaType")
    public String mediaType;

    /**
     * Text as received; absent in the answer means null, not zero.
     */
    @JsonProperty("RemainingReadWriteEndurance")
    public String remainingReadWriteEndurance;

    public String getFqdd() {
        return fqdd;
    }

    public String getEnclosureId() {
        return enclosureId;
    }

    public String getStatusString() {
        return statusString;
    }

    public String getPredictiveFailureState() {
        return predictiveFailureState;
    }

    public String getBusType() {
        return busType;
    }

    public String getSize() {
        return size;
    }

    public String getFreeSpace() {
        return freeSpace;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getRemainingReadWriteEndurance() {
        return remainingReadWriteEndurance;
    }
}
