/*
 * Wraps an Expect4j session opened either over telnet or over an SSH shell channel and drives it
 * by sending commands and waiting for glob, regex or end-of-stream matches. The SSH path keeps its
 * JSch session in a field so close can disconnect it; the telnet path leaves that field null.
 * sendAndExpect is the main entry: it appends a carriage return, sends, optionally pauses, and
 * returns the index of the match that fired. A missing response buffer is turned into an exception
 * that carries the remaining output, and the connection is closed first. A constructor must
 * succeed before any other method is usable.
 */
package com.selnenia.pg.spectre.commons.utilities;

import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.jcraft.jsch.ChannelShell;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.Session;

import expect4j.Expect4j;
import expect4j.ExpectState;
import expect4j.ExpectUtils;
import expect4j.matches.EofMatch;
import expect4j.matches.GlobMatch;
import expect4j.matches.Match;
import expect4j.matches.RegExpMatch;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;

import org.apache.log4j.Logger;
import org.apache.oro.text.regex.MalformedPatternException;

public class Expect4jClient {
	private Session jshSession;
	private static final Logger logger = Logger
			.getLogger(Expect4jClient.class);
	private Expect4j expect;	
	private static final int COMMAND_EXECUTION_SUCCESS_OPCODE = -2;

	public Expect4jClient(String hostname, int telnetPort) throws Exception {
		try {
			// Any failure, including Errors, is wrapped in a LOGIN FAILED exception with the cause
			// attached.
			this.setExpect(ExpectUtils.telnet(hostname, telnetPort));
		} catch (Throwable ex) {
			throw new Exception("LOGIN FAILED", ex);
		}
	}

	public Expect4jClient(String hostname, String username, String password, int sshPort, int timeout)
			throws Exception {
		try {
			// SSH also stores the JSch session in jshSession, so only clients built by this
			// constructor have a session for close to disconnect.
			this.setExpect(SSH(hostname, username, password, sshPort, timeout));
		} catch (Throwable ex) {
			throw new Exception("LOGIN FAILED", ex);
		}
	}

	public Expect4j getExpect() {
		return expect;
	}

	private void setExpect(Expect4j expect) {
		this.expect = expect;
	}

	public int sendAndExpect(String command, String expectedResponse,
			boolean addDelay) throws Exception {
		return sendAndExpect(command, new String[] { expectedResponse }, true,
				addDelay);
	}

	public int sendAndExpect(String command, String[] expectedResponse,
			boolean addDelay) throws Exception {
		return sendAndExpect(command, expectedResponse, true, addDelay);
	}

