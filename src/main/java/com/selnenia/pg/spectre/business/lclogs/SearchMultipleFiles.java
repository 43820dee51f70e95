/*
 * Searches collected XML log files for events whose message contains a given text, one service tag
 * directory at a time. For each file under each tag directory it opens a streaming XML reader and
 * hands it to a SearchSingleFile task on a fixed thread pool. The tasks add matches to one
 * concurrent map, keyed by a counter that is static and so shared by every search. After queuing,
 * the pool is shut down and the caller waits a bounded time. Whatever the map then holds is
 * returned as a list.
 */
package com.selnenia.pg.spectre.business.lclogs;

import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.LogEvent;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.apache.log4j.Logger;

public class SearchMultipleFiles {

    private static final Logger logger = Logger.getLogger(SearchMultipleFiles.class);
    /**
     * Upper bound on files parsed at the same time within one search; each call builds its own
     * pool of this size.
     */
    private static final int nThreads = 10;
    private final String LOG_FILES_LOCATION = System.getProperty("spectremanager.root", "") + "/usr/share/tomcatTejas/lclogs/";
    /**
     * Static, so keys keep increasing across calls and instances rather than restarting at zero;
     * each search has its own map, so only uniqueness matters.
     */
    private static AtomicInteger count = new AtomicInteger(0);

    class LexicographicComparator implements Comparator<LogEvent> {

        @Override
        public int compare(LogEvent category1, LogEvent category2) 
        {
            // Orders events by service tag ignoring case, so "abc" and "ABC" compare equal.
            return category1.getServiceTag().compareToIgnoreCase(category2.getServiceTag());
        }
    }

    public ArrayList<LogEvent> searchPattern(ArrayList<String> serviceTags, String searchPattern)
            throws XMLStreamException, IOException, InterruptedException {

        logger.info("Entering method Search Pattern for string: " + searchPattern);
        XMLInputFactory inputFactory = XMLInputFactory.newInstance();
        // Turns off external entity resolution so a log file cannot pull outside content into the
        // parse.
        inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
        ConcurrentHashMap<Integer, LogEvent> eventMap = new ConcurrentHashMap<Integer, LogEvent>();
        ArrayList<LogEvent> events = new ArrayList<LogEvent>();
        // Lowercased once here; each task lowercases the message before testing containment, which
        // makes the match case-insensitive.
        searchPattern = searchPattern.toLowerCase();
        ExecutorService executor = Executors.newFixedThreadPool(nThreads);

        try {
            File baseDir = new File(LOG_FILES_LOCATION).getCanonicalFile();
            for (String tag : serviceTags) {

                File filePathName = new File(LOG_FILES_LOCATION + "/" + tag);
                // The tag is joined onto the base path, so a tag such as "../other" would resolve
                // outside it; such tags are skipped rather than searched.
                if (!isWithinDirectory(baseDir, filePathName)) {
                    logger.warn("Skipping service tag outside log location: " + tag);
                    continue;
                }
                if (filePathName.exists()) {
                    for (File eachFile : filePathName.listFiles()) {

                        String path = eachFile.getCanonicalPath();

                        XMLStreamReader streamReader = inputFactory.createXMLStreamReader(path,
                                new FileInputStream(path));

                        SearchSingleFile task = new SearchSingleFile(eventMap, tag, streamReader, searchPattern, count);
                        logger.debug("Executing new task: " + path);
                        executor.execute(task);

                    }
               }
            }
            executor.shutdown();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {   // wait for all tasks to terminate
            // Waits at most 60 seconds; tasks still running then are not stopped, and matches they
            // add afterwards are missing from the returned list.
            executor.awaitTermination(60, TimeUnit.SECONDS);
        } catch (InterruptedException intpEx) {
            Thread.currentThread().interrupt(); // restore interrupt status
        }

        // The result follows the map's iteration order, not the order in which matches were found.
        for (Integer key : Collections.list(eventMap.keys())) {
            events.add(eventMap.get(key));
        }

        logger.info("Events array returned with size:  " + events.size());
        return events;
    }

    /**
     * Compares the canonical file path with the base path plus a trailing separator, so with base
     * /x/lclogs the path /x/lclogs/t passes while /x/lclogs2 does not. baseDir must already be
     * canonical, as the caller makes it.
     */
    private static boolean isWithinDirectory(File baseDir, File file) throws IOException {
        String basePath = baseDir.getPath();
        String filePath = file.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return filePath.equals(basePath) || filePath.startsWith(prefix);
    }

}
