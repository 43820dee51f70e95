/*
 * Represents the empty SaveOrder reply: a root element with no fields, so saveOrder returns
 * nothing.
 */
package org.example.orderservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "SaveOrderResponse")
public class SaveOrderResponse {

}
