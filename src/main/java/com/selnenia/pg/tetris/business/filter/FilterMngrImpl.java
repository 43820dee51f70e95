/*
 * Builds the lists of filter choices that the web service hands out. getAllWebServiceFilters walks
 * FilterTypeEnum, and getWebServiceFilter sends each type to one builder, which makes a
 * WSFiltersByType holding a type header and its WSFilter entries. Server models come from the
 * device repository through getAllServerModelFilters. Component types and update natures come from
 * fixed enums. The repository is injected by field, so the instance has to come from the Spring
 * context.
 */
package com.selnenia.pg.tetris.business.filter;

import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceStatusEnum;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.presentation.webservice.filterservice.model.WSFilter;
import com.selnenia.pg.tetris.presentation.webservice.filterservice.model.WSFilterType;
import com.selnenia.pg.tetris.presentation.webservice.filterservice.model.WSFiltersByType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class FilterMngrImpl implements FilterMngr {

    private static final Logger logger = Logger.getLogger(FilterMngrImpl.class);
    /**
     * Set by Spring field injection; in an instance made with new it stays null, and
     * getAllServerModelFilters then catches the resulting exception and returns an empty map.
     */
    @Autowired
    private InfrastructureDeviceRepository infrastructureDAO;

    /**
     * Device type id that counts as a server, compared against getDeviceType().getDeviceType() of
     * each device.
     */
    public static final int SERVER_TYPE = 1000;

    /**
     * Methods fetches all server type devices from repository by excluding quarantined devices, if present, keeping one device per model.
     * Returns map containing device ID, Model Name.
     */
    @Override
    public Map<Long, String> getAllServerModelFilters() {
        logger.info("Entering the method getAllServerModelFilters()");
        Map<Long, String> serverModelMap = new HashMap<Long, String>();
        // Any Throwable, including a NullPointerException from a device without a type or status,
        // is logged at info and swallowed. The map is then returned as filled so far, with
        // duplicate models not yet removed.
        try {
            List<InfrastructureDevice> deviceList = infrastructureDAO.getAllDevice();
            if (deviceList.size() > 0) {
                for (InfrastructureDevice infraDeviceElement : deviceList) {
                    logger.info("infra device id:::::" + infraDeviceElement.getDeviceId());
                    logger.info("Devide Type ID for current device: " + infraDeviceElement.getDeviceType().getDeviceType());
                    // A device is kept only if its type id equals 1000 and its status description
                    // differs, ignoring case, from the QUARANTINED label.
                    if (infraDeviceElement.getDeviceType().getDeviceType().intValue() == SERVER_TYPE && !infraDeviceElement.getGlobalStatus().getDescription().equalsIgnoreCase(DeviceStatusEnum.QUARANTINED.getLabel())) {

                        logger.info("Since the device is of type server, it is being added to servermodels list."
                                + "The devide Id of server is:" + infraDeviceElement.getDeviceId());
                        logger.info("Devide Type ID: " + infraDeviceElement.getDeviceType().getDeviceType());
                        // Keyed by device id, so several devices of one model all land here and
                        // are pruned below.
                        serverModelMap.put(infraDeviceElement.getDeviceId(), infraDeviceElement.getModel());
                    }
                    logger.info("Device ID:::::" + infraDeviceElement.getDeviceId());
                    logger.info("MODEL:::::" + infraDeviceElement.getModel());
                }
                // Keeps the first entry met per model in HashMap iteration order, which is not
                // insertion order, so which device id survives is not fixed: devices 7 and 9 both
                // of model M620 leave one of the two. Removing through the iterator avoids a
                // ConcurrentModificationException.
                Set<String> mySet = new HashSet<String>();
                Iterator itr = serverModelMap.entrySet().iterator();
                while (itr.hasNext()) {
                    Map.Entry<Long, String> entrySet = (Map.Entry<Long, String>) itr.next();
                    String value = entrySet.getValue();
                    if (!mySet.add(value)) {
                        itr.remove();
                    }
                }
                logger.info("Hashmap key and values after removing duplicates.");
                // An empty map here means every device was either not a server or quarantined.
                if (serverModelMap.size() > 0) {
                    for (Map.Entry<Long, String> m : serverModelMap.entrySet()) {
                        logger.info("Key: " + m.getKey() + "Value: " + m.getValue());
                    }
                } else {
                    logger.info("No infrastructure device of server type available in Data Base.");
                }
            } else {
                logger.info("No infrastructure device available in Data Base.");
            }
        } catch (Throwable t) {
            logger.info("Exception while getting the list of infrastructure device:" + t);
        }
        logger.info("Exiting the method getAllServerModelFilters()");
        return serverModelMap;
    }

    /**
     * Fetch the distinct server models in Data Base and converts it to web service data structure. Returns WSFiltersByType object containing all distinct server models,
     * or null if there are none.
     */
    public WSFiltersByType getWsServerModelFilter() {
        logger.info("Entering the method getWsServerModelFilter()");
        // Reads the repository again on each call; nothing is cached.
        Map<Long, String> serverModelMap = getAllServerModelFilters();
        WSFiltersByType wsFiltersByType = null;
        // With no server models, null is returned rather than an empty filter group.
        if (serverModelMap.size() > 0) {

            wsFiltersByType = new WSFiltersByType();
            WSFilterType wsFilterType = new WSFilterType();
            wsFilterType.setTypeId(FilterTypeEnum.SERVERMODEL.getOrdinal());
            wsFilterType.setTypeLabel(FilterTypeEnum.SERVERMODEL.getValue());
            wsFiltersByType.setFilterType(wsFilterType);
            for (Map.Entry<Long, String> mapEntry : serverModelMap.entrySet()) {

                WSFilter wsFilter = new WSFilter();
                // The Long device id is narrowed with intValue, so an id above Integer.MAX_VALUE
                // keeps only its low 32 bits.
                wsFilter.setFilterId(mapEntry.getKey().intValue());
                wsFilter.setFilterLabel(mapEntry.getValue());
                wsFiltersByType.getFilters().add(wsFilter);
            }
        }
        logger.info("Exiting the method getWsServerModelFilter()");
        return wsFiltersByType;
    }

    /**
     * Get the distinct component levels. Here it is fixed. The list of component levels are iterated to fill the web service filter object.
     * 
     * @return WSFiltersByType object
     */
    public WSFiltersByType getWsComponentLevelFilter() {
        logger.info("Entering the method getWsComponentLevelFilter()");
        WSFiltersByType wsFiltersByType = new WSFiltersByType();
        WSFilterType wsFilterType = new WSFilterType();
        wsFilterType.setTypeId(FilterTypeEnum.COMPONENTTYPE.getOrdinal());
        wsFilterType.setTypeLabel(FilterTypeEnum.COMPONENTTYPE.getValue());
        wsFiltersByType.setFilterType(wsFilterType);
        // Filter ids are the enum's own ordinal field, not Java's ordinal(), added in declaration
        // order.
        for (ComponentTypeFilterEnum componentTypeFilter : ComponentTypeFilterEnum.values()) {
            WSFilter wsFilter = new WSFilter();
            wsFilter.setFilterId(componentTypeFilter.getOrdinal());
            wsFilter.setFilterLabel(componentTypeFilter.getValue());
            wsFiltersByType.getFilters().add(wsFilter);
        }
        logger.info("Exiting the method getWsComponentLevelFilter()");
        return wsFiltersByType;
    }

    /**
     * Get the WSFiltersByType for Update Filter category
     * 
     * @return WSFiltersByType instance for Update type filter
     */
    public WSFiltersByType getWsNatureofUpdateFilter() {
        logger.info("Entering the method getWsNatureofUpdateFilter()");
        WSFiltersByType wsFiltersByType = new WSFiltersByType();
        WSFilterType wsFilterType = new WSFilterType();
        wsFilterType.setTypeId(FilterTypeEnum.NATUREOFUPDATE.getOrdinal());
        wsFilterType.setTypeLabel(FilterTypeEnum.NATUREOFUPDATE.getValue());
        wsFiltersByType.setFilterType(wsFilterType);
        // Produces ids 1 to 5 labelled Urgent, Recommended, Optional, Downgrade and Same.
        for (NatureOfUpdateTypeFilterEnum natureOfUpdateFilter : NatureOfUpdateTypeFilterEnum.values()) {
            WSFilter wsFilter = new WSFilter();
            wsFilter.setFilterId(natureOfUpdateFilter.getOrdinal());
            wsFilter.setFilterLabel(natureOfUpdateFilter.getValue());
            wsFiltersByType.getFilters().add(wsFilter);

        }
        logger.info("Exiting the method getWsNatureofUpdateFilter()");
        return wsFiltersByType;

    }

    /**
     * Gets the filter for a specific FilterType
     */
    public List<WSFiltersByType> getWebServiceFilter(FilterTypeEnum filterType) {
        logger.info("Entering the method getWebServiceFilter()");
        List<WSFiltersByType> wsFilters = new ArrayList<WSFiltersByType>();
        // Dispatch compares the ordinal fields, not the constants; a type matching none of the
        // three branches yields an empty list.
        if (filterType.getOrdinal() == FilterTypeEnum.SERVERMODEL.getOrdinal()) {
            // The server model filter is built twice, reading the repository twice; the null check
            // and the added object come from separate calls.
            if (getWsServerModelFilter() != null)
                wsFilters.add(getWsServerModelFilter());
        } else if (filterType.getOrdinal() == FilterTypeEnum.COMPONENTTYPE.getOrdinal()) {
            wsFilters.add(getWsComponentLevelFilter());
        } else if (filterType.getOrdinal() == FilterTypeEnum.NATUREOFUPDATE.getOrdinal()) {
            wsFilters.add(getWsNatureofUpdateFilter());
        }
        logger.info("Exiting the method getWebServiceFilter()");
        return wsFilters;
    }

    /**
     * Method that return's all the distinct filters for each type
     */
    @Override
    public List<WSFiltersByType> getAllWebServiceFilters() {
        logger.info("Entering the method getAllWebServiceFilters()");
        List<WSFiltersByType> filters = new ArrayList<WSFiltersByType>();
        // Result order follows FilterTypeEnum declaration; the server model group is left out when
        // there are no eligible servers.
        for (FilterTypeEnum filterType : FilterTypeEnum.values()) {
            filters.addAll(getWebServiceFilter(filterType));
        }
        logger.info("Exiting the method getAllWebServiceFilters()");
        return filters;
    }
}
