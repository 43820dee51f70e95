/*
 * Checks network shares for reachability and read and write access, and manages the JVM-wide HTTP
 * proxy used for outbound URL connections. testNetworkShare connects through RemoteFileShare and
 * probes streams. It reports the outcome as flags plus a message code in a ShareInfo, and
 * parseExceptionMessage turns unexpected exception text into that message. applyProxySettings
 * validates a URL and, for http URLs, copies proxy host, port and credentials from the
 * ConfigurationService into system properties and the default Authenticator; clearProxySettings
 * resets them. The configurationService and urlConnectionMgr collaborators must be set through
 * their setters before the proxy or URL methods run.
 */
package com.selnenia.pg.tetris.common;

import com.selnenia.pg.spectre.business.common.ConfigurationService;
import com.selnenia.pg.spectre.business.common.URLConnectionMgr;
import com.selnenia.pg.tetris.business.proxy.ProxyInfo;
import com.selnenia.pg.tetris.common.entity.ShareInfo;
import com.selnenia.pg.spectre.common.protocol.wsman.SpectreAuthenticator;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.tetris.integration.remotefileshare.RemoteFile;
import com.selnenia.pg.tetris.integration.remotefileshare.RemoteFileShare;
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

@SuppressWarnings({"unused","unchecked"})
public class CommonServiceMgrImpl implements CommonServiceMgr {

    private ConfigurationService configurationService;

    private static final Logger log = Logger.getLogger(CommonServiceMgrImpl.class);

    private URLConnectionMgr urlConnectionMgr;

    public ConfigurationService getConfigurationService() {
        return configurationService;
    }

    public void setConfigurationService(ConfigurationService configurationService) {
        this.configurationService = configurationService;
    }

