/*
 * Holds one server image entry: ids for the record and server, a group name, an address, a vault
 * name, a preserve-data flag and a list of image strings. Fields are package-private and annotated
 * so that Jackson binds them, with a getter and setter pair around each field. Unknown JSON keys
 * are skipped on read.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIServerImageDataResponse {
    
    @JsonProperty
    String id;

    @JsonProperty
    String groupname;

    @JsonProperty
    String ipaddress;

    @JsonProperty
    String serverid;
  
    @JsonProperty
    String vaultname;

    /**
     * Primitive boolean, so an absent key leaves false; isPreservedata is its bean getter.
     */
    @JsonProperty
    boolean preservedata;
    
    @JsonProperty
    List<String> serverimage;

    
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getGroupname() {
        return groupname;
    }
    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }
    public String getIpaddress() {
        return ipaddress;
    }
    public void setIpaddress(String ipaddress) {
        this.ipaddress = ipaddress;
    }
    public String getServerid() {
        return serverid;
    }
    public void setServerid(String serverid) {
        this.serverid = serverid;
    }
    public String getVaultname() {
        return vaultname;
    }
    public void setVaultname(String vaultname) {
        this.vaultname = vaultname;
    }
    
    public boolean isPreservedata() {
        return preservedata;
    }
    public void setPreservedata(boolean preservedata) {
        this.preservedata = preservedata;
    }
    public List<String> getServerimage() {
        return serverimage;
    }
    /**
     * The parameter is named serverImageData, but the list is stored as serverimage, the JSON key,
     * with the same reference kept rather than a copy.
     */
    public void setServerimage(List<String> serverImageData) {
        this.serverimage = serverImageData;
    }
    @Override
    public String toString() {
        // Lists every field; for example id=1, preservedata=false, serverimage=[a, b]. A null
        // field prints as null.
        return "UIServerImageDataResponse [id=" + id + ", groupname="
                + groupname + ", ipaddress=" + ipaddress + ", serverid="
                + serverid + ", vaultname=" + vaultname + ", preservedata="
                + preservedata + ", serverimage=" + serverimage + "]";
    }
    
}
