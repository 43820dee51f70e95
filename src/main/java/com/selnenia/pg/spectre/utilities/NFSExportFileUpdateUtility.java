package com.selnenia.pg.spectre.utilities;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;

/**
 * The appliance's NFS exports file (etc/exports): the lifecycle log share's line lists the hosts allowed to mount it,
 * each as "address(rw,sync,no_subtree_check)". addEntries adds hosts to that line, publishShare writes the file and
 * has the NFS server read it again (exportfs -ra).
 * Settings: the file and the exportfs command are under the appliance folder that spectremanager.root names (unset:
 * the machine's own /etc/exports and sudo exportfs), as for the other appliance configuration files.
 */
public class NFSExportFileUpdateUtility {

    private static final Logger logger = Logger.getLogger(NFSExportFileUpdateUtility.class);

    /** The exported share, as its line in the exports file starts. */
    public static final String SHARE = "/usr/share/tomcatTejas/lclogs";

    /** The export options each host is given on the share's line. */
    public static final String OPTIONS = "(rw,sync,no_subtree_check)";

    private static final String ROOT = System.getProperty("spectremanager.root", "");

    private final File exportsFile;

    private final List<String> lines;

    private NFSExportFileUpdateUtility(File exportsFile, List<String> lines) {
        this.exportsFile = exportsFile;
        this.lines = lines;
    }

    /**
     * The exports file as it is now; null when it cannot be read (the caller logs that nothing was exported).
     */
    public static NFSExportFileUpdateUtility getInstance() {
        File file = new File(ROOT + "/etc/exports");
        try {
            return new NFSExportFileUpdateUtility(file, new ArrayList<String>(Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)));
        } catch (IOException e) {
            logger.error("Cannot read the NFS exports file " + file + ": " + e.getMessage());
            return null;
        }
    }

    /**
     * Adds each host the share's line does not list yet; the line is added when the file has none.
     */
    public void addEntries(List<String> hosts) {
        int index = -1;
        for (int i = 0; i < lines.size(); i++) {
            String[] fields = lines.get(i).trim().split("\\s+");
            if (fields[0].equals(SHARE)) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            lines.add(SHARE);
            index = lines.size() - 1;
        }
        StringBuilder line = new StringBuilder(lines.get(index).trim());
        for (String host : hosts) {
            if (!(" " + line + " ").contains(" " + host + "(")) {
                line.append(' ').append(host).append(OPTIONS);
            }
        }
        lines.set(index, line.toString());
    }

    /**
     * Writes the file and re-exports the shares; a failure is logged.
     */
    public void publishShare() {
        try {
            Files.write(exportsFile.toPath(), lines, StandardCharsets.UTF_8);
            String sudo = ROOT.isEmpty() ? "sudo" : ROOT + "/usr/bin/sudo";
            String exportfs = ROOT.isEmpty() ? "exportfs" : ROOT + "/usr/sbin/exportfs";
            Process process = new ProcessBuilder(sudo, exportfs, "-ra").redirectErrorStream(true).start();
            String output = new String(IOUtils.toByteArray(process.getInputStream()), StandardCharsets.UTF_8).trim();
            if (process.waitFor() != 0) {
                logger.error("exportfs failed: " + output);
            }
        } catch (IOException e) {
            logger.error("Failed to publish the NFS exports: " + e.getMessage());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            logger.error("Interrupted while publishing the NFS exports");
        }
    }

}
