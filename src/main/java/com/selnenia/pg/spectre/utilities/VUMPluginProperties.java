/*
 * Reads the VUMPluginExtension.properties resource from the class path in the constructor and
 * copies the keys named by the private enum into string fields, which callers then read or replace
 * through getters and setters. Loading happens only once, at construction, and nothing reloads the
 * file later. If the resource is missing, empty or unreadable, the exception is printed, the
 * object is still built, and every field stays null. A key absent from the file also leaves its
 * field null, because Properties.getProperty returns null for unknown keys.
 */
package com.selnenia.pg.spectre.utilities;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class VUMPluginProperties {

	private String pluginExtensionLabel;
	private String pluginExtensionSummary;
	private String pluginAdminEmail;
	private String pluginCompany;
	private String pluginType;
	private String pluginSubjectName;
	private String pluginVersion;
	private String pluginExtensionKey;
	private String serverExtensionLabel;
	private String serverExtensionSummary;
	private String serverUrl;
	private String serverType;
	private String solutionManagerIcon;
	
	/**
	 * Each constant's name is used as a property key through the default enum toString. For
	 * example, pluginKey.serverUrl looks up the "serverUrl" line, so renaming a constant changes
	 * which key is read.
	 */
	private enum pluginKey{
		pluginExtensionLabel,
		pluginVersion,
		pluginExtensionSummary,
		pluginAdminEmail,
		pluginCompany,
		pluginType,
		pluginSubjectName,
		pluginExtensionKey,
		serverExtensionLabel,
		serverExtensionSummary,
		serverUrl,
		serverType,
		solutionManagerIcon
	}
	
	
	/**
	 * The name is resolved from the class loader root, so the file must sit at the top level of
	 * the class path with no package folder.
	 */
	private final String fileName = "VUMPluginExtension.properties";

	public VUMPluginProperties() {

		InputStream inStream = null;
		Properties prop = null;
		File file = null;

		try {
			// getResourceAsStream returns null when the file is not on the class path; that case is
			// reported as a FileNotFoundException. The stream works for plain files and jar entries.
			inStream = Thread.currentThread().getContextClassLoader().getResourceAsStream(fileName);
			if (inStream == null) {
				throw new FileNotFoundException(fileName);
			}
			prop = new Properties();
			prop.load(inStream);
			// A file with no entries skips every setter, leaving all fields at their null
			// defaults, the same result as a missing file.
			if (prop.size() == 0) {
				prop = null;
			} else {
				setPluginExtensionLabel(prop.getProperty(pluginKey.pluginExtensionLabel.toString()));
				setPluginExtensionSummary(prop.getProperty(pluginKey.pluginExtensionSummary.toString()));
				setPluginAdminEmail(prop.getProperty(pluginKey.pluginAdminEmail.toString()));
				setServerExtensionLabel(prop.getProperty(pluginKey.serverExtensionLabel.toString()));
				setPluginCompany(prop.getProperty(pluginKey.pluginCompany.toString()));
				setPluginType(prop.getProperty(pluginKey.pluginType.toString()));
				setPluginSubjectName(prop.getProperty(pluginKey.pluginSubjectName.toString()));
				setPluginExtensionKey(prop.getProperty(pluginKey.pluginExtensionKey.toString()));
				setServerExtensionLabel(prop.getProperty(pluginKey.serverExtensionLabel.toString()));
				setServerExtensionSummary(prop.getProperty(pluginKey.serverExtensionSummary.toString()));
				setPluginVersion(prop.getProperty(pluginKey.pluginVersion.toString()));
				setServerUrl(prop.getProperty(pluginKey.serverUrl.toString()));
				setServerType(prop.getProperty(pluginKey.serverType.toString()));
				setSolutionManagerIcon(prop.getProperty(pluginKey.solutionManagerIcon.toString()));
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// The stream is closed in finally so it is released after a successful load and after
			// a load error alike; a failure while closing is printed, not thrown.
			try {
				if (inStream != null) {
					inStream.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public String getPluginExtensionLabel() {
		return this.pluginExtensionLabel;
	}

	public void setPluginExtensionLabel(String pluginExtensionLabel) {
		this.pluginExtensionLabel = pluginExtensionLabel;
	}

	public String getPluginExtensionSummary() {
		return this.pluginExtensionSummary;
	}

	public void setPluginExtensionSummary(String pluginExtensionSummary) {
		this.pluginExtensionSummary = pluginExtensionSummary;
	}

	public String getPluginAdminEmail() {
		return this.pluginAdminEmail;
	}

	public void setPluginAdminEmail(String pluginAdminEmail) {
		this.pluginAdminEmail = pluginAdminEmail;
	}

	public String getPluginCompany() {
		return this.pluginCompany;
	}

	public void setPluginCompany(String pluginCompany) {
		this.pluginCompany = pluginCompany;
	}

	public String getPluginType() {
		return this.pluginType;
	}

	public void setPluginType(String pluginType) {
		this.pluginType = pluginType;
	}

	public String getPluginSubjectName() {
		return this.pluginSubjectName;
	}

	public void setPluginSubjectName(String pluginSubjectName) {
		this.pluginSubjectName = pluginSubjectName;
	}

	public String getPluginVersion() {
		return pluginVersion;
	}

	public void setPluginVersion(String pluginVersion) {
		this.pluginVersion = pluginVersion;
	}
	
	
	public String getPluginExtensionKey() {
		return pluginExtensionKey;
	}

	public void setPluginExtensionKey(String pluginExtensionKey) {
		this.pluginExtensionKey = pluginExtensionKey;
	}

	public String getServerExtensionLabel() {
		return serverExtensionLabel;
	}

	public void setServerExtensionLabel(String serverExtensionLabel) {
		this.serverExtensionLabel = serverExtensionLabel;
	}

	public String getServerExtensionSummary() {
		return serverExtensionSummary;
	}

	public void setServerExtensionSummary(String serverExtensionSummary) {
		this.serverExtensionSummary = serverExtensionSummary;
	}

	public String getServerUrl() {
		return serverUrl;
	}

	public void setServerUrl(String serverUrl) {
		this.serverUrl = serverUrl;
	}

	public String getServerType() {
		return serverType;
	}

	public void setServerType(String serverType) {
		this.serverType = serverType;
	}
	
	public String getSolutionManagerIcon() {
		return solutionManagerIcon;
	}

	public void setSolutionManagerIcon(String solutionManagerIcon) {
		this.solutionManagerIcon = solutionManagerIcon;
	}

	/**
	 * There is no setter because the name is a final field fixed at construction.
	 */
	public String getFileName() {
		return fileName;
	}
	
}
