/*
 * Declares the steps that turn an extracted installer image into a boot image for one server: boot
 * configuration for two boot loaders, a kickstart file, and copies of files into the payload. Each
 * server's network settings are passed as separate string arguments rather than one object, so
 * callers must keep their order straight. Every method may throw IOException.
 */
package com.selnenia.pg.spectre.business.deployment;

import com.selnenia.pg.spectre.business.task.deployment.DeploymentGroupTask;
import com.selnenia.pg.tetris.common.servcom.InstallationTypeEnum;

import java.io.IOException;

/**
 * Rebinds an extracted installer ISO for one server: writes its boot configuration (isolinux.cfg, BOOT.CFG) and
 * kickstart file, and copies the image and the additional per-server files into the payload.
 */
public interface ISORebind {

	/**
	 * Takes exactly the same parameter list as createISOLINUXConfigFile, so a caller can produce
	 * either boot loader's configuration from one set of values.
	 */
	public boolean createISOBOOTConfigFile(String isoFileIP, String strDirectory, String isoExtracted, String isoPayload, boolean bUseDHCP, String serverIP, String strKSFileName,
			String gateway, String netmask, String preferredDNS, String alternateDNS, String nicForMgmt, int vLanID) throws IOException;

	public boolean createISOLINUXConfigFile(String isoFileIP, String strDirectory, String isoExtracted, String isoPayload, boolean bUseDHCP, String serverIP, String strKSFileName,
			String gateway, String netmask, String preferredDNS, String alternateDNS, String nicForMgmt, int vLanID) throws IOException;

	/**
	 * Unlike the two configuration methods, this returns a String and also takes the hostname,
	 * task name, OMSA flag and installation media type.
	 */
	public String createKickStartFile(String isoServerIP, String strDirectory, String isoPayload, String strKSUUID, DeploymentGroupTask.DeploymentISOType ESXType, boolean bUseDHCP, String serverIP, String device,
			String gateway, String preferredDNS, String alternateDNS, String netmask, String hostname, String taskName, boolean bInstallOMSA, InstallationTypeEnum bInstallMediaType) throws IOException;

	public void copyFile(String fileName, String taskName, String isoPayload, String svcTag, String contents) throws IOException;

	public void copyDDFile(String srcPath, String destPath, String fileName) throws IOException;

	/**
	 * Here the static-or-DHCP choice arrives as the String isConfigureStatic, not as a boolean
	 * like bUseDHCP above.
	 */
	public void copyAddlFile(String fileName, String isoExtract, String serviceTag, String applianceIp, String isConfigureStatic, String hostIp, String hostname, String macAddr, String flexAddress,
			boolean is12gMachine, int vLanId, String netmask, String gateway, String preferredDNS, String alternateDNS, String rootpw) throws IOException;
}
