package com.selnenia.pg.spectre.integration.rpmservice;

import com.selnenia.pg.spectre.business.common.KeyValue;
import com.selnenia.pg.spectre.business.common.SpectreURLConnectionImpl;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

/**
 * <p>
 * Implementation class of the RPMService business. This service implementation
 * works closely with <code>SpectreURLConnectionImpl</code> to get the Spectre
 * version information.
 */
public class RPMServiceDAO implements RPMServiceRepository {

	/** Progress monitoring. */
	private static final Logger logger = Logger
			.getLogger(RPMServiceDAO.class);

	/** Path to the version information on local deployed Spectre */
	private String spectreVersionFile = "fileResource/SkyhawkVersion.xml";

	/** Connection used to reach the remote repository */
	private SpectreURLConnectionImpl urlConnection = null;

	/**
	 * Convert the given xml into in memory Object
	 * 
	 * @param version
	 * @return xmlObject
	 * @throws Exception
	 */
	private Object getXmlObject(Class<? extends Object> convertClass, String version)
			throws Exception {

		// A new Persister is built on each call, so no parser state is shared between callers.
		Serializer serializer = new Persister();
		Object xmlObject = serializer.read(convertClass, version);
		return xmlObject;
	}

	@Override
	public String getSpectreVersion()  {
		logger.debug("Entering getSpectreVersion " + spectreVersionFile);
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		InputStream is=loader.getResourceAsStream(spectreVersionFile);

		String versionXml = null;
		try {
			// A missing resource gives a null stream here; the version file path is resolved by
			// the context class loader, not the file system.
			versionXml = IOUtils.toString(is, "UTF-8");
		} catch (IOException ioe) {
			logger.error("Can't open Spectre version file "+spectreVersionFile);
			logger.error(ioe);
			ExceptionUtilities.handleSpectreRuntimeException(200012);
		}
		finally {
			IOUtils.closeQuietly(is);
		}
		String value = null;
		
		try {
			// If reading failed and the handler returned, null XML reaches the parser and its
			// failure is reported with the same code.
			SpectreVersion sv = (SpectreVersion) getXmlObject(
					SpectreVersion.class, versionXml);
			if (sv != null) {
				value = sv.getVersion();
			}
		}
		catch (Exception e) {
			logger.error(e);
			ExceptionUtilities.handleSpectreRuntimeException(200012);
		}
		
		return value;
	}

	@Override
	public RepoConfig getAvailableVersion(String fileurl) {
		logger.debug("Entering getAvailableVersion");
		InputStream urlstream = null;
		RepoConfig repo = null;
		
		try {
			try {
				// A failed connection is not treated as an error: it returns a RepoConfig whose
				// Version key holds a message, so callers read that text as the version.
				urlstream = this.urlConnection.connectToURL(fileurl);
			}
			catch (Exception ex) {
				logger.error("In getAvailableVersion, connect to URL failed: "+fileurl);
				List<KeyValue> keys = new ArrayList<KeyValue>();
				KeyValue key = new KeyValue();
				key.setName("Version");
				key.setValue("Unable to connect to repository");
				keys.add(key);
				repo = new RepoConfig();
				repo.setKeys(keys);
				return repo;
			}
			
			// Read errors on an opened stream fall to the outer IOException handler, which reports
			// a different code than a parse failure.
			String repoConfigXml = IOUtils.toString(urlstream, "UTF-8");
			try {
				repo = (RepoConfig) getXmlObject(
						RepoConfig.class, repoConfigXml);
			}

			catch (Exception e) {
				logger.error(e);
				 // If the handler returns instead of throwing, repo stays null and null is
				 // returned.
				 ExceptionUtilities.handleSpectreRuntimeException(200012);
			}
		}
		catch (IOException ioe) {
			logger.error("Error loading RepoConfig.xml at remote URL "+fileurl);
			 ExceptionUtilities.handleSpectreRuntimeException(200013);
		}
		finally {
			IOUtils.closeQuietly(urlstream);
		}
		
		return repo;
	}

	@Override
	public List<String> readFiletoLines(String filePath) {
		logger.debug("Entering method readFiletoLines() ");
		try {
			List<String> lines = FileUtils.readLines(new File(filePath));
			return lines;
		} catch (IOException e) {
			logger.error(e);
			ExceptionUtilities.handleRuntimeSpectre(
					210001, e,
					new String[] { filePath });
		}
		logger.debug("Exiting method readFiletoLines() ");
		// Reached only if the error handler returns without throwing.
		return null;
	}

