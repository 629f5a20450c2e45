package com.zenlefen.fittobe;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The README's start command: boots the app under Robolectric from its launcher and prints where it
 * got. With fittobe.start.login set ("e-mail:password"), it starts with that account's login stored.
 */
public class Start {
    public static void main(String[] args) {
        String login = System.getProperty("fittobe.start.login", "");
        Result result = new JUnitCore().run(Request.method(StartTest.class,
                login.isEmpty() ? "firstRunOpensGuide" : "storedLoginOpensMain"));
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
