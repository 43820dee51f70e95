package com.selnenia.pg.spectre.consolecontext;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.selnenia.pg.spectre.consolecontext package.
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
     * Create an instance of {@link ConsoleParameters }
     * 
     */
    public ConsoleParameters createConsoleParameters() {
        // Returns an empty ConsoleParameters; all four strings stay null until they are set.
        return new ConsoleParameters();
    }

}
