package com.selnenia.pg.tetris.presentation.webservice.griddata.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registry for the grid data model types. The async and blocking ports both list it in XmlSeeAlso,
 * so removing a factory method can stop JAXB from binding that type.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * com.selnenia.pg.tetris.presentation.webservice.griddata.model
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link RequestRowData }
     * 
     */
    public RequestRowData createRequestRowData() {
        // Returns a new, empty instance. The other create methods in this class behave the same
        // way.
        return new RequestRowData();
    }

    /**
     * Create an instance of {@link JobAndLogCenterParams }
     * 
     */
    public JobAndLogCenterParams createJobAndLogCenterParams() {
        return new JobAndLogCenterParams();
    }

    /**
     * Create an instance of {@link DataMap }
     * 
     */
    public DataMap createDataMap() {
        return new DataMap();
    }

    /**
     * Create an instance of {@link GetGridRowDataResponse }
     * 
     */
    public GetGridRowDataResponse createGetGridRowDataResponse() {
        return new GetGridRowDataResponse();
    }

    /**
     * Create an instance of {@link ResponseRowData }
     * 
     */
    public ResponseRowData createResponseRowData() {
        return new ResponseRowData();
    }

    /**
     * Create an instance of {@link PaginationObj }
     * 
     */
    public PaginationObj createPaginationObj() {
        return new PaginationObj();
    }

    /**
     * Create an instance of {@link WSFilter }
     * 
     */
    public WSFilter createWSFilter() {
        // This WSFilter lives in the griddata model package and is a separate class from the one
        // in the filter service package.
        return new WSFilter();
    }

    /**
     * Create an instance of {@link GetGridRowDataRequest }
     * 
     */
    public GetGridRowDataRequest createGetGridRowDataRequest() {
        return new GetGridRowDataRequest();
    }

    /**
     * Create an instance of {@link GridDataFilter }
     * 
     */
    public GridDataFilter createGridDataFilter() {
        return new GridDataFilter();
    }

}
