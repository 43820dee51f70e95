/*
 * Provides checks and settings shared across services: testing a CIFS or NFS share for access,
 * applying or clearing a JVM-wide HTTP proxy, and testing that a URL can be opened.
 * testNetworkShare builds a ShareInfo that starts with every flag false, then sets flags and a
 * message from the results of connecting through RemoteFileShare and opening streams. Proxy
 * settings are read from the ConfigurationService and written to system properties and the default
 * Authenticator, and clearProxySettings removes them again. The ConfigurationService and
 * URLConnectionMgr come in through setters and must be set before the methods that use them are
 * called.
 */
package com.selnenia.pg.spectre.business.common;

import com.selnenia.pg.spectre.business.common.entity.ShareInfo;
import com.selnenia.pg.tetris.business.proxy.ProxyInfo;
import com.selnenia.pg.spectre.common.protocol.wsman.SpectreAuthenticator;
import com.selnenia.pg.spectre.commons.bundle.ResourceBundleReader;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.spectre.integration.remotefileshare.RemoteFile;
import com.selnenia.pg.spectre.integration.remotefileshare.RemoteFileShare;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Authenticator;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.UUID;

import jcifs.smb.SmbAuthException;
import jcifs.smb.SmbException;

import org.apache.log4j.Logger;

/**
 * This classes is used to provide services for a single service class.
 * Implementation specification needs to amend to include any more features
 * "common to more than one service"
 * 
 * 
 */
public class CommonServiceMgrImpl implements CommonServiceMgr {

	/**
	 * Supplies the user-facing messages put into ShareInfo, looked up by key from
	 * SpectreMainMessageBundle.
	 */
	private final ResourceBundleReader resourceMgr = new ResourceBundleReader(
			"SpectreMainMessageBundle");

	private ConfigurationService configurationService;

	private static final Logger log = Logger
			.getLogger(CommonServiceMgrImpl.class);

	private URLConnectionMgr urlConnectionMgr;

	public ConfigurationService getConfigurationService() {
		return configurationService;
	}

	public void setConfigurationService(
			ConfigurationService configurationService) {
		this.configurationService = configurationService;
	}

