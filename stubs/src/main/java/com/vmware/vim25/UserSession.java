/*
 * Replacement for the vSphere web-services client library (vim25, stubs/, see README): not served by any registry.
 * Only the members the program calls; the calls are answered by the vCenter stand-in (standin.vcenter).
 */
package com.vmware.vim25;

public class UserSession {
    private String key;
    private String userName;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
