/*
 * Declares the JAX-WS contract of the update web service. Each method is one SOAP operation whose
 * arguments and result travel inside the request and response wrapper classes named in its
 * annotations, and any operation can fail with SpectreFaultMsg, which carries a SpectreFault. The
 * signatures chain together. A repository loaded from a Windows share, from a URL or from shared
 * info comes back as an UpdateRepository. getApplicableBundles takes that repository and a host
 * IP, and getApplicableFiles then takes one UpdateBundle. stageUpdate returns a string in an
 * element named jobId, and checkUpdateStatus takes a jobId and returns an UpdateStatus.
 */
package com.selnenia.pg.spectre.presentation.webservice.update.service;

import com.selnenia.pg.spectre.fault.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.update.model.ApplicableFiles;
import com.selnenia.pg.spectre.presentation.webservice.update.model.HardwareUpdateToken;
import com.selnenia.pg.spectre.presentation.webservice.update.model.Repository;
import com.selnenia.pg.spectre.presentation.webservice.update.model.SoftwareIdentity;
import com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateBundle;
import com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateRepository;
import com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateSettings;
import com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateStatus;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The target namespace matches the model package's XmlSchema namespace, so wrapper and model
 * elements resolve in a single namespace. XmlSeeAlso registers both the fault ObjectFactory and
 * the model ObjectFactory, so the JAXB context can bind the fault and model types. Operation
 * names, action strings, WebParam and WebResult names, including their letter case, form the wire
 * contract. Examples are Repository versus repository, and pushUpdate versus GetRepository in the
 * action URIs. Renaming any of them in Java changes what clients must send and receive.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/update/ws", name = "UpdatePort")
@XmlSeeAlso({ ObjectFactory.class, com.selnenia.pg.spectre.presentation.webservice.update.model.ObjectFactory.class })
public interface UpdatePort {

