package com.selnenia.pg.spectre.griddataservice.ws;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.selnenia.pg.spectre.griddataservice.ws package.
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
	 * com.selnenia.pg.spectre.griddataservice.ws
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link RequestRowData }
	 * 
	 */
	public RequestRowData createRequestRowData() {
		// Each factory method returns a new empty instance whose list fields start null and are
		// created by their getters.
		return new RequestRowData();
	}

	/**
	 * Create an instance of {@link GridDataFilter }
	 * 
	 */
	public GridDataFilter createGridDataFilter() {
		return new GridDataFilter();
	}

	/**
	 * Create an instance of {@link ResponseRowData }
	 * 
	 */
	public ResponseRowData createResponseRowData() {
		return new ResponseRowData();
	}

	/**
	 * Create an instance of {@link GetGridRowDataResponse }
	 * 
	 */
	public GetGridRowDataResponse createGetGridRowDataResponse() {
		return new GetGridRowDataResponse();
	}

	/**
	 * Create an instance of {@link WSFilter }
	 * 
	 */
	public WSFilter createWSFilter() {
		return new WSFilter();
	}

	/**
	 * Create an instance of {@link GetGridRowDataRequest }
	 * 
	 */
	public GetGridRowDataRequest createGetGridRowDataRequest() {
		// The enums GridSource and RowType have no factory methods because they are plain
		// constants.
		return new GetGridRowDataRequest();
	}

}
