package com.selnenia.pg.start;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.hibernate.boot.Metadata;
import org.hibernate.engine.spi.SessionFactoryImplementor;
import org.hibernate.integrator.spi.Integrator;
import org.hibernate.mapping.Column;
import org.hibernate.mapping.Table;
import org.hibernate.service.spi.SessionFactoryServiceRegistry;

/**
 * Part of the program's start: the schema comes from the entities (hbm2ddl). Many entities give their id column
 * a columnDefinition that only repeats the column's name (e.g. columnDefinition = "device_id"), which is no SQL
 * type; such a column takes the type of its Java field instead. Hibernate finds this class through
 * META-INF/services and calls it before it makes or updates the schema.
 */
public class ColumnDefinitionIntegrator implements Integrator {

    @Override
    public void integrate(Metadata metadata, SessionFactoryImplementor sessionFactory,
            SessionFactoryServiceRegistry serviceRegistry) {
        // the column names given as SQL types; every column with such a type loses it, also a foreign key,
        // which has copied the type of the column it refers to
        Set<String> names = new HashSet<String>();
        for (Column column : columns(metadata)) {
            if (column.getSqlType() != null && column.getSqlType().equalsIgnoreCase(column.getName())) {
                names.add(column.getSqlType().toLowerCase());
            }
        }
        for (Column column : columns(metadata)) {
            if (column.getSqlType() != null && names.contains(column.getSqlType().toLowerCase())) {
                column.setSqlType(null);
            }
        }
    }

    private static List<Column> columns(Metadata metadata) {
        List<Column> all = new ArrayList<Column>();
        for (Table table : metadata.collectTableMappings()) {
            for (Iterator<?> columns = table.getColumnIterator(); columns.hasNext();) {
                all.add((Column) columns.next());
            }
        }
        return all;
    }

    @Override
    public void disintegrate(SessionFactoryImplementor sessionFactory, SessionFactoryServiceRegistry serviceRegistry) {
    }
}
