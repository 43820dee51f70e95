/*
 * Jackson-bound status of one job item, naming the device by name, service tag and IP, with job
 * and item ids, a short and a detailed message, and an error flag.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UIJobStatusItem extends UIBaseObject {
    @JsonProperty public String name;
    @JsonProperty public String servicetag;
    @JsonProperty public String ipaddress;
    @JsonProperty public String status;
    @JsonProperty public String message;
    @JsonProperty public String jobid;
    @JsonProperty public String itemid;
    @JsonProperty public boolean iserror;
	@JsonProperty public String detailmessage;
}
