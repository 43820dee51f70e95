package com.selnenia.pg.start;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Converter;
import javax.persistence.Embeddable;
import javax.persistence.Entity;
import javax.persistence.MappedSuperclass;

import org.springframework.core.type.classreading.MetadataReader;
import org.springframework.core.type.classreading.MetadataReaderFactory;
import org.springframework.core.type.filter.AnnotationTypeFilter;
import org.springframework.core.type.filter.TypeFilter;

/**
 * Part of the program's start (spring/persistence.xml): picks the classes the SessionFactory maps from the
 * scanned packages, as Spring does by default (JPA-annotated classes), less the classes named in "excluded":
 * classes marked as entities whose mapping cannot stand (see the README, "Start").
 */
public class EntityScanFilter implements TypeFilter {

    private static final TypeFilter[] JPA_TYPES = { new AnnotationTypeFilter(Entity.class, false),
            new AnnotationTypeFilter(Embeddable.class, false), new AnnotationTypeFilter(MappedSuperclass.class, false),
            new AnnotationTypeFilter(Converter.class, false) };

    private Set<String> excluded = Collections.emptySet();

    public void setExcluded(Set<String> excluded) {
        this.excluded = new HashSet<String>(excluded);
    }

    @Override
    public boolean match(MetadataReader reader, MetadataReaderFactory factory) throws IOException {
        if (excluded.contains(reader.getClassMetadata().getClassName())) {
            return false;
        }
        for (TypeFilter filter : JPA_TYPES) {
            if (filter.match(reader, factory)) {
                return true;
            }
        }
        return false;
    }
}
