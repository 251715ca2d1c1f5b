/*
 * Wraps string checks on the browser's current title, its current URL or two given strings, and
 * after each comparison logs a pass entry to the test report along with a screenshot of the
 * current step.
 */
package web;

import core.asserts.AssertString;
import core.reports.TestReporter;

import web.actions.WebActions;

public class Assert {

    public static void assertCurrentTitle(String expectedTitle, String errMessage) {
        // Only the actual title is lowercased, so a page titled "Home Page" is compared as "home
        // page" and the expected title must be given in lowercase.
        String actualTitle = WebActions.getCurrentTitle().toLowerCase();
        AssertString.assertEqualStrings(actualTitle, expectedTitle, errMessage);
        TestReporter.pass("Current Title is correct: " + actualTitle, TakeScreenShot.captureScreenshotOnStep());

    }

    public static void assertCurrentURL(String expectedURL, String errMessage) {
        String actualURL = WebActions.getCurrentURL();
        AssertString.assertEqualStrings(actualURL, expectedURL, errMessage);
        TestReporter.pass("Current URL is correct: " + actualURL, TakeScreenShot.captureScreenshotOnStep());

    }

    public static void assertStringEquals(String actual, String expected, String errMessage) {
        AssertString.assertEqualStrings(actual, expected, errMessage);
        TestReporter.pass("The Provided Strings are equals, actual: " + actual + " and Expected: " + expected, TakeScreenShot.captureScreenshotOnStep());
    }
}
