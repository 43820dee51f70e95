package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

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
		"jobPagination",
		"jobType",
		"userName",
"consoleContextParam" })
@XmlRootElement(name = "GetAllJobsByTypeAndUserName")
public class GetAllJobsByTypeAndUserName {

		@XmlElement(name = "JobPagination", required = true)
		protected JobPagination jobPagination;
		@XmlElement(name = "JobType", required = true)
		protected JobType jobType;
		@XmlElement(required = true)
		protected String userName;
		@XmlElement(required = true)
		protected ConsoleParameters consoleContextParam;

		/**
		 * Gets the value of the jobPagination property.
		 * 
		 * @return possible object is {@link JobPagination }
		 * 
		 */
		public JobPagination getJobPagination() {
				return jobPagination;
		}

		/**
		 * Sets the value of the jobPagination property.
		 * 
		 * @param value
		 *            allowed object is {@link JobPagination }
		 * 
		 */
		public void setJobPagination(JobPagination value) {
				this.jobPagination = value;
		}

		/**
		 * Gets the value of the jobType property.
		 * 
		 * @return possible object is {@link JobType }
		 * 
		 */
		public JobType getJobType() {
				return jobType;
		}

		/**
		 * Sets the value of the jobType property.
		 * 
		 * @param value
		 *            allowed object is {@link JobType }
		 * 
		 */
		public void setJobType(JobType value) {
				this.jobType = value;
		}

		/**
		 * Gets the value of the userName property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getUserName() {
				return userName;
		}

		/**
		 * Sets the value of the userName property.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setUserName(String value) {
				this.userName = value;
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
