/*
 * Read-only pair of integers, coin and duration, both zero until populated.
 */
package com.brirozo.internationalvideoo.data;

public class TaskBean {
    private int coin;
    private int duration;

    public int getCoin() {
        return coin;
    }

    public int getDuration() {
        return duration;
    }
}
