/**
 * Sets the XML namespace used by the JAXB root elements and named types in this package.
 */
@XmlSchema(namespace = "http://www.example.org/OrderService/")
package org.example.orderservice;

import javax.xml.bind.annotation.XmlSchema;
