/*
 * Declares the remote update service as a JAX-WS endpoint interface: each Java method is one SOAP
 * operation, and its arguments and result are wrapped in the request and response classes named in
 * its annotations. Results from some operations are meant to be passed back in as arguments to
 * others. The load operations return an UpdateRepository, which getApplicableBundles takes
 * together with a host IP. Each UpdateBundle it returns can then be passed to getApplicableFiles.
 * stageUpdate returns a string published as jobId, and checkUpdateStatus takes a jobId and answers
 * with an UpdateStatus listing one UpdateStatusInfo per update file. Every operation reports
 * failure by throwing SpectreFaultMsg rather than through its return value.
 */
package com.selnenia.pg.spectre.update.ws;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://pg.selnenia.com/spectre/update/ws", name = "UpdatePort")
@XmlSeeAlso({
    // Lists both object factories so that the JAXB context built for this port includes every type
    // they register. This includes the types of the separate fault package, which no operation
    // signature in this interface names directly and which would otherwise not be bound. Wire
    // parameter names come from @WebParam, not from the Java names. For example,
    // getApplicableFiles sends its updateBundle argument as the element updateBundles, and
    // setRepository sends its argument as the capitalized element Repository.
    ObjectFactory.class,
    com.selnenia.pg.spectre.fault.ObjectFactory.class
})
public interface UpdatePort {


