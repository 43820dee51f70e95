package com.selnenia.pg.spectre.presentation.webservice.me4management.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.selnenia.pg.spectre.presentation.webservice.me4management.model package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java
 * representation for XML content. The Java representation of XML content can consist of schema
 * derived interfaces and classes representing the binding of schema type definitions,
 * element declarations and model groups. Factory methods for each of these are
 * provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
     * com.selnenia.pg.spectre.presentation.webservice.me4management.model
     *
     */
    public ObjectFactory() {
        // do nothing
    }

    /**
     * Create an instance of {@link ME4DevicePagination }
     *
     * @return ME4DevicePagination
     *
     */
    public ME4DevicePagination createME4DevicePagination() {
        // Each create method returns a fresh, empty instance. Collections are not pre-filled and
        // required fields are left null, so callers must set them before sending.
        return new ME4DevicePagination();
    }

    /**
     * Create an instance of {@link GetME4DataResponse }
     *
     * @return GetME4DataResponse
     *
     */
    public GetME4DataResponse createGetME4DataResponse() {
        return new GetME4DataResponse();
    }

    /**
     * Create an instance of {@link DeleteME4Response }
     *
     * @return DeleteME4Response
     *
     */
    public DeleteME4Response createDeleteME4Response() {
        return new DeleteME4Response();
    }

    /**
     * Create an instance of {@link Pagination }
     *
     * @return Pagination
     *
     */
    public Pagination createPagination() {
        return new Pagination();
    }

    /**
     * Create an instance of {@link ME4DeviceData }
     *
     * @return ME4DeviceData
     *
     */
    public ME4DeviceData createME4DeviceData() {
        return new ME4DeviceData();
    }

    /**
     * Create an instance of {@link DeleteME4Devices }
     *
     * @return DeleteME4Devices
     *
     */
    public DeleteME4Devices createDeleteME4Devices() {
        return new DeleteME4Devices();
    }

    /**
     * Create an instance of {@link DeleteME4Request }
     *
     * @return DeleteME4Request
     *
     */
    public DeleteME4Request createDeleteME4Request() {
        return new DeleteME4Request();
    }

    /**
     * Create an instance of {@link GetME4DataRequest }
     *
     * @return GetME4DataRequest
     *
     */
    public GetME4DataRequest createGetME4DataRequest() {
        return new GetME4DataRequest();
    }

}
