/*
 * Declares data access for deployment profiles and NIC network capabilities. Because the interface
 * carries @Transactional, Spring runs each call on a proxied implementing bean in a transaction.
 */
package com.selnenia.pg.skyhawk.business.infrastructure;

import com.selnenia.pg.skyhawk.business.entity.DeploymentProfile;
import com.selnenia.pg.skyhawk.business.entity.LogicalNetworkInterfaceCapabilities;
import com.selnenia.pg.skyhawk.common.OperationalStatus;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * Persistence of deployment profiles (servers deployed with a deployment template) and of the
 * network capabilities of server NICs.
 */
@Transactional
public interface DeploymentRepository {

	String createOrUpdateDeployment(DeploymentProfile deploymentProfile);

	List<String> findDeploymentsInPendingState();

	String GetOperationalStatus(String guid);

	void SetOperationalStatus(String sGUID, OperationalStatus status, String sDetails);

	List<DeploymentProfile> findAllDeployments();

	/**
	 * Offset and limit select one page, and ascending sets the direction of its order.
	 */
	List<DeploymentProfile> findPagedDeployments(int offset, int limit, boolean ascending, String key);

	int countDeployments();

	DeploymentProfile findDeploymentById(String deploymentProfileId);

	DeploymentProfile findDeploymentByName(String deploymentProfileName);

	void deleteDeployment(String deploymentProfileId);

	DeploymentProfile findDeploymentByServer(String serverId);

	DeploymentProfile findDeploymentByDeploymentIdentityInfoID(String IdentityInfoGUID);

	/**
	 * Pages like findPagedDeployments, but only over the deployments of one template.
	 */
	List<DeploymentProfile> findPagedDeploymentsByTemplateId(String templateId, int offset, int limit, boolean ascending, String key);

	int countDeploymentsByTemplateId(String templateId);

	List<DeploymentProfile> findAllDeploymentsByTemplateId(String templateId);

	List<LogicalNetworkInterfaceCapabilities> findAllNetworkCapabilities();

	List<LogicalNetworkInterfaceCapabilities> findNetworkCapabilitiesByVendorId(String vendorId);

	/**
	 * Returns a single capabilities entry, whereas the vendor lookup above may return several.
	 */
	LogicalNetworkInterfaceCapabilities findNetworkCapabilitiesByProductId(String productId);

	LogicalNetworkInterfaceCapabilities findNetworkCapabilities(String vendorId, String productId);

	void removeServerFromDeploymentProfile(DeploymentProfile dp);
}