	@Override
	public ShareInfo testNetworkShare(String sharePath,String shareUser,String sharePassword, boolean isFolder) {
    	// Every flag starts false and the message empty, so each early return reports a failure
    	// unless a later step has raised a flag.
    	ShareInfo info=new ShareInfo();
		info.setCanRead(false);
		info.setCanWrite(false);
		info.setIsValidPath(false);
		info.setMessage("");
		info.setIsAuthenticated(false);
		// A random name for the probe file written in folder mode, so the probe is unlikely to
		// clash with an existing file.
		String testFile = UUID.randomUUID().toString() + ".txt";
		
		
		
		// Only CIFS or NFS paths are tested; any other path gets INVALID_SHARE_PATH.
		if(SpectreUtils.isCIFSPath(sharePath)||SpectreUtils.isNFSPath(sharePath))
		{	
			String fileName="";
			try{
				fileName=Utilities.getFileName(sharePath);
			}catch(MalformedURLException e)
			{
				// When no file name can be read from the path, folder mode carries on with an
				// empty name while file mode fails at once.
				if (!isFolder) {
					info.setMessage("INVALID_SHARED_FILE");
					return info;
				}
			}
			// In folder mode a non-empty file name means the path points at a file, so it is
			// rejected.
			if (isFolder && !fileName.trim().isEmpty()) {
				info.setMessage("INVALID_SHARED_FOLDER");
				return info;
			} else {
				// Parse the username for domain if available
				String username = shareUser;
				String domain = "";

				if (username != null && !username.isEmpty()) {
					String[] values = username.replace("\\", "/").split("/");
					if (values.length == 2) {
						username = values[1];
						domain = values[0];
					}
				}

				RemoteFile sFile = null;
				OutputStream outputStream = null;
				InputStream inputStream = null;
				try {
					sFile = null;
					boolean isWrite = false;
					// Folder mode writes a throwaway test file into the folder. File mode reads
					// the named file, so the path handed on must be its parent.
					if (isFolder) {
						fileName = testFile;
						isWrite = true;
					} else {
						if (fileName.trim().isEmpty()) {
							info.setMessage("INVALID_SHARED_FILE");
							return info;
						}
						// Removes the separator and file name under either slash style, so the
						// share path ends at the containing folder.
						sharePath = sharePath.replace("/" + fileName, "");
						sharePath = sharePath.replace("\\" + fileName, "");
					}
					
					try{
					sFile = RemoteFileShare.connectToRemoteShare(sharePath, domain, username, sharePassword, fileName, null, isWrite);
					}catch(RuntimeSpectreException rse)
					{
						String message="";						
						// These two error ids are reported as authorization failures; any other id
						// from the connect attempt is treated as a missing share.
						if(rse.getErrorID()==200228||rse.getErrorID()==200011)
						{
							message="AUTHORIZATION_FAILED";
						}else
						{
							message="SHARE_NOT_FOUND";
						}
						info.setMessage(message);
						return info;
					}
					
					if (null == sFile) {
						info.setMessage("SHARE_NOT_FOUND");
						return info;
					}

					// Reaching here means the connection succeeded; the stream probes below can
					// still lower these flags.
					info.setIsValidPath(true);
					info.setIsAuthenticated(true);
					info.setMessage("TEST_SUCCESSFUL");

					if (isFolder) {
						try {
							// The read probe runs only after the write stream opened, so a failure
							// on the write side leaves canRead false.
							outputStream = sFile.getOutputStream();
							info.setCanWrite(sFile.canWrite());
							inputStream = sFile.getInputStream();
							info.setCanRead(sFile.canRead());
						} catch (FileNotFoundException e) {
							info.setIsAuthenticated(false);
							info.setMessage("AUTHORIZATION_FAILED");
						} catch (SmbAuthException e) {
							info.setIsAuthenticated(false);
							info.setMessage("AUTHORIZATION_FAILED");
						} catch (SmbException e) {
							info.setIsValidPath(false);
							info.setMessage("SHARE_NOT_FOUND");
						} catch (Exception e) {
							info.setIsValidPath(false);
							info.setIsAuthenticated(false);
							info.setMessage("SHARE_NOT_FOUND");
						}
					} else {
						try {
							inputStream = sFile.getInputStream();
							info.setCanRead(sFile.canRead());
						} catch (Exception e) {
							info.setIsValidPath(false);
							info.setMessage("SHARE_NOT_FOUND");
						}
					}

				} catch (Exception e) {
					// Errors outside the probes keep the flags as they stand and report the
					// exception text after its first colon.
					info.setMessage(parseExceptionMessage(e.getMessage()));
				}finally {
					if (outputStream != null) {
						try {
							outputStream.close();
						} catch (IOException ioe) {
							/* ignore */
						}
					}
					if (inputStream != null) {
						try {
							inputStream.close();
						} catch (IOException ioe) {
							/* ignore */
						}
					}
					// Only the folder-mode probe file is removed; in file mode fileName is the
					// user's file and is left untouched.
					if (sFile != null && fileName.equals(testFile) && isFolder) {
						try {
							if(sFile.exists()){
								sFile.deleteFileQuietly();
							}
						} catch (Exception e) {
							/* ignore */
						}
					}
				}
			}
		}else{
			info.setMessage("INVALID_SHARE_PATH");
		}
		return info;
		
	}
	
    // Returns the text after the first colon, so "smb: access denied" gives " access denied" with
    // its leading space. Null or empty gives "", and a colon at index 0 or no colon leaves the
    // message unchanged.
    String parseExceptionMessage(String message) {
        if (message == null || message.isEmpty()) {
            return "";
        }
        int index = message.indexOf(":");
        if (index > 0) {
            return message.substring(index + 1);
        }
        return message;
    }
	@Override
	public void clearProxySettings()
	{
		// These are JVM-wide settings, so clearing them affects every HTTP connection in the
		// process, not only this service's.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		Authenticator.setDefault(null);
        String msg = FriendlyLogMessage.createLogMessage("PROXY_CLEAR", new String[] {});
        log.log(SpectreLogLevel.USER_FACING_INFO, msg);
	}
	
	@Override
	public void applyProxySettings(String url) 
	{
		if(url!=null&&!url.isEmpty())
		{
			// Setup for HTTP Proxy
			try{
				// Built only to check syntax; the URL object is discarded.
				new URL(url);
			}catch (MalformedURLException e)
			{
	            ExceptionUtilities.handleInvalidArgs(new String[]{"URL"});
			}
			// The scheme check ignores case. Only http gets a proxy, ftp is accepted without one,
			// and any other scheme such as https is reported as an invalid URL argument.
			if(url.toLowerCase().startsWith("http://"))
			{
				setHttpProxy(url);
			}else if(url.toLowerCase().startsWith("ftp://"))
			{
				// No proxy setup for FTP
			}
			else
			{
	            ExceptionUtilities.handleInvalidArgs(new String[]{"URL"});
			}
		}
		else
		{
            ExceptionUtilities.handleInvalidArgs(new String[]{"URL"});
		}
	}