	/**
	 * This method will check if the values provided for share network
	 * connection are valid. The path must be a CIFS or NFS path. For a folder,
	 * a temporary test file is created on the share to check write and read
	 * access and deleted afterwards; for a file, read access is checked.
	 * 
	 * @param sharePath
	 *            Path of the file
	 * @param shareUser
	 *            Username to connect to share
	 * 
	 * @param sharePassword
	 *            Password to connect to share
	 * @param isFolder
	 *            Flag that indicates the share path is folder
	 * 
	 * @return ShareInfo describing the result of the test
	 */
	@Override
	public ShareInfo testNetworkShare(String sharePath, String shareUser,
			String sharePassword, boolean isFolder) {
		// Every flag starts false, so each early return reports failure with only its message set.
		ShareInfo info = new ShareInfo();
		info.setCanRead(false);
		info.setCanWrite(false);
		info.setIsValidPath(false);
		info.setMessage("");
		info.setIsAuthenticated(false);

		// A random name keeps the folder write test away from existing files. The finally block
		// deletes the file only while fileName still holds this name.
		String testFile = UUID.randomUUID().toString() + ".txt";

		if (SpectreUtils.isCIFSPath(sharePath)
				|| SpectreUtils.isNFSPath(sharePath)) {
			String fileName = "";
			RemoteFile sFile = null;
			try {
				// For a folder, a MalformedURLException is ignored and fileName stays empty, which
				// lets the folder check below pass.
				fileName = Utilities.getFileName(sharePath);
			} catch (MalformedURLException e) {
				if (!isFolder) {
					info.setMessage(resourceMgr.getString("INVALID_SHARED_FILE"));
					return info;
				}
			}
			// A folder path must not end in a file name.
			if (isFolder && !fileName.trim().isEmpty()) {
				info.setMessage(resourceMgr.getString("INVALID_SHARED_FOLDER"));
				return info;
			}

			String username = shareUser;
			String domain = "";
			if (username != null && !username.isEmpty()) {
				String[] values = username.replace("\\", "/").split("/");
				if (values.length == 2) {
					username = values[1];
					domain = values[0];
				}

			}
			OutputStream outputStream = null;
			InputStream inputStream = null;
			try {

				/*
				 * For a folder, a temporary test file is opened for writing;
				 * for a file, the file name is stripped from the share path.
				 */
				boolean isWrite = false;
				if (isFolder) {
					fileName = testFile;
					isWrite = true;
				} else {
					// The file name is removed in either separator style, so the path passed on
					// names the folder and the file name is passed separately.
					sharePath = sharePath.replace("/" + fileName, "");
					sharePath = sharePath.replace("\\" + fileName, "");
				}

				try {
					sFile = RemoteFileShare.connectToRemoteShare(sharePath,
							domain, username, sharePassword, fileName, null,
							isWrite);
				} catch (RuntimeSpectreException rse) {
					String message = "";
					// Only these two error IDs are reported as an authorization failure; any other
					// connection error reports the share as not found.
					if (rse.getErrorID() == 200228 || rse.getErrorID() == 200011) {
							message = resourceMgr
									.getString("AUTHORIZATION_FAILED");
					} else {
						message = resourceMgr.getString("SHARE_NOT_FOUND");
					}
					info.setMessage(message);
					return info;
				}
				if (sFile != null) {

					// A returned RemoteFile marks the path valid and authenticated up front. The
					// stream checks below clear these flags again if opening fails.
					info.setIsValidPath(true);
					info.setIsAuthenticated(true);
					info.setMessage("Test Successful.");

					if (!isFolder) {
						try {
							inputStream = sFile.getInputStream();
							info.setCanRead(sFile.canRead());
						} catch (Exception e) {
							info.setIsValidPath(false);
							info.setMessage(resourceMgr.getString("SHARE_NOT_FOUND"));
						}
					} else {
						try {
							// The write stream is opened before the read stream, and canWrite and
							// canRead are read only after the matching stream has opened.
							outputStream = sFile.getOutputStream();

							info.setCanWrite(sFile.canWrite());

							inputStream = sFile.getInputStream();

							info.setCanRead(sFile.canRead());

						} catch (FileNotFoundException e) {
							info.setIsAuthenticated(false);
							info.setMessage(resourceMgr
									.getString("AUTHORIZATION_FAILED"));
						} catch (SmbAuthException e) {
							// This clause comes before the broader SmbException clause, because
							// SmbAuthException extends SmbException in jcifs.
							info.setIsAuthenticated(false);
							info.setMessage(resourceMgr
									.getString("AUTHORIZATION_FAILED"));
						} catch (SmbException e) {
							info.setIsValidPath(false);
							info.setMessage(resourceMgr.getString("SHARE_NOT_FOUND"));
						} catch (Exception e) {
							info.setIsValidPath(false);
							info
									.setIsAuthenticated(false);
							info.setMessage(resourceMgr.getString("SHARE_NOT_FOUND"));
						}
					}
				} else {
					info.setMessage(resourceMgr.getString("SHARE_NOT_FOUND"));

				}
			} catch (Exception e) {
				// For any other failure, the message is the exception text after its first colon.
				info.setMessage(parseExceptionMessage(e.getMessage()));
			} finally {
				// Streams are closed before the test file is deleted, and close failures are
				// ignored so cleanup continues.
				if (outputStream != null) {
					try {
						outputStream.close();
					} catch (IOException ioe) {
						// Do nothing
					}
				}
				if (inputStream != null) {
					try {
						inputStream.close();
					} catch (IOException ioe) {
						// Do nothing
					}
				}

				// Only the temporary file from a folder test is deleted; a file under test is
				// never removed.
				if (sFile != null && fileName.equals(testFile) && isFolder) {
					try {
						if (sFile.exists()) {
							sFile.deleteFileQuietly();
						}
					} catch (Exception e) {
						// Do nothing
					}
				}

			}
		} else {
			// Paths that are neither CIFS nor NFS are rejected without any connection attempt.
			info.setMessage(resourceMgr.getString("INVALID_SHARE_PATH"));
		}

		return info;
	}

	/**
	 * Returns the text after the first colon, so "SmbException: Access denied" gives " Access
	 * denied" with its leading space. A message with a colon at index 0, or with no colon, is
	 * returned whole; null or empty gives an empty string.
	 */
	String parseExceptionMessage(String message) {
		if (message != null && !message.isEmpty()) {
			int index = message.indexOf(":");
			if (index > 0) {
				return message.substring(index + 1);
			} else {
				return message;
			}
		}
		return "";
	}

	@Override
	public void clearProxySettings() {
		// Removes the proxy host, the port and the default Authenticator for the whole JVM,
		// undoing what setHttpProxy applies.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		Authenticator.setDefault(null);
		String msg = FriendlyLogMessage.createLogMessage("PROXY_CLEAR", "");
		log.log(SpectreLogLevel.USER_FACING_INFO, msg);
	}

