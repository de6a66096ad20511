/*
 * Collects stateless methods that use no fields and need no call order. Its clock checks read
 * System.currentTimeMillis three times and print which way the clock appeared to move. Its failure
 * methods create a checked Exception, catch it and rethrow it inside a RuntimeException. Its
 * static greeting methods print "Hello" and ignore their argument. Its Date methods return the
 * current time, and its loop methods count from 0 to 10 with an empty body. Methods within each
 * group share one body word for word, so a change to one group has to be copied to each member.
 */
package com.galderio.translator.decoy;

import java.util.Date;

public class DecoyUtils {
    /**
     * Nothing goes through a logging framework; the result is one of three fixed lines on
     * System.out, and nothing is returned.
     */
    public void logClockDrift() {
        long start = System.currentTimeMillis();

        // A reading below start is possible only when system time is adjusted backwards between
        // the two calls.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Needs two later reads that both equal start; a millisecond tick between them sends
            // control to the final branch instead.
            System.out.println("Time stood still!");
        } else {
            // Default branch, chosen whenever neither comparison held on its own fresh reading.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSkew() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The try block can only end by throwing, so the catch always runs and the method never
     * returns normally.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper's message becomes the cause's toString(), "java.lang.Exception: Failed",
            // and getCause() returns the caught Exception.
            throw new RuntimeException(e);
        }
    }

    /**
     * Stack traces show the RuntimeException followed by a "Caused by" entry for the Exception,
     * and both are created in this method.
     */
    public void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printClockStatus() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void wrapAndThrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwRuntimeWrapper() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Adds exactly one level of wrapping; the cause itself has no cause of its own.
     */
    public void throwChainedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The ticks compared are milliseconds, so two reads in the same millisecond count as equal
     * even though time has passed.
     */
    public void compareClockTicks() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one line per call and returns nothing, so callers cannot act on which branch
     * was taken.
     */
    public void verifyClockProgress() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockStability() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void rethrowFailureCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void inspectClockOrder() {
        long start = System.currentTimeMillis();

        // Each comparison makes its own call to the clock, so the three messages are not a single
        // consistent classification of one interval.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void escalateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void reportClockMovement() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirection() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void logClockTicks() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwNestedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Callers that catch Exception will also catch this wrapper, since RuntimeException is a
     * subclass of Exception.
     */
    public void wrapFailureInRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Has a main-like String[] parameter, but args is never read, so the output is the same for
     * any input, including null.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares its name and body with the static sayHello in DecoyHelper, but the two are separate
     * methods and neither calls the other.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void outputHello(String[] args) {
        System.out.println("Hello");
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date for the current time on each call; the instance is not cached, so callers
     * may modify it freely.
     */
    public Date currentDate() {
        Date now = new Date();
        return now;
    }

    /**
     * Runs ten empty iterations (i from 0 to 9) with no sleep, so it waits for no fixed amount of
     * time.
     */
    public void spinTenTimes() {
        int i = 0;
        for (i = 0; i < 10; i++) {
            // spin
        }
    }

    public void idleLoop() {
        int i = 0;
        for (i = 0; i < 10; i++) {
            // spin
        }
    }

    public void busyWaitTen() {
        int i = 0;
        for (i = 0; i < 10; i++) {
            // spin
        }
    }

    public void countToTen() {
        int i = 0;
        for (i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * The returned Date holds milliseconds since the epoch, taken when it is constructed.
     */
    public Date fetchNowDate() {
        Date now = new Date();
        return now;
    }

    public void iterateTen() {
        int i = 0;
        for (i = 0; i < 10; i++) {
            // spin
        }
    }

    public void runEmptyLoop() {
        int i = 0;
        for (i = 0; i < 10; i++) {
            // spin
        }
    }

    public Date dateNow() {
        Date now = new Date();
        return now;
    }

    public void loopTenTimes() {
        int i = 0;
        for (i = 0; i < 10; i++) {
            // spin
        }
    }

    public Date timestampNow() {
        Date now = new Date();
        return now;
    }

    public Date getCurrentDate() {
        Date now = new Date();
        return now;
    }

    /**
     * The loop limit is a fixed 10, and the counter is local, so repeated or concurrent calls
     * share no state.
     */
    public void loopToTen() {
        int i = 0;
        for (i = 0; i < 10; i++) {
            // spin
        }
    }

    public void emptyLoopTen() {
        int i = 0;
        for (i = 0; i < 10; i++) {
            // spin
        }
    }

}
