/*
 * Acts as the JAXB registry for the grid data model, giving JAXB a no-argument factory method for
 * each model class. Each method returns a new, empty instance.
 */
package com.selnenia.pg.tetris.presentation.webservice.griddata.model;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    /**
     * JAXB creates the registry itself, so it needs this public no-argument constructor.
     */
    public ObjectFactory() {
    }

    public RequestRowData createRequestRowData() {
        return new RequestRowData();
    }

    public PaginationObj createPaginationObj() {
        return new PaginationObj();
    }

    public WSFilter createWSFilter() {
        return new WSFilter();
    }

    public GetGridRowDataResponse createGetGridRowDataResponse() {
        return new GetGridRowDataResponse();
    }

    public GetGridRowDataRequest createGetGridRowDataRequest() {
        return new GetGridRowDataRequest();
    }

    public ResponseRowData createResponseRowData() {
        return new ResponseRowData();
    }

    public JobAndLogCenterParams createJobAndLogCenterParams() {
        return new JobAndLogCenterParams();
    }

    public GridDataFilter createGridDataFilter() {
        return new GridDataFilter();
    }

    public DataMap createDataMap() {
        return new DataMap();
    }

}
