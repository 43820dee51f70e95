package com.selnenia.pg.spectre.common.protocol.racadm;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Sends one racadm command to a chassis controller with the racadm tool ({@code racadm -r <host> -u <user>
 * -p <password> <command>}) and gives its answer as an XML document, the form the chassis services read:
 * each "name = value" line becomes an element named after the name (blanks and signs become '_', e.g.
 * {@code <Primary_CMC_Version>}), and each row of a table whose header is a line of {@code <column>} cells
 * becomes an {@code <entry>} element holding one element per column (e.g. {@code <entry><Switch>switch-1
 * </Switch><Model_Name>...}). A command the tool refuses (non-zero exit or an ERROR answer) raises an exception.
 * The tool is the one the setting spectre.racadm.path names, else racadm on the PATH.
 */
public class RacadmBaseCommand {

    private static final Logger logger = Logger.getLogger(RacadmBaseCommand.class);

    private static final Pattern HEADER_CELL = Pattern.compile("<([^<>]+)>");

    private final String ipAddress;
    private final String userName;
    private final String password;
    private final boolean certificateCheck;
    private int waitTime = 120;
    private boolean showCmdInErrorMsg = true;

    public RacadmBaseCommand(String ipAddress, String userName, String password, boolean certificateCheck) {
        this.ipAddress = ipAddress;
        this.userName = userName;
        this.password = password;
        this.certificateCheck = certificateCheck;
    }

    /** Seconds the tool may take for one command before it is stopped and the command fails. */
    public void setWaitTime(int waitTime) {
        this.waitTime = waitTime;
    }

    /** Whether a failure message names the command (off for commands that carry credentials). */
    public void setShowCmdInErrorMsg(boolean showCmdInErrorMsg) {
        this.showCmdInErrorMsg = showCmdInErrorMsg;
    }

    /** Runs the command against the chassis and returns its answer as a document (root element racadm). */
    public Document sendRacadmCommand(String command) throws Exception {
        List<String> args = new ArrayList<String>();
        String tool = System.getProperty("spectre.racadm.path");
        args.add(tool != null && !tool.isEmpty() ? tool : "racadm");
        args.add("-r");
        args.add(ipAddress);
        args.add("-u");
        args.add(userName);
        args.add("-p");
        args.add(password);
        if (certificateCheck) {
            args.add("-S");
        }
        for (String word : command.trim().split("\\s+")) {
            args.add(word);
        }
        String shown = showCmdInErrorMsg ? " '" + command.replaceAll("(-p\\s+)\\S+", "$1******") + "'" : "";
        logger.debug("racadm" + shown + " on " + ipAddress);

        Process process = new ProcessBuilder(args).redirectErrorStream(true).start();
        final InputStream in = process.getInputStream();
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Thread reader = new Thread(new Runnable() {
            public void run() {
                byte[] buffer = new byte[4096];
                try {
                    for (int n; (n = in.read(buffer)) > 0;) {
                        bytes.write(buffer, 0, n);
                    }
                } catch (java.io.IOException e) {
                    logger.debug("racadm output ended", e);
                }
            }
        });
        reader.start();
        if (!process.waitFor(waitTime, TimeUnit.SECONDS)) {
            process.destroyForcibly();
            throw new Exception("racadm command" + shown + " on " + ipAddress + " did not finish in " + waitTime + " s");
        }
        reader.join(5000);
        List<String> lines = new ArrayList<String>();
        for (String line : bytes.toString("UTF-8").split("\r?\n")) {
            String lower = line.trim().toLowerCase();
            if (!lower.isEmpty() && !lower.startsWith("security alert:") && !lower.startsWith("continuing execution.")) {
                lines.add(line);
            }
        }
        if (process.exitValue() != 0 || (!lines.isEmpty() && lines.get(0).trim().toUpperCase().startsWith("ERROR"))) {
            throw new Exception("racadm command" + shown + " failed on " + ipAddress + ": " + String.join(" ", lines).trim());
        }
        return toDocument(lines);
    }

    private static Document toDocument(List<String> lines) throws Exception {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element root = doc.createElement("racadm");
        doc.appendChild(root);
        List<String> columns = null;
        List<Integer> starts = null;
        for (String line : lines) {
            String text = line.trim();
            if (text.startsWith("<") && text.endsWith(">")) {
                columns = new ArrayList<String>();
                starts = new ArrayList<Integer>();
                Matcher m = HEADER_CELL.matcher(line);
                while (m.find()) {
                    columns.add(elementName(m.group(1)));
                    starts.add(m.start());
                }
            } else if (columns != null && !text.contains("=")) {
                String[] cells = text.split("\\s{2,}|\\t");
                Element entry = doc.createElement("entry");
                for (int i = 0; i < columns.size(); i++) {
                    String value;
                    if (cells.length == columns.size()) {
                        value = cells[i];
                    } else {
                        int from = Math.min(starts.get(i), line.length());
                        int to = i + 1 < starts.size() ? Math.min(starts.get(i + 1), line.length()) : line.length();
                        value = line.substring(from, to);
                    }
                    add(doc, entry, columns.get(i), value.trim());
                }
                root.appendChild(entry);
            } else if (text.contains("=")) {
                int eq = text.indexOf('=');
                String name = elementName(text.substring(0, eq).replaceFirst("^#", ""));
                if (!name.isEmpty()) {
                    add(doc, root, name, text.substring(eq + 1).trim());
                }
            } else {
                columns = null;
            }
        }
        return doc;
    }

    private static void add(Document doc, Element parent, String name, String value) {
        Element e = doc.createElement(name);
        e.setTextContent(value);
        parent.appendChild(e);
    }

    private static String elementName(String label) {
        String name = label.trim().replaceAll("[^A-Za-z0-9_.-]+", "_");
        return name.isEmpty() || Character.isLetter(name.charAt(0)) || name.charAt(0) == '_' ? name : "_" + name;
    }
}
