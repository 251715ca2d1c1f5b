/*
 * Drives the shared static WebDriver held in WebDriverSettings for page-level actions: reading the
 * title and URL, fixed sleeps, and navigation. navigateTo first replaces its argument with a test
 * case property of that name when one is non-empty. It then treats "back", "forward" or "next",
 * and "refresh", "reload" or "load" as browser history commands. Any other value gets the base URL
 * prefixed when one is set, is validated, and is then opened. goToURL and goBack only delegate to
 * navigateTo.
 */
package web.actions;

import core.annotations.AnnotationsHandler;
import core.files.StringHandler;
import core.reports.TestReporter;

import web.TakeScreenShot;
import web.WebDriverSettings;

public class WebActions {

    public static String getCurrentTitle() {
        return WebDriverSettings.webDriver.getTitle();
    }

    public static void navigateTo(String url) {

        // Check if the provided URL is the name of a test case property
        if (!AnnotationsHandler.getTestCaseProperty(url).isEmpty()) {
            url = AnnotationsHandler.getTestCaseProperty(url);
        }

        // Only the comparison is lowercased, so "BACK" still goes back, while the default branch
        // keeps url in its original case.
        switch (url.toLowerCase()) {
            case "back":
                WebDriverSettings.webDriver.navigate().back();
                TestReporter.pass("Navigation to Back action applied", TakeScreenShot.captureScreenshotOnStep());
                break;
            case "forward":
            case "next":
                WebDriverSettings.webDriver.navigate().forward();
                TestReporter.pass("Navigation to Forward action applied", TakeScreenShot.captureScreenshotOnStep());
                break;
            case "refresh":
            case "reload":
            case "load":
                WebDriverSettings.webDriver.navigate().refresh();
                TestReporter.pass("Page Reload action applied", TakeScreenShot.captureScreenshotOnStep());
                break;
            default:
                // Prepend the base URL if one is set
                if (!WebDriverSettings.baseUrl.isEmpty()) {
                    url = WebDriverSettings.baseUrl + url;
                }
                if (StringHandler.validateURL(url)) {
                    WebDriverSettings.webDriver.navigate().to(url);
                } else {
                    TestReporter.fail("The Provided URL is wrong, Please check URL: " + url, true);
                }
                TestReporter.pass("Navigated to URL: " + url, TakeScreenShot.captureScreenshotOnStep());
                break;
        }
    }

    public static String getCurrentURL() {
        // Sleeps two seconds before reading, so every call costs at least that long.
        waitFor(2);
        return WebDriverSettings.webDriver.getCurrentUrl();
    }

    public static void waitFor(int timeInSeconds) {
        try {
            // The sleep time is computed in int milliseconds, and any throwable, interruption
            // included, is swallowed, so the method simply returns early.
            Thread.sleep(timeInSeconds * 1000);
        } catch (Throwable ignored) {
        }
    }

    /**
     * This method makes the driver navigate to a specific URL
     *
     * @param URL -> the url that the driver will navigate to
     */
    public static void goToURL(String URL) {
        navigateTo(URL);
    }

    public static void goBack() {
        navigateTo("back");
    }

}
