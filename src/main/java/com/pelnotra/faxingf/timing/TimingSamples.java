/*
 * Provides stateless sample methods with no fields, so calls may come in any order:
 * clock-direction checks, current-time Date factories, Hello printers, exception throwers and
 * ten-step empty loops. Each clock check takes a start reading and reads the clock again for each
 * comparison it reaches, picking one of three messages. Every throwing method raises a
 * RuntimeException that wraps a checked Exception with the message Failed, so none returns
 * normally. Output from the checks and printers goes to System.out.
 */
package com.pelnotra.faxingf.timing;

import java.util.Date;

public class TimingSamples {
    /**
     * Three outcomes from at most three reads: a second read below start prints travelling;
     * otherwise a third read equal to start prints stood-still; any other third read prints
     * forward.
     */
    void checkTimeDirection() {
        long temporalStart = System.currentTimeMillis();
        // A later read can only be smaller if the wall clock was set back, since currentTimeMillis
        // tracks system time rather than a monotonic counter.
        if (System.currentTimeMillis() < temporalStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temporalStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * A new Date per call, so no two callers share or alter the same instance.
     */
    Date dateNow() {
        return new Date();}
    Date dateToday() {
        return new Date();}
    /**
     * Example: start 700, second read 700 and third read 700 give the stood-still line; a third
     * read of 701 gives the forward line.
     */
    void checkTimeMonotone() {
        long temporalStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < temporalStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temporalStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateStamp() {
        return new Date();}
    void checkTimeStill() {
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
     * The catch turns the checked Exception into an unchecked one, so the method needs no throws
     * clause and callers see the original as the cause.
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }
    void checkTimeFlow() {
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
     * getMessage on the thrown RuntimeException returns java.lang.Exception: Failed, because the
     * cause-only constructor uses the cause's toString.
     */
    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }
    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }
    void checkTimeElapsed() {
        long temporalStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < temporalStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temporalStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeSteady() {
        long temporalStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < temporalStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temporalStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateSnapshot() {
        return new Date();}
    /**
     * Static, prints Hello and ignores args, so a null or empty array behaves the same.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");}
    public static void printGreeting(String[] args) {
        System.out.println("Hello");}
    void checkTimeTrend() {
        long temporalStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < temporalStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temporalStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeAdvance() {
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
     * Each Date method returns the instant of its own call, so dateCapture and dateMoment called
     * back to back may differ by a millisecond or more.
     */
    Date dateCapture() {
        return new Date();}
    Date dateMoment() {
        return new Date();}
    void throwAborted() {
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }
    Date dateInstant() {
        return new Date();}
    Date dateValue() {
        return new Date();}
    /**
     * The result depends only on clock readings made during this call; nothing is stored, so
     * repeated calls are independent.
     */
    void checkTimeDrift() {
        long temporalStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < temporalStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == temporalStart) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateReading() {
        return new Date();}
    void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }
    Date dateSample() {
        return new Date();}
    void signalFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }
    Date dateRecord() {
        return new Date();}
    /**
     * Every call ends in a RuntimeException, so code after the call in the same block never runs.
     */
    void abortFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }
    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception problem) {
            throw new RuntimeException(problem);
        }
    }
    void checkTimeSkew() {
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
     * The for header ends in a semicolon, so the body is empty: counter runs from 0 to 9, then the
     * loop exits at 10 with no side effect.
     */
    void loopTenTimes() {
        for (int counter = 0; counter < 10; counter++);}
    void idleTenTimes() {
        for (int counter = 0; counter < 10; counter++);}
    void countToTen() {
        for (int counter = 0; counter < 10; counter++);}
    void spinTenTimes() {
        for (int counter = 0; counter < 10; counter++);}
    void tickTenTimes() {
        for (int counter = 0; counter < 10; counter++);}
    void pauseTenTimes() {
        for (int counter = 0; counter < 10; counter++);}
    void waitTenTimes() {
        for (int counter = 0; counter < 10; counter++);}
    void cycleTenTimes() {
        for (int counter = 0; counter < 10; counter++);}
    /**
     * Last of the identical empty loops; counter is local and discarded on return.
     */
    void iterateTenTimes() {
        for (int counter = 0; counter < 10; counter++);}
}