	/**
	 * Expect4j returns the index of the matching pattern, so with one pattern 0 means it matched
	 * and any other value gives false.
	 */
	public boolean isMatch(String regEx) throws MalformedPatternException,
			Exception {
		if (expect.expect(regEx) == 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the index of the matching entry: 0 to n-1 for the given patterns in order, n for end
	 * of stream because the EofMatch is appended last, and any other value as Expect4j reports it.
	 */
	public int sendAndExpect(String command, String[] expectedResponses,
			boolean isCheckError, boolean addDelay) throws Exception {
		if (command != null && expectedResponses != null) {
			Match sendMatch;
			int result;
			try {
				ArrayList<Match> list = new ArrayList<Match>();
				StringBuilder builder = new StringBuilder();
				for (String s : expectedResponses) {
					// Each response is treated as a glob pattern, not a regex; builder collects
					// them comma-separated for the error message.
					sendMatch = new GlobMatch(s, null);
					list.add(sendMatch);
					builder.append(s);
					builder.append(',');
				}
				sendMatch = new EofMatch();
				list.add(sendMatch);
				String extendedCommand = command;
				// A carriage return is added only when missing, so "ls" is sent as "ls\r" and a
				// command already ending in one is sent unchanged.
				if (!extendedCommand.endsWith("\r")) {
					extendedCommand += "\r";
				}
				
				
				this.expect.send(extendedCommand);
				if (addDelay) {
					Thread.sleep(2000);
				}
				result = this.expect.expect(list);
				if (isCheckError) {
					String buffer = this.expect.getLastState().getBuffer();
					// A null buffer is treated as a timeout: the rest of the output is drained
					// with a match-anything regex so it can go into the message, and the
					// connection is closed before throwing.
					if (buffer == null) { // time out
						this.expect.expect(
								new Match[] { new RegExpMatch(".*", null) }); // expect
																				// all
						String tmp = this.expect.getLastState().getBuffer();
						this.expect.close();
						throw new Exception(new StringBuilder()
								.append("Error: response unexpected, ")
								.append("command:")
								.append(SkyHawkUtils
										.getCommandForLogging(extendedCommand))
								.append("\n").append("expected values: ")
								.append(builder).append("\n")
								.append("get response: ").append(tmp).toString());
					}
				}
			} catch (Throwable ex) {
				// Every failure, including the timeout exception above, is rewrapped here, so
				// callers find the detailed message in the cause.
				throw new Exception("Expect command line exception",
						ex);
			}
			return result;
		}
		// A null command or null pattern array fails before anything is sent.
		throw new Exception("Error: invalid input.");
	}

	/**
	 * Wait for /receives a regex different matches.
	 * 
	 * @param cmd
	 *            regular expression for expect.
	 * @throws Exception
	 */
	public void expect(String cmd) throws Exception {
		try {
			this.expect.expect(cmd);
		} catch (Throwable ex) {
			throw new Exception("Command execution error", ex);
		}
	}

	/**
	 * Return the last state object which contain the last result of expect
	 * command.
	 * 
	 * @return ExpectState
	 */
	public ExpectState getLastState() {
		return this.expect.getLastState();
	}

	public void close() {
		// The session is cleared after disconnecting so a second close does not disconnect it
		// again; expect is closed on every call.
		if (jshSession != null) {
			jshSession.disconnect();
			jshSession = null;
		}
		expect.close();
	}

	/**
	 * Expect library api.
	 * 
	 * @param cmd
	 *            command for send.
	 * @throws IOException
	 */

	public void send(String cmd) throws IOException {
		this.expect.send(cmd);
	}

	/**
	 * Wait for /receives a list of different matches.
	 * 
	 * @param matches
	 *            list of matches.
	 * @throws Exception
	 */

	public int expect(Match[] matches) throws Exception {
		try {
			return this.expect.expect(matches);
		} catch (Throwable ex) {
			throw new Exception("Expect matches error", ex);
		}
	}

	/**
	 * Set default expect timeout value
	 * 
	 * @param timeout
	 *            timeout value.
	 */
	public void setDefaultTimeout(long timeout) {
		this.expect.setDefaultTimeout(timeout);
	}

	/**
	 * Connects the session with the given timeout, opens a shell channel with a vt102 pty, wires
	 * Expect4j to the channel's streams and connects the channel with twice the timeout, so a
	 * timeout of 5000 gives the channel 10000.
	 */
	public Expect4j SSH(String hostname, String username, String password,
			int port, int timeout) throws Exception {
		JSch jsch = new JSch();
		jshSession = jsch.getSession(username, hostname, port);
		if (password != null) {
			jshSession.setPassword(password); // if password is set then use
												// password
		}
		Hashtable<String, String> config = new Hashtable<String, String>();
		config.put("StrictHostKeyChecking", "no");
		jshSession.setConfig(config);
		// A daemon thread keeps the session's reader from holding the JVM open.
		jshSession.setDaemonThread(true);

		jshSession.connect(timeout);

		Expect4j expect = null;
		ChannelShell channel = null;
		try {
			channel = (ChannelShell) jshSession.openChannel("shell");
			channel.setPtyType("vt102");

			expect = new Expect4j(channel.getInputStream(),
					channel.getOutputStream());

			channel.connect(timeout * 2);
		} catch (Exception e) {
			// If the channel cannot be opened or connected, the session is disconnected and
			// cleared before rethrowing, so close will not touch it later.
			jshSession.disconnect();
			jshSession = null;
			throw e;
		}

		return expect;
	}

}
