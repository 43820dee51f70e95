/*
 * Manages the appliance's TLS certificate: it builds certificate signing requests with openssl,
 * imports a customer certificate through a root script and checks the script's result files,
 * restores the default certificate, and reads the installed certificate's dates, issuer, subject
 * and subject alternative names. generateCSR reads the key size, escapes each subject field
 * through escapeSPchars, and can build a SAN config from a template through parseSubAltName and
 * writeToSANFile. It then runs openssl under bash, returns the CSR text and deletes the CSR and
 * SAN files. importCertificate calls writeContentIntoCustomFile, importCustomCertFile,
 * verifyCertImport and rebootHttpdService in that order, and each step runs only after the
 * previous one returned true. Every path except the openssl binary is prefixed with ROOT, and
 * failures surface as RuntimeSpectreException carrying an error id.
 */
package com.selnenia.pg.spectre.business.certificate;

import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.CertificateDetail;
import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.CertificateDetailsResponse;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.spectre.business.common.LinuxServiceAction;
import com.selnenia.pg.spectre.business.common.SpectreRunnable;
import com.selnenia.pg.tetris.common.SpectreServiceRunnable;
import com.selnenia.pg.spectre.business.common.SpectreThreadPoolHelper;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;
import com.selnenia.pg.tetris.utilities.IssueCommands;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.LineNumberReader;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateFactory;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import java.security.cert.X509Certificate;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.validator.routines.InetAddressValidator;
import org.apache.log4j.Logger;

/**
 * Keeps no mutable state: every field is a constant path or code, so calls share only the files on
 * disk named below.
 */
public class CertificateServiceMgrImpl implements CertificateServiceMgr {

	private static final Logger logger = Logger.getLogger(CertificateServiceMgrImpl.class);
	final int runtimeWriteErrorMessageCode = 112;

	/**
	 * Not prefixed with ROOT, so openssl is always taken from /usr/bin of the running host even
	 * when spectremanager.root is set.
	 */
	final String openssl = "/usr/bin/openssl";
	// the appliance's files and root scripts, under its root folder (setting spectremanager.root; unset: /), where
	// its usr/bin/sudo runs them
	static final String ROOT = System.getProperty("spectremanager.root", "");
	/**
	 * With an empty ROOT this is a bare "sudo " looked up on PATH; otherwise it is the sudo under
	 * ROOT, e.g. "/opt/a" gives "/opt/a/usr/bin/sudo ". The trailing space lets callers append the
	 * script path directly.
	 */
	static final String SUDO = ROOT.isEmpty() ? "sudo " : ROOT + "/usr/bin/sudo ";
	/**
	 * Read by verifyCertImport after the import script runs; its number of lines counts toward
	 * failure.
	 */
	final String certImportOut = ROOT + "/tmp/certCheck.txt";
	/**
	 * Read by verifyCertImport; only its first line is checked, for the character '1'.
	 */
	final String templateOut = ROOT + "/tmp/templateCheck.txt";

	/**
	 * openssl writes the CSR here and generateCSR reads and deletes it within the same call.
	 */
	final String csrLoc = ROOT + "/usr/share/webapps/spectre/configscripts/customer/customerCSR.txt";
	/**
	 * The installed certificate parsed by getCertificateDetails and getSubjectAltName;
	 * writeIntoFile restores a default certificate to this same path.
	 */
	final String osCrtLoc = ROOT + "/etc/pki/tls/certs/localhost.crt";
	final String importScriptpath = ROOT + "/usr/bin/importCustomerCert.sh";
	/**
	 * Target of openssl -keyout; because of -nodes the key is written unencrypted, and generateCSR
	 * does not delete it.
	 */
	final String crtPvtKLoc = ROOT + "/usr/share/webapps/spectre/configscripts/customer/localhost.key";
	/**
	 * Overwritten with the submitted certificate text by writeContentIntoCustomFile.
	 */
	final String custCrtLoc = ROOT + "/usr/share/webapps/spectre/configscripts/customer/localhost.crt";
	/**
	 * Run under SUDO by resetCertificate to install the default certificate.
	 */
	final String defaultCertScript = ROOT + "/usr/share/webapps/spectre/configscripts/cert_import_script.sh";

	/**
	 * Holds the cert.k.size property read by getKeySize.
	 */
	final String propfileLoc = ROOT + "/usr/share/tomcatTejas/webapps/Spectre/WEB-INF/classes/spectre.properties";
	/**
	 * Copied to sanConfigFile before the SAN entries are appended, so each CSR starts from this
	 * template.
	 */
	final String sanTemplate = ROOT + "/usr/share/tomcatTejas/webapps/Spectre/WEB-INF/classes/subjectAltName.template";
	/**
	 * Passed to openssl -config when SAN entries exist, and deleted at the end of every
	 * generateCSR call.
	 */
	final String sanConfigFile = ROOT + "/usr/share/webapps/spectre/configscripts/customer/san.cnf";

