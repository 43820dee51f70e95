/**
 * Binds the model package's XML elements to the service namespace, qualifying local elements too.
 */
@XmlSchema(namespace = "http://pg.selnenia.com/spectre/UpdatableGroupConfigurationService/ws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.selnenia.pg.tetris.presentation.webservice.updateconfig.model;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
