/*
 * Holds the single static browser driver that the screenshot, element and page helpers read,
 * together with the browser name and base URL set before setup. setUpWebDriver picks a driver by
 * browser name, prepares its driver binary through the matching driver manager, opens and accepts
 * a test alert, and maximizes the window. tearDownWebDriver quits the driver, but the field keeps
 * the quit instance until the next setup replaces it.
 */
package web;

import core.reports.TestReporter;

import io.github.bonigarcia.wdm.ChromeDriverManager;
import io.github.bonigarcia.wdm.EdgeDriverManager;
import io.github.bonigarcia.wdm.FirefoxDriverManager;
import io.github.bonigarcia.wdm.InternetExplorerDriverManager;
import io.github.bonigarcia.wdm.OperaDriverManager;

import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeOptions;
import org.openqa.selenium.edge.EdgeDriver;
import org.openqa.selenium.firefox.FirefoxDriver;
import org.openqa.selenium.firefox.FirefoxOptions;
import org.openqa.selenium.ie.InternetExplorerDriver;
import org.openqa.selenium.opera.OperaDriver;
import org.openqa.selenium.opera.OperaOptions;

public class WebDriverSettings {

    public static WebDriver webDriver = null;
    public static String browser = "chrome";
    public static String baseUrl = "";

    /**
     * These are the names of the suite parameters that TestNGMethods reads to fill browser and
     * baseUrl.
     */
    public final static String browserParam = "browser";
    public final static String baseUrlParam = "baseUrl";

    /**
     * To set up the web driver according to the browser type
     */
    public static void setUpWebDriver() {

        // Matching ignores case and accepts aliases, so "Google Chrome" becomes "google chrome"
        // and takes the Chrome branch. An unknown name reports an error and leaves webDriver
        // unchanged, and the block below then works on whatever driver it already held.
        switch (browser.toLowerCase()) {
            case "chrome":
            case "google chrome":
            case "googlechrome":
                ChromeOptions chromeOptions = new ChromeOptions();
                chromeOptions.addArguments("disable-infobars");
                ChromeDriverManager.getInstance().setup();
                webDriver = new ChromeDriver(chromeOptions);
                break;
            case "firefox":
            case "ff":
                FirefoxOptions firefoxOptions = new FirefoxOptions();
                firefoxOptions.addArguments("disable-infobars");
                FirefoxDriverManager.getInstance().setup();
                webDriver = new FirefoxDriver(firefoxOptions);
                break;
            case "opera":
                OperaOptions operaOptions = new OperaOptions();
                operaOptions.addArguments("disable-infobars");
                OperaDriverManager.getInstance().setup();
                webDriver = new OperaDriver(operaOptions);
                break;
            case "ie":
            case "internet":
            case "internet explorer":
            case "internetexplorer":
                // The Internet Explorer and Edge drivers are built without an options object.
                InternetExplorerDriverManager.getInstance().setup();
                webDriver = new InternetExplorerDriver();
                break;
            case "edge":
                EdgeDriverManager.getInstance().setup();
                webDriver = new EdgeDriver();
                break;
            default:
                TestReporter.error("Wrong Browser Type" + browser.toLowerCase(), true);
                break;
        }
        // Opening and accepting a JavaScript alert exercises script execution on the new session
        // before maximizing. Any failure here, including a null driver after an unknown browser
        // name, is reported as an error.
        try {
            ((JavascriptExecutor) webDriver).executeScript("alert('Test')");
            webDriver.switchTo().alert().accept();
            webDriver.manage().window().maximize();
        } catch (Throwable throwable) {
            TestReporter.error("Something went wrong, Please check message: " + throwable.getMessage(), true);
        }

        TestReporter.info(browser.toLowerCase() + " Browser opened and Running...");
    }

    /**
     * To close the browser window
     */
    public static void tearDownWebDriver() {
        try {
            // Calling toString on a null driver throws, and the catch reports that instead of
            // letting it escape from the teardown chain.
            if (webDriver.toString() != null) {
                webDriver.quit();
                TestReporter.info("Browser Window Closed...");
            }
        } catch (Throwable throwable) {
            TestReporter.error("Unable to close Browser, Please check message: " + throwable.getMessage(), false);
        }
    }


}
