package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 java class for FindRecentUpdateTasksResponse complex type.
  

 <pre>
 <complexType name="FindRecentUpdateTasksResponse">
   <complexContent>
     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
       <sequence>
         <element name="tasks" type="{}TaskDetail" maxOccurs="unbounded" minOccurs="0"/>
       </sequence>
     </restriction>
   </complexContent>
 </complexType>
 </pre>
 

 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindRecentUpdateTasksResponse", propOrder = {"tasks"})
public class FindRecentUpdateTasksResponse {

    // Null until first access or unmarshalling; any number of tasks elements, including zero.
    protected List<TaskDetail> tasks;

    /**
     * Gets the value of the tasks property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method
     * for the tasks property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getTasks().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link TaskDetail }
     * 
     * 
     */
    public List<TaskDetail> getTasks() {
        // Lazy creation means getTasks never returns null; no tasks gives an empty list.
        if (tasks == null) {
            tasks = new ArrayList<TaskDetail>();
        }
        // Returns the stored list itself, not a copy.
        return this.tasks;
    }

}
