/*
 * Reads and updates license records through Hibernate: one summary row that tracks total and
 * consumed license counts, detail rows keyed by entitlement id, and XPath lookups of fields in a
 * parsed license key document. Most methods share one pattern on the current session: begin a
 * transaction only when none is active, run queries through the Hibernate template, commit, and on
 * any exception roll back and rethrow. Importing a license reads the detail rows, then adjusts the
 * summary total by adding a new entitlement or by swapping an older entry's count for the newer
 * one's. Acquiring sets the consumed count to the number of server rows, and relinquishing
 * subtracts a given amount.
 */
package com.selnenia.pg.spectre.integration;

import com.selnenia.pg.spectre.business.licensemanager.entity.LicenseDetails;
import com.selnenia.pg.spectre.business.licensemanager.entity.LicenseSummary;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.log4j.Logger;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate5.support.HibernateDaoSupport;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * DAO for the license details and the license summary.
 * 
 *
 */
public class LicenseDAOImpl extends HibernateDaoSupport implements LicenseDAO {

	private final static Logger log = Logger.getLogger(LicenseDAOImpl.class);

	@Autowired
	private JobAndLogCenterHelper jobAndLogCenterHelper;

	public JobAndLogCenterHelper getJobAndLogCenterHelper() {
		return jobAndLogCenterHelper;
	}

	public void setJobAndLogCenterHelper(JobAndLogCenterHelper jobAndLogCenterHelper) {
		this.jobAndLogCenterHelper = jobAndLogCenterHelper;
	}

	/**
	 * getLicenseKeyInfo looks these up with valueOf on the lower-cased parameter, so the constants
	 * must stay lowercase to match input in any casing.
	 */
	enum LicenseAttributes {
		name, description, version, type, nodes, expiry
	};

	/**
	 * Method to get the license key attributes from the parsed document.
	 * 
	 * @param document
	 * @return
	 * @throws XPathExpressionException
	 */
	public String getLicenseKeyInfo(final Document document, final String param) throws XPathExpressionException {
		String path = null;
		final XPathFactory xPathfactory = XPathFactory.newInstance();
		final XPath xpath = xPathfactory.newXPath();
		try {
			// valueOf throws IllegalArgumentException for a name outside the enum, so "Serial"
			// becomes "serial" and returns "Node not present"; a null param throws
			// NullPointerException from toLowerCase, which is not caught.
			switch (LicenseAttributes.valueOf(param.toLowerCase())) {
			case name:
				path = "/LicenseKey/Name";
				break;
			case description:
				path = "/lns:LicenseClass/lns:LicenseData/lns:ProductDescription";
				break;
			case version:
				path = "/LicenseKey/Version";
				break;
			case type:
				path = "/LicenseKey/Type";
				break;
			case nodes:
				path = "/LicenseKey/Nodes";
				break;
			case expiry:
				path = "/LicenseKey/Expiry";
				break;
			}
		} catch (final IllegalArgumentException iexp) {
			return "Node not present";
		}

		if (path != null) {
			final XPathExpression expr = xpath.compile(path);
			final NodeList nodes = (NodeList) expr.evaluate(document, XPathConstants.NODESET);

			// The loop body returns on its first pass, so only the first matching node's text is
			// used; an empty node set falls through to the "Node not present" result.
			for (int i = 0; i < nodes.getLength(); i++) {
				return nodes.item(i).getTextContent();
			}
		}
		return "Node not present";
	}

	/**
	 * method to set the consumed license count to the number of servers.
	 */

	@Override
	public boolean acquireLicense() {

		boolean retVal = false;
		List<LicenseSummary> licenseSummarys;
		LicenseSummary licenseSummary = new LicenseSummary();
		Session session = currentSession();
		// A transaction is begun only if none is active; the commit below then ends whichever
		// transaction is current, including one a caller opened on the same session.
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			licenseSummarys = (List<LicenseSummary>) this.getHibernateTemplate().find(" FROM LicenseSummary");
			if (!CollectionUtils.isEmpty(licenseSummarys)) {
				// With no summary row, the fresh object built above is used, so saveOrUpdate later
				// inserts it as the first summary.
				licenseSummary = licenseSummarys.get(0);
			}
			// This stored value is only logged; the server count on the next lines replaces it.
			long consumedLicense = licenseSummary.getConsumedLicenseCount();
			log.info("Current consumed licenses " + consumedLicense);
			Query query = session.createQuery("select count(*) FROM ServerDevice");
			// Consumed becomes the row count of ServerDevice, not an increment: with 12 server
			// rows the stored count is 12 whatever it held before. An HQL count(*) returns a Long,
			// hence the cast.
			consumedLicense = ((Long) query.uniqueResult()).longValue();

			licenseSummary.setConsumedLicenseCount(consumedLicense);
			this.getHibernateTemplate().saveOrUpdate(licenseSummary);
			log.info("After incrementing the license consumed = " + consumedLicense);
			session.getTransaction().commit();
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}