	/**
	 * 
	 * @param updateToken
	 * @return returns java.lang.String
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(operationName = "PushUpdate", action = "http://pg.selnenia.com/spectre/update/ws/pushUpdate")
	@WebResult(name = "result", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
	@RequestWrapper(localName = "PushUpdate", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.PushUpdate")
	@ResponseWrapper(localName = "PushUpdateResponse", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.PushUpdateResponse")
	public String pushUpdate(
			@WebParam(name = "updateToken", targetNamespace = "http://pg.selnenia.com/spectre/update/ws") HardwareUpdateToken updateToken)
			throws SpectreFaultMsg;

	/**
	 * 
	 * @param jobId
	 * @return returns com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateStatus
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(operationName = "CheckUpdateStatus", action = "http://pg.selnenia.com/spectre/update/ws/checkUpdateStatus")
	@WebResult(name = "status", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
	@RequestWrapper(localName = "CheckUpdateStatus", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.CheckUpdateStatus")
	@ResponseWrapper(localName = "CheckUpdateStatusResponse", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.CheckUpdateStatusResponse")
	public UpdateStatus checkUpdateStatus(
			@WebParam(name = "jobId", targetNamespace = "http://pg.selnenia.com/spectre/update/ws") String jobId)
			throws SpectreFaultMsg;

	/**
	 * 
	 * @param sourceUser
	 * @param sourcePassword
	 * @param repositoryPath
	 * @param domain
	 * @return returns
	 *         com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateRepository
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(operationName = "LoadRepositoryFromWindowsShare", action = "http://pg.selnenia.com/spectre/update/ws/loadRepositoryFromWindowsShare")
	@WebResult(name = "repository", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
	@RequestWrapper(localName = "LoadRepositoryFromWindowsShare", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.LoadRepositoryFromWindowsShare")
	@ResponseWrapper(localName = "LoadRepositoryFromWindowsShareResponse", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.LoadRepositoryFromWindowsShareResponse")
	public UpdateRepository loadRepositoryFromWindowsShare(
			@WebParam(name = "repositoryPath", targetNamespace = "http://pg.selnenia.com/spectre/update/ws") String repositoryPath,
			@WebParam(name = "sourceUser", targetNamespace = "http://pg.selnenia.com/spectre/update/ws") String sourceUser,
			@WebParam(name = "sourcePassword", targetNamespace = "http://pg.selnenia.com/spectre/update/ws") String sourcePassword,
			@WebParam(name = "domain", targetNamespace = "http://pg.selnenia.com/spectre/update/ws") String domain)
			throws SpectreFaultMsg;

	/**
	 * 
	 * @param fullURL
	 * @return returns
	 *         com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateRepository
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(operationName = "LoadRepositoryFromURL", action = "http://pg.selnenia.com/spectre/update/ws/loadRepositoryFromURL")
	@WebResult(name = "repository", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
	@RequestWrapper(localName = "LoadRepositoryFromURL", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.LoadRepositoryFromURL")
	@ResponseWrapper(localName = "LoadRepositoryFromURLResponse", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.LoadRepositoryFromURLResponse")
	public UpdateRepository loadRepositoryFromURL(
			@WebParam(name = "fullURL", targetNamespace = "http://pg.selnenia.com/spectre/update/ws") String fullURL)
			throws SpectreFaultMsg;

	/**
	 * 
	 * @param hostNameOrAddress
	 * @return returns
	 *         java.util.List<
	 *         com.selnenia.pg.spectre.presentation.webservice.update.model
	 *         .SoftwareIdentity>
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(operationName = "GetSoftwareInventory", action = "http://pg.selnenia.com/spectre/update/ws/getSoftwareInventory")
	@WebResult(name = "softwareIdentity", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
	@RequestWrapper(localName = "GetSoftwareInventory", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.GetSoftwareInventory")
	@ResponseWrapper(localName = "GetSoftwareInventoryResponse", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.GetSoftwareInventoryResponse")
	public List<SoftwareIdentity> getSoftwareInventory(
			@WebParam(name = "hostNameOrAddress", targetNamespace = "http://pg.selnenia.com/spectre/update/ws") String hostNameOrAddress)
			throws SpectreFaultMsg;

	/**
	 * 
	 * @param repository
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(operationName = "SetRepository", action = "http://pg.selnenia.com/spectre/update/ws/SetRepository")
	@RequestWrapper(localName = "SetRepository", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.SetRepository")
	@ResponseWrapper(localName = "SetRepositoryResponse", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.SetRepositoryResponse")
	public void setRepository(
			@WebParam(name = "Repository", targetNamespace = "http://pg.selnenia.com/spectre/update/ws") Repository repository)
			throws SpectreFaultMsg;

	/**
	 * 
	 * @return returns
	 *         com.selnenia.pg.spectre.presentation.webservice.update.model.Repository
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(operationName = "GetRepository", action = "http://pg.selnenia.com/spectre/update/ws/GetRepository")
	@WebResult(name = "Repository", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
	@RequestWrapper(localName = "GetRepository", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.GetRepository")
	@ResponseWrapper(localName = "GetRepositoryResponse", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.GetRepositoryResponse")
	public Repository getRepository() throws SpectreFaultMsg;

	/**
	 * 
	 * @param repository
	 * @param hostIP
	 * @return returns
	 *         java.util.List<com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateBundle>
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(operationName = "GetApplicableBundles", action = "http://pg.selnenia.com/spectre/update/ws/GetApplicableBundles")
	@WebResult(name = "updateBundles", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
	@RequestWrapper(localName = "GetApplicableBundles", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.GetApplicableBundles")
	@ResponseWrapper(localName = "GetApplicableBundlesResponse", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.GetApplicableBundlesResponse")
	public List<UpdateBundle> getApplicableBundles(
			@WebParam(name = "repository", targetNamespace = "http://pg.selnenia.com/spectre/update/ws") UpdateRepository repository,
			@WebParam(name = "hostIP", targetNamespace = "http://pg.selnenia.com/spectre/update/ws") String hostIP)
			throws SpectreFaultMsg;

	/**
	 * 
	 * @param updateBundles
	 * @param hostIP
	 * @return returns
	 *         java.util.List<com.selnenia.pg.spectre.presentation.webservice.update.model.ApplicableFiles>
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(operationName = "GetApplicableFiles", action = "http://pg.selnenia.com/spectre/update/ws/GetApplicableFiles")
	@WebResult(name = "applicableFiles", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
	@RequestWrapper(localName = "GetApplicableFiles", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.GetApplicableFiles")
	@ResponseWrapper(localName = "GetApplicableFilesResponse", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.GetApplicableFilesResponse")
	public List<ApplicableFiles> getApplicableFiles(
			@WebParam(name = "updateBundles", targetNamespace = "http://pg.selnenia.com/spectre/update/ws") UpdateBundle updateBundles,
			@WebParam(name = "hostIP", targetNamespace = "http://pg.selnenia.com/spectre/update/ws") String hostIP)
			throws SpectreFaultMsg;

	/**
	 * 
	 * @param fullURL
	 * @return returns boolean
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(operationName = "CheckRepositoryURLConnection", action = "http://pg.selnenia.com/spectre/update/ws/CheckRepositoryURLConnection")
	@WebResult(name = "result", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
	@RequestWrapper(localName = "CheckRepositoryURLConnection", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.CheckRepositoryURLConnection")
	@ResponseWrapper(localName = "CheckRepositoryURLConnectionResponse", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.CheckRepositoryURLConnectionResponse")
	public boolean checkRepositoryURLConnection(
			@WebParam(name = "fullURL", targetNamespace = "http://pg.selnenia.com/spectre/update/ws") String fullURL)
			throws SpectreFaultMsg;

	/**
	 * 
	 * @return returns
	 *         com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateRepository
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(operationName = "LoadRepositoryUsingSharedInfo", action = "http://pg.selnenia.com/spectre/update/ws/LoadRepositoryUsingSharedInfo")
	@WebResult(name = "repository", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
	@RequestWrapper(localName = "LoadRepositoryUsingSharedInfo", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.LoadRepositoryUsingSharedInfo")
	@ResponseWrapper(localName = "LoadRepositoryUsingSharedInfoResponse", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.LoadRepositoryUsingSharedInfoResponse")
	public UpdateRepository loadRepositoryUsingSharedInfo() throws SpectreFaultMsg;

	/**
	 * 
	 * @return returns
	 *         com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateSettings
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(operationName = "GetUpdateSettings", action = "http://pg.selnenia.com/spectre/update/ws/GetUpdateSettings")
	@WebResult(name = "settings", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
	@RequestWrapper(localName = "GetUpdateSettings", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.GetUpdateSettings")
	@ResponseWrapper(localName = "GetUpdateSettingsResponse", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.GetUpdateSettingsResponse")
	public UpdateSettings getUpdateSettings() throws SpectreFaultMsg;

	/**
	 * 
	 * @param settings
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(operationName = "SetUpdateSettings", action = "http://pg.selnenia.com/spectre/update/ws/SetUpdateSettings")
	@RequestWrapper(localName = "SetUpdateSettings", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.SetUpdateSettings")
	@ResponseWrapper(localName = "SetUpdateSettingsResponse", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.SetUpdateSettingsResponse")
	public void setUpdateSettings(
			@WebParam(name = "settings", targetNamespace = "http://pg.selnenia.com/spectre/update/ws") UpdateSettings settings)
			throws SpectreFaultMsg;

	/**
	 * 
	 * @param updateToken
	 * @param removeFromMaintenanceModeAfterUpdate
	 * @param doReboot
	 * @param forceReboot
	 * @return returns java.lang.String
	 * @throws SpectreFaultMsg
	 */
	@WebMethod(operationName = "StageUpdate", action = "http://pg.selnenia.com/spectre/update/ws/stageUpdate")
	@WebResult(name = "jobId", targetNamespace = "http://pg.selnenia.com/spectre/update/ws")
	@RequestWrapper(localName = "StageUpdate", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.StageUpdate")
	@ResponseWrapper(localName = "StageUpdateResponse", targetNamespace = "http://pg.selnenia.com/spectre/update/ws", className = "com.selnenia.pg.spectre.presentation.webservice.update.model.StageUpdateResponse")
	public String stageUpdate(
			@WebParam(name = "updateToken", targetNamespace = "http://pg.selnenia.com/spectre/update/ws") HardwareUpdateToken updateToken,
			@WebParam(name = "doReboot", targetNamespace = "http://pg.selnenia.com/spectre/update/ws") boolean doReboot,
			@WebParam(name = "forceReboot", targetNamespace = "http://pg.selnenia.com/spectre/update/ws") boolean forceReboot,
			@WebParam(name = "removeFromMaintenanceModeAfterUpdate", targetNamespace = "http://pg.selnenia.com/spectre/update/ws") boolean removeFromMaintenanceModeAfterUpdate)
			throws SpectreFaultMsg;

}
