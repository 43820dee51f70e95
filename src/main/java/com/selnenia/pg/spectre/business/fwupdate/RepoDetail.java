/*
 * Holds the settings of one update repository share as a mutable bean, with public fields,
 * matching getters and setters, and a toString for logging. No field is checked or derived from
 * another, so callers must keep related values consistent themselves, such as the user name with
 * and without its domain prefix.
 */
package com.selnenia.pg.spectre.business.fwupdate;

/**
 * Contains the properties of the update repository
 */
public class RepoDetail {
	/**
	 * The fields are public, so other code can read or write them directly without going through
	 * the setters.
	 */
	public String shareIPAddr;
	public String shareName;
	public String mountPoint;
	public String catalogFileName;
	public String catalogDirectory;
	public String shareUserNameWithDomainPrefix;
	/**
	 * Stored exactly as given. toString leaves this field out, so the password does not appear
	 * when the object is printed or logged.
	 */
	public String sharePassword;
	public String shareDomainName;
	public String shareUserName;
	/**
	 * A primitive int, so it reads as 0 until a value is set.
	 */
	public int shareType;
	public String catalogFileLocation;

	public String getShareIPAddr() {
		return shareIPAddr;
	}

	public void setShareIPAddr(String shareIPAddr) {
		this.shareIPAddr = shareIPAddr;
	}

	public String getShareName() {
		return shareName;
	}

	public void setShareName(String shareName) {
		this.shareName = shareName;
	}

	public String getMountPoint() {
		return mountPoint;
	}

	public void setMountPoint(String mountPoint) {
		this.mountPoint = mountPoint;
	}

	public String getCatalogFileName() {
		return catalogFileName;
	}

	public void setCatalogFileName(String catalogFileName) {
		this.catalogFileName = catalogFileName;
	}

	public String getShareUserNameWithDomainPrefix() {
		return shareUserNameWithDomainPrefix;
	}

	public void setShareUserNameWithDomainPrefix(String shareUserNameWithDomainPrefix) {
		this.shareUserNameWithDomainPrefix = shareUserNameWithDomainPrefix;
	}

	public String getSharePassword() {
		return sharePassword;
	}

	public void setSharePassword(String sharePassword) {
		this.sharePassword = sharePassword;
	}

	public int getShareType() {
		return shareType;
	}

	public void setShareType(int shareType) {
		this.shareType = shareType;
	}

	public String getCatalogFileLocation() {
		return catalogFileLocation;
	}

	public void setCatalogFileLocation(String catalogFileLocation) {
		this.catalogFileLocation = catalogFileLocation;
	}

	public String getShareDomainName() {
		return shareDomainName;
	}

	public void setShareDomainName(String shareDomainName) {
		this.shareDomainName = shareDomainName;
	}

	public String getShareUserName() {
		return shareUserName;
	}

	public void setShareUserName(String shareUserName) {
		this.shareUserName = shareUserName;
	}

	public String getCatalogDirectory() {
		return catalogDirectory;
	}

	public void setCatalogDirectory(String catalogDirectory) {
		this.catalogDirectory = catalogDirectory;
	}

	@Override
	public String toString() {
		// Prints every field except sharePassword. A field that was never set prints as the text
		// null, and shareType prints as 0.
		return "RepoDetail [shareIPAddr=" + shareIPAddr + ", shareName="
				+ shareName + ", mountPoint=" + mountPoint
				+ ", catalogFileName=" + catalogFileName
				+ ", catalogDirectory=" + catalogDirectory
				+ ", shareUserNameWithDomainPrefix="
				+ shareUserNameWithDomainPrefix + ", shareDomainName="
				+ shareDomainName + ", shareUserName=" + shareUserName
				+ ", shareType=" + shareType + ", catalogFileLocation="
				+ catalogFileLocation + "]";
	}
}