    /**
     * Pushes the specified update file to the server where the specified job is installed
     * 
     * @param updateToken
     * @return
     *     returns java.lang.String
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "PushUpdate", action = "http://pg.selnenia.com/spectre/update/ws/pushUpdate")
    @WebResult(name = "result", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
    @RequestWrapper(localName = "PushUpdate", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.update.ws.PushUpdate")
    @ResponseWrapper(localName = "PushUpdateResponse", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.update.ws.PushUpdateResponse")
    public String pushUpdate(
        @WebParam(name = "updateToken", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
        HardwareUpdateToken updateToken)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param jobId
     * @return
     *     returns com.selnenia.pg.spectre.update.ws.UpdateStatus
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "CheckUpdateStatus", action = "http://pg.selnenia.com/spectre/update/ws/checkUpdateStatus")
    @WebResult(name = "status", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
    @RequestWrapper(localName = "CheckUpdateStatus", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.update.ws.CheckUpdateStatus")
    @ResponseWrapper(localName = "CheckUpdateStatusResponse", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.update.ws.CheckUpdateStatusResponse")
    public UpdateStatus checkUpdateStatus(
        @WebParam(name = "jobId", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
        String jobId)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param repositoryPath
     * @param sourceUser
     * @param sourcePassword
     * @param domain
     * @return
     *     returns com.selnenia.pg.spectre.update.ws.UpdateRepository
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "LoadRepositoryFromWindowsShare", action = "http://pg.selnenia.com/spectre/update/ws/loadRepositoryFromWindowsShare")
    @WebResult(name = "repository", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
    @RequestWrapper(localName = "LoadRepositoryFromWindowsShare", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.update.ws.LoadRepositoryFromWindowsShare")
    @ResponseWrapper(localName = "LoadRepositoryFromWindowsShareResponse", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.update.ws.LoadRepositoryFromWindowsShareResponse")
    public UpdateRepository loadRepositoryFromWindowsShare(
        @WebParam(name = "repositoryPath", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
        String repositoryPath,
        @WebParam(name = "sourceUser", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
        String sourceUser,
        @WebParam(name = "sourcePassword", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
        String sourcePassword,
        @WebParam(name = "domain", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
        String domain)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param fullURL
     * @return
     *     returns com.selnenia.pg.spectre.update.ws.UpdateRepository
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "LoadRepositoryFromURL", action = "http://pg.selnenia.com/spectre/update/ws/loadRepositoryFromURL")
    @WebResult(name = "repository", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
    @RequestWrapper(localName = "LoadRepositoryFromURL", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.update.ws.LoadRepositoryFromURL")
    @ResponseWrapper(localName = "LoadRepositoryFromURLResponse", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.update.ws.LoadRepositoryFromURLResponse")
    public UpdateRepository loadRepositoryFromURL(
        @WebParam(name = "fullURL", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
        String fullURL)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param hostNameOrAddress
     * @return
     *     returns java.util.List<com.selnenia.pg.spectre.update.ws.SoftwareIdentity>
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetSoftwareInventory", action = "http://pg.selnenia.com/spectre/update/ws/getSoftwareInventory")
    @WebResult(name = "softwareIdentity", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
    @RequestWrapper(localName = "GetSoftwareInventory", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.update.ws.GetSoftwareInventory")
    @ResponseWrapper(localName = "GetSoftwareInventoryResponse", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.update.ws.GetSoftwareInventoryResponse")
    public List<SoftwareIdentity> getSoftwareInventory(
        @WebParam(name = "hostNameOrAddress", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
        String hostNameOrAddress)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param repository
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "SetRepository", action = "http://pg.selnenia.com/spectre/update/ws/SetRepository")
    @RequestWrapper(localName = "SetRepository", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.update.ws.SetRepository")
    @ResponseWrapper(localName = "SetRepositoryResponse", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.update.ws.SetRepositoryResponse")
    public void setRepository(
        @WebParam(name = "Repository", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
        Repository repository)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @return
     *     returns com.selnenia.pg.spectre.update.ws.Repository
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetRepository", action = "http://pg.selnenia.com/spectre/update/ws/GetRepository")
    @WebResult(name = "Repository", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
    @RequestWrapper(localName = "GetRepository", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.update.ws.GetRepository")
    @ResponseWrapper(localName = "GetRepositoryResponse", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.update.ws.GetRepositoryResponse")
    public Repository getRepository()
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param repository
     * @param hostIP
     * @return
     *     returns java.util.List<com.selnenia.pg.spectre.update.ws.UpdateBundle>
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetApplicableBundles", action = "http://pg.selnenia.com/spectre/update/ws/GetApplicableBundles")
    @WebResult(name = "updateBundles", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
    @RequestWrapper(localName = "GetApplicableBundles", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.update.ws.GetApplicableBundles")
    @ResponseWrapper(localName = "GetApplicableBundlesResponse", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.update.ws.GetApplicableBundlesResponse")
    public List<UpdateBundle> getApplicableBundles(
        @WebParam(name = "repository", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
        UpdateRepository repository,
        @WebParam(name = "hostIP", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
        String hostIP)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param updateBundle
     * @param hostIP
     * @return
     *     returns java.util.List<com.selnenia.pg.spectre.update.ws.ApplicableFiles>
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetApplicableFiles", action = "http://pg.selnenia.com/spectre/update/ws/GetApplicableFiles")
    @WebResult(name = "applicableFiles", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
    @RequestWrapper(localName = "GetApplicableFiles", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.update.ws.GetApplicableFiles")
    @ResponseWrapper(localName = "GetApplicableFilesResponse", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.update.ws.GetApplicableFilesResponse")
    public List<ApplicableFiles> getApplicableFiles(
        @WebParam(name = "updateBundles", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
        UpdateBundle updateBundle,
        @WebParam(name = "hostIP", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
        String hostIP)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param fullURL
     * @return
     *     returns boolean
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "CheckRepositoryURLConnection", action = "http://pg.selnenia.com/spectre/update/ws/CheckRepositoryURLConnection")
    @WebResult(name = "result", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
    @RequestWrapper(localName = "CheckRepositoryURLConnection", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.update.ws.CheckRepositoryURLConnection")
    @ResponseWrapper(localName = "CheckRepositoryURLConnectionResponse", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.update.ws.CheckRepositoryURLConnectionResponse")
    public boolean checkRepositoryURLConnection(
        @WebParam(name = "fullURL", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
        String fullURL)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @return
     *     returns com.selnenia.pg.spectre.update.ws.UpdateRepository
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "LoadRepositoryUsingSharedInfo", action = "http://pg.selnenia.com/spectre/update/ws/LoadRepositoryUsingSharedInfo")
    @WebResult(name = "repository", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
    @RequestWrapper(localName = "LoadRepositoryUsingSharedInfo", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.update.ws.LoadRepositoryUsingSharedInfo")
    @ResponseWrapper(localName = "LoadRepositoryUsingSharedInfoResponse", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.update.ws.LoadRepositoryUsingSharedInfoResponse")
    public UpdateRepository loadRepositoryUsingSharedInfo()
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @return
     *     returns com.selnenia.pg.spectre.update.ws.UpdateSettings
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetUpdateSettings", action = "http://pg.selnenia.com/spectre/update/ws/GetUpdateSettings")
    @WebResult(name = "settings", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
    @RequestWrapper(localName = "GetUpdateSettings", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.update.ws.GetUpdateSettings")
    @ResponseWrapper(localName = "GetUpdateSettingsResponse", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.update.ws.GetUpdateSettingsResponse")
    public UpdateSettings getUpdateSettings()
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param settings
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "SetUpdateSettings", action = "http://pg.selnenia.com/spectre/update/ws/SetUpdateSettings")
    @RequestWrapper(localName = "SetUpdateSettings", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.update.ws.SetUpdateSettings")
    @ResponseWrapper(localName = "SetUpdateSettingsResponse", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.update.ws.SetUpdateSettingsResponse")
    public void setUpdateSettings(
        @WebParam(name = "settings", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
        UpdateSettings settings)
        throws SpectreFaultMsg
    ;

    /**
     * Stages the specified update file for installing on the server where the specified job is installed
     * 
     * @param doReboot
     * @param forceReboot
     * @param updateToken
     * @return
     *     returns java.lang.String
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "StageUpdate", action = "http://pg.selnenia.com/spectre/update/ws/stageUpdate")
    @WebResult(name = "jobId", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
    @RequestWrapper(localName = "StageUpdate", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.update.ws.StageUpdate")
    @ResponseWrapper(localName = "StageUpdateResponse", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.update.ws.StageUpdateResponse")
    public String stageUpdate(
        @WebParam(name = "updateToken", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
        HardwareUpdateToken updateToken,
        @WebParam(name = "doReboot", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
        boolean doReboot,
        @WebParam(name = "forceReboot", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
        boolean forceReboot)
        throws SpectreFaultMsg
    ;

}
