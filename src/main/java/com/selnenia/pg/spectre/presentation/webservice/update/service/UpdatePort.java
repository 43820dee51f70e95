/*
 * Declares the SOAP contract of an update web service as a JAX-WS service endpoint interface, with
 * no implementation code of its own. Each of its sixteen operations uses the document/literal
 * wrapped style: the request's parameters travel as children of a named wrapper element bound to a
 * model class, and the return value travels as a named child of a matching response wrapper.
 * Several operations pass data along a chain by type: the repository-loading calls return an
 * UpdateRepository that getApplicableBundles accepts; the bundle queries return UpdateBundle
 * values that getApplicableFiles accepts; and stageUpdate returns a job id that checkUpdateStatus
 * takes. Every operation declares SpectreFaultMsg, so failures reach callers as SOAP faults rather
 * than as ordinary return values.
 */
package com.selnenia.pg.spectre.presentation.webservice.update.service;

import com.selnenia.pg.spectre.presentation.webservice.update.model.ObjectFactory;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://pg.selnenia.com/spectre/update/ws", name = "UpdatePort")
@XmlSeeAlso({ ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class, com.selnenia.pg.skyhawk.common.ObjectFactory.class })
public interface UpdatePort {

    // The result string is written as a "result" child of PushUpdateResponse. The action URI
    // starts with a lower-case letter here, as it also does for three other operations, while most
    // of the rest use capitals; clients send this string as the SOAPAction, so its exact spelling
    // is part of the contract and must not be tidied.
    @WebResult(name = "result", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
    @RequestWrapper(localName = "PushUpdate", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.PushUpdate")
    @WebMethod(operationName = "PushUpdate", action = "http://pg.selnenia.com/spectre/update/ws/pushUpdate")
    @ResponseWrapper(localName = "PushUpdateResponse", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.PushUpdateResponse")
    public java.lang.String pushUpdate(
        @WebParam(name = "updateToken", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
        com.selnenia.pg.spectre.presentation.webservice.update.model.HardwareUpdateToken updateToken
    ) throws SpectreFaultMsg;

    // The jobId parameter has the same type as the value stageUpdate returns under the "jobId"
    // result name, which is the link a caller uses to poll a staged update. The UpdateStatus it
    // returns is wrapped as a "status" element in CheckUpdateStatusResponse.
    @WebResult(name = "status", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
    @RequestWrapper(localName = "CheckUpdateStatus", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.CheckUpdateStatus")
    @WebMethod(operationName = "CheckUpdateStatus", action = "http://pg.selnenia.com/spectre/update/ws/checkUpdateStatus")
    @ResponseWrapper(localName = "CheckUpdateStatusResponse", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.CheckUpdateStatusResponse")
    public com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateStatus checkUpdateStatus(
        @WebParam(name = "jobId", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
        java.lang.String jobId
    ) throws SpectreFaultMsg;

    // Takes four separate strings (path, user, password and domain) that are each carried as a
    // plain child element of the LoadRepositoryFromWindowsShare wrapper, in the order declared
    // here. The result is an UpdateRepository, the same type that getApplicableBundles expects as
    // its first argument.
    @WebResult(name = "repository", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
    @RequestWrapper(localName = "LoadRepositoryFromWindowsShare", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.LoadRepositoryFromWindowsShare")
    @WebMethod(operationName = "LoadRepositoryFromWindowsShare", action = "http://pg.selnenia.com/spectre/update/ws/loadRepositoryFromWindowsShare")
    @ResponseWrapper(localName = "LoadRepositoryFromWindowsShareResponse", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.LoadRepositoryFromWindowsShareResponse")
    public com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateRepository loadRepositoryFromWindowsShare(
        @WebParam(name = "repositoryPath", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
        java.lang.String repositoryPath,
        @WebParam(name = "sourceUser", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
        java.lang.String sourceUser,
        @WebParam(name = "sourcePassword", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
        java.lang.String sourcePassword,
        @WebParam(name = "domain", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
        java.lang.String domain
    ) throws SpectreFaultMsg;

    // A variant of repository loading that needs only a single URL string and returns the same
    // UpdateRepository type under the same "repository" result name, so a client can handle its
    // response exactly as it handles the response from the Windows-share operation.
    @WebResult(name = "repository", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
    @RequestWrapper(localName = "LoadRepositoryFromURL", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.LoadRepositoryFromURL")
    @WebMethod(operationName = "LoadRepositoryFromURL", action = "http://pg.selnenia.com/spectre/update/ws/loadRepositoryFromURL")
    @ResponseWrapper(localName = "LoadRepositoryFromURLResponse", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.LoadRepositoryFromURLResponse")
    public com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateRepository loadRepositoryFromURL(
        @WebParam(name = "fullURL", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
        java.lang.String fullURL
    ) throws SpectreFaultMsg;

    // The returned list is carried as repeated "softwareIdentity" elements inside
    // GetSoftwareInventoryResponse, one element for each list entry, and the host is identified by
    // one free-form string that may hold either a name or an address.
    @WebResult(name = "softwareIdentity", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
    @RequestWrapper(localName = "GetSoftwareInventory", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.GetSoftwareInventory")
    @WebMethod(operationName = "GetSoftwareInventory", action = "http://pg.selnenia.com/spectre/update/ws/getSoftwareInventory")
    @ResponseWrapper(localName = "GetSoftwareInventoryResponse", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.GetSoftwareInventoryResponse")
    public java.util.List<com.selnenia.pg.spectre.presentation.webservice.update.model.SoftwareIdentity> getSoftwareInventory(
        @WebParam(name = "hostNameOrAddress", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
        java.lang.String hostNameOrAddress
    ) throws SpectreFaultMsg;

    // Returns void and has no @WebResult, so SetRepositoryResponse carries no payload; success is
    // signalled only by the absence of a fault. The parameter element is named "Repository" with a
    // capital letter, unlike the lower-case "repository" used elsewhere, and XML names are
    // case-sensitive, so the two spellings are different elements.
    @RequestWrapper(localName = "SetRepository", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.SetRepository")
    @WebMethod(operationName = "SetRepository", action = "http://pg.selnenia.com/spectre/update/ws/SetRepository")
    @ResponseWrapper(localName = "SetRepositoryResponse", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.SetRepositoryResponse")
    public void setRepository(
        @WebParam(name = "Repository", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
        com.selnenia.pg.spectre.presentation.webservice.update.model.Repository repository
    ) throws SpectreFaultMsg;

    // Takes no parameters, so the GetRepository wrapper is empty. Its result element "Repository"
    // matches the capitalised parameter name of setRepository, and it returns the Repository type
    // rather than the UpdateRepository type returned by the load operations.
    @WebResult(name = "Repository", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
    @RequestWrapper(localName = "GetRepository", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.GetRepository")
    @WebMethod(operationName = "GetRepository", action = "http://pg.selnenia.com/spectre/update/ws/GetRepository")
    @ResponseWrapper(localName = "GetRepositoryResponse", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.GetRepositoryResponse")
    public com.selnenia.pg.spectre.presentation.webservice.update.model.Repository getRepository()
        throws SpectreFaultMsg;

    // Combines an UpdateRepository, as returned by one of the load operations, with a host IP
    // string, and returns the matching bundles as repeated "updateBundles" elements. Each returned
    // UpdateBundle has the parameter type of getApplicableFiles.
    @WebResult(name = "updateBundles", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
    @RequestWrapper(localName = "GetApplicableBundles", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.GetApplicableBundles")
    @WebMethod(operationName = "GetApplicableBundles", action = "http://pg.selnenia.com/spectre/update/ws/GetApplicableBundles")
    @ResponseWrapper(localName = "GetApplicableBundlesResponse", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.GetApplicableBundlesResponse")
    public java.util.List<com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateBundle> getApplicableBundles(
        @WebParam(name = "repository", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
        com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateRepository repository,
        @WebParam(name = "hostIP", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
        java.lang.String hostIP
    ) throws SpectreFaultMsg;

    // Selects bundles by a DeviceType taken from the shared common model rather than from the
    // update model; that is one reason the common ObjectFactory is listed in @XmlSeeAlso. It uses
    // the same "updateBundles" result name as getApplicableBundles, so a client can read both
    // responses in the same way.
    @WebResult(name = "updateBundles", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
    @RequestWrapper(localName = "GetBundlesByType", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.GetBundlesByType")
    @WebMethod(operationName = "GetBundlesByType", action = "http://pg.selnenia.com/spectre/update/ws/GetBundlesByType")
    @ResponseWrapper(localName = "GetBundlesByTypeResponse", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.GetBundlesByTypeResponse")
    public java.util.List<com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateBundle> getBundlesByType(
        @WebParam(name = "type", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
        com.selnenia.pg.skyhawk.common.DeviceType type
    ) throws SpectreFaultMsg;

    // The declared return type is the common DeviceModelList. The update model defines
    // UpdateDeviceModelList, which extends it with an extra "Message" element, so any subclass
    // instance that is returned can be marshalled as that subtype only if JAXB knows the subclass
    // through the registered context.
    @WebResult(name = "deviceModelList", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
    @RequestWrapper(localName = "GetBundleOptionsByType", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.GetBundleOptionsByType")
    @WebMethod(operationName = "GetBundleOptionsByType", action = "http://pg.selnenia.com/spectre/update/ws/GetBundleOptionsByType")
    @ResponseWrapper(localName = "GetBundleOptionsByTypeResponse", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.GetBundleOptionsByTypeResponse")
    public com.selnenia.pg.skyhawk.common.DeviceModelList getBundleOptionsByType(
        @WebParam(name = "type", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
        com.selnenia.pg.skyhawk.common.DeviceType type
    ) throws SpectreFaultMsg;

    // Although the parameter is named "updateBundles" in the plural, it is a single UpdateBundle,
    // not a list, so a client with several bundles has to call this operation once per bundle. The
    // host IP parameter plays the same role as it does in getApplicableBundles.
    @WebResult(name = "applicableFiles", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
    @RequestWrapper(localName = "GetApplicableFiles", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.GetApplicableFiles")
    @WebMethod(operationName = "GetApplicableFiles", action = "http://pg.selnenia.com/spectre/update/ws/GetApplicableFiles")
    @ResponseWrapper(localName = "GetApplicableFilesResponse", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.GetApplicableFilesResponse")
    public java.util.List<com.selnenia.pg.spectre.presentation.webservice.update.model.ApplicableFiles> getApplicableFiles(
        @WebParam(name = "updateBundles", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
        com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateBundle updateBundles,
        @WebParam(name = "hostIP", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
        java.lang.String hostIP
    ) throws SpectreFaultMsg;

    // Returns a primitive boolean, so the "result" element always carries a true or false value
    // and can never be null. A connection problem may therefore come back either as false or as a
    // SpectreFaultMsg, and the interface itself does not fix which of the two happens.
    @WebResult(name = "result", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
    @RequestWrapper(localName = "CheckRepositoryURLConnection", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.CheckRepositoryURLConnection")
    @WebMethod(operationName = "CheckRepositoryURLConnection", action = "http://pg.selnenia.com/spectre/update/ws/CheckRepositoryURLConnection")
    @ResponseWrapper(localName = "CheckRepositoryURLConnectionResponse", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.CheckRepositoryURLConnectionResponse")
    public boolean checkRepositoryURLConnection(
        @WebParam(name = "fullURL", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
        java.lang.String fullURL
    ) throws SpectreFaultMsg;

    // Takes no arguments at all, unlike the other two load operations, which take their location
    // and credentials from the caller. It returns the same UpdateRepository type under the same
    // "repository" result name, so a client can use its result wherever the others are used.
    @WebResult(name = "repository", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
    @RequestWrapper(localName = "LoadRepositoryUsingSharedInfo", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.LoadRepositoryUsingSharedInfo")
    @WebMethod(operationName = "LoadRepositoryUsingSharedInfo", action = "http://pg.selnenia.com/spectre/update/ws/LoadRepositoryUsingSharedInfo")
    @ResponseWrapper(localName = "LoadRepositoryUsingSharedInfoResponse", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.LoadRepositoryUsingSharedInfoResponse")
    public com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateRepository loadRepositoryUsingSharedInfo()
        throws SpectreFaultMsg;

    // Takes no arguments and returns an UpdateSettings object as the "settings" element. This is
    // the same type and element name that setUpdateSettings accepts, so a client can read the
    // settings, change them and send the same object back.
    @WebResult(name = "settings", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
    @RequestWrapper(localName = "GetUpdateSettings", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.GetUpdateSettings")
    @WebMethod(operationName = "GetUpdateSettings", action = "http://pg.selnenia.com/spectre/update/ws/GetUpdateSettings")
    @ResponseWrapper(localName = "GetUpdateSettingsResponse", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.GetUpdateSettingsResponse")
    public com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateSettings getUpdateSettings()
        throws SpectreFaultMsg;

    // Returns void and so has no @WebResult; the SetUpdateSettingsResponse model class declares an
    // empty sequence, so a successful reply is an empty wrapper element and any failure arrives as
    // a SpectreFaultMsg.
    @RequestWrapper(localName = "SetUpdateSettings", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.SetUpdateSettings")
    @WebMethod(operationName = "SetUpdateSettings", action = "http://pg.selnenia.com/spectre/update/ws/SetUpdateSettings")
    @ResponseWrapper(localName = "SetUpdateSettingsResponse", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.SetUpdateSettingsResponse")
    public void setUpdateSettings(
        @WebParam(name = "settings", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
        com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateSettings settings
    ) throws SpectreFaultMsg;

    // Takes the same HardwareUpdateToken type as pushUpdate and adds three flags, then returns a
    // job id string that checkUpdateStatus accepts. The flags are primitive booleans, so none of
    // them can be null at this interface and each is always either true or false.
    @WebResult(name = "jobId", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
    @RequestWrapper(localName = "StageUpdate", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.StageUpdate")
    @WebMethod(operationName = "StageUpdate", action = "http://pg.selnenia.com/spectre/update/ws/stageUpdate")
    @ResponseWrapper(localName = "StageUpdateResponse", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.StageUpdateResponse")
    public java.lang.String stageUpdate(
        @WebParam(name = "updateToken", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
        com.selnenia.pg.spectre.presentation.webservice.update.model.HardwareUpdateToken updateToken,
        @WebParam(name = "doReboot", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
        boolean doReboot,
        @WebParam(name = "forceReboot", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
        boolean forceReboot,
        @WebParam(name = "removeFromMaintenanceModeAfterUpdate", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
        boolean removeFromMaintenanceModeAfterUpdate
    ) throws SpectreFaultMsg;
}
