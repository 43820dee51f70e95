/*
 * Reads a local version from an XML resource on the classpath and an available version from an XML
 * document fetched through the injected URL connection, parsing both with the Simple XML Persister
 * into SpectreVersion and RepoConfig. It also returns a repo file's text with its baseurl value
 * swapped, which writeToFile can then save. Failures are logged and passed to ExceptionUtilities
 * with a numeric code; if that call returns, the method carries on and may return null or partial
 * content.
 */
package com.selnenia.pg.spectre.integration.rpmservice;

import com.selnenia.pg.spectre.business.common.SpectreURLConnectionImpl;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

/**
 * Implementation of RPM Service Data Access operations.
 */
public class RPMServiceDAO implements RPMServiceRepository {
	private static final Logger logger = Logger
			.getLogger(RPMServiceDAO.class);

	/**
	 * Resolved through the thread's context class loader, so the setter must change it before
	 * getSpectreVersion runs.
	 */
	private String spectreVersionFile = "fileResource/InfraVersion.xml";
	/**
	 * Stays null until setUrlConnection is called, and getAvailableVersion uses it without a
	 * check.
	 */
	private SpectreURLConnectionImpl urlConnection = null;
	
	/**
	 * A new Persister is built on each call, and parse errors propagate to the caller.
	 */
	private Object getXmlObject(Class<? extends Object> convertClass,String xml) throws Exception{
		Serializer serializer = new Persister();
		return serializer.read(convertClass, xml);
		
	}
	
	@Override
	public String getSpectreVersion() {
		logger.debug("Entering getSpectreVersion " + spectreVersionFile);
		
		InputStream is = Thread.currentThread().getContextClassLoader()
				.getResourceAsStream(spectreVersionFile);

		String versionXml=null;
		try {
			// The stream is read into memory and closed in finally before parsing starts.
			versionXml = IOUtils.toString(is,"UTF-8");
		} catch (IOException ioe) {
			logger.error("Can't open Spectre version file " + spectreVersionFile);
			logger.error(ioe);
			ExceptionUtilities.handleSpectreRuntimeException(200012);
		} finally {
			IOUtils.closeQuietly(is);
		}
		
		String value =null;
		try {
			// Parse failures use the same code 200012 as read failures.
			SpectreVersion sv=(SpectreVersion) getXmlObject(SpectreVersion.class,versionXml);
			if(sv != null)
			{
				value= sv.getVersion();
			}
			
		} catch (Exception e) {
			logger.error(e);
			ExceptionUtilities.handleSpectreRuntimeException(200012);
		}
		
		return value;
		

	}

	@Override
	public RepoConfig getAvailableVersion(String fileurl) {
		logger.debug("Entering getAvailableVersion");
		
		RepoConfig repo = null;
		InputStream urlstream = null;
		try {
			urlstream = urlConnection.connectToURL(fileurl);
			String repoConfigXml=IOUtils.toString(urlstream,"UTF-8");
			try {
			 // Parsing has its own try, so a malformed document maps to 200012 while stream errors
			 // reach the outer handlers.
			 repo = (RepoConfig) getXmlObject(RepoConfig.class, repoConfigXml);		
		} catch (Exception e) {
			logger.error(e);
			ExceptionUtilities.handleSpectreRuntimeException(200012);
		}
		} catch (FileNotFoundException fnfe) {
			// FileNotFoundException is matched before its superclass IOException, so a missing
			// resource gives 200014 rather than 200013.
			logger.error("FileNotFound for " + fileurl);
			ExceptionUtilities.handleSpectreRuntimeException(200014);
		} catch (IOException ioe) {
			logger.error("Error loading InfraVersion.xml at remote URL "
					+ fileurl);
			ExceptionUtilities.handleSpectreRuntimeException(200013);
		} finally {
		
			IOUtils.closeQuietly(urlstream);
		}

		return repo;
	}

	

	@Override
	public List<String> readFiletoLines(String filePath) {
		logger.debug("Entering method readFiletoLines() ");
		List<String> contentInList;

		try {
			// Uses the platform default charset and returns one entry per line, without
			// terminators.
			contentInList = FileUtils.readLines(new File(filePath));
			return contentInList;
		} catch (IOException e) {
			logger.error(e);
			ExceptionUtilities.handleRuntimeSpectre(210001, e, filePath);
		}
		logger.debug("Exiting method readFiletoLines() ");
		return null;
	}

	@Override
	public String getUpdatedRepoFileContent(String spectreRepoPath,
			String repoURLToSet) {
		FileInputStream fins=null;
		InputStreamReader isr=null;
		BufferedReader br = null;
		StringBuffer stringBuff = new StringBuffer();
		String line;
		// Every output line ends with this separator, including the last.
		String lineSeparator = System.getProperty("line.separator");
		
		try {
			File file = new File(spectreRepoPath);
			 fins = new FileInputStream(file);
			 isr = new InputStreamReader(fins);
			 br = new BufferedReader(isr);

			while ((line = br.readLine()) != null) {

				// Replace the value of the baseurl entry with the given URL
				if (line.startsWith("baseurl")) {
					String replaceString = StringUtils.split(line,"=",2)[1];
					line = StringUtils.replace(line, replaceString, repoURLToSet);

				}

				stringBuff.append(line);
				stringBuff.append(lineSeparator);
			}

		} catch (Exception e) {
			logger.error("Failed to read file ", e);
			ExceptionUtilities.handleRuntimeSpectre(210001, e, spectreRepoPath);
		}
		finally
		{
			// Close failures are only logged, so the content built so far is still returned.
			try {
				if(null != br) br.close();
				if(null != isr)isr.close();
				if(null != fins) fins.close();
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
	 * Synchronized on this instance, so writes through one DAO run one at a time, and FileWriter
	 * truncates an existing file instead of appending.
	 */
	@Override
	public synchronized void writeToFile(String pathToFile, String stringToWrite) {
		logger.debug("Entering method writeToFile() ");

		if (StringUtils.isEmpty(pathToFile) || StringUtils.isBlank(pathToFile)) {
			ExceptionUtilities.handleInvalidArgs("FILE_PATH");

		}
		if (StringUtils.isEmpty(stringToWrite)	|| StringUtils.isBlank(stringToWrite)) {
			ExceptionUtilities.handleInvalidArgs("STRING_TO_WRITE");
		}

		FileWriter fstream = null;
		BufferedWriter outobj = null;

		try {			
			fstream = new FileWriter(new File(pathToFile));
			outobj = new BufferedWriter(fstream);
			outobj.write(stringToWrite);

		} catch (Exception e) {
			logger.error("Error while updating the file " + pathToFile, e);
			ExceptionUtilities.handleRuntimeSpectre(210002, e, pathToFile);
		}finally{
			try{
				// The BufferedWriter is closed first so its buffered text is flushed before the
				// FileWriter closes.
				if(null != outobj)outobj.close();
				if(null != fstream)fstream.close();
			}catch(IOException e)
			{
				logger.error("Error cleaning the buffered objects ",e);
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
