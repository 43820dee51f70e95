/*
 * Declares cluster operations: listing discovered clusters and their nodes, reading cluster types,
 * finding S2D-enabled nodes and the templates and logical switches offered for them, creating
 * logical switches and clusters, and listing host group names. Every method takes
 * ConsoleParameters and declares SpectreFaultClientException. The discovered-cluster listing and
 * the S2D-enabled node listing are the only calls that take a ClusterPagination.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.model.UIAvailableClustersRequest;
import com.selnenia.clarity.sdk.ui.model.UIClusterNodeRequest;
import com.selnenia.clarity.sdk.ui.model.UIS2DEnabledNodesRequest;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.ClusterNode;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.ClusterPagination;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.ClusterType;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.CreateClusterRequest;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.CreateClusterResponse;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.CreateLogicalSwitchRequest;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.CreateLogicalSwitchResponse;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.GetDeviceListForClusterCreationResponse;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.GetDiscoveredClustersPaginationResponse;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.LCT;
import com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model.LogicalSwitches;

import java.util.List;

public interface ClusterManagementAdapter {

	/**
	 * Paging is a separate ClusterPagination argument, and the result is the paginated
	 * discovered-clusters response.
	 */
	GetDiscoveredClustersPaginationResponse getAllAvailableClusters(UIAvailableClustersRequest request,
			ConsoleParameters consoleParameters, ClusterPagination clusterPagination) throws SpectreFaultClientException;
	
	List<ClusterNode> getClusterNodes(UIClusterNodeRequest request, 
			ConsoleParameters consoleParameters) throws SpectreFaultClientException;
	
	List<ClusterType> getClusterTypes(ConsoleParameters consoleParameters) 
			throws SpectreFaultClientException;
	
	/**
	 * Uses the same ClusterPagination type as getAllAvailableClusters, but returns the device list
	 * used for cluster creation.
	 */
	GetDeviceListForClusterCreationResponse getS2DEnabledNodes(UIS2DEnabledNodesRequest request, ConsoleParameters consoleParameters, 
			ClusterPagination clusterPagination) throws SpectreFaultClientException;
	
	/**
	 * Takes only ConsoleParameters, so the returned templates cannot be narrowed by any request
	 * filter.
	 */
	List<LCT> getS2DOperationalTemplates(ConsoleParameters consoleParameters)
			throws SpectreFaultClientException;
	
	/**
	 * Like the template lookup, this takes no request filter.
	 */
	List<LogicalSwitches> getS2DLogicalSwitches(ConsoleParameters consoleParameters)
			throws SpectreFaultClientException;
	
	/**
	 * Both create calls take service-model request types directly, while the read calls take UI
	 * request models.
	 */
	CreateLogicalSwitchResponse createLogicalSwitch(CreateLogicalSwitchRequest request, ConsoleParameters consoleParameters) throws SpectreFaultClientException;
	
	CreateClusterResponse createCluster(CreateClusterRequest request, ConsoleParameters consoleParameters) 
			throws SpectreFaultClientException;
	
	/**
	 * Returns group names only, as plain strings.
	 */
	List<String> getAllHostGroupNames(ConsoleParameters consoleParameters) throws SpectreFaultClientException;
	
}
