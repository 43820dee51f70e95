/*
 * Finds a properties file and loads it. resolvePropertiesFile tries three places in turn and
 * returns the first hit as a URL: the path as a file relative to the working directory, then the
 * conf directory under the catalina.base system property, then a class loader resource. If none
 * matches it throws FileNotFoundException. readProperties opens the URL and loads it into a new
 * Properties, and resolveAndReadPropertiesFile chains the two.
 */
package com.selnenia.pg.orion.common.utilities;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Properties;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;

public final class ConfigurationUtils {
	/**
	 * hidden ctor
	 * 
	 */
	private ConfigurationUtils() {
	}

	private static final Logger log = Logger
			.getLogger(ConfigurationUtils.class);

	/**
	 * Returns null instead of throwing for a missing, non-regular or unreadable file, or a failed
	 * URL conversion, so the caller can fall through to its next lookup.
	 */
	private static URL fileToUrl(File f) {
		if ((!f.exists()) || (!f.isFile()) || (!f.canRead())) {
			return null;
		}
		try {
			return f.toURI().toURL();
		} catch (MalformedURLException e) {
			log.warn("Could not transform file " + f + " to a url", e);
			return null;
		}

	}

	public static URL resolvePropertiesFile(String path,
			ClassLoader classLoader) throws FileNotFoundException {
		// Try relative path
		File fileInCurrDir = new File(path);

		URL ret = fileToUrl(fileInCurrDir);
		if (ret != null) {
			return ret;
		}

		// Try catalina base if available
		String catalinaBase = System.getProperty("catalina.base");

		// An unset or empty catalina.base skips this step, as does a conf entry that is not a
		// readable directory.
		if (!StringUtils.isEmpty(catalinaBase)) {

			File confDir = new File(catalinaBase, "conf");

			if (confDir.exists() && confDir.isDirectory() && confDir.canRead()) {

				File fileInConfDir = new File(confDir, path);
				ret = fileToUrl(fileInConfDir);
				if (ret != null) {
					return ret;
				}
			}
		}

		// Try a classloader resource
		ret = classLoader.getResource(path);

		// getResource returns null when nothing matches, which leads to the exception below;
		// classLoader must be non-null.
		if (ret != null) {
			return ret;
		}

		// Could not be found, throw an exception
		final String msg = "Unable to resolve properties file: " + path;
		throw new FileNotFoundException(msg);
	}

	public static Properties readProperties(URL propFileURL) throws IOException {
		log.info("************** Started reading the properties file ***************");
		log.info("************** Property file URL = " + propFileURL
				+ " ***************");
		BufferedReader rdr = null;
		Properties properties = new Properties();
		try {
			log.info("************** Opening the file Stream ***************");
			// An InputStreamReader built without a charset decodes with the platform default
			// charset.
			rdr = new BufferedReader(new InputStreamReader(
					propFileURL.openStream()));
			properties.load(rdr);

			log.info("************** Property file successfully read ***************");
		} catch (IOException e) {

			String msg = "PROP_FILE_READ_ERROR: Unable to read the property file"
					+ propFileURL;

			log.error(msg, e);

			// The exception is rethrown after logging, and the finally block still closes the
			// reader, ignoring any close error.
			throw e;
		} finally {
			if (rdr != null) {
				try {
					rdr.close();
				} catch (Exception e) {
					// ignore
				}

			}

		}
		log.info("************** Leaving read properties ***************");
		return properties;
	}

	public static Properties resolveAndReadPropertiesFile(String path,
			ClassLoader classLoader) throws IOException {
		return readProperties(resolvePropertiesFile(path, classLoader));
	}
}
