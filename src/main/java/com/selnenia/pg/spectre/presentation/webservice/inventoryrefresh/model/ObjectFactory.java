package com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh.model package.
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
     * com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh.model
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of
     * {@link RefreshSoftwareInventoryRequest }
     * 
     */
    public RefreshSoftwareInventoryRequest createRefreshSoftwareInventoryRequest() {
        // Returns a request whose ID lists start out empty; they are created lazily by their
        // getters.
        return new RefreshSoftwareInventoryRequest();
    }

    /**
     * Create an instance of
     * {@link RefreshSoftwareInventoryResponse }
     * 
     */
    public RefreshSoftwareInventoryResponse createRefreshSoftwareInventoryResponse() {
        // Returns a response with no invalid IDs until the list is read or filled.
        return new RefreshSoftwareInventoryResponse();
    }

}
