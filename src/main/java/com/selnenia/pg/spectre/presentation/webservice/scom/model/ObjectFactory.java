package com.selnenia.pg.spectre.presentation.webservice.scom.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.selnenia.pg.spectre.presentation.webservice.scom.model package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 */
@XmlRegistry
public class ObjectFactory {
  
  /**
   * Create a new ObjectFactory that can be used to create new instances of
   * schema derived classes for package:
   * com.selnenia.pg.spectre.presentation.webservice.scom.model
   */
  public ObjectFactory() {
  }

  
  /**
   * Create an instance of {@link ScomDevices }
   *
   * @return {@link ScomDevices}
   */
  public ScomDevices createScomDevices() {
    // A new, empty device entry is returned on every call. All four of its required fields start
    // as null until they are set.
    return new ScomDevices();
  }

  
  /**
   * Create an instance of {@link ScomMetaData }
   *
   * @return {@link ScomMetaData}
   */
  public ScomMetaData createScomMetaData() {
    // The device list inside the returned object is created lazily by getScomDevices, so a new
    // instance holds no list until that method is called.
    return new ScomMetaData();
  }

}
