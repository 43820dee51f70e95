package com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model package.
 * <P>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups.  Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * JAXB needs a public no-argument constructor to instantiate this registry.
     */
    public ObjectFactory() {
    }

    /**
     * Create a new GetLogMessagesResponse object.
     * 
     */
    public GetLogMessagesResponse createGetLogMessagesResponse() {
        // The wrapper types GetLogMessages and GetLogMessagesResponse must be creatable here
        // because the port's request and response wrappers name those classes.
        return new GetLogMessagesResponse();
    }

    /**
     * Create a new LogMessages object.
     * 
     */
    public LogMessages createLogMessages() {
        return new LogMessages();
    }

    /**
     * Create a new SortCriteria object.
     * 
     */
    public SortCriteria createSortCriteria() {
        return new SortCriteria();
    }

    /**
     * Create a new DownloadLogsRequest object.
     * 
     */
    public DownloadLogsRequest createDownloadLogsRequest() {
        // DownloadLogsRequest and DownloadLogsResponse are root elements used as bare parameters,
        // so no JAXBElement factory methods are needed for them.
        return new DownloadLogsRequest();
    }

    /**
     * Create a new DownloadLogsResponse object.
     * 
     */
    public DownloadLogsResponse createDownloadLogsResponse() {
        return new DownloadLogsResponse();
    }

    /**
     * Create a new LogDate object.
     * 
     */
    public LogDate createLogDate() {
        return new LogDate();
    }

    /**
     * Create a new GetLogMessages object.
     * 
     */
    public GetLogMessages createGetLogMessages() {
        return new GetLogMessages();
    }

    /**
     * Create a new FilterCriteria object.
     * 
     */
    public FilterCriteria createFilterCriteria() {
        return new FilterCriteria();
    }

    /**
     * Create a new LogMessage object.
     * 
     */
    public LogMessage createLogMessage() {
        return new LogMessage();
    }

    // the friendly log messages and their purge (the skyhawk log screen's calls)
    public GetFriendlyLogMessagesRequest createGetFriendlyLogMessagesRequest() {
        return new GetFriendlyLogMessagesRequest();
    }

    public GetFriendlyLogMessagesResponse createGetFriendlyLogMessagesResponse() {
        return new GetFriendlyLogMessagesResponse();
    }

    public FriendlyLogMessagePagination createFriendlyLogMessagePagination() {
        return new FriendlyLogMessagePagination();
    }

    public FriendlyLogMessageList createFriendlyLogMessageList() {
        return new FriendlyLogMessageList();
    }

    public FriendlyLogMessage createFriendlyLogMessage() {
        return new FriendlyLogMessage();
    }

    public PurgeLogMessages createPurgeLogMessages() {
        return new PurgeLogMessages();
    }

    public PurgeLogMessagesResponse createPurgeLogMessagesResponse() {
        return new PurgeLogMessagesResponse();
    }

}
