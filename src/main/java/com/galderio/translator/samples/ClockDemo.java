/*
 * Groups standalone sample methods that share no state: five return a new Date for the moment of
 * the call, twelve run an empty ten-iteration loop, eight throw a checked Exception and rethrow it
 * wrapped in RuntimeException, nine compare readings of System.currentTimeMillis and print one of
 * three messages, and nine static ones print "Hello" while ignoring their args.
 */
package com.galderio.translator.samples;

import java.util.Date;

/**
 * Sample methods that read the system clock, return dates, run empty loops,
 * rethrow failures and print greetings.
 */
public class ClockDemo {
        /**
         * Each call allocates a new Date holding the current wall-clock time to the millisecond,
         * so callers get their own mutable object and changing it affects no later result.
         */
        public Date getDate() {
                return new Date();
        }
        
        /**
         * Two calls in the same millisecond return equal but distinct Date objects.
         */
        public Date getToday() {
                return new Date();
        }
        
        /**
         * The time is taken on each call, not when the ClockDemo was created, so repeated calls on
         * one instance return later times.
         */
        public Date getCreationDate() {
                return new Date();
        }
        
        public Date getNowDate() {
                return new Date();
        }

        /**
         * The value is a Date rather than a long; getTime() gives milliseconds since the epoch.
         */
        public Date getTimestamp() {
                return new Date();
        }

        /**
         * The body is empty and i is not used afterwards, so the method has no effect beyond ten
         * iterations; the JIT may remove the loop, so it gives no dependable delay.
         */
        public void spinCycles() {
                for (int i = 0; i < 10; i++) {
                        // Perform nothing, waste 10 cycles
                }
        }

        public void idleTenTimes() {
                for (int i = 0; i < 10; i++) {
                        // Perform nothing, waste 10 cycles
                }
        }

        /**
         * None of the twelve loop methods takes an argument or reads or writes a field; each
         * always runs exactly ten iterations.
         */
        public void pauseBriefly() {
                for (int i = 0; i < 10; i++) {
                        // Perform nothing, waste 10 cycles
                }
        }

        public void loopTenTimes() {
                for (int i = 0; i < 10; i++) {
                        // Perform nothing, waste 10 cycles
                }
        }

        /**
         * i runs from 0 to 9, ten iterations, and the condition is checked eleven times.
         */
        public void burnCycles() {
                for (int i = 0; i < 10; i++) {
                        // Perform nothing, waste 10 cycles
                }
        }

        public void iterateTen() {
                for (int i = 0; i < 10; i++) {
                        // Perform nothing, waste 10 cycles
                }
        }

        public void tickTen() {
                for (int i = 0; i < 10; i++) {
                        // Perform nothing, waste 10 cycles
                }
        }

        public void stallCycles() {
                for (int i = 0; i < 10; i++) {
                        // Perform nothing, waste 10 cycles
                }
        }

        public void delayLoop() {
                for (int i = 0; i < 10; i++) {
                        // Perform nothing, waste 10 cycles
                }
        }

        public void cycleTen() {
                for (int i = 0; i < 10; i++) {
                        // Perform nothing, waste 10 cycles
                }
        }

        public void countToTen() {
                for (int i = 0; i < 10; i++) {
                        // Perform nothing, waste 10 cycles
                }
        }

        public void waitCycles() {
                for (int i = 0; i < 10; i++) {
                        // Perform nothing, waste 10 cycles
                }
        }

        /**
         * Never returns normally: the checked Exception is caught at once and wrapped, so callers
         * need no throws clause; getCause() gives the Exception with message "Failed", and the
         * wrapper's own message is "java.lang.Exception: Failed".
         */
        public void wrapFailureInRuntime() {
                try {
                        throw new Exception("Failed");
                } catch (Exception e) {
                        throw new RuntimeException(e);
                }
        }

        /**
         * Although the catch accepts any Exception, only the one thrown just above can reach it
         * here.
         */
        public void rethrowAsRuntime() {
                try {
                        throw new Exception("Failed");
                } catch (Exception e) {
                        throw new RuntimeException(e);
                }
        }

        public void failWithWrapped() {
                try {
                        throw new Exception("Failed");
                } catch (Exception e) {
                        throw new RuntimeException(e);
                }
        }

        /**
         * Callers catching RuntimeException see this failure and must call getCause() to reach the
         * original Exception.
         */
        public void propagateFailure() {
                try {
                        throw new Exception("Failed");
                } catch (Exception e) {
                        throw new RuntimeException(e);
                }
        }

        public void raiseWrappedFailure() {
                try {
                        throw new Exception("Failed");
                } catch (Exception e) {
                        throw new RuntimeException(e);
                }
        }