	/**
	 * Read the property file and get the value.
	 * 
	 * @return key size value, or null if it cannot be read
	 */
	protected String getKeySize() {
		InputStream inStream = null;
		File keyFile;
		String retVal = null;
		logger.info("getKeySize: Read property file for property size.");
		Properties props = new Properties();
		try {
			keyFile = new File(propfileLoc);
			// A missing file raises FileNotFoundException, which is an IOException, so the method
			// returns null and generateCSR falls back to 2048.
			inStream = new FileInputStream(keyFile);
			props.load(inStream);
			// Returned as stored, without any numeric check; generateCSR places it straight into
			// rsa:<size>.
			retVal = props.getProperty("cert.k.size");
			logger.info("getKeySize: Property size value : " + retVal);
		} catch(IOException ex) {
			logger.debug("getKeySize: Exception occurred while reading property.");
		} finally {
			// inStream is still null here when the file could not be opened.
			Utilities.closeStreamQuietly(inStream);
		}

		return retVal;
	}

	/**
	 * This method is to parse the subject alternative name and if string is valid, write into SAN file
	 * 
	 * @param subAltNameList
	 * @return boolean
	 * @throws RuntimeSpectreException
	 */
	protected boolean parseSubAltName(List<String> subAltNameList) {
		boolean retCode = false;
		Set<String> ipSet = new HashSet<String>();
		Set<String> hostNameSet = new HashSet<String>();
		logger.info("parseSubAltName: Started parsing subject alternative names");
		for (String temp : subAltNameList) {

			InetAddressValidator inst = InetAddressValidator.getInstance();
			// Only dotted IPv4 text counts as an IP; IPv6 and any other text is treated as a host
			// name and escaped. A comma, double quote or backslash in it makes escapeSPchars
			// throw.
			if (inst.isValidInet4Address(temp)) {
				ipSet.add(temp);
			} else {
				hostNameSet.add(escapeSPchars(temp));
			}
		}
		logger.info("parseSubAltName: Parsing of subject alternative name completed, write into san file.");
		int total = writeToSANFile(ipSet, hostNameSet);
		logger.info("parseSubAltName: Total SAN entries written into the SAN file: " + total);

		// Each entry lands in exactly one of the two sets, so with a non-empty list the total is
		// at least 1 and the result is false only for an empty list.
		if (total > 0)
			retCode = true;

		return retCode;

	}

