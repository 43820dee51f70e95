/**
 * Places this package's JAXB elements in the service namespace, always qualified.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://pg.selnenia.com/vcenter/vropsconsolesdk/ws", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package com.selnenia.pg.vcenter.presentation.webservice.vropsconsolesdk.model;
