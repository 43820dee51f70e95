/*
 * Replacement for the vSphere web-services client library (vim25, stubs/, see README): not served by any registry.
 * Only the members the program calls; the calls are answered by the vCenter stand-in (standin.vcenter).
 */
package com.vmware.vim25;

public class ServiceContent {
    private ManagedObjectReference rootFolder;
    private ManagedObjectReference propertyCollector;
    private ManagedObjectReference sessionManager;
    private ManagedObjectReference authorizationManager;

    public ManagedObjectReference getRootFolder() {
        return rootFolder;
    }

    public void setRootFolder(ManagedObjectReference rootFolder) {
        this.rootFolder = rootFolder;
    }

    public ManagedObjectReference getPropertyCollector() {
        return propertyCollector;
    }

    public void setPropertyCollector(ManagedObjectReference propertyCollector) {
        this.propertyCollector = propertyCollector;
    }

    public ManagedObjectReference getSessionManager() {
        return sessionManager;
    }

    public void setSessionManager(ManagedObjectReference sessionManager) {
        this.sessionManager = sessionManager;
    }

    public ManagedObjectReference getAuthorizationManager() {
        return authorizationManager;
    }

    public void setAuthorizationManager(ManagedObjectReference authorizationManager) {
        this.authorizationManager = authorizationManager;
    }
}
