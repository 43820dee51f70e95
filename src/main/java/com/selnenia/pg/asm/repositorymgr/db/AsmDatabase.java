/*
 * Holds one lazily built database handle for the repository, catalog and update package entities,
 * and the list and count queries the DAOs run on it. find and count each open a fresh session and
 * build a Criteria from property-equals filters plus optional extra criteria. They close the
 * session before returning, so the results are detached. Sorting and paging apply only to find.
 */
package com.selnenia.pg.asm.repositorymgr.db;

import com.selnenia.asm.rest.common.util.FilterParamParser.FilterInfo;
import com.selnenia.asm.rest.common.util.PaginationParamParser.PaginationInfo;
import com.selnenia.asm.rest.common.util.SortParamParser.SortInfo;
import com.selnenia.pg.asm.catalogmgr.db.entity.CatalogEntity;
import com.selnenia.pg.asm.catalogmgr.db.entity.SoftwareBundleEntity;
import com.selnenia.pg.asm.catalogmgr.db.entity.SoftwareComponentEntity;
import com.selnenia.pg.asm.repositorymgr.db.entity.RepositoryEntity;
import com.selnenia.pg.asm.updatepackagemgr.db.entity.UpdateComponentEntity;
import com.selnenia.pg.asm.updatepackagemgr.db.entity.UpdatePackageEntity;
import com.selnenia.pg.orion.common.utilities.ConfigurationUtils;
import com.selnenia.pg.orion.databasemanager.DatabaseFactory;
import com.selnenia.pg.orion.databasemanager.IDatabase;
import com.selnenia.pg.orion.databasemanager.ResourcePathDBDefs;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

/**
 * The database of the repository, catalog and update package managers (settings in asm.db.properties, schema
 * scripts under schema/asm), with the list queries their DAOs share: filter by property values, sort,
 * paginate.
 */
public final class AsmDatabase {

    private static final String CONFIGURATION_FILE = "asm.db.properties";
    private static final String SCHEMA_PATH = "schema/asm";
    /**
     * Null until the first successful get; guarded by the class lock that get synchronizes on.
     */
    private static IDatabase _database;

    private AsmDatabase() {
    }

    public static synchronized IDatabase get() {
        if (_database == null) {
            try {
                ClassLoader loader = AsmDatabase.class.getClassLoader();
                Set<Class<?>> entities = new HashSet<Class<?>>();
                entities.add(RepositoryEntity.class);
                entities.add(CatalogEntity.class);
                entities.add(SoftwareBundleEntity.class);
                entities.add(SoftwareComponentEntity.class);
                entities.add(UpdatePackageEntity.class);
                entities.add(UpdateComponentEntity.class);
                // The properties file and schema scripts are resolved through this class's loader,
                // so they must be on its classpath.
                _database = DatabaseFactory.createDatabaseInstance(
                        ConfigurationUtils.readProperties(loader.getResource(CONFIGURATION_FILE)),
                        new ResourcePathDBDefs(loader, SCHEMA_PATH, null), entities);
            } catch (Exception e) {
                // Any failure is rethrown unchecked and leaves _database null, so the next call
                // tries again.
                throw new IllegalStateException("Unable to open the ASM database.", e);
            }
        }
        return _database;
    }

    /**
     * @return the entities matching the filters (property equal to value) and the extra criteria, sorted and
     *         paginated as asked; null arguments mean no filter, natural order, all rows
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> find(Class<T> type, List<SortInfo> sortInfos, List<FilterInfo> filterInfos,
            PaginationInfo paginationInfo, Criterion... criteria) {
        // A new session per call, closed in finally even when the query throws; only eagerly
        // fetched associations, such as the update package's component list, are usable on the
        // results.
        Session session = get().getNewSession();
        try {
            Criteria c = criteria(session, type, filterInfos, criteria);
            if (sortInfos != null) {
                for (SortInfo s : sortInfos) {
                    // Column names are entity property names, as Criteria expects; orders apply in
                    // list order, so the first SortInfo is the primary sort.
                    c.addOrder(s.isAscending() ? Order.asc(s.getColumnName()) : Order.desc(s.getColumnName()));
                }
            }
            if (paginationInfo != null) {
                // Offset and limit are applied as given: offset 20 and limit 10 return rows 21 to
                // 30.
                c.setFirstResult(paginationInfo.getOffset());
                c.setMaxResults(paginationInfo.getLimit());
            }
            // Removes the repeated root entities that an eager join to a child collection returns
            // once per child row.
            c.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
            return c.list();
        } finally {
            session.close();
        }
    }

    public static int count(Class<?> type, List<FilterInfo> filterInfos) {
        Session session = get().getNewSession();
        try {
            Criteria c = criteria(session, type, filterInfos);
            c.setProjection(Projections.rowCount());
            return ((Number) c.uniqueResult()).intValue();
        } finally {
            session.close();
        }
    }

    private static Criteria criteria(Session session, Class<?> type, List<FilterInfo> filterInfos, Criterion... criteria) {
        @SuppressWarnings("deprecation")
        Criteria c = session.createCriteria(type);
        if (filterInfos != null) {
            for (FilterInfo f : filterInfos) {
                // Each filter adds an equality on one property, and all filters and extra criteria
                // are combined with AND.
                c.add(Restrictions.eq(f.getColumnName(), f.getValue()));
            }
        }
        // With no extra criteria the varargs array is empty, so the loop does nothing.
        for (Criterion crit : criteria) {
            c.add(crit);
        }
        return c;
    }
}
