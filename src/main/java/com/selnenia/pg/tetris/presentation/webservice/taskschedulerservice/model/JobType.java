package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for JobType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="JobType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="INVENTORY"/>
 *     &lt;enumeration value="DEPLOYMENT"/>
 *     &lt;enumeration value="WINPEUPDATE"/>
 *     &lt;enumeration value="LCBOOTMEDIA"/>
 *     &lt;enumeration value="Update"/>
 *     &lt;enumeration value="Warranty"/>
 *     &lt;enumeration value="Backup"/>
 *     &lt;enumeration value="FIRMWAREUPDATE"/>
 *     &lt;enumeration value="MANUALDISCOVERY"/>
 *     &lt;enumeration value="VMMSYNCHRONIZEHOSTS"/>
 *     &lt;enumeration value="EXPORTIMPORT"/>
 *     &lt;enumeration value="PARTREPLACEMENT"/>
 *     &lt;enumeration value="LCLOGEXPORT"/>
 *     &lt;enumeration value="LCTAPPLY"/>
 *     &lt;enumeration value="All"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "JobType")
@XmlEnum
public enum JobType {

		INVENTORY("INVENTORY"),
		DEPLOYMENT("DEPLOYMENT"),
		WINPEUPDATE("WINPEUPDATE"),
		LCBOOTMEDIA("LCBOOTMEDIA"),
		@XmlEnumValue("Update")
			UPDATE("Update"),
		@XmlEnumValue("Warranty")
			WARRANTY("Warranty"),
		@XmlEnumValue("Backup")
			BACKUP("Backup"),
		FIRMWAREUPDATE("FIRMWAREUPDATE"),
		MANUALDISCOVERY("MANUALDISCOVERY"),
		VMMSYNCHRONIZEHOSTS("VMMSYNCHRONIZEHOSTS"),
		EXPORTIMPORT("EXPORTIMPORT"),
		PARTREPLACEMENT("PARTREPLACEMENT"),
		LCLOGEXPORT("LCLOGEXPORT"),
		LCTAPPLY("LCTAPPLY"),
		LCTCOMPLIANCE("LCTCOMPLIANCE"), CHASSISDISCOVERY("CHASSISDISCOVERY"), CREATELOGICALSWITCH("CREATELOGICALSWITCH"), CREATECLUSTER("CREATECLUSTER"),
		@XmlEnumValue("All")
			ALL("All");
		private final String value;

		JobType(String v) {
				value = v;
		}

		public String value() {
				return value;
		}

		public static JobType fromValue(String v) {
				for (JobType c: JobType.values()) {
						if (c.value.equals(v)) {
								return c;
						}
				}
				throw new IllegalArgumentException(v);
		}

}
