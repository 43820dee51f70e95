/*
 * Declares the operations a caller uses to fetch and unpack update catalogs, test and use CIFS,
 * FTP, HTTP and HTTPS transfers, match system inventories against a catalog or a baseline, and
 * build update repositories. Transfers, connection checks and repository builds report a boolean,
 * catalog lookups return a path, and comparisons return maps from a system key to lists of
 * UpdateInformation. In a typical flow the caller finds a catalog path, downloads and extracts the
 * catalog, computes applicable updates and passes those lists to a repository call.
 */
package com.selnenia.esg.duec.client;

import com.selnenia.esg.duec.client.compare.UpdateInformation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * In DUECClientProxy each method builds a fresh adapter per call, so that implementation carries
 * no state from one call to the next.
 */
public interface DUECClient {

	public boolean downloadGZipCatalogFile(String url, String fileName,
			String targetFolderLocation, int proxyPort, String proxyHost,
			String proxyUserName, String proxyServerPassword, String userName,
			String password, String inputFilePath);

	/**
	 * Extract GZipCatalog File
	 * 
	 * @return boolean
	 */
	public boolean extractGZipCatalog(String fileFullPath, String pathString);

	/**
	 * DUECClientProxy passes appVersion on as the source name of the parsed inventory, and
	 * getLatest switches the first bundle query to the mixed type. The result is keyed by system
	 * type identifier; null means the inventory was null or empty or the catalog file did not
	 * exist.
	 */
	public HashMap<String, ArrayList<UpdateInformation>> getApplicableUpdates(
			String inventorySystemString, String catalogPathString,
			String appVersion, boolean getLatest);

	public boolean createRepository(ArrayList<UpdateInformation> infoPath,
			String path, String repositoryName, String hostname,
			String password, String mountPoint, int port, String userName,
			String version, String protocol, String sharePath,
			String shareName, String type);

	/**
	 * Returns null when either version string is null or empty; otherwise each comparer key maps
	 * to a list whose update action is the comparison result type.
	 */
	public HashMap<String, ArrayList<UpdateInformation>> getNonCompliantUpdates(
			String baseSource, String baseLineVersion, String destinationSource,
			String destinationVer);

	public boolean downloadFileFromCIFS(String host, String remotePath,
			String localPath, String userName, String password, String domain,
			String mountPoint);

	public boolean downloadFileFromFTP(String url, String localPath,
			String userName, String password, String userNamePassword,
			String mountPoint, String proxyHost, int proxyPort, String proxyName,
			String proxyPassword, String remoteFileName, boolean throwException);

	/**
	 * Takes the same connection settings as createRepository but builds from several keyed update
	 * lists in one call.
	 */
	public boolean createMultiServerRepository(
			Map<String, List<UpdateInformation>> map, String path, String repositoryName,
			String hostname, String password, String mountPoint,
			int port, String userName, String version, String protocol,
			String sharePath, String shareName, String type);

	/**
	 * Only CIFS settings are taken: DUECClientProxy joins mountPoint and shareName into the share
	 * path and fixes the type to CIFS.
	 */
	public boolean createDRMMultiServerRepository(
			Map<String, List<UpdateInformation>> map, String path, String repositoryName,
			String domain, String hostname, String password, String mountPoint,
			String shareName);

	public boolean downloadFileFromHTTP(String remotePath, String localPath,
			String userName, String password, String proxyHost,
			int proxyPort, String proxyName, String proxyPassword,
			String remoteFileName, boolean throwException);

	/**
	 * The check methods take largely the same settings as the matching download methods, so a
	 * connection can be tested with the values later used for the transfer.
	 */
	public boolean checkCIFSConnect(String remotePath, String localPath,
			String userName, String password, String domain,
			String mountPoint);

	public boolean checkFTPConnect(String remotePath, String localPath,
								   String userName, String password, String userNamePassword,
								   String mountPoint, String proxyHost, int proxyPort,
								   String proxyName, String proxyPassword,
								   boolean throwException);

	public boolean checkHTTPConnect(String remotePath, String localPath,
			String userName, String password, String proxyHost,
			int proxyPort, String proxyName, String proxyPassword,
			boolean throwException);

	/**
	 * Returns the path of the latest catalog file for the given indexID
	 * 
	 * @param indexID
	 * @return String
	 */
	public java.lang.String getIndexPath(String indexID);

	/**
	 * Returns the path on the update site (reached over FTP) of the latest catalog for the given indexID.
	 */
	public String getIndexPath(String indexID, String userName, String password, String domain,
			String proxyHost, int proxyPort, String proxyUserName, String proxyPassword);

	/**
	 * Returns the path on the update site (reached over HTTPS) of the latest catalog for the given indexID.
	 */
	public String getHTTPSIndexPath(String indexID, String userName, String password, String domain,
			String proxyHost, int proxyPort, String proxyUserName, String proxyPassword);

	public boolean downloadFileFromHTTPS(String remotePath, String proxyHost, String proxyProtocol,
			String proxyUserName, String proxyPassword, int proxyPort, String folder, String fileName,
			String localPath, boolean proxyRequired);

	public boolean checkHTTPSConnect(String remotePath, String proxyHost, String proxyProtocol,
			String proxyUserName, String proxyPassword, int proxyPort, String folder, String fileName,
			boolean proxyRequired);

}
