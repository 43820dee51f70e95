/*
 * Static helpers that read values from a license's key list, probe whether a URL is reachable
 * without a proxy, and run a shell script. Failures are turned into RuntimeSpectreException
 * carrying numeric error ids, and throwRuntimeSpectreException is the shared way the other methods
 * raise those errors.
 */
package com.selnenia.pg.tetris.common;

import com.selnenia.pg.spectre.business.common.KeyValue;
import com.selnenia.pg.spectre.business.common.LicenseConfigs;
import com.selnenia.pg.tetris.business.deployment.IssueCommands;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.List;

import org.apache.log4j.Logger;

public class SpectreCommon 
{
	private static Logger logger = Logger.getLogger(SpectreCommon.class);
	
	
	public static int getMaxNumOf11GServersInLicense(LicenseConfigs license)
	{
		int maxNumOf11GServersInLicense = 0;

		List<KeyValue> maps = license.getKeys();
		// Every key is scanned and compared ignoring case, so if the key repeats, the last value
		// wins. With no match the result stays 0, and a non-numeric value makes parseInt throw
		// NumberFormatException.
		for (KeyValue currentMap : maps) 
		{
			if (currentMap.getName().compareToIgnoreCase(
					LicenseConfigs.LicenseConfigConstants.MAXNUMOFHOSTS.getKeyName()) == 0) 
			{
				maxNumOf11GServersInLicense = Integer.parseInt(currentMap.getValue());
				logger.debug("SpectreCommon: maxNumOf11GServersInLicense in license="
						+ maxNumOf11GServersInLicense);
			}
		}

		return maxNumOf11GServersInLicense;
	}
	
	
	public static boolean isLicenseBlockingEnabled(LicenseConfigs license)
	{
		boolean isLicenseBlockingEnabled = false;

		List<KeyValue> maps = license.getKeys();
		for (KeyValue currentMap : maps) 
		{
			if (currentMap.getName().compareToIgnoreCase(
					LicenseConfigs.LicenseConfigConstants.BLOCKING.getKeyName()) == 0) 
			{
				// parseBoolean yields true only for "true" in any case; with no matching key,
				// blocking stays false.
				isLicenseBlockingEnabled = Boolean.parseBoolean(currentMap
						.getValue());
				logger.debug("SpectreCommon: isLicenseBlockingEnabled in license="
						+ isLicenseBlockingEnabled);
			}
		}

		return isLicenseBlockingEnabled;
	}

	public static  boolean isProxyNeeded(String targetUrl)
	{
		boolean result = true;
		DataInputStream dataInputStream = null;
		try 
		{
			byte[] b = new byte[1];
			URL u = new URL(targetUrl);
			// A non-HTTP URL such as ftp fails this cast; like any other failure it is caught
			// below and the method returns true. HttpURLConnection honors the http.proxyHost
			// properties, so the probe goes through any proxy already set in the JVM.
			HttpURLConnection con = (HttpURLConnection) u.openConnection();
			con.setConnectTimeout(15000);
			con.setReadTimeout(15000);
			dataInputStream = new DataInputStream(con.getInputStream());
			if (dataInputStream != null) 
			{
				// Reading one byte within the 15-second connect and read timeouts is enough to
				// count the target as reachable directly.
				dataInputStream.read(b, 0, 1);
				result = false; // proxy is not needed
			}
		} 
		catch (SocketTimeoutException ste) 
		{
			logger.warn("SpectreCommon:isProxyNeeded:SocketTimeoutException=" 
					+ ste.getMessage());
		} 
		catch (Exception e) 
		{
			logger.warn("SpectreCommon:isProxyNeeded:Exception=" + e.getMessage());
		} 
		finally 
		{
			Utilities.closeStreamQuietly(dataInputStream);
		}
		logger.debug("SpectreCommon: isProxyNeeded targetUrl=" + targetUrl
				+ ", result=" + result);
		return result;
	}
	
	public static void runBashScript(String scriptPath)
	{
		try
		{
			logger.info("running the script "+scriptPath);
			CommandResponse response = IssueCommands.issueSystemCommand("/bin/bash "+scriptPath);
			// Only return code "512" is treated as a failure, raised as error 200245. The code is
			// compared as a string, and any other code returns normally.
			if (response.getReturnCode().equals("512"))
			{
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(200245);
				throw exception;
			}
		}
		catch (IOException e)
		{
			SpectreCommon.throwRuntimeSpectreException("",200222, e);
		}
		catch (InterruptedException e)
		{
			SpectreCommon.throwRuntimeSpectreException("",200222, e);
		}
		catch(Exception e )
		{
			// Rethrows the 200245 error as it is, so the generic handler does not replace it with
			// 200222.
			if(e instanceof RuntimeSpectreException)
			{
				throw (RuntimeSpectreException)e;
			}
			else
			{
				SpectreCommon.throwRuntimeSpectreException("",200222, e);
			}
		}
		
	}
	/**
	 * Always throws. The message is used only when non-empty, the error code is set on the new
	 * exception, and the passed exception is not attached.
	 */
	public static void throwRuntimeSpectreException(String message, int errorCode, Exception e) throws RuntimeSpectreException 
	{
		RuntimeSpectreException e1 = null;
		if (message != null && !message.isEmpty()) 
		{
			e1 = new RuntimeSpectreException(message);
		} 
		else
		{
			e1 = new RuntimeSpectreException();
		}
		e1.setErrorID(errorCode);
		throw e1;
	}
}
