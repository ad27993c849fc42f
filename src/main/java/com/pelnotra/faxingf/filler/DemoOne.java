/*
 * Standalone methods with no fields and no calls between them, so any of them can run alone and in
 * any order. They fall into five kinds: throwing a checked exception wrapped as unchecked,
 * printing a fixed line, comparing the wall clock with itself, returning the current Date, and
 * running an empty ten-step loop. Each copy of a kind has the same body as the others and differs
 * only in its number suffix.
 */
package com.pelnotra.faxingf.filler;

import java.util.Date;

public class DemoOne {

    /**
     * Always throws: the checked Exception is caught at once and rethrown inside a
     * RuntimeException that holds it as the cause, so no throws clause is needed and callers reach
     * the Failed message through getCause.
     */
    void throwWrapped1()
    {
        try
        {
            throw new Exception("Failed");
        }catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and never reads args; because it is not named main, the JVM will not use it as an
     * entry point.
     */
    public static void printHello1(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * currentTimeMillis reports wall-clock time, which can step backwards when the system clock is
     * adjusted; only that makes the first branch run.
     */
    void checkClockDrift1()
    {
        long time1 = System.currentTimeMillis();
        // Each condition reads the clock again: with time1 at 1000, a first re-read of 1000 fails
        // the less-than test and a second re-read of 1001 fails the equality test, so the else
        // message prints.
        if(System.currentTimeMillis() < time1)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == time1)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello3(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args)
    {
        System.out.println("Hello");
    }

    /**
     * The try block can only end by throwing, so the catch runs on every call and the method never
     * returns normally.
     */
    void throwWrapped2()
    {
        try
        {
            throw new Exception("Failed");
        }catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Equal readings are common, because currentTimeMillis moves in whole milliseconds and two
     * calls usually fall within the same one.
     */
    void checkClockDrift2()
    {
        long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == time1)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHello5(String[] args)
    {
        System.out.println("Hello");
    }

    void throwWrapped3()
    {
        try
        {
            throw new Exception("Failed");
        }catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift3()
    {
        long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == time1)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date from the current time in milliseconds, so two calls never return
     * the same instance.
     */
    Date currentDate1()
    {
        return new Date();
    }

    /**
     * Writes Hello and the platform line separator to standard output on every call.
     */
    public static void printHello6(String[] args)
    {
        System.out.println("Hello");
    }

    Date currentDate2()
    {
        return new Date();
    }

    public static void printHello7(String[] args)
    {
        System.out.println("Hello");
    }

    void checkClockDrift4()
    {
        long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == time1)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped4()
    {
        try
        {
            throw new Exception("Failed");
        }catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped5()
    {
        try
        {
            throw new Exception("Failed");
        }catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public static void printHello8(String[] args)
    {
        System.out.println("Hello");
    }

    void throwWrapped6()
    {
        try
        {
            throw new Exception("Failed");
        }catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * time1 is read just once, before both comparisons, so the branch taken depends on two later
     * reads and not on one.
     */
    void checkClockDrift5()
    {
        long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == time1)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift6()
    {
        long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == time1)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped7()
    {
        try
        {
            throw new Exception("Failed");
        }catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3()
    {
        return new Date();
    }

    void throwWrapped8()
    {
        try
        {
            throw new Exception("Failed");
        }catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * The time is taken at the moment of the call; nothing is cached on the instance.
     */
    Date currentDate4()
    {
        return new Date();
    }

    void checkClockDrift7()
    {
        long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == time1)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift8()
    {
        long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == time1)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped9()
    {
        try
        {
            throw new Exception("Failed");
        }catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public static void printHello9(String[] args)
    {
        System.out.println("Hello");
    }

    void throwWrapped10()
    {
        try
        {
            throw new Exception("Failed");
        }catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift9()
    {
        long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == time1)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Because the original is kept as the cause, its stack trace appears under Caused by when the
     * RuntimeException is printed.
     */
    void throwWrapped11()
    {
        try
        {
            throw new Exception("Failed");
        }catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    void checkClockDrift10()
    {
        long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == time1)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints exactly one of the three messages per call, since the branches exclude one another.
     */
    void checkClockDrift11()
    {
        long time1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < time1)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if(System.currentTimeMillis() == time1)
        {
            System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 to 9, which is ten passes with an empty body; i exists only inside the loop
     * and nothing is returned or stored.
     */
    void runEmptyLoop1()
    {
        for(int i = 0; i < 10;i++)
        {}
    }

    void runEmptyLoop2()
    {
        for(int i = 0; i < 10;i++)
        {}
    }

    void runEmptyLoop3()
    {
        for(int i = 0; i < 10;i++)
        {}
    }

    void runEmptyLoop4()
    {
        for(int i = 0; i < 10;i++)
        {}
    }

    /**
     * Takes no input and changes no state, so calling it any number of times has no visible
     * effect.
     */
    void runEmptyLoop5()
    {
        for(int i = 0; i < 10;i++)
        {}
    }
}
