/**
 * The grid data service's types: their root elements are in the namespace the service's port names
 * (GridDataServicePort, http://pg.selnenia.com/spectre/GridDataService/ws).
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/GridDataService/ws")
package com.selnenia.pg.tetris.presentation.webservice.griddata.model;

import javax.xml.bind.annotation.XmlSchema;
