package com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the
 * com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content.
 * The Java representation of XML content can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in
 * this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

  /**
   * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
   * com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model
   * 
   */
  public ObjectFactory() {
  }

  /**
   * Create an instance of {@link GetLogMessages }
   * 
   * @return GetLogMessages object
   */
  public GetLogMessages createGetLogMessages() {
    // Each factory method returns a new empty instance; the XmlRegistry annotation lets JAXB
    // discover this class and the types it creates.
    return new GetLogMessages();
  }

  /**
   * Create an instance of {@link SortCriteria }
   * 
   * @return SortCriteria object
   */
  public SortCriteria createSortCriteria() {
    return new SortCriteria();
  }

  /**
   * Create an instance of {@link LogMessages }
   * 
   * @return LogMessages object
   */
  public LogMessages createLogMessages() {
    return new LogMessages();
  }

  /**
   * Create an instance of {@link FilterCriteria }
   * 
   * @return FilterCriteria object
   */
  public FilterCriteria createFilterCriteria() {
    return new FilterCriteria();
  }

  /**
   * Create an instance of {@link LogMessage }
   * 
   * @return LogMessage object
   */
  public LogMessage createLogMessage() {
    return new LogMessage();
  }

  /**
   * Create an instance of {@link GetLogMessagesResponse }
   * 
   * @return GetLogMessagesResponse object
   */
  public GetLogMessagesResponse createGetLogMessagesResponse() {
    // Together with createGetLogMessages this covers the request and response root elements of the
    // operation.
    return new GetLogMessagesResponse();
  }

  /**
   * Create an instance of {@link LogDate }
   * 
   * @return LogDate object
   */
  public LogDate createLogDate() {
    // Every complex type in this package needs a factory here; a type added without one may not be
    // recognised by the JAXB context.
    return new LogDate();
  }
}
