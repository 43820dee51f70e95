/*
 * Stores and reads credential entities through Hibernate: saving, lookups by name and type or by
 * id, existence checks, deletion by id, listing, and fetching the templates of a credential. The
 * two listing methods work in two passes. A first criteria query filters, sorts and pages the
 * credentials with their collections left unjoined. addTemplatesAndDevicesToCredDTO then collects
 * the ids of that page and reloads those credentials through getCredentialsInList, with
 * templateList and deviceList joined. The total record count from the first pass is carried over,
 * and for paged requests it comes from countRecords. All methods go through the HibernateTemplate
 * except findCredentialById, which uses the current session directly.
 */
package com.selnenia.pg.skyhawk.integration.database.jpa;

import com.selnenia.pg.skyhawk.business.credentialmanager.CredentialListDTO;
import com.selnenia.pg.skyhawk.business.credentialmanager.CredentialRepository;
import com.selnenia.pg.skyhawk.business.credentialmanager.entity.CredentialEntity;
import com.selnenia.pg.skyhawk.business.template.entity.Template;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.CredentialPagination;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.CredentialSortField;
import com.selnenia.pg.skyhawk.utilities.Validator;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;

public class CredentialDAO extends HibernateDaoSupport implements CredentialRepository {

	private static Logger log = Logger.getLogger(CredentialDAO.class);

	@Override
	public void createCredential(CredentialEntity credential) {

		
			// saveOrUpdate inserts a new entity or updates an existing one, so this method also
			// serves updates, though it always logs a creation.
			this.getHibernateTemplate().saveOrUpdate(credential);
			log.info("Credential Created successfully");
		
	}

	@Override
	public CredentialEntity findCredentialByName(String credentialName, DeviceType deviceType) {
		log.info("About to execute hibernate query for findCredentialByName");
		final String query = "FROM CredentialEntity t where t.credentialType = :type and t.name = :name";
		// The two arrays pair by index: "type" binds deviceType.toString() and "name" binds
		// credentialName. If several rows match, only the first is returned, and null is returned
		// when none match.
		List<CredentialEntity> credentialList = (List<CredentialEntity>) getHibernateTemplate().findByNamedParam(query,
				new String[] { "type", "name" }, new String[] { deviceType.toString(), credentialName });
		if(credentialList!= null){
			log.info(String.format("Fetched %d rows "+ "from the DB Tables", credentialList.size()));
			if(!credentialList.isEmpty()){
				return credentialList.get(0);
			}
		}	

		return null;
	}

	@Override
	public boolean isCredentialNameExist(String credentialName, DeviceType deviceType) {
		boolean retVal = false;
		final String query = "FROM CredentialEntity t where t.name = :name AND t.credentialType = :type";
		// Only emptiness is checked, so any matching row makes the result true; the element type
		// of the list is never used.
		List<Template> credentialList = (List<Template>) getHibernateTemplate().findByNamedParam(query,
				new String[] { "name", "type" }, new String[] { credentialName, deviceType.toString() });
		if (credentialList != null) {
			if (!credentialList.isEmpty()) {
				retVal = true;
			}
		}
		return retVal;
	}

	@Override
	public CredentialEntity findCredentialById(String id) {
		log.info("About to execute hibernate query for findCredentialById");
		// Unlike the other lookups this builds the criteria on the current session, so it needs a
		// session bound to the current context when called.
		final Criteria query = this.currentSession().createCriteria(CredentialEntity.class);
		query.add(Restrictions.eq("id", id));
		// Join fetching both collections loads them in the same query, but each child row repeats
		// the credential. Returning only element 0 makes those duplicates harmless here.
		query.setFetchMode("templateList", FetchMode.JOIN);
		query.setFetchMode("deviceList", FetchMode.JOIN);
		List<CredentialEntity> credentialList = query.list();
		if(credentialList != null){
			log.info(String.format("Fetched %d rows "+ "from the DB Tables", credentialList.size()));

			if(!credentialList.isEmpty()){
				return credentialList.get(0);
			}
		}	
		else {
			log.info(String.format("Fetched 0 rows " + "from the DB Tables"));		
		}

		return null;
	}

	@Override
	public  boolean  isCredentialIdExist(String credentialId) {
		boolean retVal = false;
		final String query = "FROM CredentialEntity t where t.id = :id";
		// Same check as isCredentialNameExist, but on the id alone: true as soon as one row
		// matches.
		List<CredentialEntity> credentialList = (List<CredentialEntity>) getHibernateTemplate().findByNamedParam(query, 
				"id",credentialId);
		if(credentialList != null){
			if(!credentialList.isEmpty()){
				retVal = true;
			}
		}
		
		return retVal;
	}

	@Override
	public void deleteCredentialById(final String credentialId){
		getHibernateTemplate().execute(new HibernateCallback<Integer>() {
            @Override
            public Integer doInHibernate(Session session) throws HibernateException {
                // A bulk HQL delete runs as a single statement without loading the entity first.
                // The count returned by executeUpdate is discarded.
                Query query = session.createQuery("delete from CredentialEntity t where t.id = :id");
                query.setString("id", credentialId);
                return query.executeUpdate();
            }
        });
	}