	@Override
	public void applyProxySettings(String url) {

		// Null, empty or malformed URLs are invalid. http URLs apply the configured proxy, ftp
		// URLs are accepted with no change, and any other scheme, such as https, is invalid. The
		// scheme test ignores case.
		if (url != null && !url.isEmpty()) {

			try {
				new URL(url);
			} catch (MalformedURLException e) {
				ExceptionUtilities.handleInvalidArgs("URL");
			}
			if (url.toLowerCase().startsWith("http://")) {
				setHttpProxy(url);
			} else if (!url.toLowerCase().startsWith("ftp://")) {
				ExceptionUtilities.handleInvalidArgs("URL");
			}
		} else {
			ExceptionUtilities.handleInvalidArgs("URL");
		}
	}

	private void setHttpProxy(String url) {
		String msg = "";
		// A missing http.useProxy setting leaves the proxy untouched and returns without logging
		// PROXY_SET. A false value skips configuration but still logs it.
		Object objIsProxy = getConfigurationService().getPropertyByBoolean(
				"http.useProxy");
		if (objIsProxy == null) {
			msg = FriendlyLogMessage.createLogMessage("PROXY_DISABLED", "");
			log.log(SpectreLogLevel.USER_FACING_INFO, msg);
			return;
		}

		Boolean isProxy = (Boolean) objIsProxy;
		ProxyInfo proxy = new ProxyInfo();
		if (isProxy) {
			msg = FriendlyLogMessage.createLogMessage("PROXY_ENABLED", "");
			log.log(SpectreLogLevel.USER_FACING_INFO, msg);

			String proxyHostConfig = getConfigurationService()
					.getProperty("http.proxyHost");
			String proxyPortConfig = getConfigurationService()
					.getProperty("http.proxyPort");

			String proxyUserConfig = getConfigurationService()
					.getProperty("http.proxyUser");
			String proxyPasswordConfig = getConfigurationService()
					.getProperty("http.proxyPassword");
			String isRequired = getConfigurationService().getProperty(
					"http.proxyCredentialsRequired");
			// Credentials are required unless the setting is exactly NO.
			Boolean credentialsRequired = true;
			if (isRequired != null && isRequired.equals("NO")) {
				msg = FriendlyLogMessage.createLogMessage(
						"CREDENTIALS_NOT_REQUIRED", "");
				log.log(SpectreLogLevel.INFO, msg);
				credentialsRequired = false;
			}
			// A host is required, and once it is set a port is too. A user name is needed only
			// when credentials are required, while the password may be empty.
			if (proxyHostConfig != null && !proxyHostConfig.isEmpty()) {
				System.setProperty("http.proxyHost", proxyHostConfig);
				if (proxyPortConfig != null && !proxyPortConfig.isEmpty()) {
					System.setProperty("http.proxyPort", proxyPortConfig);
				} else {
					ExceptionUtilities
							.handleRuntimeSpectre(200240);
				}
				if (credentialsRequired) {
					if (proxyUserConfig != null && !proxyUserConfig.isEmpty()) {
						String password = "";
						if (proxyPasswordConfig != null
								&& !proxyPasswordConfig.isEmpty()) {

							// The configured proxy password is decrypted through ProxyInfo before
							// it is given to the authenticator.
							password = proxy
									.decryptPassword(proxyPasswordConfig);
						}
						SpectreAuthenticator auth = new SpectreAuthenticator(
								proxyUserConfig, password, url);
						// Setting the default Authenticator affects every connection in the JVM
						// that asks for credentials.
						Authenticator.setDefault(auth);
					} else {
						ExceptionUtilities
								.handleRuntimeSpectre(200241);
					}
				}
			} else {
				ExceptionUtilities
						.handleRuntimeSpectre(200239);
			}
		}
		msg = FriendlyLogMessage.createLogMessage("PROXY_SET", "");
		log.log(SpectreLogLevel.USER_FACING_INFO, msg);
	}

	@Override
	public boolean testURLConnection(String url) {

		// Returns true once connectToURL gives back a stream without throwing. This method never
		// returns false, so failures reach the caller as exceptions, and the test stream is closed
		// in finally.
		InputStream stream = null;
		try {
			stream = getUrlConnectionMgr().connectToURL(url);
			return true;
		}

		finally {

			if (null != stream) {
				try {
					stream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

	}

	public URLConnectionMgr getUrlConnectionMgr() {
		return urlConnectionMgr;
	}

	public void setUrlConnectionMgr(URLConnectionMgr urlConnectionMgr) {
		this.urlConnectionMgr = urlConnectionMgr;
	}

}
