package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 java class for FindRegisteredVCenters complex type.
  

 <pre>
 <complexType name="FindRegisteredVCenters">
   <complexContent>
     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     </restriction>
   </complexContent>
 </complexType>
 </pre>
 

 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindRegisteredVCenters")
public class FindRegisteredVCenters {

}
