package com.selnenia.pg.spectre.business.task.discovery.monitor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;

import org.apache.log4j.Logger;

/**
 * Drains one stream of a started process on its own thread, so the process never blocks on a full
 * pipe: each line is logged under the given name and, when an output stream is given, written to it.
 */
public class RedirectToFile extends Thread {

    private static final Logger logger = Logger.getLogger(RedirectToFile.class);

    private final InputStream in;
    private final String type;
    private final OutputStream out;

    public RedirectToFile(InputStream in, String type) {
        this(in, type, null);
    }

    public RedirectToFile(InputStream in, String type, OutputStream out) {
        this.in = in;
        this.type = type;
        this.out = out;
    }

    @Override
    public void run() {
        PrintWriter writer = out == null ? null : new PrintWriter(out);
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                if (writer != null) {
                    writer.println(line);
                }
                logger.debug(type + ">" + line);
            }
        } catch (IOException e) {
            logger.error("Reading the " + type + " stream failed: " + e.getMessage());
        } finally {
            if (writer != null) {
                writer.flush();
            }
        }
    }
}