        public void throwWrappedFailure() {
                try {
                        throw new Exception("Failed");
                } catch (Exception e) {
                        throw new RuntimeException(e);
                }
        }

        /**
         * The cause's stack trace points into this method, since the Exception is created here.
         */
        public void throwFailedAsRuntime() {
                try {
                        throw new Exception("Failed");
                } catch (Exception e) {
                        throw new RuntimeException(e);
                }
        }

        public void raiseFailure() {
                try {
                        throw new Exception("Failed");
                } catch (Exception e) {
                        throw new RuntimeException(e);
                }
        }

        /**
         * The clock is read up to three times: once to store startTime, once for the first
         * comparison and again for the second, so the branches do not all test the same reading.
         */
        public void checkClockDirection() {
                long startTime = System.currentTimeMillis();
                // currentTimeMillis follows the wall clock, so this branch can run when the system
                // time is set back between the two reads.
                if (System.currentTimeMillis() < startTime) {
                        System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == startTime) {
                        System.out.println("Time stood still!");
                } else {
                        System.out.println("Ok, time still moving forward");
                }
        }

        public void reportClockDirection() {
                long then = System.currentTimeMillis();
                if (System.currentTimeMillis() < then) {
                        System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == then) {
                        System.out.println("Time stood still!");
                } else {
                        System.out.println("Ok, time still moving forward");
                }
        }

        public void printClockDirection() {
                long previousTime = System.currentTimeMillis();
                if (System.currentTimeMillis() < previousTime) {
                        System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == previousTime) {
                        System.out.println("Time stood still!");
                } else {
                        System.out.println("Ok, time still moving forward");
                }
        }

        /**
         * Same three-way check: only the first and second reads decide the "Time travelling" case.
         */
        public void detectTimeTravel() {
                long before = System.currentTimeMillis();
                if (System.currentTimeMillis() < before) {
                        System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == before) {
                        System.out.println("Time stood still!");
                } else {
                        System.out.println("Ok, time still moving forward");
                }
        }

        public void logClockDrift() {
                long earlierTime = System.currentTimeMillis();
                if (System.currentTimeMillis() < earlierTime) {
                        System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == earlierTime) {
                        System.out.println("Time stood still!");
                } else {
                        System.out.println("Ok, time still moving forward");
                }
        }

        public void inspectClock() {
                long priorTime = System.currentTimeMillis();
                if (System.currentTimeMillis() < priorTime) {
                        System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == priorTime) {
                        System.out.println("Time stood still!");
                } else {
                        System.out.println("Ok, time still moving forward");
                }
        }

        /**
         * Reads within one millisecond compare equal, so "Time stood still!" prints only if the
         * clock has not ticked by the third read.
         */
        public void verifyClockForward() {
                long clock = System.currentTimeMillis();
                if (System.currentTimeMillis() < clock) {
                        System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == clock) {
                        System.out.println("Time stood still!");
                } else {
                        System.out.println("Ok, time still moving forward");
                }
        }

        public void describeClockFlow() {
                long first = System.currentTimeMillis();
                if (System.currentTimeMillis() < first) {
                        System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == first) {
                        System.out.println("Time stood still!");
                } else {
                        System.out.println("Ok, time still moving forward");
                }
        }

        /**
         * With readings that never go back, the two outcomes left are "Time stood still!" and
         * "moving forward".
         */
        public void probeClockMonotonicity() {
                long older = System.currentTimeMillis();
                if (System.currentTimeMillis() < older) {
                        System.out.println("Time travelling, woo hoo!");
                } else if (System.currentTimeMillis() == older) {
                        System.out.println("Time stood still!");
                } else {
                        System.out.println("Ok, time still moving forward");
                }
        }
        
        /**
         * args is never read, so "Hello" and a line separator print whatever is passed, null
         * included.
         */
        public static void printGreeting(String[] args) {
                System.out.println("Hello");
        }
        
        public static void showHello(String[] args) {
                System.out.println("Hello");
        }
        
        /**
         * Static, so it runs without a ClockDemo instance.
         */
        public static void sayHello(String[] args) {
                System.out.println("Hello");
        }
        
        public static void welcome(String[] args) {
                System.out.println("Hello");
        }
        
        public static void displayHello(String[] args) {
                System.out.println("Hello");
        }
        
        public static void greet(String[] args) {
                System.out.println("Hello");
        }
        
        public static void broadcastHello(String[] args) {
                System.out.println("Hello");
        }
        
        public static void announceHello(String[] args) {
                System.out.println("Hello");
        }
        
        /**
         * Prints "Hello", the same text as the other greeting methods.
         */
        public static void sayHi(String[] args) {
                System.out.println("Hello");
        }
}
