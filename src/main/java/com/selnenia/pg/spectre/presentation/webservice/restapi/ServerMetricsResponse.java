/*
 * Holds the list of per-server records that JAXB marshals under the root element
 * ServerMetricsResponse, with one ServerMetricsInfo element per entry.
 */
package com.selnenia.pg.spectre.presentation.webservice.restapi;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "ServerMetricsResponse")
@XmlAccessorType(XmlAccessType.FIELD)
public class ServerMetricsResponse {

	@XmlElement(name = "ServerMetricsInfo")
	private List<ServerMetricsInfo> listServerMetricsInfo;

	/**
	 * Creates the list on first call and returns it live; with no setter, callers such as
	 * DTOAssembler fill it by adding to the returned list.
	 */
	public List<ServerMetricsInfo> getListServerMetricsInfo() {
		if (listServerMetricsInfo == null) {
			listServerMetricsInfo = new ArrayList<ServerMetricsInfo>();
		}
		return listServerMetricsInfo;
	}
}
