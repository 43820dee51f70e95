package com.selnenia.tejas.ig.ps.process;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;

import org.apache.log4j.Logger;

/**
 * Drains one stream of a running PowerShell process on its own thread, so the process never blocks
 * on a full pipe: each line goes to the given output (prefixed with the stream's type), or to the
 * log when there is none.
 */
public class RedirectToFile extends Thread {

	private static final Logger log = Logger.getLogger(RedirectToFile.class);

	private final InputStream is;
	private final String type;
	private final OutputStream os;

	public RedirectToFile(InputStream is, String type) {
		this(is, type, null);
	}

	public RedirectToFile(InputStream is, String type, OutputStream redirect) {
		this.is = is;
		this.type = type;
		this.os = redirect;
	}

	@Override
	public void run() {
		PrintWriter pw = os == null ? null : new PrintWriter(os);
		try {
			BufferedReader br = new BufferedReader(new InputStreamReader(is));
			String line;
			while ((line = br.readLine()) != null) {
				if (pw != null) {
					pw.println(type + ">" + line);
				} else {
					log.info(type + ">" + line);
				}
			}
		} catch (IOException e) {
			log.error("Reading the " + type + " stream failed", e);
		} finally {
			if (pw != null) {
				pw.flush();
			}
		}
	}
}
