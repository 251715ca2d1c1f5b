package web;

import core.annotations.AnnotationsHandler;

import org.openqa.selenium.WebElement;

import web.actions.SeleniumActions;
import web.actions.WebActions;

/**
 * Test classes extend this to get the TestNG lifecycle from TestNGMethods, plus helpers that
 * delegate to SeleniumActions and WebActions.
 */
public class WebTestCase extends TestNGMethods {

    /**
     * To redirect to a URL address
     *
     * @param urlString urlString
     */
    protected void visitURL(String urlString) {
        WebActions.navigateTo(urlString);
    }

    /**
     * To redirect to a URL address
     */
    protected void visitURL() {
        // The no-argument overloads take their value from the current data row through
        // AnnotationsHandler.getValueOfDataRow.
        String urlString = AnnotationsHandler.getValueOfDataRow();
        WebActions.navigateTo(urlString);
    }

    /**
     * To send input values to text editor
     *
     * @param webElement  web element
     * @param valueString value of text editor
     */
    protected void sendText(String webElement, String valueString) {
        // The String overloads take a locators-file key or a literal "type=value" selector. The
        // WebElement overloads act on an element already found.
        SeleniumActions.sendText(webElement, valueString);
    }

    /**
     * To send input values to text editor
     *
     * @param webElement  web element
     * @param valueString value of text editor
     */
    protected void sendText(WebElement webElement, String valueString) {
        SeleniumActions.sendText(webElement, valueString);
    }

    /**
     * To send input values to text editor
     *
     * @param webElement  web element
     */
    protected void sendText(String webElement) {
        // The text typed is the value of the current data row.
        String value = AnnotationsHandler.getValueOfDataRow();
        SeleniumActions.sendText(webElement, value);
    }

    /**
     * To send input values to text editor
     *
     * @param webElement  web element
     */
    protected void sendText(WebElement webElement) {
        // The text typed is the value of the current data row.
        String value = AnnotationsHandler.getValueOfDataRow();
        SeleniumActions.sendText(webElement, value);
    }

    /**
     * To send keyboard keys to a web element
     *
     * @param keyboardKeys keyboard keys
     */
    protected void sendKeys(String webElement, CharSequence... keyboardKeys) {
        SeleniumActions.sendKeys(webElement, keyboardKeys);
    }

    /**
     * To send keyboard keys to a web element
     *
     * @param keyboardKeys keyboard keys
     */
    protected void sendKeys(WebElement webElement, CharSequence... keyboardKeys) {
        SeleniumActions.sendKeys(webElement, keyboardKeys);
    }

    /**
     * Get text from WebElement
     *
     * @param webElement Web Element
     * @return the String text
     */
    protected String getText(String webElement) {
        return SeleniumActions.getText(webElement);
    }

    /**
     * Get text from WebElement
     *
     * @param webElement Web Element
     * @return the String text
     */
    protected String getText(WebElement webElement) {
        return SeleniumActions.getText(webElement);
    }

    /**
     * To click on specific WebElement
     *
     * @param webElement Web Element
     */
    protected void click(String webElement) {
        SeleniumActions.click(webElement);
    }

    /**
     * To click on specific WebElement
     *
     * @param webElement Web Element
     */
    protected void click(WebElement webElement) {
        SeleniumActions.click(webElement);
    }

    /**
     * Do an inactivity wait(sleep) for provided time in seconds
     *
     * @param timeInSeconds time in seconds
     */
    protected void waitFor(int timeInSeconds) {
        // The duration is in seconds and is a plain sleep, not a wait on any condition.
        WebActions.waitFor(timeInSeconds);
    }

    /**
     * Check if the element is exist in DOM or not and wait until it be exist
     *
     * @param webElement Web Element
     */
    protected void waitUntil(String webElement) {
        SeleniumActions.waitUntil(webElement);
    }

    /**
     * Check if the element is exist in DOM or not and wait until it be exist
     *
     * @param webElement Web Element
     */
    protected void waitUntil(WebElement webElement) {
        SeleniumActions.waitUntil(webElement);
    }

    /**
     * To assert that the expected and actual titles is match or not
     *
     * @param expectedTitle expected Title
     * @param errMessage error Message inform the user when failing in reason behind assert method fail
     */
    protected void assertCurrentTitle(String expectedTitle, String errMessage) {
        // The actual title is lower-cased before comparison, so expectedTitle must be lower case.
        Assert.assertCurrentTitle(expectedTitle, errMessage);
    }

    /**
     * To assert that the expected and actual URLs is match or not
     *
     * @param expectedURL expected URL
     * @param errMessage error Message inform the user when failing in reason behind assert method fail
     */
    protected void assertCurrentURL(String expectedURL, String errMessage) {
        Assert.assertCurrentURL(expectedURL, errMessage);
    }

    /**
     * To assert that the expected and actual texts is match or not
     *
     * @param actualText actual text
     * @param expectedText expected text
     * @param errMessage error Message inform the user when failing in reason behind assert method fail
     */
    protected void assertTextEquals(String actualText, String expectedText, String errMessage) {
        Assert.assertStringEquals(actualText, expectedText, errMessage);
    }

    /**
     * To assert that the expected and actual texts is match or not
     *
     * @param actualText   the actual text
     * @param errorMessage the error message of assertion method
     */
    protected void assertTextEquals(String actualText, String errorMessage) {
        // The expected text is the value of the current data row. The actual text is what the test
        // read from the page.
        String expectedText = AnnotationsHandler.getValueOfDataRow();
        assertTextEquals(actualText, expectedText, errorMessage);
    }

}
