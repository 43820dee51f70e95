package com.selnenia.pg.spectre.jobschedule;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.selnenia.pg.spectre.jobschedule package.
 * <p>
 * An ObjectFactory allows you to programmatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create an instance of {@link DaysAndTimeOfWeek }
     * 
     */
    public DaysAndTimeOfWeek createDaysAndTimeOfWeek() {
        // These factory methods let JAXB discover the jobschedule types. Each call returns a new,
        // unpopulated object.
        return new DaysAndTimeOfWeek();
    }

    /**
     * Create an instance of {@link Recurrence }
     * 
     */
    public Recurrence createRecurrence() {
        // Returns a new, empty Recurrence for the caller to fill in.
        return new Recurrence();
    }

    /**
     * Create an instance of {@link TimeInterval }
     * 
     */
    public TimeInterval createTimeInterval() {
        // Returns a new, empty TimeInterval for the caller to fill in.
        return new TimeInterval();
    }

    /**
     * Create an instance of {@link JobSchedule }
     * 
     */
    public JobSchedule createJobSchedule() {
        // Returns a new JobSchedule. Nothing is defaulted beyond what its own constructor does.
        return new JobSchedule();
    }

}
