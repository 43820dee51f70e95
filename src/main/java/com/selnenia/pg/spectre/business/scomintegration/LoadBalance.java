package com.selnenia.pg.spectre.business.scomintegration;

/**
 * Weighted round robin over the management servers: each call to execute() gives the index of the next
 * server, every server being picked as often as its weight says within one round.
 */
public class LoadBalance {

    private int[] weights = new int[0];
    private int count;
    private int current = -1;
    private int currentWeight;

    public synchronized void setWeightArray(int[] weights, int count) {
        this.weights = weights.clone();
        this.count = count;
        this.current = -1;
        this.currentWeight = 0;
    }

    /**
     * Index of the next server, or -1 when no server has a weight.
     */
    public synchronized int execute() {
        int max = 0;
        int gcd = 0;
        for (int i = 0; i < count; i++) {
            max = Math.max(max, weights[i]);
            gcd = gcd(gcd, weights[i]);
        }
        if (max <= 0) {
            return -1;
        }
        while (true) {
            current = (current + 1) % count;
            if (current == 0) {
                currentWeight -= gcd;
                if (currentWeight <= 0) {
                    currentWeight = max;
                }
            }
            if (weights[current] >= currentWeight) {
                return current;
            }
        }
    }

    private static int gcd(int a, int b) {
        return b == 0 ? a : gcd(b, a % b);
    }
}
