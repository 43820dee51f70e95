package com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link LogDate }
     * 
     */
    public LogDate createLogDate() {
        // The factory only creates plain instances here; this package declares no element QNames,
        // so no JAXBElement wrappers are offered.
        return new LogDate();
    }

    /**
     * Create an instance of {@link GetLogMessagesResponse }
     * 
     */
    public GetLogMessagesResponse createGetLogMessagesResponse() {
        return new GetLogMessagesResponse();
    }

    /**
     * Create an instance of {@link LogMessage }
     * 
     */
    public LogMessage createLogMessage() {
        return new LogMessage();
    }

    /**
     * Create an instance of {@link LogMessages }
     * 
     */
    public LogMessages createLogMessages() {
        // Every model class that JAXB must instantiate while unmarshalling needs a no-argument
        // factory method like this one in the registry.
        return new LogMessages();
    }

    /**
     * Create an instance of {@link SortCriteria }
     * 
     */
    public SortCriteria createSortCriteria() {
        return new SortCriteria();
    }

    /**
     * Create an instance of {@link FilterCriteria }
     * 
     */
    public FilterCriteria createFilterCriteria() {
        return new FilterCriteria();
    }

    /**
     * Create an instance of {@link GetLogMessages }
     * 
     */
    public GetLogMessages createGetLogMessages() {
        // GetLogMessages is the request wrapper class named in the service port's @RequestWrapper,
        // so removing this method would break binding of that operation.
        return new GetLogMessages();
    }

}
