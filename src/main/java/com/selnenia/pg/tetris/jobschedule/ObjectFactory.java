package com.selnenia.pg.tetris.jobschedule;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.selnenia.pg.tetris.jobschedule package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: com.selnenia.pg.tetris.jobschedule
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link JobSchedule }
     * 
     */
    public JobSchedule createJobSchedule() {
        // JAXB uses this registry to create instances when unmarshalling this package; each
        // factory method returns a fresh empty object.
        return new JobSchedule();
    }

    /**
     * Create an instance of {@link TimeInterval }
     * 
     */
    public TimeInterval createTimeInterval() {
        // Fields default to zero until set.
        return new TimeInterval();
    }

    /**
     * Create an instance of {@link DaysAndTimeOfWeek }
     * 
     */
    public DaysAndTimeOfWeek createDaysAndTimeOfWeek() {
        // New instance with all members unset.
        return new DaysAndTimeOfWeek();
    }

}
