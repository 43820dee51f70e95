package com.selnenia.pg.spectre.jobschedule;

import javax.xml.bind.annotation.XmlRegistry;
import com.selnenia.pg.tetris.jobschedule.DaysAndTimeOfWeek;
import com.selnenia.pg.tetris.jobschedule.JobSchedule;
import com.selnenia.pg.tetris.jobschedule.Recurrence;
import com.selnenia.pg.tetris.jobschedule.TimeInterval;

/**
 * This object contains factory methods for each Java content interface and Java element
 * interface generated in the com.selnenia.pg.spectre.jobschedule package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML
 * content. The Java representation of XML content can consist of schema derived interfaces and classes representing
 * the binding of schema type definitions, element declarations and model groups.  Factory methods for each
 * of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

  /**
   * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
   * com.selnenia.pg.spectre.jobschedule
   * 
   */
  public ObjectFactory() {
  }

  /**
   * Create an instance of {@link Recurrence }
   * 
   */
  public Recurrence createRecurrence() {
    // The schedule types come from this factory when JAXB builds them during unmarshalling. Each
    // call returns a fresh object.
    return new Recurrence();
  }

  /**
   * Create an instance of {@link DaysAndTimeOfWeek }
   * 
   */
  public DaysAndTimeOfWeek createDaysAndTimeOfWeek() {
    return new DaysAndTimeOfWeek();
  }

  /**
   * Create an instance of {@link TimeInterval }
   * 
   */
  public TimeInterval createTimeInterval() {
    // Like the other methods here, this one takes no arguments and returns a new, empty instance.
    // Callers set its fields afterward.
    return new TimeInterval();
  }

  /**
   * Create an instance of {@link JobSchedule }
   * 
   */
  public JobSchedule createJobSchedule() {
    // A schedule class added to this package needs a matching create method here, or JAXB cannot
    // create that type through this registry.
    return new JobSchedule();
  }

}
