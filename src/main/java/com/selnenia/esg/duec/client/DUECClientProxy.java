/*
 * Implements DUECClient as a pass-through: each call builds a new DownloadAdapter,
 * ConnectivityAdapter, UpdateComparisonAdapter, RepositoryAdapter or DCMIndexCatalog, hands it the
 * arguments and returns its result. No state is shared between calls apart from the static logger.
 * Repository calls first load connection settings into the adapter with setAuthenticationParamters
 * and then call the build method on that same instance. The FTP and HTTPS catalog lookups share
 * one private helper and differ only in the protocol they pass.
 */
package com.selnenia.esg.duec.client;

import com.selnenia.cm.comparer.DCMIndexCatalog;
import com.selnenia.esg.duec.client.compare.UpdateComparisonAdapter;
import com.selnenia.esg.duec.client.compare.UpdateInformation;
import com.selnenia.esg.duec.client.download.ConnectivityAdapter;
import com.selnenia.esg.duec.client.download.DownloadAdapter;
import com.selnenia.esg.duec.client.repository.RepositoryAdapter;
import com.selnenia.sm.downloader.DSMAuthenticationParameters;
import com.selnenia.sm.downloader.DSMProtocolEnum;
import com.selnenia.sm.downloader.DSMProxy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class DUECClientProxy implements DUECClient {
	private static final Logger logger = Logger.getLogger(DUECClientProxy.class
			.getName());

	@Override
	public boolean downloadGZipCatalogFile(String url, String fileName,
			String targetFolderLocation, int proxyPort, String proxyHost,
			String proxyUserName, String proxyServerPassword, String userName,
			String password, String inputFilePath) {
		
		int count = 0;
		
		DownloadAdapter downloadAdapter = new DownloadAdapter();
		
		// Returns the adapter's success flag unchanged; nothing is retried or logged at this
		// level.
		return downloadAdapter.downloadGZipCatalogFile(url, fileName,
				targetFolderLocation, proxyPort, proxyHost, proxyUserName,
				proxyServerPassword, userName, password, inputFilePath);
	}

	@Override
	public boolean extractGZipCatalog(String fileFullPath, String pathString) {
		
		int count = 0;
		
		// Both paths are logged before extraction so a failed extract can be traced to its input
		// file and target folder.
		logger.info("inputCompressedFile :::: " + fileFullPath);
		logger.info("targetLocation :::: " + pathString);
		DownloadAdapter downloadAdapter = new DownloadAdapter();
		return downloadAdapter.extractGZipCatalog(fileFullPath, pathString);
	}

	@Override
	public HashMap<String, ArrayList<UpdateInformation>> getApplicableUpdates(
			String inventorySystemString, String catalogPathString,
			String updateMode, boolean getLatest) {
		
		UpdateComparisonAdapter comparisonAdapter = new UpdateComparisonAdapter();
		
		// updateMode arrives in the adapter as the inventory's source name. The result is null on
		// a null or empty inventory or a missing catalog file, and otherwise a map keyed by system
		// type identifier.
		return comparisonAdapter.getApplicableUpdates(inventorySystemString,
				catalogPathString, updateMode, getLatest);
	}

	@Override
	public boolean downloadFileFromCIFS(String host, String remoteFilePath,
			String localFilePath, String userName, String password, String domain,
			String mountPoint) {
		
		DownloadAdapter downloadAdapter = new DownloadAdapter();
		
		// A new adapter per call means no CIFS session settings carry over from earlier downloads.
		return downloadAdapter.downloadFromCIFS(host, remoteFilePath,
				localFilePath, userName, password, domain, mountPoint);
	}

	@Override
	public boolean downloadFileFromFTP(String url, String localPath,
			String userName, String password, String userNamePassword,
			String mountPoint, String proxyHost, int proxyPort, String proxyName,
			String proxyPassword, String remoteFileName, boolean throwException) {
		
		DownloadAdapter downloadAdapter = new DownloadAdapter();
		
		return downloadAdapter.downloadFromFTP(url, localPath, userName,
				password, userNamePassword, mountPoint, proxyHost, proxyPort,
				proxyName, proxyPassword, remoteFileName, throwException);
	}

	@Override
	public boolean createRepository(ArrayList<UpdateInformation> infoPath,
			String path, String repositoryName, String hostname,
			String password, String mountPoint, int port, String userName,
			String version, String protocol, String sharePath,
			String shareName, String type) {
		
		RepositoryAdapter repositoryAdapter = new RepositoryAdapter();
		
		// The leading null fills the domain position, which createDRMMultiServerRepository
		// supplies. Settings must be loaded on this instance before createRepository is called on
		// it.
		repositoryAdapter.setAuthenticationParamters(null, hostname, password,
				mountPoint, port, protocol, userName, version, sharePath,
				shareName, type);
		
		// Runs on the same adapter that was just configured; a new adapter here would lack the
		// connection settings.
		return repositoryAdapter.createRepository(infoPath, path, repositoryName);
	}

	@Override
	public boolean downloadFileFromHTTP(String remotePath, String localPath,
			String userName, String password, String proxyHost,
			int proxyPort, String proxyName, String proxyPassword,
			String remoteFileName, boolean throwException) {
		
		DownloadAdapter downloadAdapter = new DownloadAdapter();
		
		return downloadAdapter.downloadFromHTTP(remotePath, userName, localPath,
				password, proxyHost, proxyPort, proxyName, proxyPassword,
				remoteFileName, throwException);
	}

	@Override
	public boolean checkCIFSConnect(String remotePath, String localPath,
			String userName, String password, String domain,
			String mountPoint) {
		
		ConnectivityAdapter connectivityAdapter = new ConnectivityAdapter();
		
		return connectivityAdapter.checkCIFS(remotePath, localPath, userName,
				password, domain, mountPoint);
	}

	@Override
	public boolean checkFTPConnect(String remotePath, String localPath,
			String userName, String password, String userNamePassword,
			String mountPoint, String proxyHost, int proxyPort,
			String proxyName, String proxyPassword,
			boolean throwException) {
		
		ConnectivityAdapter connectivityAdapter = new ConnectivityAdapter();
		
		return connectivityAdapter.checkFTP(remotePath, localPath, userName,
				password, userNamePassword, mountPoint, proxyHost, proxyPort,
				proxyName, proxyPassword, throwException);
	}

	@Override
	public boolean checkHTTPConnect(String remotePath, String localPath,
			String userName, String password, String proxyHost,
			int proxyPort, String proxyName, String proxyPassword,
			boolean throwException) {
		
		ConnectivityAdapter connectivityAdapter = new ConnectivityAdapter();
		
		return connectivityAdapter.checkHTTP(remotePath, userName, localPath,
				password, proxyHost, proxyPort, proxyName, proxyPassword,
				throwException);
	}

	@Override
	public HashMap<String, ArrayList<UpdateInformation>> getNonCompliantUpdates(
			String baseSource, String baseLineVersion, String destinationSource,
			String destinationVer) {
		
		UpdateComparisonAdapter comparisonAdapter = new UpdateComparisonAdapter();
		
		return comparisonAdapter.getNonCompliantUpdates(baseSource, baseLineVersion,
				destinationSource, destinationVer);
	}

	@Override
	public boolean createDRMMultiServerRepository(
			Map<String, List<UpdateInformation>> map, String path, String repositoryName,
			String domain, String hostname, String password,
			String mountPoint, String shareName) {
		
		// The share path is mountPoint and shareName joined by a double slash, e.g. mountPoint
		// "mnt" and shareName "repo" give "mnt//repo".
		String sharePath = mountPoint + "//" + shareName;
		
		RepositoryAdapter repositoryAdapter = new RepositoryAdapter();
		
		// Only CIFS values are given: the mount point, port, protocol, user name and version slots
		// get null or 0, the combined path fills the share-path slot, repositoryName fills the
		// share-name slot, and the type is fixed to "CIFS".
		repositoryAdapter.setAuthenticationParamters(domain, hostname, password,
				null, 0, null, null, null, sharePath, repositoryName, "CIFS");
		
		// Must follow the settings call on this same adapter instance, as in the other repository
		// methods.
		return repositoryAdapter.createDRMBasedMultiRepository(map, path,
				repositoryName);
	}

	@Override
	public boolean createMultiServerRepository(
			Map<String, List<UpdateInformation>> map, String path, String repositoryName,
			String hostname, String password, String mountPoint,
			int port, String userName, String version, String protocol,
			String sharePath, String shareName, String type) {
		
		RepositoryAdapter repositoryAdapter = new RepositoryAdapter();
		
		// The settings mirror createRepository with a null domain, so single-list and multi-list
		// builds connect the same way.
		repositoryAdapter.setAuthenticationParamters(null, hostname, password,
				mountPoint, port, protocol, userName, version, sharePath,
				shareName, type);
		
		return repositoryAdapter.createMultiRepository(map, path, repositoryName);
	}

	@Override
	public String getIndexPath(String indexID) {
		
		DCMIndexCatalog dCMIndexCatalog = new DCMIndexCatalog();
		
		// Resolves the catalog through DCMIndexCatalog without credentials or proxy and returns
		// the path of the newest catalog found for indexID.
		return dCMIndexCatalog.getLatestCatalogByIndexID(indexID).getPath();
	}

	@Override
	public String getIndexPath(String indexID, String userName, String password, String domain,
			String proxyHost, int proxyPort, String proxyUserName, String proxyPassword) {
		// Same lookup as getHTTPSIndexPath except that FTP is passed as the protocol.
		return getIndexPath(indexID, DSMProtocolEnum.FTP, userName, password, domain, proxyHost, proxyPort,
				proxyUserName, proxyPassword);
	}

	@Override
	public String getHTTPSIndexPath(String indexID, String userName, String password, String domain,
			String proxyHost, int proxyPort, String proxyUserName, String proxyPassword) {
		// Differs from the FTP overload only in passing HTTPS to the shared helper.
		return getIndexPath(indexID, DSMProtocolEnum.HTTPS, userName, password, domain, proxyHost, proxyPort,
				proxyUserName, proxyPassword);
	}

	/**
	 * Packs the credentials and the optional proxy into DSM parameter objects for a single
	 * DCMIndexCatalog lookup over the chosen protocol.
	 */
	private String getIndexPath(String indexID, DSMProtocolEnum protocol, String userName, String password,
			String domain, String proxyHost, int proxyPort, String proxyUserName, String proxyPassword) {
		// Credentials are always packed, even when all three values are null; how empty
		// credentials are handled is left to the catalog lookup.
		DSMAuthenticationParameters auth = new DSMAuthenticationParameters();
		auth.setUserName(userName);
		auth.setPassword(password);
		auth.setDomainName(domain);
		DSMProxy proxy = null;
		// A proxy is built only when proxyHost is non-null and non-empty. Otherwise null is passed
		// and proxyPort, proxyUserName and proxyPassword are ignored, so proxyHost "" with port
		// 8080 means no proxy.
		if (proxyHost != null && !proxyHost.isEmpty()) {
			proxy = new DSMProxy();
			proxy.setURL(proxyHost);
			proxy.setPortNumber(proxyPort);
			proxy.setProxyUserName(proxyUserName);
			proxy.setProxyPassword(proxyPassword);
		}
		return new DCMIndexCatalog().getLatestCatalogPath(indexID, protocol, auth, proxy);
	}

	@Override
	public boolean downloadFileFromHTTPS(String remotePath, String proxyHost, String proxyProtocol,
			String proxyUserName, String proxyPassword, int proxyPort, String folder, String fileName,
			String localPath, boolean proxyRequired) {
		// Builds a throwaway DownloadAdapter and returns its success flag.
		return new DownloadAdapter().downloadFromHTTPS(remotePath, proxyProtocol, proxyHost, proxyUserName,
				proxyPassword, proxyPort, folder, fileName, localPath, proxyRequired);
	}

	@Override
	public boolean checkHTTPSConnect(String remotePath, String proxyHost, String proxyProtocol,
			String proxyUserName, String proxyPassword, int proxyPort, String folder, String fileName,
			boolean proxyRequired) {
		// Builds a throwaway ConnectivityAdapter and returns its result.
		return new ConnectivityAdapter().checkHTTPS(remotePath, proxyProtocol, proxyHost, proxyUserName,
				proxyPassword, proxyPort, folder, fileName, proxyRequired);
	}

}
