/*
 * Holds independent sample methods with no fields and no required call order: clock checks,
 * exception throwers, Hello printers, Date factories and counting loops. Each clock check stores
 * one System.currentTimeMillis reading, then reads the clock again for the less-than test and, if
 * that fails, once more for the equality test, so its message depends on two or three separate
 * reads. Every throwing method raises a checked Exception and rethrows it as the cause of a
 * RuntimeException, so none returns normally. The print methods ignore args and all print Hello,
 * and the Date methods each return a fresh current-time Date.
 */
package com.pelnotra.faxingf.samples;

import java.util.Date;

public class ClockSamples {
    /**
     * Example: start 1000, second read 1000 skips the first branch, third read 1001 fails the
     * equality test, so the forward message prints even though the clock had not moved at the
     * second read.
     */
    void checkTimeLatch() {
        long temporalStart = System.currentTimeMillis();
        // This branch only fires when the wall clock is set back between the two reads, since
        // currentTimeMillis follows system time and is not monotonic.
        if (System.currentTimeMillis() < temporalStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temporalStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Same three-read pattern as checkTimeLatch; the message reflects timing during the call, so
     * repeated runs can print different lines.
     */
    void checkTimeRelay() {
        long temporalStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < temporalStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temporalStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeDelta() {
        long temporalStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < temporalStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temporalStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeBeacon() {
        long temporalStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < temporalStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temporalStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Static and takes a String[] like a main method but never reads args, so null or an empty
     * array behaves the same.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");}
    void checkTimeProbe() {
        long temporalStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < temporalStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temporalStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Each call builds a new Date set to the current time in milliseconds, so two calls can
     * differ, and a caller may change the returned object without affecting later calls.
     */
    Date dateHolder() {
        return new Date();}
    void checkTimeSignal() {
        long temporalStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < temporalStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temporalStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeCursor() {
        long temporalStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < temporalStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temporalStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printWave(String[] args) {
        System.out.println("Hello");}
    /**
     * The checked Exception is caught at once and kept as the cause of the RuntimeException, so
     * callers need no throws clause yet can still reach the Failed message through getCause.
     */
    void raiseFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }
    /**
     * Throws on every call, like raiseFault, so any code after a call to it in the same block is
     * never reached.
     */
    void signalFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }
    void propagateFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }
    void breakFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }
    void abortFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }
    /**
     * Comparisons are in whole milliseconds; with start 5000 and both later reads also 5000, the
     * stood-still line prints.
     */
    void checkTimeEpoch() {
        long temporalStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < temporalStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temporalStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateBeacon() {
        return new Date();}
    void checkTimeWindow() {
        long temporalStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < temporalStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temporalStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeBounds() {
        long temporalStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < temporalStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temporalStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeSchedule() {
        long temporalStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < temporalStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temporalStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The cause-only RuntimeException constructor takes its message from the cause's toString, so
     * getMessage on the thrown exception gives java.lang.Exception: Failed.
     */
    void triggerFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }
    void checkTimeCadence() {
        long temporalStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < temporalStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temporalStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Output is identical to printHi; only the name differs.
     */
    public static void printSalutation(String[] args) {
        System.out.println("Hello");}
    public static void printHey(String[] args) {
        System.out.println("Hello");}
    void checkTimeRegime() {
        long temporalStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < temporalStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temporalStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printAloha(String[] args) {
        System.out.println("Hello");}
    /**
     * Declared void but completes only by throwing; a caller that catches RuntimeException finds
     * the Exception as its cause.
     */
    void wrapFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }
    void checkTimeOrigin() {
        long temporalStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < temporalStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temporalStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Output goes to System.out, so a test of this method must capture standard output to see
     * which branch ran.
     */
    void checkTimePeriod() {
        long temporalStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < temporalStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temporalStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeOffset() {
        long temporalStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < temporalStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temporalStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }
    Date dateSpot() {
        return new Date();}
    /**
     * The semicolon after the for header is an empty body, so the loop only steps counter from 0
     * to 10 and returns with no other effect.
     */
    void orbitTenTimes() {
        for (int counter = 0; counter < 10; counter++);}
    void blinkTenTimes() {
        for (int counter = 0; counter < 10; counter++);}
    void ripTenTimes() {
        for (int counter = 0; counter < 10; counter++);}
    void nudgeTenTimes() {
        for (int counter = 0; counter < 10; counter++);}
    void humTenTimes() {
        for (int counter = 0; counter < 10; counter++);}
    void bumpTenTimes() {
        for (int counter = 0; counter < 10; counter++);}
    void tapTenTimes() {
        for (int counter = 0; counter < 10; counter++);}
    /**
     * Same empty ten-step loop; counter is local, so nothing outlives the call.
     */
    void jitterTenTimes() {
        for (int counter = 0; counter < 10; counter++);}
}
