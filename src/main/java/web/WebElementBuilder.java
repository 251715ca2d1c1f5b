package web;

import core.annotations.AnnotationsHandler;
import core.enums.TimeEnum;
import core.files.reader.ReadPropFile;
import core.reports.TestReporter;

import java.util.concurrent.TimeUnit;

import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.NoSuchElementException;
import org.openqa.selenium.StaleElementReferenceException;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.interactions.Actions;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.FluentWait;

/**
 * This is class used to help to get the web element
 */
public class WebElementBuilder {

    /**
     * This holds the element most recently found or highlighted. TestNGMethods.tearDownMethod
     * resets it to null after each test method.
     */
    public static WebElement element = null;

    /**
     * These hold the border of the currently highlighted element so it can be restored when
     * another element is highlighted. The defaults apply until a real border has been read.
     */
    private static String elementOldBorderColor = "white";
    private static String elementOldBorderWidth = "1px";
    private static String elementOldBorderStyle = "solid";

    /**
     * Check that the element is found, verify if its value is a key from the selectors property file or not
     *
     * @return the web element
     */
    protected static WebElement getElement(String webElement) {
        return findElement(WebDriverSettings.webDriver, webElement);
    }

    /**
     * Verify if the provided selector is exist in the properties file and verify the validation of the selector string format
     *
     * @param selector SelectorBuilder
     * @return the web element
     */
    private static WebElement findElement(WebDriver webDriver, String selector) {
        // The selector is first treated as a key in the test's locators file. If that key has a
        // non-empty value, the value replaces it. Otherwise the text is parsed as a literal
        // "type=value".
        String selectorsFile = AnnotationsHandler.getTestLocatorsFile();

        if (selectorsFile != null) {
            if (!ReadPropFile.getProperty(selectorsFile, selector).isEmpty()) {
                selector = ReadPropFile.getProperty(selectorsFile, selector);
            }
        }

        return findElement(webDriver, ElementHandler.getSelector(selector));
    }

    /**
     * Find an element that matched with specific selector, using fluent wait
     *
     * @param selectorBy SelectorBuilder
     * @return the {@link WebElement} that matched with selector
     */
    private static WebElement findElement(WebDriver webDriver, By selectorBy) {
        try {
            return fluentWait(webDriver, selectorBy);
        } catch (Throwable throwable) {
            // The failure is reported and null is returned instead of propagating the exception.
            TestReporter.error("Unable to find the element, Please check error message: </br>" + throwable.getMessage(), true);
        }

        return null;
    }

    /**
     * Find the element if it found or not using fluent wait
     *
     * @param webElement to find
     * @return the web element
     */
    private static WebElement findElement(WebElement webElement) {
        try {
            // The found element is also stored in the static field, making it the current element
            // without highlighting it.
            element = new FluentWait<>(WebDriverSettings.webDriver)
                    .withTimeout(TimeEnum.EXPLICIT_WAIT_TIMEOUT.value(), TimeUnit.MILLISECONDS)
                    .pollingEvery(100, TimeUnit.MILLISECONDS)
                    .ignoring(StaleElementReferenceException.class, NoSuchElementException.class)
                    .until(ExpectedConditions.visibilityOf(webElement));
            return element;
        } catch (Throwable throwable) {
            // Here the failure is raised as a TestNG assertion, unlike the By-based lookup, which
            // reports it through TestReporter.
            org.testng.Assert.fail("Unable to find the element, " + throwable.getMessage());
        }

        return null;
    }

    /**
     * Move to element to give the developer good UI experience for the element
     *
     * @param webElement to be found
     * @return the web element
     */
    protected static WebElement moveToElement(WebElement webElement) {

        // The old highlight must be removed first, because coloringWebElement overwrites the saved
        // border values with those of the new element.
        if (element != null)
            removeColoringWebElement(WebDriverSettings.webDriver, element);

        element = webElement;
        new Actions(WebDriverSettings.webDriver).moveToElement(element).build().perform();
        coloringWebElement(WebDriverSettings.webDriver, element);
        return element;
    }

    /**
     * Turn the web element border to red when get the element or move to it
     *
     * @param webDriver WebDriver
     * @param webElement WebElement
     */
    private static void coloringWebElement(WebDriver webDriver, WebElement webElement) {
        try {
            // The original border is read before it is painted red. The bottom border colour
            // stands for the colour of the whole border.
            elementOldBorderColor = webElement.getCssValue("border-bottom-color");
            elementOldBorderWidth = webElement.getCssValue("border-width");
            elementOldBorderStyle = webElement.getCssValue("border-style");
            ((JavascriptExecutor) webDriver).executeScript("arguments[0].style.border = 'solid 2px red';", webElement);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Remove the border color of the passed web element
     *
     * @param webDriver WebDriver
     * @param webElement WebElement
     */
    private static void removeColoringWebElement(WebDriver webDriver, WebElement webElement) {
        try {
            if (webElement != null && webDriver != null)
                ((JavascriptExecutor) webDriver).executeScript("arguments[0].style.border = ''; arguments[0].style.border = '" + elementOldBorderWidth + " " + elementOldBorderStyle + " " + elementOldBorderColor + "';", webElement);
        } catch (Throwable ignored) {
        }
    }

    /**
     * use fluent wait to check the visibility of an element on the web page and return it
     *
     * @param webDriver WebDriver
     * @param by By Selector
     * @return Web element
     */
    public static WebElement fluentWait(WebDriver webDriver, final By by) {
        // visibilityOfElementLocated needs the element to be present and displayed, not merely in
        // the DOM.
        return new FluentWait<>(webDriver)
                .withTimeout(TimeEnum.EXPLICIT_WAIT_TIMEOUT.value(), TimeUnit.MILLISECONDS)
                .pollingEvery(100, TimeUnit.MILLISECONDS)
                .ignoring(StaleElementReferenceException.class, NoSuchElementException.class)
                .until(ExpectedConditions.visibilityOfElementLocated(by));
    }
}
