/*
 * Groups stateless sample methods with no fields and no required call order: clock checks, Date
 * factories, Hello printers, exception throwers and empty counting loops. A clock check keeps one
 * currentTimeMillis reading and compares it with up to two later reads, each made at its own
 * comparison. The throwing methods always end by raising a RuntimeException whose cause is a
 * checked Exception with the message Failed.
 */
package com.pelnotra.faxingf.samples;

import java.util.Date;

public class DateSamples {
    /**
     * If the system clock is set back, say start 20 and next read 19, the first branch prints; if
     * the next two reads are both 20, the stood-still line prints instead.
     */
    void checkTimeCourse() {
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
     * args is never read, so any array, empty or null, gives the same single line.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");}
    /**
     * Returns a new Date per call holding the time of that call, so a caller may mutate it freely.
     */
    Date dateSeed() {
        return new Date();}
    public static void printHowdy(String[] args) {
        System.out.println("Hello");}
    Date dateBase() {
        return new Date();}
    void checkTimeShift() {
        long temporalStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < temporalStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temporalStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeGap() {
        long temporalStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < temporalStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temporalStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateMark() {
        return new Date();}
    Date dateFrame() {
        return new Date();}
    public static void printNotice(String[] args) {
        System.out.println("Hello");}
    Date dateMarker() {
        return new Date();}
    Date dateBuffer() {
        return new Date();}
    Date dateStage() {
        return new Date();}
    /**
     * Throws on every call: the try block always throws, and the catch converts that into an
     * unchecked exception with the original as cause.
     */
    void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }
    public static void printBanner(String[] args) {
        System.out.println("Hello");}
    Date dateLabel() {
        return new Date();}
    public static void printCheers(String[] args) {
        System.out.println("Hello");}
    /**
     * getMessage on the thrown RuntimeException is java.lang.Exception: Failed, taken from the
     * cause's toString.
     */
    void signalError() {
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }
    void checkTimeRate() {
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
     * Same three-branch check; since each comparison makes its own read, the branch reflects clock
     * movement during the call.
     */
    void checkTimeBias() {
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
     * At millisecond resolution, back-to-back reads can match, which makes the stood-still branch
     * a possible result on any run.
     */
    void checkTimeHorizon() {
        long temporalStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < temporalStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temporalStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void forceError() {
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }
    /**
     * Like the other Date methods, each call reads the current time afresh instead of returning a
     * shared instance.
     */
    Date dateStore() {
        return new Date();}
    Date dateTrace() {
        return new Date();}
    void checkTimeVariance() {
        long temporalStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < temporalStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temporalStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printSplash(String[] args) {
        System.out.println("Hello");}
    /**
     * Empty loop body: counter goes from 0 through 9, and the method returns with no output or
     * state change.
     */
    void pulseTenTimes() {
        for (int counter = 0; counter < 10; counter++);}
    void sweepTenTimes() {
        for (int counter = 0; counter < 10; counter++);}
    void stallTenTimes() {
        for (int counter = 0; counter < 10; counter++);}
    void sampleTenTimes() {
        for (int counter = 0; counter < 10; counter++);}
    void hoverTenTimes() {
        for (int counter = 0; counter < 10; counter++);}
    void skipTenTimes() {
        for (int counter = 0; counter < 10; counter++);}
    void rollTenTimes() {
        for (int counter = 0; counter < 10; counter++);}
    void shiftTenTimes() {
        for (int counter = 0; counter < 10; counter++);}
    void dwellTenTimes() {
        for (int counter = 0; counter < 10; counter++);}
    void lagTenTimes() {
        for (int counter = 0; counter < 10; counter++);}
    void stepTenTimes() {
        for (int counter = 0; counter < 10; counter++);}
    void sleepTenTimes() {
        for (int counter = 0; counter < 10; counter++);}
    void holdTenTimes() {
        for (int counter = 0; counter < 10; counter++);}
    /**
     * The last of the empty ten-step loops; all of them behave the same and differ only by name.
     */
    void churnTenTimes() {
        for (int counter = 0; counter < 10; counter++);}
}
