/*
 * Stand-in for the WS-Management schema types that no registry serves (stubs/, see README).
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://schemas.dmtf.org/wbem/wsman/1/wsman.xsd",
        elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package org.dmtf.schemas.wbem.wsman._1.wsman;
