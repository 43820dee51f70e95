/*
 * JAXB binds each field directly and writes the elements in the order propOrder gives. Every field
 * is an object type, so any element left out of a message stays null.
 */
package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;


/**
 * Address and credentials of a server the appliance registers with (the VM manager or its gateway).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServerDetails", propOrder = { "serverName", "fqdn", "port", "username", "password" })
public class ServerDetails {

    // Despite its name it holds a ServerType value rather than a host name, telling which kind of
    // server these details describe; the address itself is in fqdn.
    private ServerType serverName;

    private String fqdn;

    // Boxed Integer, so a missing port stays null rather than 0; callers must check for null
    // before unboxing.
    private Integer port;

    private String username;

    // Carried as ordinary element text, like the other fields.
    private String password;

    public ServerType getServerName() {
        return serverName;
    }

    public void setServerName(ServerType serverName) {
        this.serverName = serverName;
    }

    public String getFqdn() {
        return fqdn;
    }

    public void setFqdn(String fqdn) {
        this.fqdn = fqdn;
    }

    public Integer getPort() {
        return port;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
