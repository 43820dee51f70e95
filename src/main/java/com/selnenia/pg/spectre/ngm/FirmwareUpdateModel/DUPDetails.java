/*
 * Maps one package-details record between JSON and Java. Jackson fills the ten public fields from
 * their capitalised keys, while every other key is kept by setAdditionalProperty and re-emitted by
 * getAdditionalProperties. Output leaves out null fields and writes the named keys first, in the
 * listed order.
 */
package com.selnenia.pg.spectre.ngm.FirmwareUpdateModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.HashMap;
import java.util.Map;

/**
 * DUPDetails: Defines all fields in the DUP information
 * returned by NGM services. 
 *
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonPropertyOrder({
"Date","VendorVersion","SchemaVersion","ReleaseDate","ReleaseId","PackageId","XmlGenVersion","DellVersion","PackageType","RequiresReboot"
})
public class DUPDetails {

@JsonProperty("Date")
public String date;
@JsonProperty("VendorVersion")
public String vendorVersion;
@JsonProperty("SchemaVersion")
public String schemaVersion;
@JsonProperty("ReleaseDate")
public String releaseDate;
@JsonProperty("ReleaseId")
public String releaseId;
@JsonProperty("PackageId")
public String packageId;
@JsonProperty("XmlGenVersion")
public String xmlGenVersion;
@JsonProperty("DellVersion")
public String dellVersion;
@JsonProperty("PackageType")
public String packageType;
// A Boolean rather than boolean, so a missing key stays null and is omitted on output instead of
// being written as false.
@JsonProperty("RequiresReboot")
public Boolean requiresReboot;
@JsonIgnore
private Map<String, Object> additionalProperties = new HashMap<String, Object>();

// Returns the live map, not a copy, so changes made through it show up in the next serialisation.
@JsonAnyGetter
public Map<String, Object> getAdditionalProperties() {
return this.additionalProperties;
}

@JsonAnySetter
public void setAdditionalProperty(String name, Object value) {
this.additionalProperties.put(name, value);
}

}
