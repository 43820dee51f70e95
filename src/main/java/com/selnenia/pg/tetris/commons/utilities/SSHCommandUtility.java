package com.selnenia.pg.tetris.commons.utilities;

import com.jcraft.jsch.ChannelExec;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import org.apache.log4j.Logger;

/**
 * Runs commands on a host over SSH (password login) and copies files to it with scp, one session per call.
 * JSch errors (authentication, unreachable host) and stream errors reach the caller as they are; a command
 * that ends with a non-zero exit status is an error too.
 */
public class SSHCommandUtility {
	private static final Logger logger = Logger.getLogger(SSHCommandUtility.class);
	private static final int SSH_PORT = 22;
	private static final int TIMEOUT_MS = 60000;

	private final String host;
	private final String userName;
	private final String password;

	public SSHCommandUtility(String host, String userName, String password) {
		this.host = host;
		this.userName = userName;
		this.password = password;
	}

	/**
	 * Runs the command and answers its standard output.
	 */
	public String execute(String command) throws Exception {
		Session session = openSession();
		try {
			ChannelExec channel = (ChannelExec) session.openChannel("exec");
			channel.setCommand(command);
			ByteArrayOutputStream err = new ByteArrayOutputStream();
			channel.setErrStream(err);
			InputStream in = channel.getInputStream();
			channel.connect(TIMEOUT_MS);
			String out = new String(readAll(in), StandardCharsets.UTF_8);
			while (!channel.isClosed()) {
				Thread.sleep(50);
			}
			int status = channel.getExitStatus();
			channel.disconnect();
			if (status != 0) {
				throw new Exception("Command on " + host + " ended with status " + status + ": "
						+ err.toString(StandardCharsets.UTF_8.name()).trim());
			}
			return out;
		} finally {
			session.disconnect();
		}
	}

	/**
	 * Copies a local file to the host (scp -t).
	 */
	public void scpFile(String localFile, String remoteFile) throws JSchException, IOException {
		File file = new File(localFile);
		Session session = openSession();
		try {
			ChannelExec channel = (ChannelExec) session.openChannel("exec");
			channel.setCommand("scp -t '" + remoteFile.replace("'", "'\\''") + "'");
			OutputStream out = channel.getOutputStream();
			InputStream in = channel.getInputStream();
			channel.connect(TIMEOUT_MS);
			checkAck(in);
			out.write(("C0644 " + file.length() + " " + file.getName() + "\n").getBytes(StandardCharsets.UTF_8));
			out.flush();
			checkAck(in);
			try (FileInputStream fis = new FileInputStream(file)) {
				byte[] buf = new byte[8192];
				int n;
				while ((n = fis.read(buf)) > 0) {
					out.write(buf, 0, n);
				}
			}
			out.write(0);
			out.flush();
			checkAck(in);
			out.close();
			channel.disconnect();
			logger.info("Copied " + localFile + " to " + host + ":" + remoteFile);
		} finally {
			session.disconnect();
		}
	}

	private Session openSession() throws JSchException {
		Session session = new JSch().getSession(userName, host, SSH_PORT);
		session.setPassword(password);
		session.setConfig("StrictHostKeyChecking", "no");
		session.connect(TIMEOUT_MS);
		return session;
	}

	// scp answers 0 for ok, 1 or 2 followed by a message line for an error
	private static void checkAck(InputStream in) throws IOException {
		int b = in.read();
		if (b == 0) {
			return;
		}
		StringBuilder msg = new StringBuilder();
		int c;
		while (b > 0 && (c = in.read()) != -1 && c != '\n') {
			msg.append((char) c);
		}
		throw new IOException("scp failed: " + (b == -1 ? "connection closed" : msg.toString()));
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] chunk = new byte[4096];
		int n;
		while ((n = in.read(chunk)) != -1) {
			buf.write(chunk, 0, n);
		}
		return buf.toByteArray();
	}
}