	/**
	 * This method write the IP set and hostname set into SAN file.
	 * 
	 * @param ipSet
	 * @param hostNameSet
	 * @return int
	 * @throws RuntimeSpectreException
	 */
	protected int writeToSANFile(Set<String> ipSet, Set<String> hostNameSet) {
		logger.info("writeToSANFile: Start writing into the SAN file");
		File file;
		File confFile;
		int retCount = 0;
		int ipCount = 0;
		int dnsCount = 0;
		// Each prefix starts with a newline, so every entry begins on its own line after the
		// template's last line.
		String ipPrefix = "\nIP.";
		String dnsPrefix = "\nDNS.";
		String equalSign = " = ";
		try {
			file = new File(sanTemplate);
			confFile = new File(sanConfigFile);
			// Copying first replaces any earlier san.cnf, so entries from a previous call never
			// carry over; the writer below then appends in append mode.
			FileUtils.copyFile(file, confFile);
			try (BufferedWriter writer = new BufferedWriter(new FileWriter(confFile, true))) {
				Iterator<String> iterIP = ipSet.iterator();
				Iterator<String> iterName = hostNameSet.iterator();

				while (iterIP.hasNext()) {
					++ipCount;
					writer.write(ipPrefix + ipCount + equalSign + iterIP.next());
				}

				logger.info("writeToSANFile: IP entries written into SAN file: " + ipCount);

				while (iterName.hasNext()) {
					++dnsCount;
					writer.write(dnsPrefix + dnsCount + equalSign + iterName.next());
				}
				logger.info("writeToSANFile: DNS entries written into SAN file: " + dnsCount);
			} catch (Exception e) {
				logger.error("Exception caught inside buffereed Writer code: " + e);
				// Rethrown so the outer catches map it; both branches throw the same error id.
				throw e;
			}
		} catch (IOException e) {
			logger.error("IOException e: " + e);
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_FAILED_EXECUTE_COMMAND.getErrorCode());
			logger.error("writeToSANFile: failed to write SAN file: "
					+ SpectreMgmtErrorCode.SPECTRE_SA_FAILED_EXECUTE_COMMAND.getErrorCode());
			throw exception;
		} catch (Exception e) {
			logger.error("Exception e: " + e);
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_FAILED_EXECUTE_COMMAND.getErrorCode());
			logger.error("writeToSANFile: failed to write SAN file: "
					+ SpectreMgmtErrorCode.SPECTRE_SA_FAILED_EXECUTE_COMMAND.getErrorCode());
			throw exception;
		}

		// Zero is returned when both sets are empty; the file then holds only the template.
		retCount = ipCount + dnsCount;
		return retCount;
	}

	/**
	 * This method searches the given string for special characters and escapes them by prefixing the character with a backslash "\"
	 * 
	 * @param input
	 * @return String
	 * @throws RuntimeSpectreException
	 */
	protected String escapeSPchars(String input) {

		StringBuilder sb = new StringBuilder();

		logger.info("generateCSR:escapeSPchars: given input :" + input);

		// Each of these is prefixed with a backslash. Inside the double-quoted -subj argument bash
		// keeps \$ and \` as literal characters, and openssl's -subj parsing treats a backslash as
		// escaping the next character, so e.g. '/' cannot start a new name field. Example: "a.b/c"
		// becomes "a\.b\/c".
		String specialCharactersString = "!@#$%&*()'+-./:;<=>?[]^_`{|}";
		// Comma, double quote and backslash are rejected outright rather than escaped; e.g. "a,b"
		// throws with SPECTRE_SA_FAILED_EXECUTE_COMMAND.
		String notAllowedCharStr = ",\"\\";
		char escapeChar = '\\';

		// The input must be non-null, since null throws NullPointerException here; an empty string
		// returns an empty string.
		for (int i = 0; i < input.length(); i++) {
			char ch = input.charAt(i);
			// Rejection is checked before escaping, so any backslash in the result is one added by
			// this loop.
			if (notAllowedCharStr.contains(Character.toString(ch))) {
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_FAILED_EXECUTE_COMMAND.getErrorCode());
				logger.error("generateCSR:escapeSPchars: Input has unsupported charcters: "
						+ SpectreMgmtErrorCode.SPECTRE_SA_FAILED_EXECUTE_COMMAND.getErrorCode());
				throw exception;
			}
			if (specialCharactersString.contains(Character.toString(ch))) {
				logger.info("generateCSR:escapeSPchars: contains special character: " + ch);
				sb.append(escapeChar);
			}
			sb.append(ch);
		}

		logger.info("generateCSR:escapeSPchars: final string :" + sb.toString());
		return sb.toString();

	}

	/**
	 * This method is to generate CSR request
	 * @param certificateDetail
	 * @return file content, status string
	 * @throws RuntimeSpectreException
	 */
	@Override
	public String generateCSR(CertificateDetail certificateDetail) {
		String commonName;
		String orgName;
		String countryName;
		String stateName;
		String localityName;
		String orgUnitName;
		String emailField;
		String defaultKeySize = null;
		String keySize;
		String content = null;
		CommandResponse response = null;

		defaultKeySize = getKeySize();

		// A null, empty or blank property gives the 2048 default; e.g. cert.k.size=4096 yields
		// "-newkey rsa:4096".
		if (defaultKeySize != null && !StringUtils.isEmpty(defaultKeySize) && !StringUtils.isBlank(defaultKeySize)) {
			keySize = defaultKeySize;
		} else {
			keySize = "2048";
		}

		logger.info("generateCSR: Received Certificate details to generate CSR.");
		// XML entities are decoded before escaping, so "A&amp;B" becomes "A&B" and then "A\&B". A
		// null field reaches escapeSPchars and throws NullPointerException before any command
		// runs, outside the try below.
		commonName = escapeSPchars(StringEscapeUtils.unescapeXml(certificateDetail.getCommonName()));

		orgName = escapeSPchars(StringEscapeUtils.unescapeXml(certificateDetail.getOrganization()));

		countryName = escapeSPchars(StringEscapeUtils.unescapeXml(certificateDetail.getCountry()));

		stateName = escapeSPchars(StringEscapeUtils.unescapeXml(certificateDetail.getState()));

		localityName = escapeSPchars(StringEscapeUtils.unescapeXml(certificateDetail.getLocality()));

		orgUnitName = escapeSPchars(StringEscapeUtils.unescapeXml(certificateDetail.getOrganizationUnit()));

		List<String> altNames = new ArrayList<>();
		List<String> argumentList = new ArrayList<>();
		// The whole openssl line goes to bash -c as one string, so bash parses it; the -subj value
		// opened with a double quote here must be closed by the "\"" that each branch below
		// appends.
		argumentList.add("/usr/bin/env");
		argumentList.add("bash");
		argumentList.add("-c");
		String temp = openssl + " req -new -newkey rsa:" + keySize + " -nodes -sha256 -subj \"/CN=" + commonName + "/O="
				+ orgName + "/C=" + countryName + "/ST=" + stateName + "/L=" + localityName + "/OU=" + orgUnitName;

		emailField = certificateDetail.getEmailAddress();

		// Unlike the other fields, the email is escaped without XML decoding; a null or blank
		// email leaves /emailAddress out.
		if (emailField != null && !StringUtils.isEmpty(emailField) && !StringUtils.isBlank(emailField))
			temp = temp + "/emailAddress=" + escapeSPchars(emailField);

		String subAltName1 = certificateDetail.getSubjectAlternativeName1();
		String subAltName2 = certificateDetail.getSubjectAlternativeName2();

		// Blank SAN fields are skipped and the kept ones are trimmed, so the list holds zero to
		// two entries.
		if (subAltName1 != null && !StringUtils.isEmpty(subAltName1) && !StringUtils.isBlank(subAltName1)) {
			logger.debug("generateCSR: Subject alternative name field 1 :" + subAltName1);
			altNames.add(subAltName1.trim());
		} else {
			logger.debug("generateCSR: Subject alternative name field 1 is null/empty/blank");
		}

		if (subAltName2 != null && !StringUtils.isEmpty(subAltName2) && !StringUtils.isBlank(subAltName2)) {
			logger.debug("generateCSR: Subject alternative name field 2 :" + subAltName2);
			altNames.add(subAltName2.trim());
		} else {
			logger.debug("generateCSR: Subject alternative name field 2 is null/empty/blank");
		}

		if (altNames.size() > 0) {
			// This call can throw from escapeSPchars or from writing san.cnf; that happens outside
			// the try below, so the exception reaches the caller unchanged.
			if (parseSubAltName(altNames)) {
				temp = temp + "\" -keyout " + crtPvtKLoc + " -out " + csrLoc + " -config " + sanConfigFile;
			} else {
				logger.error("generateCSR: Provided Subject alternative name field value are invalid");
				temp = temp + "\" -keyout " + crtPvtKLoc + " -out " + csrLoc;
			}
		} else {
			logger.info("generateCSR: Subject alternative name field is null/empty/blank");
			temp = temp + "\" -keyout " + crtPvtKLoc + " -out " + csrLoc;
		}

		argumentList.add(temp);

		try {
			response = IssueCommands.commandListPorcBuilder(argumentList);
			// The CSR is read and deleted before the return code is checked, so no CSR file is
			// left after any run; content stays null if openssl produced no file.
			File csrFile = new File(csrLoc);
			if (csrFile.exists()) {
				content = FileUtils.readFileToString(csrFile, StandardCharsets.UTF_8.name());
				csrFile.delete();
			}
			// san.cnf is removed on every call, whether or not openssl was given it.
			File sanFile = new File(sanConfigFile);
			if (sanFile.exists())
				sanFile.delete();

			logger.info("generateCSR: CSR generate for the provided input.");
			// Success needs a non-null response whose return code is the string "0"; anything else
			// throws.
			if (response != null && response.getReturnCode().equals("0")) {
				return content;
			} else {
				logger.error("generateCSR: Command execution failed, JNI call failed");
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_FAILED_EXECUTE_COMMAND.getErrorCode());
				logger.error("generateCSR: Command execution failed with code: "
						+ SpectreMgmtErrorCode.SPECTRE_SA_FAILED_EXECUTE_COMMAND.getErrorCode());
				throw exception;
			}
		} catch (RuntimeSpectreException exception) { /* propagating exception */
			logger.error("generateCSR:writeToSANFile: failed to write SAN file: "
					+ SpectreMgmtErrorCode.SPECTRE_SA_FAILED_EXECUTE_COMMAND.getErrorCode());
			throw exception;

		} catch (Exception e) {
			logger.error("generateCSR: Exception occurred while executing command, Exception: " + e.toString());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_FAILED_EXECUTE_COMMAND.getErrorCode());
			logger.error("generateCSR: Command execution failed with code: "
					+ SpectreMgmtErrorCode.SPECTRE_SA_FAILED_EXECUTE_COMMAND.getErrorCode());
			throw exception;

		}
	}

	/**
	 * This method is to import the certificate into spectre.
	 * @param certificateContent
	 * @return String
	 * @throws RuntimeSpectreException
	 */
	@Override
	public String importCertificate(String certificateContent) {
		logger.info("importCertificate: Inside importCertificate method.");
		String retCode = null;

		try {
			// The shown writeContentIntoCustomFile and importCustomCertFile return true or throw,
			// so unless a subclass overrides them, reaching the verification means both succeeded.
			if (writeContentIntoCustomFile(certificateContent) && importCustomCertFile()) {
				if (verifyCertImport()) {
					// rebootHttpdService as shown returns true or throws, so this branch yields
					// "importSuccess" and the method returns either that or "importFailed".
					if (rebootHttpdService()) {
						logger.info("importCertificate: Return value from rebootHttpdService method: " + retCode);
						retCode = "importSuccess";
					}
				} else {
					retCode = "importFailed";
					logger.error("importCertificate: Verification of the certificate failed.");
				}
			}
		} catch (RuntimeSpectreException ex) {
			logger.error("importCertificate: Exception occurred while importing certificate content: " + ex.getErrorID());
			// Only an exception with id 238014 calls writeIntoFile, which restores the default key
			// and certificate if either is missing; the original exception is rethrown either way.
			if (ex.getErrorID() == 238014) {
				boolean result = writeIntoFile();
				logger.error("importCertificate: The result of revert the changes : " + result);
			}
			throw ex;
		} catch (Exception e) {
			logger.error("importCertificate: error occurred while importing certificate content: " + e.toString());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_CERT_IMPORT_FAILED.getErrorCode());
			throw exception;
		}

		logger.info("importCertificate: Import certificate processing is completed and " + retCode);
		return retCode;
	}

	/**
	 * This method executes the command to reset the default certificate and revert back to custom certificate if failure in certificate reset
	 * @return String
	 * @throws RuntimeSpectreException
	 */
	@Override
	public String resetCertificate() {
		logger.info("resetCertificate: Retore the default certificate and clear the custom certificate");
		String retCode = null;
		String cmd = null;
		try {
			logger.info("resetCertificate: Install the default certificate");
			cmd = SUDO + defaultCertScript;
			CommandResponse response = IssueCommands.issueSystemCommandForShare(cmd);

			// A null response or non-zero code only yields "resetFailed"; writeIntoFile is not
			// called on that path.
			if (response != null && response.getReturnCode().equals("0")) {
				if (rebootHttpdService()) {
					logger.info("resetCertificate: Return value from rebootHttpdService method: " + retCode);
					retCode = "resetSuccess";
				} else {
					retCode = "resetFailed";
					logger.error("resetCertificate: Unknown error while restarting the http daemon.");
				}
			} else {
				logger.error("resetCertificate: Reset certificate command failed");
				retCode = "resetFailed";
			}
		} catch (RuntimeSpectreException ex) {
			logger.error(
					"resetCertificate: Exception occurred while restoring to the default certificate : " + ex.getErrorID());
			throw ex;
		} catch (Exception e) {
			// revert back to the file content to previous state.
			logger.error(
					"resetCertificate: Error occurred while executing the import script, revert the changes : " + e.getMessage());

			// Other exceptions first restore the default key and certificate if either is missing,
			// then surface as SPECTRE_SA_FAILED_EXECUTE_COMMAND.
			boolean result = writeIntoFile();
			logger.error("resetCertificate: The result of revert the changes : " + result);

			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_FAILED_EXECUTE_COMMAND.getErrorCode());

			throw exception;
		}

		logger.info("resetCertificate: Successfully restored the default certificate.");
		return retCode;
	}

	/**
	 * Restores the default key and certificate files if either of them is missing.
	 * 
	 * @return true if the files were copied
	 * @throws none
	 */
	protected boolean writeIntoFile() {
		String srcKFileLoc;
		String destKFileLoc;
		String srcCrtFileLoc;
		String destCrtFileLoc;
		boolean retCode = false;

		try {
			// The sources are the bundled defaults; the certificate destination is the same path
			// as osCrtLoc.
			srcKFileLoc = ROOT + "/usr/share/webapps/spectre/configscripts/certificates/localhost/key.pem";
			destKFileLoc = ROOT + "/etc/pki/tls/private/localhost.key";
			srcCrtFileLoc = ROOT + "/usr/share/webapps/spectre/configscripts/certificates/localhost/SpectreCert.pem";
			destCrtFileLoc = ROOT + "/etc/pki/tls/certs/localhost.crt";

			// check whether file exists or not.
			File keyfile = new File(destKFileLoc);
			File certfile = new File(destCrtFileLoc);

			if (keyfile.exists() && certfile.exists()) {
				// Both files exist, nothing to do.
			} else {
				// If any of the files are missing, copy the file and return true.
				FileUtils.copyFile(new File(srcKFileLoc), new File(destKFileLoc));
				FileUtils.copyFile(new File(srcCrtFileLoc), new File(destCrtFileLoc));
				retCode = true;
			}
		} catch (IOException e) {
			logger.error("writeIntoFile: IOException occurred while copying file to destination");
		} catch (Exception e) {
			logger.error("writeIntoFile: Unknown Exception occurred while copying file to destination: "
					+ e.getMessage());
		}

		return retCode;
	}

	/**
	 * This method write the content of the cert file to a custom file.
	 * 
	 * @param certificateContent
	 * @return boolean
	 * @throws RuntimeSpectreException
	 */
	protected boolean writeContentIntoCustomFile(String certificateContent) {
		boolean retCode = false;
		BufferedWriter writer = null;
		String newCertPath = custCrtLoc;
		logger.info("writeContentIntoCustomFile: Writing the certificate content into custom file.");

		File newCert = new File(newCertPath);

		try {
			// FileWriter without append truncates any earlier custom certificate and writes in the
			// platform default charset; the content is not checked as a certificate here.
			writer = new BufferedWriter(new FileWriter(newCert));
			// Null content throws NullPointerException, which the generic catch turns into
			// SPECTRE_SA_CERT_NOT_LOADED.
			writer.write(certificateContent);
			logger.info("writeContentIntoCustomFile: Certificate content written into the custom file successfully.");
			retCode = true;
		} catch (IOException e) {
			logger.error("writeContentIntoCustomFile: error occurred while importing certificate content: " + e.toString());
			RuntimeSpectreException ex = new RuntimeSpectreException();
			ex.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_CERT_NOT_LOADED.getErrorCode());
			throw ex;
		} catch (Exception e) {
			logger.error("writeContentIntoCustomFile: error occurred while importing certificate content: " + e.toString());
			RuntimeSpectreException ex = new RuntimeSpectreException();
			ex.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_CERT_NOT_LOADED.getErrorCode());
			throw ex;
		} finally {

			// Closing the BufferedWriter is what flushes the buffered text to the file; writer is
			// still null if the FileWriter could not be opened.
			Utilities.closeStreamQuietly(writer);
		}
		return retCode;
	}

	/**
	 * This method calls the script to import custom certificate into spectre
	 * 
	 * @return boolean
	 * @throws RuntimeSpectreException
	 */
	protected boolean importCustomCertFile() {
		logger.info("importCustomCertFile: Import custom certificate file into appliance.");
		String cmd = null;
		boolean retCode = false;
		try {
			cmd = SUDO + importScriptpath;
			CommandResponse response = IssueCommands.issueSystemCommandForShare(cmd);
			// A null response or non-zero code is turned into an IOException, so the single catch
			// maps it, like any other failure, to SPECTRE_SA_CERT_IMPORT_FAILED; the method never
			// returns false.
			if (response == null || !"0".equals(response.getReturnCode())) {
				throw new IOException("import script returned a non-zero code");
			}
			logger.info("importCustomCertFile: Importing of custom certificate into appliance completed.");
			retCode = true;

		} catch (Exception e) {

			logger.error("importCustomCertFile: Cmd=" + cmd + ", Exception: " + e.toString());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_CERT_IMPORT_FAILED.getErrorCode());
			throw exception;
		}

		return retCode;
	}

	/**
	 * This method is to verify the content of the certificate if it is matching with the key and also to verify the template usage.
	 * @return boolean
	 * @throws none
	 */
	protected boolean verifyCertImport() {
		LineNumberReader lnr = null;
		FileReader fr = null;
		boolean retCode = false;
		int count = 0;
		logger.info("verifyCertImport: Checking the result after importing the custom certificate into appliance.");
		File keyCertCheck = new File(certImportOut);
		File templateCheck = new File(templateOut);
		LineNumberReader lnrtemplate = null;
		FileReader frtemplate = null;
		// If either result file is missing, count stays 0 and the method returns true.
		if (keyCertCheck.exists() && templateCheck.exists()) {
			try {

				fr = new FileReader(keyCertCheck);
				lnr = new LineNumberReader(fr);
				// Every line of the cert check output adds one to count.
				while (lnr.readLine() != null) {
					count++;
				}

				frtemplate = new FileReader(templateCheck);
				lnrtemplate = new LineNumberReader(frtemplate);
				String templateLine = lnrtemplate.readLine();
				// The template check passes when its first line contains '1' anywhere; an empty
				// file or any other first line adds one more to count.
				if (templateLine != null && templateLine.contains("1"))
					logger.info("verifyCertImport: Checking the result, valid template based certficate.");
				else {
					logger.error("verifyCertImport: Checking the result, invalid template based certficate.");
					count++;
				}

			} catch (Exception e) {
				logger.error("verifyCertImport: Exception occurred while verifying the imported certificate");
			} finally {

				// Closing the LineNumberReader also closes the FileReader it wraps; both are
				// closed in turn.
				Utilities.closeStreamQuietly(fr);
				Utilities.closeStreamQuietly(lnr);
				Utilities.closeStreamQuietly(frtemplate);
				Utilities.closeStreamQuietly(lnrtemplate);
			}
		}

		// Two or more fails. E.g. 0 check lines with a bad template gives 1 and passes; 1 line
		// with a bad template gives 2 and fails; 2 lines fail even with a valid template. On a
		// read exception, count keeps what it had reached.
		if (count >= 2) {
			logger.error("verifyCertImport: Verification of the certificate failed.");
		} else {
			retCode = true;
		}
		logger.info("verifyCertImport: Custom certificate imported into appliance successfully.");
		return retCode;
	}

	/**
	 * This method schedules the http daemon restart
	 * 
	 * @return boolean
	 * @throws RuntimeSpectreException
	 */
	protected boolean rebootHttpdService() {
		boolean retCode = false;
		SpectreRunnable task;
		logger.info("rebootHttpdService: Restart the http daemon after importing the custom certificate into appliance.");

		try {
			task = new SpectreServiceRunnable(3, "httpd", LinuxServiceAction.RESTART);
			// A true result only means runTask returned without throwing; this method does not
			// check httpd afterwards.
			SpectreThreadPoolHelper.getInstance().runTask(task);
			logger.info("rebootHttpdService: Task created to restart the http daemon.");
			retCode = true;
		} catch (Exception e) {
			logger.error("rebootHttpdService: Exception occurred while restarting http daemon, Exception: " + e.toString());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(238034);
			throw exception;
		}

		return retCode;
	}

	/**
	 * This method gets the details available in the localhost.crt file
	 * @return CertificateDetailsResponse
	 * @throws RuntimeSpectreException
	 */
	@Override
	public CertificateDetailsResponse getCertificateDetails() {

		InputStream inStream = null;
		CertificateDetailsResponse objCompCert = new CertificateDetailsResponse();

		try {
			inStream = new FileInputStream(osCrtLoc);
			// java.security.cert: the javax.security.cert reader has no implementation in the JDK the program runs on
			X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(inStream);
			// Dates use the default locale's medium date style, so no time of day is returned.
			objCompCert.setValidFrom(DateFormat.getDateInstance().format(cert.getNotBefore()));
			objCompCert.setValidTo(DateFormat.getDateInstance().format(cert.getNotAfter()));

			// getName gives text such as "CN=a, O=b, C=US", which setDNfromCertificate splits on
			// ", ".
			CertificateDetail issuer = setDNfromCertificate(cert.getIssuerDN().getName());
			logger.info("getCertificateDetails: Certificate issuer details: " + cert.getIssuerDN().getName());
			CertificateDetail subject = setDNfromCertificate(cert.getSubjectDN().getName());
			logger.info("getCertificateDetails: Certificate subject details: " + cert.getSubjectDN().getName());

			List<String> altNameList = new ArrayList<String>();
			// getSubjectAltName opens the certificate file a second time; its
			// RuntimeSpectreException is caught below and rethrown as SPECTRE_SA_CERT_NOT_LOADED.
			altNameList = getSubjectAltName();
			// Only one or two names are returned to the caller; an empty list or three or more
			// names leave both fields null.
			if (altNameList.size() == 1) {
				subject.setSubjectAlternativeName1(altNameList.get(0).toString());
				subject.setSubjectAlternativeName2(null);
			} else if (altNameList.size() == 2) {
				subject.setSubjectAlternativeName1(altNameList.get(0).toString());
				subject.setSubjectAlternativeName2(altNameList.get(1).toString());
			} else {
				logger.info("getCertificateDetails: There is no subject alternative name from certificate");
				subject.setSubjectAlternativeName1(null);
				subject.setSubjectAlternativeName2(null);
			}

			objCompCert.setIssuer(issuer);
			objCompCert.setSubject(subject);

			// Closing again in finally is harmless for a FileInputStream.
			inStream.close();
		} catch (FileNotFoundException e) {
			logger.error("getCertificateDetails: localhost certificate not found: " + e.toString());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_CERT_NOT_FOUND.getErrorCode());
			throw exception;
		} catch (Exception ex) {
			logger.error("getCertificateDetails: Exception while reading cert: " + ex.toString());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_CERT_NOT_LOADED.getErrorCode());
			throw exception;
		} finally {
			try {
				if (inStream != null) {
					inStream.close();
				}
			} catch (Exception e) {
				logger.error("getCertificateDetails: Failed to close input stream object");
			}
		}

		return objCompCert;
	}

	/**
	 * This method parse the distinguish name to get the details
	 * @param distinguishName
	 * @return CertificateDetail object
	 * @throws none
	 */
	private CertificateDetail setDNfromCertificate(String distinguishName) {
		logger.info("setDNfromCertificate: Certificate details: " + distinguishName);
		CertificateDetail oCertificateDetail = new CertificateDetail();
		// Parts that start with no known key are ignored. Each part matches at most one key, since
		// "CN=" does not start with "C=" and "OU=" does not start with "O=".
		String[] splitStr = distinguishName.split(", ");
		String[] tokens;
		String tempStr;
		for (String temp : splitStr) {
			logger.debug("setDNfromCertificate: distinguishName split over ', ': " + temp);
			if (temp.startsWith("CN=")) {
				// A value containing the key again splits into more tokens, and the loop rejoins
				// them. E.g. "CN=xCN=y" splits to ["", "x", "y"] and gives "xCN=y"; "CN=" alone
				// splits to no tokens and leaves the field unset.
				tokens = temp.split("CN=");
				tempStr = "";
				if (tokens.length > 2) {
					for (int i = 1; i <= tokens.length - 1; i++) {
						logger.debug("setDNfromCertificate: distinguishName Common Name tokens: " + tokens[i]);
						if (i == 1) {
							tempStr = tempStr + tokens[i];
						} else {
							tempStr = tempStr + "CN=" + tokens[i];
						}
					}
					logger.debug("setDNfromCertificate: distinguishName Common Name: " + tempStr);
					oCertificateDetail.setCommonName(trimExtraDQuote(tempStr));
				} else if (tokens.length == 2) {
					oCertificateDetail.setCommonName(trimExtraDQuote(tokens[1]));
				} else {
					logger.debug("setDNfromCertificate: distinguishName does not contain Common name");
				}
			}
			if (temp.startsWith("C=")) {
				// Country takes the single token as is, with no quote trimming and no rejoining.
				tokens = temp.split("C=");
				if (tokens.length == 2) {

					oCertificateDetail.setCountry(tokens[1]);
				}
				logger.debug("setDNfromCertificate: distinguishName contains Country name");
			}
			if (temp.startsWith("ST=")) {
				tokens = temp.split("ST=");
				tempStr = "";
				if (tokens.length > 2) {
					for (int i = 1; i <= tokens.length - 1; i++) {
						logger.debug("setDNfromCertificate: distinguishName State Name tokens: " + tokens[i]);
						if (i == 1) {
							tempStr = tempStr + tokens[i];
						} else {
							tempStr = tempStr + "ST=" + tokens[i];
						}
					}
					logger.debug("setDNfromCertificate: distinguishName State Name: " + tempStr);
					oCertificateDetail.setState(trimExtraDQuote(tempStr));
				} else if (tokens.length == 2) {
					oCertificateDetail.setState(trimExtraDQuote(tokens[1]));
				} else {
					logger.debug("setDNfromCertificate: distinguishName does not contain State name");
				}
			}
			if (temp.startsWith("L=")) {
				tokens = temp.split("L=");
				tempStr = "";
				if (tokens.length > 2) {
					for (int i = 1; i <= tokens.length - 1; i++) {
						logger.debug("setDNfromCertificate: distinguishName Locality Name tokens: " + tokens[i]);
						if (i == 1) {
							tempStr = tempStr + tokens[i];
						} else {
							tempStr = tempStr + "L=" + tokens[i];
						}
					}
					logger.debug("setDNfromCertificate: distinguishName Locality Name: " + tempStr);
					oCertificateDetail.setLocality(trimExtraDQuote(tempStr));
				} else if (tokens.length == 2) {
					oCertificateDetail.setLocality(trimExtraDQuote(tokens[1]));
				} else {
					logger.debug("setDNfromCertificate: distinguishName does not contain Locality name");
				}
			}
			if (temp.startsWith("OU=")) {
				tokens = temp.split("OU=");
				tempStr = "";
				if (tokens.length > 2) {
					for (int i = 1; i <= tokens.length - 1; i++) {
						logger.debug("setDNfromCertificate: distinguishName Org Unit Name tokens: " + tokens[i]);
						if (i == 1) {
							tempStr = tempStr + tokens[i];
						} else {
							tempStr = tempStr + "OU=" + tokens[i];
						}
					}
					logger.debug("setDNfromCertificate: distinguishName Org Unit Name: " + tempStr);
					oCertificateDetail.setOrganizationUnit(trimExtraDQuote(tempStr));
				} else if (tokens.length == 2) {
					oCertificateDetail.setOrganizationUnit(trimExtraDQuote(tokens[1]));
				} else {
					logger.debug("setDNfromCertificate: distinguishName does not contain organisation unit name");
				}
			}
			if (temp.startsWith("O=")) {
				tokens = temp.split("O=");
				tempStr = "";
				if (tokens.length > 2) {
					for (int i = 1; i <= tokens.length - 1; i++) {
						logger.debug("setDNfromCertificate: distinguishName Org Name tokens: " + tokens[i]);
						if (i == 1) {
							tempStr = tempStr + tokens[i];
						} else {
							tempStr = tempStr + "O=" + tokens[i];
						}
					}
					logger.debug("setDNfromCertificate: distinguishName Org Name: " + tempStr);
					oCertificateDetail.setOrganization(trimExtraDQuote(tempStr));
				} else if (tokens.length == 2) {
					oCertificateDetail.setOrganization(trimExtraDQuote(tokens[1]));
				} else {
					logger.debug("setDNfromCertificate: distinguishName does not contain organisation name");
				}
			}

			// Only the upper-case key is matched; the email value is not quote-trimmed.
			if (temp.startsWith("EMAILADDRESS=")) {
				tokens = temp.split("EMAILADDRESS=");
				if (tokens.length == 2) {
					oCertificateDetail.setEmailAddress(tokens[1]);
				}
			}
		}
		return oCertificateDetail;
	}

	/**
	 * This method is to trim the extra double quotes
	 * @param value
	 * @return String
	 * @throws none
	 */
	private String trimExtraDQuote(String value) {
		String result = value;

		// Strips one pair of quotes only when both ends hold one; "\"a\"" gives "a", while "\"a"
		// and a lone "\"" are returned unchanged.
		if ((value.length() >= 2) && (value.charAt(0) == '"') && (value.charAt(value.length() - 1) == '"')) {
			result = value.substring(1, value.length() - 1);
		}

		return result;
	}

	/**
	 * This method parse the subject alternative name from localhost.crt file and store it into a list
	 * 
	 * @return list of subject alternative names
	 * @throws RuntimeSpectreException
	 */
	private List<String> getSubjectAltName() {
		FileInputStream inStream;
		// Each entry from getSubjectAlternativeNames is a list whose first item is the GeneralName
		// tag and whose second is the value; tag 2 is dNSName and tag 7 is iPAddress, and other
		// kinds are ignored.
		int ALTNAME_LIST_ENTRY_TYPE = 0;
		int ALTNAME_LIST_ENTRY_VALUE = 1;
		int ALTNAME_TYPE_DNS = 2;
		int ALTNAME_TYPE_IP = 7;

		logger.info("getSubjectAltName: get subject alternative name from certificate");
		List<String> subAltNameList = new ArrayList<String>();

		try {
			inStream = new FileInputStream(osCrtLoc);
			CertificateFactory cf = CertificateFactory.getInstance("X.509");
			java.security.cert.X509Certificate certificate1 = (java.security.cert.X509Certificate) cf.generateCertificate(inStream);

			String dnsName = null;
			String ipAddress = null;
			Collection<List<?>> altNames = certificate1.getSubjectAlternativeNames();

			// A certificate without the SAN extension gives null here and an empty list.
			if (altNames != null) {
				for (List<?> altname_package : altNames) {
					Integer altChoice = (Integer) altname_package.get(ALTNAME_LIST_ENTRY_TYPE);
					if (altChoice == ALTNAME_TYPE_DNS) {
						// Each new DNS name pushes the previous one, so every DNS name ends up in
						// the list in certificate order.
						if (dnsName != null) {
							subAltNameList.add(dnsName);
						}
						dnsName = altname_package.get(ALTNAME_LIST_ENTRY_VALUE).toString();
					} else if (altChoice == ALTNAME_TYPE_IP) {
						ipAddress = altname_package.get(ALTNAME_LIST_ENTRY_VALUE).toString();
					}
				}
				
				if (dnsName != null) {
					subAltNameList.add(dnsName);
				}
				
				// The IP, when present, is always the last entry.
				if (ipAddress != null) {
					subAltNameList.add(ipAddress);
				}
			}

			logger.info("getSubjectAltName: collected all subject alternative name from certificate");
			inStream.close();
		} catch (Exception e) {
			logger.error("getSubjectAltName: Exception while reading subject alternative name of cert: " + e.toString());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_CERT_NOT_LOADED.getErrorCode());
			throw exception;
		}

		return subAltNameList;
	}

}
