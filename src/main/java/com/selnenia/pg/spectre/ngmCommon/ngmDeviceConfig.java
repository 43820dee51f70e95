package com.selnenia.pg.spectre.ngmCommon;

/**
 * Address (host or host:port) and credentials of a modular chassis reached over its REST interface.
 */
public class ngmDeviceConfig {

    private final String ipHostName;
    private final String username;
    private final String password;

    public ngmDeviceConfig(String ipHostName, String username, String password) {
        this.ipHostName = ipHostName;
        this.username = username;
        this.password = password;
    }

    public String getIpHostName() {
        return ipHostName;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
