/*
 * Registers the model types with JAXB through one no-argument factory method per type in this
 * package, each returning a new instance with default field values. A JAXBContext created from
 * this package finds the model classes through these methods.
 */
package com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	/**
	 * Public no-argument constructor so the binding runtime can instantiate the registry.
	 */
	public ObjectFactory() {
	}

	public SearchLCLogsResponse createSearchLCLogsResponse() {
		return new SearchLCLogsResponse();
	}

	public ViewLCLogsRequest createViewLCLogsRequest() {
		return new ViewLCLogsRequest();
	}

	public DisplayFileResponse createDisplayFileResponse() {
		return new DisplayFileResponse();
	}

	public DownloadFileRequest createDownloadFileRequest() {
		return new DownloadFileRequest();
	}

	public LCLogData createLCLogData() {
		return new LCLogData();
	}

	public ExportLCLogsResponse createExportLCLogsResponse() {
		return new ExportLCLogsResponse();
	}

	public ViewLCLogsResponse createViewLCLogsResponse() {
		return new ViewLCLogsResponse();
	}

	public SearchLCLogsRequest createSearchLCLogsRequest() {
		return new SearchLCLogsRequest();
	}

	public DownloadFileResponse createDownloadFileResponse() {
		return new DownloadFileResponse();
	}

	public ServerLogData createServerLogData() {
		return new ServerLogData();
	}

	public ExportLCLogsRequest createExportLCLogsRequest() {
		return new ExportLCLogsRequest();
	}

	public DisplayFileRequest createDisplayFileRequest() {
		return new DisplayFileRequest();
	}
	
	public LogEvent createLogEvent() {
		return new LogEvent();
	}	
}
