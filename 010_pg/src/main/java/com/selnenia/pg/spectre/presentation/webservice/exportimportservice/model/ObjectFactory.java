package com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model package.
 * <p>An ObjectFactory allows you to programmatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.spectre.presentation.webservice.exportimportservice.model
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ExportServerResponse }
     */
    public ExportServerResponse createExportServerResponse() {
        // Returns an empty response whose task id list is created on first access.
        return new ExportServerResponse();
    }

    /**
     * Create an instance of {@link ServerImageData }
     */
    public ServerImageData createServerImageData() {
        return new ServerImageData();
    }

    /**
     * Create an instance of {@link ImportServerRequest }
     */
    public ImportServerRequest createImportServerRequest() {
        return new ImportServerRequest();
    }

    /**
     * Create an instance of {@link ExportServerRequest }
     */
    public ExportServerRequest createExportServerRequest() {
        return new ExportServerRequest();
    }

    /**
     * Create an instance of {@link ServerDataResponse }
     */
    public ServerDataResponse createServerDataResponse() {
        return new ServerDataResponse();
    }

    /**
     * Create an instance of {@link ServerImageDetailCustom }
     */
    public ServerImageDetailCustom createServerImageDetailCustom() {
        // New instances start with id 0 and null strings; required fields must be set before
        // sending.
        return new ServerImageDetailCustom();
    }

    /**
     * Create an instance of {@link ServerDataRequest }
     */
    public ServerDataRequest createServerDataRequest() {
        return new ServerDataRequest();
    }

    /**
     * Create an instance of {@link ImportServerResponse }
     */
    public ImportServerResponse createImportServerResponse() {
        return new ImportServerResponse();
    }

}
