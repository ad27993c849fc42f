/*
 * Self-contained methods with no fields and no calls between them, of five kinds: wrapping a
 * checked exception as unchecked, printing Hello, comparing the wall clock with itself, returning
 * a new Date, and running an empty ten-step loop. Copies of a kind share one body and differ only
 * in their number suffix.
 */
package com.pelnotra.faxingf.filler;

import java.util.Date;

public class DemoTwo {

    /**
     * Example: time1 is 2000; if the system clock is set back and the next read gives 1995, the
     * first message prints, and otherwise a further read decides between the equal and forward
     * messages.
     */
    void checkClockDrift1()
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
     * Returns a new mutable Date on each call, holding the current time in milliseconds since the
     * epoch.
     */
    Date currentDate1()
    {
        return new Date();
    }

    /**
     * args is never read, so passing null is fine.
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
     * Always throws a RuntimeException whose cause is an Exception with the message Failed; no
     * path returns normally.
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

    Date currentDate2()
    {
        return new Date();
    }

    public static void printHello3(String[] args)
    {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args)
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

    Date currentDate3()
    {
        return new Date();
    }

    public static void printHello5(String[] args)
    {
        System.out.println("Hello");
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

    Date currentDate4()
    {
        return new Date();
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

    Date currentDate5()
    {
        return new Date();
    }

    /**
     * Two quick calls can return Dates with equal times that are still distinct objects, so
     * compare them with equals rather than ==.
     */
    Date currentDate6()
    {
        return new Date();
    }

    /**
     * Each call makes two or three clock reads: one for time1, one for the less-than test, and a
     * third only when that test fails.
     */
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

    public static void printHello6(String[] args)
    {
        System.out.println("Hello");
    }

    Date currentDate7()
    {
        return new Date();
    }

    Date currentDate8()
    {
        return new Date();
    }

    Date currentDate9()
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

    Date currentDate10()
    {
        return new Date();
    }

    /**
     * The catch is reached on every call, because the try block throws without condition.
     */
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

    Date currentDate11()
    {
        return new Date();
    }

    /**
     * Static, so it is called on the class and accepts any array or null.
     */
    public static void printHello8(String[] args)
    {
        System.out.println("Hello");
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

    /**
     * Output goes to standard output, one line per call.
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

    /**
     * Runs ten times with i going from 0 to 9, and stops when i reaches 10.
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

    void runEmptyLoop5()
    {
        for(int i = 0; i < 10;i++)
        {}
    }

    /**
     * Has no result and no side effect, so it can run before or after any other method here.
     */
    void runEmptyLoop6()
    {
        for(int i = 0; i < 10;i++)
        {}
    }

    /**
     * The bound is exclusive: i < 10 stops once i equals 10, which gives ten passes, not eleven.
     */
    void runEmptyLoop7()
    {
        for(int i = 0; i < 10;i++)
        {}
    }
}
