package com.selnenia.pg.spectre.jobschedule;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface
 * and Java element interface in the com.selnenia.pg.spectre.jobschedule package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.spectre.jobschedule
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link DaysAndTimeOfWeek }
     * 
     */
    public DaysAndTimeOfWeek createDaysAndTimeOfWeek() {
        // Each call returns a new, independent instance with every field at its Java default. JAXB
        // finds this factory through the @XmlRegistry annotation.
        return new DaysAndTimeOfWeek();
    }

    /**
     * Create an instance of {@link JobSchedule }
     * 
     */
    public JobSchedule createJobSchedule() {
        // Each call returns a new JobSchedule. Nothing is shared between calls.
        return new JobSchedule();
    }

    /**
     * Create an instance of {@link TimeInterval }
     * 
     */
    public TimeInterval createTimeInterval() {
        // Each call returns a new TimeInterval. Nothing is shared between calls.
        return new TimeInterval();
    }

}
