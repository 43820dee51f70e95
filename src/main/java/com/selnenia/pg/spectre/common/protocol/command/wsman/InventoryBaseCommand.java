/*
 * Abstract base for WS-Management inventory commands: it hands connection settings to
 * WSManBaseCommand, tracing constructor entry with the password masked. It also turns a response
 * string whose ReturnValue holds escaped XML into an XML fragment that can be parsed. It builds
 * the resource URI for the data-access-module class.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman;

import com.selnenia.pg.spectre.common.protocol.wsman.WSManBaseCommand;

import org.apache.log4j.Logger;

/**
 * Base class for inventory commands
 *
 */
public abstract class InventoryBaseCommand extends WSManBaseCommand {
	private static final Logger logger = Logger
			.getLogger(InventoryBaseCommand.class);

	protected InventoryBaseCommand(String ipAddr, String userName,
			String passwd, String port, boolean bCertCheck) {
		super(ipAddr, userName, passwd, port, bCertCheck);
		// The guard skips building the format string unless trace is on, and the password is never
		// logged, only asterisks.
		if (logger.isTraceEnabled()) {
			logger
					.trace(String
							.format(
									"Entering constructor: InventoryBaseCommand(String ipAddr - %s, String userName - %s, String passwd - %s, String port - %s, boolean bCertCheck - %s)",
									ipAddr, userName, "********", port, Boolean
											.toString(bCertCheck)));
		}

		logger.trace("Exiting constructor: InventoryBaseCommand()");
	}

	protected InventoryBaseCommand(String ipAddr, String userName,
			String passwd, boolean bCertCheck) {
		super(ipAddr, userName, passwd, bCertCheck);
		if (logger.isTraceEnabled()) {
			logger
					.trace(String
							.format(
									"Entering constructor: InventoryBaseCommand(String ipAddr - %s, String userName - %s, String passwd - %s, boolean bCertCheck - %s)",
									ipAddr, userName, "********", Boolean
											.toString(bCertCheck)));
		}

		logger.trace("Exiting constructor: InventoryBaseCommand()");
	}

	/**
	 * Example: "<n1:ReturnValue>&lt;a/&gt;</n1:ReturnValue>" becomes "<root><a/></root>". str must
	 * not be null. If the opening tag is present, the closing tag must follow it, or substring
	 * throws StringIndexOutOfBoundsException.
	 */
	protected String getSubStr(String str) {

		String pre = "";
		String post = "";

		str = str.trim();

		// extract the ReturnValue content and wrap it in a root element
		if (str.contains("<n1:ReturnValue>")) {
			// 16 is the length of "<n1:ReturnValue>", so the cut starts just after the opening
			// tag.
			str = str.substring(str.indexOf("<n1:ReturnValue>") + 16);
			str = str.trim();
			str = str.substring(0, str.indexOf("</n1:ReturnValue>"));
			str = str.trim();

			pre = "<root>";
			post = "</root>";
		}

		// Unescaping runs after extraction and also when the tag is absent; in that case the text
		// is returned without the root wrapper.
		str = str.replaceAll("&gt;", ">");
		str = str.replaceAll("&lt;", "<");

		str = pre + str + post;

		return str;
	}

	protected String getResourceURI() {
		StringBuilder sb = new StringBuilder(
				"http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/");
		// The URI ends with the string form of the enum constant appended after "root/dcim/".
		sb.append("root/dcim/").append(
				WSManClassEnum.DCIM_OEM_DataAccessModule);
		return sb.toString();
	}
}