	@Override
	public CredentialListDTO getAllCredentialsByType(DeviceType deviceType,CredentialPagination pagination) {
		CredentialListDTO retVal = new CredentialListDTO();
		DetachedCriteria criteria = DetachedCriteria.forClass(CredentialEntity.class);
        // The type is matched with deviceType.value(), while the lookups by name use toString().
        criteria.add(Restrictions.eq("credentialType", deviceType.value()));
        // SELECT fetch keeps the collections out of this query, so offset and limit count
        // credential rows rather than rows multiplied by joined templates and devices.
        criteria.setFetchMode("templateList", FetchMode.SELECT);
		criteria.setFetchMode("deviceList", FetchMode.SELECT);
        
		if(Validator.isPaginationValid(pagination)){

			// A sortBy that matches none of the fields below, including null, falls back to
			// sorting by name.
			String paginationSortBy = "name";
			if(CredentialSortField.TYPE.equals(pagination.getSortBy())){
				paginationSortBy = "credentialType";
			}else if(CredentialSortField.DESCRIPTION.equals(pagination.getSortBy())){
				paginationSortBy = "description";
			}else if(CredentialSortField.CREATED_BY.equals(pagination.getSortBy())){
				paginationSortBy = "createdBy";
			}else if(CredentialSortField.CREATED_DATE.equals(pagination.getSortBy())){
				paginationSortBy = "createdDate";
			}else if(CredentialSortField.UPDATED_BY.equals(pagination.getSortBy())){
				paginationSortBy = "updatedBy";
			}else if(CredentialSortField.UPDATED_DATE.equals(pagination.getSortBy())){
				paginationSortBy = "updatedDate";
			}
			final Order order = pagination.isAscending() ? Order.asc(paginationSortBy) : Order.desc(paginationSortBy);
			criteria.addOrder(order);
			// The page holds at most limit rows, while the total comes from a separate count of
			// every credential of this type. For example, 45 matching credentials with offset 40
			// and limit 10 give 5 entities and a total of 45.
			retVal.setCredentialList((List<CredentialEntity>) getHibernateTemplate().findByCriteria(criteria ,pagination.getOffset(), pagination.getLimit()));
			retVal.setTotalRecords(countRecords(deviceType));
		}else{
			retVal.setCredentialList((List<CredentialEntity>) getHibernateTemplate().findByCriteria(criteria));
			// Without valid pagination the whole result is loaded, so the total is simply its
			// size.
			retVal.setTotalRecords(retVal.getCredentialList().size());
		}
		
		if(retVal.getCredentialList()!= null){
			log.info(String.format("Fetched %d rows "+ "from the DB Tables", retVal.getCredentialList().size()));
		}	
		else {
			log.info(String.format("Fetched 0 rows " + "from the DB Tables"));		
		}
		
		// The page is replaced by a reload of the same ids with their collections joined; only the
		// total is kept from this pass.
		retVal = addTemplatesAndDevicesToCredDTO(retVal,pagination);
		return retVal;
	}


	@Override
	public CredentialListDTO getAllCredentials(CredentialPagination pagination) {
		CredentialListDTO retVal = new CredentialListDTO();
		DetachedCriteria criteria = DetachedCriteria.forClass(CredentialEntity.class);
         // The same two-pass scheme as getAllCredentialsByType, but with no type filter.
         criteria.setFetchMode("templateList", FetchMode.SELECT);
		criteria.setFetchMode("deviceList", FetchMode.SELECT);
        if(Validator.isPaginationValid(pagination)){
        	String paginationSortBy = "name";
			if(CredentialSortField.TYPE.equals(pagination.getSortBy())){
				paginationSortBy = "credentialType";
			}else if(CredentialSortField.DESCRIPTION.equals(pagination.getSortBy())){
				paginationSortBy = "description";
			}else if(CredentialSortField.CREATED_BY.equals(pagination.getSortBy())){
				paginationSortBy = "createdBy";
			}else if(CredentialSortField.CREATED_DATE.equals(pagination.getSortBy())){
				paginationSortBy = "createdDate";
			}else if(CredentialSortField.UPDATED_BY.equals(pagination.getSortBy())){
				paginationSortBy = "updatedBy";
			}else if(CredentialSortField.UPDATED_DATE.equals(pagination.getSortBy())){
				paginationSortBy = "updatedDate";
			}
			final Order order = pagination.isAscending() ? Order.asc(paginationSortBy) : Order.desc(paginationSortBy);
			criteria.addOrder(order);
			retVal.setCredentialList((List<CredentialEntity>) getHibernateTemplate().findByCriteria(criteria ,pagination.getOffset(), pagination.getLimit()));
			// Passing null to countRecords drops the type restriction, so the total covers every
			// credential.
			retVal.setTotalRecords(countRecords(null));
		}else{
			retVal.setCredentialList((List<CredentialEntity>) getHibernateTemplate().findByCriteria(criteria));
			if (retVal.getCredentialList() != null) {
				retVal.setTotalRecords(retVal.getCredentialList().size());
			} else {
				// A null list counts as zero records in the unpaged case.
				retVal.setTotalRecords(0);
			}
        }
        
        retVal = addTemplatesAndDevicesToCredDTO(retVal,pagination);
		return retVal;
	}

