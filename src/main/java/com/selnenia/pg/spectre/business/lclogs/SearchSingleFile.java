/*
 * Parses one XML log file with a StAX reader and records each Event element whose Message text
 * contains the search text. An Event start tag creates a fresh LogEvent and copies its attributes,
 * and text is gathered between tags. End tags of MessageID, Message and Comment store the latest
 * text on the current event, and the end of Event decides whether it matches. Matches go into a
 * map shared with the other file tasks, under a key from a shared atomic counter.
 */
package com.selnenia.pg.spectre.business.lclogs;

import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.LogEvent;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamReader;

import org.apache.log4j.Logger;

public class SearchSingleFile implements Runnable {

    private static final Logger logger = Logger.getLogger(SearchSingleFile.class);
    /**
     * Shared by every task of one search; puts arrive from several threads at once, which is why
     * it is a ConcurrentHashMap.
     */
    ConcurrentHashMap<Integer, LogEvent> eventMap;
    private String serviceTag;
    private XMLStreamReader streamReader;
    private String searchPattern;
    /**
     * Counter shared across tasks; incrementAndGet gives each match a distinct map key.
     */
    private AtomicInteger count;

    /**
     * The name is stored as the service tag that gets written onto each matching event.
     */
    public SearchSingleFile(ConcurrentHashMap<Integer, LogEvent> eventMap, String name, XMLStreamReader reader,
            String searchPattern, AtomicInteger count) {
        this.eventMap = eventMap;
        this.serviceTag = name;
        this.streamReader = reader;
        this.searchPattern = searchPattern;
        this.count = count;
    }



    @Override
    public void run() {
        logger.debug("Processing for file: " + serviceTag);
        String tagContent = null;
        StringBuilder textBuffer = new StringBuilder();
        // Tracks the event type seen last, so text split into several CHARACTERS events is joined
        // instead of the last piece replacing the others.
        int previousEvent = -1;
        LogEvent logEvent = null;

        try {
            while (streamReader.hasNext()) {
                int event = streamReader.next();

                switch (event) {

                    case XMLStreamConstants.START_ELEMENT:
                        // Element names are matched ignoring case here, but the end tag switch
                        // below matches them exactly.
                        if (streamReader.getLocalName().equalsIgnoreCase("Event")) {

                            logEvent = new LogEvent();
 
                            logEvent.setCategory(streamReader.getAttributeValue(null, "Category"));
                            logEvent.setSeverity(streamReader.getAttributeValue(null, "Severity"));
                            // TimeStamp is preferred; Timestamp is read only when the first is
                            // absent, and with neither the timestamp stays unset.
                            if (streamReader.getAttributeValue(null, "TimeStamp") != null) {
                                logEvent.setTimeStamp(streamReader.getAttributeValue(null, "TimeStamp"));
                            } else if (streamReader.getAttributeValue(null, "Timestamp") != null) {
                                logEvent.setTimeStamp(streamReader.getAttributeValue(null, "Timestamp"));
                            }
                        }
                        if (streamReader.getLocalName().equalsIgnoreCase("LCLogEvents")) {
                            logger.debug("Starting events LCLogEvents: ");
                        } else if (streamReader.getLocalName().equalsIgnoreCase("AllRecords")) {

                            logger.debug("Starting events All records: ");
                        }

                        break;
                    case XMLStreamConstants.CHARACTERS:
                        // Consecutive CHARACTERS events belong to the same text and are joined.
                        if (previousEvent != XMLStreamConstants.CHARACTERS) {
                            textBuffer.setLength(0);
                        }
                        textBuffer.append(streamReader.getText());
                        // Holds the trimmed text seen last, which the next end tag takes as its
                        // value, e.g. "  Disk failed \n" becomes "Disk failed".
                        tagContent = textBuffer.toString().trim();
                        break;

                    case XMLStreamConstants.END_ELEMENT:

                        switch (streamReader.getLocalName()) {
                            case "MessageID":
                                // These setters need an open Event; outside one logEvent is null,
                                // and the resulting exception ends parsing of this file through
                                // the catch below.
                                logEvent.setMessageId(tagContent);
                                break;
                            case "Message":
                                logEvent.setMessage(tagContent);
                                break;
                            case "Comment":
                                logEvent.setComment(tagContent);
                                break;
                            case "Event":
                                // An Event with no Message element is not a match.
                                if (logEvent.getMessage() != null
                                        && logEvent.getMessage().toLowerCase().contains(searchPattern)) {
                                    logEvent.setServiceTag(serviceTag);
                                    // incrementAndGet keeps each key unique even when tasks for
                                    // different files match at the same moment.
                                    int key = count.incrementAndGet();
                                    eventMap.put(key, logEvent);
                                    logger.debug(
                                            "Adding event: " + count + " in " + serviceTag + " " + logEvent.getMessage());

                                }

                                break;
                            default:
                                break;

                        }
                        break;

                    default:
                        break;
                }
                // Set after the switch, so the CHARACTERS case compares against the event before
                // the current one.
                previousEvent = event;

            }

        } catch (Exception ex) {
            // A failure stops only this file; events it already put into the map stay, and the
            // other tasks go on.
            ex.printStackTrace();
            logger.error("Error in parsing file: ", ex);
        }

    }

}
