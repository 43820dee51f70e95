package com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model
 * package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes
 * representing the binding of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model
     * 
     */
    public ObjectFactory() {

    }

    /**
     * Create an instance of {@link ServerDataResponse }
     * 
     */
    public ServerDataResponse createServerDataResponse() {
	// JAXB calls these factory methods when building objects during unmarshal. Each call returns a
	// new, empty instance, with lists null until their getter is first called. Each root element
	// class must keep a factory method here for the XmlSeeAlso registration in the port interface
	// to find it.
	return new ServerDataResponse();
    }

    /**
     * Create an instance of {@link ImportServerRequest }
     * 
     */
    public ImportServerRequest createImportServerRequest() {
	return new ImportServerRequest();
    }

    /**
     * Create an instance of {@link ImportServerResponse }
     * 
     */
    public ImportServerResponse createImportServerResponse() {
	return new ImportServerResponse();
    }

    /**
     * Create an instance of {@link ExportServerResponse }
     * 
     */
    public ExportServerResponse createExportServerResponse() {
	return new ExportServerResponse();
    }

    /**
     * Create an instance of {@link ServerDataRequest }
     * 
     */
    public ServerDataRequest createServerDataRequest() {
	return new ServerDataRequest();
    }

    /**
     * Create an instance of {@link ServerImageDetailCustom }
     * 
     */
    public ServerImageDetailCustom createServerImageDetailCustom() {
	return new ServerImageDetailCustom();
    }

    /**
     * Create an instance of {@link ServerImageData }
     * 
     */
    public ServerImageData createServerImageData() {
	return new ServerImageData();
    }

    /**
     * Create an instance of {@link ExportServerRequest }
     * 
     */
    public ExportServerRequest createExportServerRequest() {
	return new ExportServerRequest();
    }

}