	@Override
	public List<Template> getAllTemplatesByCred(String id) {
		log.info("Trying to obtain all templates which has the credential id = " + id);
		List<Template> templateList = new ArrayList<Template>();
		final String query = "FROM Template t where t.credential.id = :credID";
		// The empty list created above is replaced by the query result, which must be non-null for
		// the size logged next.
		templateList = (List<Template>) getHibernateTemplate().findByNamedParam(query,"credID", id);
		log.info(String.format("\nFetched %d rows from the database", templateList.size()));
		return templateList;
	}
	
	private List<CredentialEntity> getCredentialsInList(List<String> ids,Boolean asc,CredentialSortField sortBy){
		List<CredentialEntity> retVal = null;
		// With no ids the method returns null instead of running a query with an empty IN list, so
		// an empty page yields a null credential list.
		if(ids==null || ids.size()==0){
			return retVal;
		}
		
		DetachedCriteria criteria = DetachedCriteria.forClass(CredentialEntity.class);
        criteria.setFetchMode("templateList", FetchMode.JOIN);
        criteria.setFetchMode("deviceList", FetchMode.JOIN);
		// Joining two collections repeats each credential once per child row combination.
		// DISTINCT_ROOT_ENTITY collapses these into one entity per credential in memory.
		criteria.setResultTransformer(CriteriaSpecification.DISTINCT_ROOT_ENTITY);
		String paginationSortBy = "name";
		if(CredentialSortField.TYPE.equals(sortBy)){
			paginationSortBy = "credentialType";
		}else if(CredentialSortField.DESCRIPTION.equals(sortBy)){
			paginationSortBy = "description";
		}else if(CredentialSortField.CREATED_BY.equals(sortBy)){
			paginationSortBy = "createdBy";
		}else if(CredentialSortField.CREATED_DATE.equals(sortBy)){
			paginationSortBy = "createdDate";
		}else if(CredentialSortField.UPDATED_BY.equals(sortBy)){
			paginationSortBy = "updatedBy";
		}else if(CredentialSortField.UPDATED_DATE.equals(sortBy)){
			paginationSortBy = "updatedDate";
		}
		// An order is added only when asc is set. A null sortBy sorts by name.
		if(asc != null){				
			final Order order = asc ? Order.asc(paginationSortBy) : Order.desc(paginationSortBy);
			criteria.addOrder(order);
		}
		// The IN query does not keep the order of the ids list. Any ordering comes only from the
		// Order added above, and without one the database order applies.
		criteria.add(Restrictions.in("id", ids));
		retVal = (List<CredentialEntity>) getHibernateTemplate().findByCriteria(criteria);
		return retVal;
	}
	
	private CredentialListDTO addTemplatesAndDevicesToCredDTO(CredentialListDTO credList,CredentialPagination pagination){
		List<String> ids = new ArrayList<String>();
		// credList.getCredentialList() must be non-null here, because the loop dereferences it.
		for(CredentialEntity currentCred : credList.getCredentialList()){
			ids.add(currentCred.getId());
		}
		
		CredentialListDTO retVal = new CredentialListDTO();
		// The total from the first pass is copied because the reload returns only the current
		// page.
		retVal.setTotalRecords(credList.getTotalRecords());
		
		if(Validator.isPaginationValid(pagination)){
			// The same sort field and direction are applied again, since the reload would
			// otherwise lose the order of the first query.
			retVal.setCredentialList(getCredentialsInList(ids, pagination.isAscending(), pagination.getSortBy()));
			
		}
		else{
			// A null direction adds no Order, so unpaged results come back in database order.
			retVal.setCredentialList(getCredentialsInList(ids, null, null));
		}
		return retVal;
	}
	public int countRecords (DeviceType deviceType) {
		int recordCount = 0;
		DetachedCriteria criteria = DetachedCriteria.forClass(CredentialEntity.class);
		// A null type counts all credentials; otherwise only credentials whose credentialType
		// equals deviceType.value() are counted.
		if ( deviceType != null ) {
			criteria.add(Restrictions.eq("credentialType", deviceType.value()));
		}
		criteria.setProjection(Projections.rowCount());
		// rowCount() yields a Number (a Long). Anything other than exactly one
		// result leaves the count at 0.
		final List<Number> rowCount = (List<Number>) getHibernateTemplate().findByCriteria(criteria);
		if (rowCount != null && rowCount.size() == 1) {
			// intValue narrows the Long count to an int.
			recordCount = rowCount.get(0).intValue();
		}
		return recordCount;
	}
}
