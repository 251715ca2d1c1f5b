package web.actions;

import core.reports.TestReporter;

import java.util.Arrays;

import org.openqa.selenium.Keys;
import org.openqa.selenium.WebElement;
import org.testng.Assert;

import web.TakeScreenShot;
import web.WebElementBuilder;

/**
 * Static helpers that act on a named or given element and report the result. Each action is tried
 * up to three times before it is reported as failed.
 */
public class SeleniumActions extends WebElementBuilder {

    /**
     * Holds the message of the last failed attempt of the current action. It is set back to null
     * on success and again after reporting, so the next action does not start with an old error.
     */
    private static String errMessage = null;

    /**
     * This method receives the WebElement name and passes it to be clicked
     *
     * @param webElement ---> The element name
     */
    public static void click(String webElement) {
        click(getElement(webElement));
    }

    /**
     * Generic Click method
     *
     * @param webElement ---> The element that should be clicked
     */
    public static void click(WebElement webElement) {
        // At most three attempts with a 100 ms pause after each failure, so an element that never
        // responds is reported after about 300 ms of pauses.
        for (int i = 0; i < 3; i++) {
            try {
                moveToElement(webElement).click();
                // Needed because an earlier attempt in this loop may have set the message.
                errMessage = null;
                break;
            } catch (Throwable throwable) {
                errMessage = throwable.getMessage();
                try {
                    Thread.sleep(100);
                } catch (InterruptedException ignored) {
                }
            }
        }
        // Still non-null only when all three attempts threw.
        if (errMessage != null) {
            String errReport = "Unable to click element, Error message: " + errMessage;
            errMessage = null;
            TestReporter.fail(errReport, true);
        }
        TestReporter.pass("Element has been clicked", TakeScreenShot.captureScreenshotOnStep());
    }

    /**
     * This method receives the WebElement name and passes it to have the text typed in
     *
     * @param webElement ---> The element name
     */
    public static void sendText(String webElement, String text) {
        sendText(getElement(webElement), text);
    }

    /**
     * Generic Send Text method
     *
     * @param webElement ---> The element that should be typed in
     */
    public static void sendText(WebElement webElement, String text) {
        // Same three attempts with 100 ms pauses as click.
        for (int i = 0; i < 3; i++) {
            try {
                moveToElement(webElement).sendKeys(text);
                errMessage = null;
                break;
            } catch (Throwable throwable) {
                errMessage = throwable.getMessage();
                try {
                    Thread.sleep(100);
                } catch (InterruptedException ignored) {
                }
            }
        }
        if (errMessage != null) {
            String errReport = "Unable to type in element, Please check message: " + errMessage;
            errMessage = null;
            TestReporter.fail(errReport, true);
        }
        TestReporter.pass("(" + text + ") Text is sent to the element.", TakeScreenShot.captureScreenshotOnStep());
    }


    public static void sendKeyboardKeys(String webElement, Keys key) {
        sendKeyboardKeys(getElement(webElement), key);
    }

    public static void sendKeyboardKeys(WebElement webElement, Keys key) {
        // Same three attempts with 100 ms pauses as click.
        for (int i = 0; i < 3; i++) {
            try {
                moveToElement(webElement).sendKeys(key);
                errMessage = null;
                break;
            } catch (Throwable throwable) {
                errMessage = throwable.getMessage();
                try {
                    Thread.sleep(100);
                } catch (InterruptedException ignored) {
                }
            }
        }
        if (errMessage != null) {
            String errReport = "Something went wrong in sending Keys, Please check log: " + errMessage;
            errMessage = null;
            TestReporter.fail(errReport, true);
        }
        TestReporter.pass("Keyboard Keys are sent", TakeScreenShot.captureScreenshotOnStep());
    }

    /**
     * This method receives the WebElement name and passes it to have its text read
     *
     * @param webElement ---> The element name
     */
    public static String getText(String webElement) {
        return getText(getElement(webElement));
    }

    /**
     * Generic Get Text method, falls back to the "value" attribute when the text is empty
     *
     * @param webElement ---> The element whose text should be read
     */
    public static String getText(WebElement webElement) {
        // Returned as null when neither the visible text nor the "value" attribute is non-empty.
        String text = null;
        for (int i = 0; i < 3; i++) {
            try {
                moveToElement(webElement);
                // Visible text wins; the "value" attribute is only read when the text is empty,
                // which covers input fields.
                text = (!element.getText().isEmpty()) ? element.getText() : null;
                if (text == null) {
                    // A missing attribute also yields null here, because "".equals(null) is false.
                    text = (!"".equals(element.getAttribute("value"))) ? element.getAttribute("value") : null;
                }
                errMessage = null;
                break;
            } catch (Throwable throwable) {
                errMessage = throwable.getMessage();
                try {
                    Thread.sleep(100);
                } catch (InterruptedException ignored) {
                }
            }
        }
        if (errMessage != null) {
            String errReport = "Unable to get Text from element, Please check message: " + errMessage;
            errMessage = null;
            TestReporter.fail(errReport, true);
        }
        TestReporter.pass("(" + text + ") Text is extracted  from the element.", TakeScreenShot.captureScreenshotOnStep());
        return text;
    }

    /**
     * This method receives a WebElement name and checks if the element is found
     *
     * @param webElement ---> The element name
     */
    public static void waitUntil(String webElement) {
        waitUntil(getElement(webElement));
    }

    /**
     * This method receives a WebElement and checks if it is found
     *
     * @param webElement ---> The element to look for
     */
    public static void waitUntil(WebElement webElement) {
        try {
            // The result of moveToElement decides whether the element counts as found.
            if (moveToElement(webElement) instanceof WebElement) {
                TestReporter.pass("waitUntil action found the WebElement.", TakeScreenShot.captureScreenshotOnStep());
            } else {
                // Assert.fail throws an AssertionError, which the Throwable catch below turns into
                // a reported failure.
                Assert.fail("waitUntil action can't find WebElement");
            }
        } catch (Throwable throwable) {
            TestReporter.fail("WaitUntil action failed due to: " + throwable.getMessage(), true);
        }
    }

    /**
     * This method receives the WebElement name and passes it to send keyboard keys to it
     *
     * @param webElement ---> The element name
     */
    public static void sendKeys(String webElement, CharSequence... keyboardKeys) {
        sendKeys(getElement(webElement), keyboardKeys);
    }

    /**
     * Generic Send Keyboard Keys method
     *
     * @param webElement ---> The element that should be Enter in
     */
    public static void sendKeys(WebElement webElement, CharSequence... keyboardKeys) {
        for (int i = 0; i < 3; i++) {
            try {
                // The varargs array is passed on whole, so several strings or keys go out in one
                // call.
                moveToElement(webElement).sendKeys(keyboardKeys);
                errMessage = null;
                break;
            } catch (Throwable throwable) {
                errMessage = throwable.getMessage();
                try {
                    Thread.sleep(100);
                } catch (InterruptedException ignored) {
                }
            }
        }
        if (errMessage != null) {
            String errReport = "Unable to enter keys in element, Please check message: " + errMessage;
            errMessage = null;
            TestReporter.fail(errReport, true);
        }
        // Arrays.toString lists every sent sequence, e.g. two entries appear as "[a, b]".
        TestReporter.pass("(" + Arrays.toString(keyboardKeys) + ") Text is sent to the element.", TakeScreenShot.captureScreenshotOnStep());
    }

}
