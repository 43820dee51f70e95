package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
		"id",
"consoleContextParam" })
@XmlRootElement(name = "CancelScheduleJobRequest")
public class CancelScheduleJobRequest {

		@XmlElement(type = Long.class)
		protected List<Long> id;
		@XmlElement(required = true)
		protected ConsoleParameters consoleContextParam;

		/**
		 * Gets the value of the id property.
		 * 
		 * <p>This accessor method returns a reference to the live list, not a
		 * snapshot. Therefore any modification you make to the returned list will
		 * be present inside the JAXB object. This is why there is not a
		 * <CODE>set</CODE> method for the id property.
		 * 
		 * <p>For example, to add a new item, do as follows:
		 * 
		 * <pre>
		 * getId().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>Objects of the following type(s) are allowed in the list
		 * {@link Long }
		 * 
		 * 
		 * @return java.util.List&lt;java.lang.Long&gt;
		 */
		public List<Long> getId() {
				if (id == null) {
						id = new ArrayList<Long>();
				}
				return id;
		}

		/**
		 * Gets the value of the consoleContextParam property.
		 * 
		 * @return possible object is {@link ConsoleParameters }
		 * 
		 */
		public ConsoleParameters getConsoleContextParam() {
				return consoleContextParam;
		}

		/**
		 * Sets the value of the consoleContextParam property.
		 * 
		 * @param value
		 *            allowed object is {@link ConsoleParameters }
		 * 
		 */
		public void setConsoleContextParam(ConsoleParameters value) {
				this.consoleContextParam = value;
		}

}
