/*
 * Replacement for the vSphere web-services client library (vim25, stubs/, see README): not served by any registry.
 * Only the members the program calls; the calls are answered by the vCenter stand-in (standin.vcenter).
 */
package com.vmware.vim25;

import java.util.List;

/**
 * The vCenter service port: the service content, the property collector and session checks.
 */
public interface VimPortType {

    ServiceContent retrieveServiceContent(ManagedObjectReference serviceInstance);

    List<ObjectContent> retrieveProperties(ManagedObjectReference propertyCollector, List<PropertyFilterSpec> specSet)
            throws InvalidPropertyFaultMsg;

    boolean sessionIsActive(ManagedObjectReference sessionManager, String sessionID, String userName);
}