		return retVal;
	}

	/**
	 * method to release license to the pool.
	 */

	@Override
	public boolean relinquishLicense(int noOfLicense) {

		boolean retVal = false;
		List<LicenseSummary> licenseSummarys;
		LicenseSummary licenseSummary = new LicenseSummary();
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {

			licenseSummarys = (List<LicenseSummary>) this.getHibernateTemplate().find(" FROM LicenseSummary");
			if (!CollectionUtils.isEmpty(licenseSummarys)) {
				licenseSummary = licenseSummarys.get(0);
			}
			long consumedLicense = licenseSummary.getConsumedLicenseCount();
			log.info("Current consumed licenses = " + consumedLicense);
			// Plain subtraction with no floor: 10 consumed minus 3 gives 7, while 2 minus 5 stores
			// -3.
			consumedLicense = consumedLicense - noOfLicense;
			log.info("After decrementing the license consumed = " + consumedLicense);

			licenseSummary.setConsumedLicenseCount(consumedLicense);
			this.getHibernateTemplate().saveOrUpdate(licenseSummary);

			session.getTransaction().commit();
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}

		return retVal;
	}

	/**
	 * The method that will give all the details of the license within the
	 * spectre instance.
	 * 
	 * @return
	 */

	@Override
	public ArrayList<LicenseDetails> viewLicenseDetails() {
		List<LicenseDetails> licenseDetails;
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			// The query names the entity SpectreLicenseDetails, as the entitlement lookups do, and
			// the result is cast to ArrayList to fit this method's return type.
			licenseDetails = (ArrayList<LicenseDetails>) this.getHibernateTemplate().find("from SpectreLicenseDetails");
			log.info("Get all License Details: " + licenseDetails.size());
			session.getTransaction().commit();
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
		return (ArrayList<LicenseDetails>) licenseDetails;
	}

	@Override
	public int getAvailableLicenses() {
		// Opens a separate session instead of the current one and reads the detail row whose
		// identifier is 1; if that row is absent, get returns null and the next lines throw
		// NullPointerException.
		Session session = getSessionFactory().openSession();
		LicenseDetails licenseData = new LicenseDetails();
		licenseData = session.get(LicenseDetails.class, 1);

		int availableLicense = 0;
		int totalAvailableLicense = licenseData.getTotalLicenseCount().intValue();
		int consumedLicense = licenseData.getConsumedLicenseCount().intValue();
		// Available is total minus consumed on that one row, for example 50 - 12 = 38; it goes
		// negative when consumed exceeds total.
		availableLicense = totalAvailableLicense - consumedLicense;

		return availableLicense;
	}

	@Override
	public boolean isLicenseAvailable() {
		boolean retVal = false;
		Session session = getSessionFactory().openSession();
		LicenseDetails licenseData = new LicenseDetails();
		session.beginTransaction();
		licenseData = session.get(LicenseDetails.class, 1);

		int totalAvailableLicense = licenseData.getTotalLicenseCount().intValue();
		licenseData.setTotalLicenseCount(new Long(totalAvailableLicense));
		// Only the total is checked, not the consumed count, so a total of 5 with 5 consumed still
		// returns true; a total of 0 returns false.
		if (totalAvailableLicense > 0) {
			retVal = true;
		}

		return retVal;
	}

	/**
	 * implementation for insertion to LicenseData data table Inserts the
	 * license details to the DB
	 * 
	 * @param licData
	 * @return
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, readOnly = false)
	public LicenseDetails insertLicenseDetails(LicenseDetails details) {
		log.info("inside daoimp..insertLicenseDetails before save. " + details.getEntitlementID());
		LicenseSummary licenseSummary = new LicenseSummary();
		List<LicenseSummary> licenseSummarys;
		long currentTotal =0;
		// Called before this method's own transaction starts; viewLicenseDetails commits its own
		// transaction, and its result only decides whether the stored summary total is carried
		// forward.
		List<LicenseDetails> viewLicenseDetails = viewLicenseDetails();

		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			licenseSummarys = (List<LicenseSummary>) this.getHibernateTemplate()
					.find(" FROM LicenseSummary");
			if (!CollectionUtils.isEmpty(licenseSummarys)) {
				licenseSummary = licenseSummarys.get(0);
				// The summary's total is the starting point only when detail rows exist; with a
				// summary but no detail rows the count starts from 0.
				currentTotal = viewLicenseDetails.size() > 0 ?licenseSummary.getTotalLicenseCount():0;
			}else {
				// With no summary row, the new object starts at total 0 with the imported version
				// and is saved on both success paths below.
				licenseSummary.setTotalLicenseCount(0l);
				licenseSummary.setCurrentLicenseVersion(details.getLicenseVersion());
			}

			LicenseDetails detail = null;
			List<LicenseDetails> licenseDetails = (List<LicenseDetails>) this.getHibernateTemplate()
					.find("FROM SpectreLicenseDetails ld where ld.entitlementID=?0",
							new Object[] { details.getEntitlementID() });
			if (!CollectionUtils.isEmpty(licenseDetails)) {
				detail = licenseDetails.get(0);
			}
			if (detail != null) {
				// A re-import replaces the stored entry only when its update date is strictly
				// later; an equal or earlier date takes the error branch.
				if (details.getUpdateDate().after((detail.getUpdateDate()))) {
					// Swaps the old entitlement's count for the new one: current total 100, stored
					// entry 20 and imported 30 give 100 - 20 + 30 = 110.
					currentTotal =currentTotal - detail.getTotalLicenseCount() + details.getTotalLicenseCount();
					licenseSummary.setTotalLicenseCount(currentTotal);
					licenseSummary.setCurrentLicenseVersion(details.getLicenseVersion());
					// The old detail row is deleted before the imported details are saved, so the
					// replaced entry is gone once the transaction commits.
					getHibernateTemplate().delete(detail);
					session.saveOrUpdate(licenseSummary);
					session.saveOrUpdate(details);
					log.log(SpectreLogLevel.USER_FACING_SUCCESS, "Successfully imported license file for entitlement ID " + details.getEntitlementID()
					+ " with new capacity as "+details.getTotalLicenseCount());
				} else{
					log.log(SpectreLogLevel.USER_FACING_ERROR, "Failed to import license file as the license file has already been imported");
					RuntimeSpectreException exception = new RuntimeSpectreException();
					exception.setErrorID(580002);
					exception.addAttribute(details.getEntitlementID());
					// Thrown inside the try, so the catch below rolls back before the exception
					// reaches the caller with error id 580002 and the entitlement id as attribute.
					throw exception;
				}
			} else {
				// A new entitlement adds its count to the running total: 100 + 25 = 125.
				currentTotal = details.getTotalLicenseCount() + currentTotal;
				licenseSummary.setTotalLicenseCount(currentTotal);
				licenseSummary.setCurrentLicenseVersion(details.getLicenseVersion());
				getHibernateTemplate().saveOrUpdate(licenseSummary);
				getHibernateTemplate().saveOrUpdate(details);
				log.log(SpectreLogLevel.USER_FACING_SUCCESS, "Successfully imported License with entitlement ID "+details.getEntitlementID());
				log.info("License Data Inserted Successfully!");
			}
			session.getTransaction().commit();
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
		return details;
	}

	/*
	 * This method verifies the license version of the imported license with that
	 * of the Spectre Instance and returns true if the version is valid else it
	 * will return false.
	 */

	@SuppressWarnings("unused")
	private boolean verifyLicenseVersionValid(String importLicenseVersion, LicenseSummary licenseSummary) {

		if (licenseSummary != null) {
			if (licenseSummary.getCurrentLicenseVersion() == null) {
				licenseSummary.setCurrentLicenseVersion("1.0");
			}
		}

		// Versions are compared as floats, so "1.10" parses to 1.1 and counts as older than "1.9";
		// equal versions pass, and a non-numeric string throws NumberFormatException.
		if (Float.parseFloat(importLicenseVersion) < Float.parseFloat(licenseSummary.getCurrentLicenseVersion())) {
			return false;
		}
		return true;
	}

	/*
	 * This method verifies the entitlement ID of the imported license with that
	 * of the spectre instance. If the entitlement ID does not exist yet, or the
	 * imported license has a later upload date, the imported details are
	 * returned; otherwise the method returns null.
	 */

	@SuppressWarnings("unused")
	private LicenseDetails verifyEntitlementIDAndSoldDate(LicenseDetails details) {

		List<LicenseDetails> licenseDetails;
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}

		try {
			licenseDetails = (List<LicenseDetails>) this.getHibernateTemplate().find("FROM SpectreLicenseDetails ld where ld.entitlementID=?0",
							new Object[] { details.getEntitlementID() });
			session.getTransaction().commit();
			if (CollectionUtils.isEmpty(licenseDetails)) {
				return details;
			}
			final LicenseDetails detail = licenseDetails.get(0);
			// Only a strictly later upload date returns the imported details; an equal or earlier
			// date falls through to null.
			if (details.getUploadDate().after((detail.getUploadDate()))) {
				return details;
			}
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
		return null;
	}

	@Override
	public LicenseSummary getLicenseSummary() {
		List<LicenseSummary> licenseSummarys;
		Session session = currentSession();
		if (null == session.getTransaction() || !session.getTransaction().isActive()) {
			session.beginTransaction();
		}
		try {
			licenseSummarys = (List<LicenseSummary>) this.getHibernateTemplate()
					.find(" FROM LicenseSummary");
			LicenseSummary licenseSummary = null;
			if (!CollectionUtils.isEmpty(licenseSummarys)) {
				licenseSummary = licenseSummarys.get(0);
			}
			session.getTransaction().commit();
			return licenseSummary;
		} catch (Exception e) {
			session.getTransaction().rollback();
			throw e;
		}
	}

}
