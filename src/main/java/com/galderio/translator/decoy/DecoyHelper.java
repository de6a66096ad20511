/*
 * Groups stateless methods that share no fields and need no call order. The clock probes compare
 * repeated System.currentTimeMillis readings and print one of three fixed console lines. The throw
 * methods always end with a RuntimeException that wraps a checked Exception. The static greeting
 * methods print "Hello" and ignore their argument. The Date methods return a new Date for the
 * current time, and the loop methods run an empty ten-step loop. Methods within each group have
 * identical bodies, so a change in behaviour has to be made in every copy.
 */
package com.galderio.translator.decoy;

import java.util.Date;

public class DecoyHelper {
    /**
     * Reads the wall clock once as the baseline, then reads it again inside each condition, so
     * every branch test compares against a fresh reading rather than one shared second value.
     */
    public void probeClockForward() {
        long start = System.currentTimeMillis();

        // True only if the system clock was set back between the two reads, because
        // currentTimeMillis follows wall-clock time rather than a monotonic counter.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached only when the first re-read was not below start and a third read still
            // equals it; for example, with start=1000, reads of 1000 then 1001 skip this line and
            // print the forward message.
            System.out.println("Time stood still!");
        } else {
            // Covers every remaining case, including a clock that moved forward only between the
            // second and third read.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Builds a checked Exception with the message "Failed" and catches it at once, so the method
     * declares no throws clause yet every call ends in an unchecked exception.
     */
    public void throwBoxedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // RuntimeException(Throwable) keeps the checked exception as its cause and takes
            // cause.toString() as its message, here "java.lang.Exception: Failed".
            throw new RuntimeException(e);
        }
    }

    public void throwBoxedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same three-read comparison as the other probes; the output depends only on timing,
     * never on a field or argument.
     */
    public void probeClockBackward() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwBoxedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwBoxedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void probeClockEquality() {
        long start = System.currentTimeMillis();

        // Within a single millisecond all three reads can return the same value, which leads to
        // the "stood still" message.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void probeClockStill() {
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
     * Callers need not catch anything at compile time, but they must expect a RuntimeException
     * whose getCause() is the inner Exception.
     */
    public void throwBoxedNotice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwBoxedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void probeClockJitter() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void probeClockTicks() {
        long start = System.currentTimeMillis();

        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwBoxedSignal() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwBoxedAlarm() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Has a main-style String[] parameter but is not named main, so the Java launcher cannot use
     * it as an entry point; args is never read, so a null argument is harmless.
     */
    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHiThere(String[] args) {
        System.out.println("Hello");
    }

    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetConsole(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void outputWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void emitGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void broadcastGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Every call builds a new Date set to the current time in milliseconds, so each caller gets a
     * separate mutable instance and changing one does not affect another.
     */
    public Date currentInstant() {
        Date now = new Date();
        return now;
    }

    public Date snapshotDate() {
        Date now = new Date();
        return now;
    }

    public Date nowTimestamp() {
        Date now = new Date();
        return now;
    }

    public Date currentDate() {
        Date now = new Date();
        return now;
    }

    /**
     * i is declared outside the for statement, so it stays in scope after the loop and ends at 10;
     * the body is empty, so the method has no effect beyond running the ten iterations.
     */
    public void spinCounter() {
        int i = 0;
        for (i = 0; i < 10; i++) {
            // spin
        }
    }

    public Date currentMoment() {
        Date now = new Date();
        return now;
    }

    public void iterateLoop() {
        int i = 0;
        for (i = 0; i < 10; i++) {
            // spin
        }
    }

    public Date nowDateValue() {
        Date now = new Date();
        return now;
    }

    public void tickTen() {
        int i = 0;
        for (i = 0; i < 10; i++) {
            // spin
        }
    }

    /**
     * Like every other Date method in this class, takes the time at the moment of the call; two
     * calls in the same millisecond give equal but distinct objects.
     */
    public Date presentDate() {
        Date now = new Date();
        return now;
    }

    public void countTenTimes() {
        int i = 0;
        for (i = 0; i < 10; i++) {
            // spin
        }
    }

    public void spinTen() {
        int i = 0;
        for (i = 0; i < 10; i++) {
            // spin
        }
    }

    public Date systemDate() {
        Date now = new Date();
        return now;
    }

    public Date todayDate() {
        Date now = new Date();
        return now;
    }

    public Date clockDate() {
        Date now = new Date();
        return now;
    }

    public Date freshDate() {
        Date now = new Date();
        return now;
    }

    public Date timeNow() {
        Date now = new Date();
        return now;
    }

    public Date dateSnapshot() {
        Date now = new Date();
        return now;
    }

    /**
     * Returns the current time as a new Date, exactly as the other Date methods here do.
     */
    public Date epochDate() {
        Date now = new Date();
        return now;
    }

}
