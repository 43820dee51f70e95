/*
 * Describes one collected log file for a server: the server id, service tag and host name, plus
 * the file name and file URL.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonProperty;

// This class is used by LC Logs collection.

public class UILcLogsData extends UIBaseObject {

    @JsonProperty
    public String serverId;

    @JsonProperty
    public String serviceTag;

    @JsonProperty
    public String hostName;

    @JsonProperty
    public String fileName;

    @JsonProperty
    public String fileURL;

    @Override
    public String toString() {
        // Lists all five fields in declaration order, so the output ties each log file to its
        // server.
        return "UILcLogsData [server ID=" + serverId + ", serviceTag=" + serviceTag
                + ",hostname=" + hostName
                + ", file name=" + fileName
                + ", file URL=" + fileURL + "]";
    }
}