	private void setHttpProxy(String url) {
		String msg="";
		// A missing http.useProxy setting logs PROXY_DISABLED and returns before anything is set.
		// A false setting skips configuration but still logs PROXY_SET.
		Object objIsProxy=getConfigurationService().getPropertyByBoolean("http.useProxy");
		if(objIsProxy==null)
		{
            msg = FriendlyLogMessage.createLogMessage("PROXY_DISABLED", new String[] {});
            log.log(SpectreLogLevel.USER_FACING_INFO, msg);
			return;
		}
		Boolean isProxy=(Boolean)objIsProxy;
		ProxyInfo proxy=new ProxyInfo();
		if(isProxy )
		{
			msg = FriendlyLogMessage.createLogMessage("PROXY_ENABLED", new String[] {});
			log.log(SpectreLogLevel.USER_FACING_INFO, msg);
			
			String proxyHostConfig=getConfigurationService().getProperty("http.proxyHost");
			String proxyPortConfig=getConfigurationService().getProperty("http.proxyPort");
			String proxyUserConfig=getConfigurationService().getProperty("http.proxyUser");
			String proxyPasswordConfig=getConfigurationService().getProperty("http.proxyPassword");
			
			String isRequired=getConfigurationService().getProperty("http.proxyCredentialsRequired");
			Boolean credentialsRequired=true;
			// Credentials are required unless the setting is exactly "NO" in upper case; "no" or
			// any other value keeps them required.
			if(isRequired!=null&&isRequired.equals("NO"))
			{
				msg=FriendlyLogMessage.createLogMessage("CREDENTIALS_NOT_REQUIRED", new String[]{});
				log.log(SpectreLogLevel.INFO,msg);
				credentialsRequired=false;
			}
			
			if(proxyHostConfig==null||proxyHostConfig.isEmpty())
			{
				ExceptionUtilities.handleRuntimeSpectre(200239, new String[]{});
			}
			else
			{
				// The host property is set before the port is checked, so a missing port is
				// reported after the host is already in place.
				System.setProperty("http.proxyHost", proxyHostConfig);
				if(proxyPortConfig!=null&&!proxyPortConfig.isEmpty())
				{
					System.setProperty("http.proxyPort", proxyPortConfig);
				}
				else
				{
					ExceptionUtilities.handleRuntimeSpectre(200240, new String[]{});
									
				}

                if (credentialsRequired) {
                    if (proxyUserConfig != null && !proxyUserConfig.isEmpty()) {
					String password="";
					if(proxyPasswordConfig!=null&&!proxyPasswordConfig.isEmpty())
					{
						// The stored proxy password is decrypted through ProxyInfo; without one,
						// an empty password is used.
						password=(proxy.decryptPassword(proxyPasswordConfig));
					}
					
					SpectreAuthenticator auth = new SpectreAuthenticator(proxyUserConfig, password, url);
					// Installs the authenticator process-wide, so it answers authentication
					// requests for every later URL connection until clearProxySettings resets it.
					Authenticator.setDefault(auth);
				}else
				{
					ExceptionUtilities.handleRuntimeSpectre(200241, new String[]{});
				}
				}
			}  
		}
		msg = FriendlyLogMessage.createLogMessage("PROXY_SET", new String[] {});
        log.log(SpectreLogLevel.USER_FACING_INFO, msg);
	}

	@Override
	public boolean testURLConnection(String url)
	{
		InputStream stream=null;
		try
		{
			// Returns true whenever connectToURL returns; a failure shows up only as whatever
			// exception connectToURL throws, and the stream is closed either way.
			stream=getUrlConnectionMgr().connectToURL(url);
		}
		finally
		{
			if(null!=stream)
			{
				try {
					stream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		return true;
	}
	public URLConnectionMgr getUrlConnectionMgr() {
		return urlConnectionMgr;
	}

	public void setUrlConnectionMgr(URLConnectionMgr urlConnectionMgr) {
		this.urlConnectionMgr = urlConnectionMgr;
	}
}
