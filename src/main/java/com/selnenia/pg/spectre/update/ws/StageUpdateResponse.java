/*
 * Response payload carrying the single job identifier string returned by the stage request.
 */
package com.selnenia.pg.spectre.update.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StageUpdateResponse", propOrder = {"jobId"})
public class StageUpdateResponse {
   // The field is left null if the element is missing on unmarshal; required only affects a
   // generated schema.
   @XmlElement(required = true)
   protected String jobId;

   public String getJobId() {
      return this.jobId;
   }

   public void setJobId(String value) {
      this.jobId = value;
   }
}