	/**
	 * Read the contents of the spectre repository and update baseurl property
	 * in it and set the updated contents to update the spectre repo file.
	 * 
	 * @param spectreRepoPath
	 *            , the file which should be modified
	 * @param repoURLToSet
	 *            , the value to be set
	 * @return String buffered text contents
	 */
	@Override
	public String getUpdatedRepoFileContent(String spectreRepoPath,
			String repoURLToSet) {

		FileInputStream fins = null;
		InputStreamReader isr = null;
		BufferedReader br = null;
		StringBuffer stringBuff = new StringBuffer();
		// Lines are rejoined with the platform separator, so the result may not keep the file's
		// original line endings.
		String lineSeparator = System.getProperty("line.separator");
		try {
			File file = new File(spectreRepoPath);

			fins = new FileInputStream(file);
			// Uses the platform default charset for reading.
			isr = new InputStreamReader(fins);
			br = new BufferedReader(isr);

			String line = null;
			while ((line = br.readLine()) != null) {
				if (line.startsWith("baseurl")) {
					// Splits at the first "=" only, so all the text after it is taken as the old
					// value; a baseurl line with no "=" after the key throws here
					// and is reported through the catch below.
					String replaceString = StringUtils.split(line, "=", 2)[1];
					// Replaces every occurrence of the old value in the line, including any inside
					// the key part, not only the text after "=".
					line = StringUtils.replace(line, replaceString, repoURLToSet);
				}
				stringBuff.append(line);
				stringBuff.append(lineSeparator);
			}
	
		} catch (Exception e) {
			logger.error("Failed to read file ", e);

			ExceptionUtilities.handleRuntimeSpectre(
					210001, e,
					new String[] { spectreRepoPath });
		} finally {
			try {
				// Closing the outermost reader first also closes the wrapped streams; the later
				// closes act on already-closed streams.
				if (null != br) {
					br.close();
				}
				if (null != isr) {
					isr.close();
				}
				if (null != fins) {
					fins.close();
				}

			} catch (IOException e) {
				logger.error(e);
			}
		}

		return stringBuff.toString();
	}

	public String getSpectreVersionFile() {
		return spectreVersionFile;
	}

	public void setSpectreVersionFile(String spectreVersionFile) {
		this.spectreVersionFile = spectreVersionFile;
	}

	/**
	 * Update the provided content to the filepath
	 * 
	 * @param pathToFile
	 * @param stringToWrite
	 */
	@Override
	public synchronized void writeToFile(String pathToFile, String stringToWrite) {
		logger.debug("Entering method writeToFile() ");

		// Blank content is rejected, so this method cannot be used to empty a file.
		if (StringUtils.isBlank(pathToFile)) {
			ExceptionUtilities.handleInvalidArgs(new String[] { pathToFile });
		}
		if (StringUtils.isBlank(stringToWrite)) {
			ExceptionUtilities.handleInvalidArgs(new String[] { stringToWrite });
		}

		FileWriter fstream = null;
		BufferedWriter outobj = null;
		try {
			// Truncates and overwrites the file; writes use the platform default charset.
			fstream = new FileWriter(new File(pathToFile));
			outobj = new BufferedWriter(fstream);
			outobj.write(stringToWrite);
			
		} catch (Exception e) {
			logger.error("Error while updating the file " + pathToFile, e);
			ExceptionUtilities.handleRuntimeSpectre(
					210002, e,
					new String[] { pathToFile });
		} finally {
			try {
				if (null != outobj) {
					// Closing the buffered writer flushes it; without this close the content may
					// never reach the file.
					outobj.close();
				}
				if (null != fstream) {
					fstream.close();
				}
				
			} catch (IOException e) {
				logger.error("Error cleaning the buffered objects ", e);
			}
		}
		logger.debug("Exiting method writeToFile() ");

	}

	public SpectreURLConnectionImpl getUrlConnection() {
		return urlConnection;
	}

	public void setUrlConnection(SpectreURLConnectionImpl urlConnection) {
		this.urlConnection = urlConnection;
	}

}
