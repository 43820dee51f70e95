package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 java class for GetCurrentHostConfigTasksResponse complex type.
  

 <pre>
 <complexType name="GetCurrentHostConfigTasksResponse">
   <complexContent>
     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
       <sequence>
         <element name="taskStatuses" type="{}HostConfigTaskStatus" maxOccurs="unbounded" minOccurs="0"/>
       </sequence>
     </restriction>
   </complexContent>
 </complexType>
 </pre>
 

 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetCurrentHostConfigTasksResponse", propOrder = {"taskStatuses"})
public class GetCurrentHostConfigTasksResponse {

    // Null until first access or unmarshalling; any number of taskStatuses elements, including
    // zero.
    protected List<HostConfigTaskStatus> taskStatuses;

    /**
     * Gets the value of the taskStatuses property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE>
     * method for the taskStatuses property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getTaskStatuses().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link HostConfigTaskStatus }
     * 
     * 
     */
    public List<HostConfigTaskStatus> getTaskStatuses() {
        // Lazy creation means the getter never returns null; no task statuses gives an empty list.
        if (taskStatuses == null) {
            taskStatuses = new ArrayList<HostConfigTaskStatus>();
        }
        // Returns the stored list itself, not a copy.
        return this.taskStatuses;
    }

}
