/*
 * Orders the SCOM consoles registered under a management-group FQDN and hands out console names by
 * load. initialization fills a priority queue with one entry per registered console, each created
 * with both counters at 0. getBestFqdn polls the entry that compares lowest and puts back a copy
 * with raised counters. For non-proxy consoles one of those counters grows ten times as fast,
 * which moves them toward the back of the order sooner.
 */
package com.selnenia.pg.spectre.business.task.discovery.monitor;

import com.selnenia.pg.spectre.integration.scom.entity.RegisteredSCOM;
import com.selnenia.pg.spectre.integration.scom.jpa.SCOMIntegrationRepository;

import java.util.Comparator;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Queue;

import org.apache.log4j.Logger;

public class SCOMPriority {
    private static final Logger logger = Logger.getLogger(SCOMPriority.class);
    
    public static Queue<Console> initialization(SCOMIntegrationRepository scomintegrationRepository, String mgfqdn) {

        // 17 is only the starting capacity; the queue grows as consoles are added.
        Queue<Console> consolePriorityQueue = new PriorityQueue<Console>(17, idComparator);
        SCOMPriority.addDataToQueue(scomintegrationRepository, mgfqdn, consolePriorityQueue);
        return consolePriorityQueue;
    }

    /**
     * The console with the lowest flag is taken first. The int difference can overflow if the
     * flags are very far apart.
     */
    public static Comparator<Console> idComparator = new Comparator<Console>() {

        public int compare(Console c1, Console c2) {

            return c1.getFlag() - c2.getFlag();
        }
    };

    private static void addDataToQueue(SCOMIntegrationRepository scomintegrationRepository, String mgfqdn,
            Queue<Console> consolePriorityQueue) {

        List<RegisteredSCOM> scomList = scomintegrationRepository.getScomListByMgFqdn(mgfqdn);

        // All entries start equal, so the first picks among them follow PriorityQueue's internal
        // order.
        for (RegisteredSCOM reg : scomList) {
            logger.info("consolePriorityQueue" + reg.getScom_id() + ":" + reg.getMsFqdn() + ":" + reg.getType());
            consolePriorityQueue.add(new Console(reg.getScom_id(), reg.getMsFqdn(), 0, 0, reg.getType()));
        }

    }

    /**
     * Expects a non-empty queue: on an empty queue, poll returns null and the type check throws.
     * Each call increments the returned console's device count by one, and its weight grows by one
     * for a proxy or by ten otherwise.
     */
    public static String getBestFqdn(Queue<Console> consolePriorityQueue) {
        Console cons = consolePriorityQueue.poll();
        Console temp = null;
        if (cons.getType().equalsIgnoreCase("PROXY")) {
            int z = cons.getTotalDev();
            temp = new Console(cons.getId(), cons.getName(), z + 1, z + 1, cons.getType());
        } else {

            // Non-proxy consoles are weighted ten times heavier
            int z = cons.getTotalDev();
            temp = new Console(cons.getId(), cons.getName(), (z + 1) * 10, z + 1, cons.getType());

        }
        // The updated copy goes back in, so the queue size never changes and every console stays
        // available for later calls.
        consolePriorityQueue.add(temp);

        return cons.getName();
    }
}
