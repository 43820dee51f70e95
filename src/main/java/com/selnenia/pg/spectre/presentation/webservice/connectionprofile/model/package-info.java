/**
 * The connection profile service's types: their root elements are in the namespace the service's port names
 * (ConnectionProfilePort, http://pg.selnenia.com/spectre/connectionprofile/ws).
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/connectionprofile/ws")
package com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model;

import javax.xml.bind.annotation.XmlSchema;
