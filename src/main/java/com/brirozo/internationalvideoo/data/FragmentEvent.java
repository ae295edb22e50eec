/*
 * Carries one page index fixed at construction; with no setter, each request needs a new event.
 */
package com.brirozo.internationalvideoo.data;

/**
 * EventBus event asking Home to show the page at index which.
 */
public class FragmentEvent {
    private int which;

    public FragmentEvent(int which) {
        this.which = which;
    }

    public int getWhich() {
        return which;
    }
}
