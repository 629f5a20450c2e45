package com.zenlefen.fittobe;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The README's start command: boots the app under Robolectric from its launcher and prints where it got. */
public class Start {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartTest.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
