/*
 * Alert delivery settings: SMTP server and sender, recipient list, syslog target and trap
 * settings. These are the same field names UIManagementTemplate carries for its alerts.
 */
package com.selnenia.pg.skyhawk.ui.model;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIMonitoringSettings extends UIBaseObject {

	/**
	 * Both lists start empty, so omitted properties read as empty lists.
	 */
	@JsonProperty
	public List<UIDestinationEmail> destinationEmails = new ArrayList<UIDestinationEmail>();

	@JsonProperty
	public String smtpServer;

	@JsonProperty
	public String sourceEmailName;

	@JsonProperty
	public String syslogDestination;

	@JsonProperty
	public List<UITrapSettings> trapSettings = new ArrayList<UITrapSettings>();
}
