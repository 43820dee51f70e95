/*
 * Root XML element wrapping a list of chassis entries, each written as a repeated
 * ChassisMetricsInfo element directly under the root, with no wrapper element.
 */
package com.selnenia.pg.spectre.presentation.webservice.restapi;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="ChassisMetricsResponse")
@XmlAccessorType(XmlAccessType.FIELD)
public class ChassisMetricsResponse {

	@XmlElement(name="ChassisMetricsInfo")
	private List<ChassisMetricsInfo> listChassisMetricsInfo;

	public List<ChassisMetricsInfo> getListChassisMetricsInfo() {
		// Creates the list on first access, so callers never get null. There is no setter, so
		// entries are added through the live list this returns.
		if(listChassisMetricsInfo == null){
			listChassisMetricsInfo = new ArrayList<ChassisMetricsInfo>();
		}
		return listChassisMetricsInfo;
	}
	
}
