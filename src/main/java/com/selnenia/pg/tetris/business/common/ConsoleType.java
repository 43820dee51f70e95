/*
 * Classifies the console by reading one fixed text file, returning "Tejas" if its contents mention
 * that word in any letter case and "scom" otherwise; a missing, empty or unreadable file yields an
 * empty string.
 */
package com.selnenia.pg.tetris.business.common;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.apache.log4j.Logger;

public class ConsoleType {
	
	private static final Logger log = Logger.getLogger(ConsoleType.class);
	private static final String VERSION_DIRECTORY = "/usr/share/webapps/spectre/configscripts";
	private static final String VERSION_FILE = "version.txt";
	private static final String tejasVersion="Tejas";
	private static final String scomVersion="scom";

	public static String getConsoleType() {
		String version = "";
		try {
			String versionConfigFile = VERSION_DIRECTORY + File.separatorChar + VERSION_FILE;
			String fileContents = "";
			Path path = Paths.get(versionConfigFile);
			Charset charset = StandardCharsets.UTF_8;
			if (path.toFile().exists()) {
				fileContents = new String(Files.readAllBytes(path), charset);
				if (fileContents != null && !fileContents.isEmpty()) {
					// Both sides are lowercased, so contents such as "TEJAS build" still give
					// "Tejas"; any other non-empty text falls to "scom".
					if (fileContents.toLowerCase().contains(tejasVersion.toLowerCase())){
						version=tejasVersion;
					}
					else{
						version=scomVersion;
					}
				}
			}
		} catch (Exception e) {
			log.error("Exception in getting Console Type: "+e);
			// A read failure returns the same empty string as a missing file.
			version = "";
		}
		return version;
	}
}
