/*
 * Checks how getText resolves selectors on form.html. It covers each type=value prefix and a bare
 * key read from the selectors file named in ClassAttributes. It also checks the failures for an
 * unknown type, a string of neither form, and an element that never shows.
 */
package tests;

import core.annotations.ClassAttributes;

import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

import web.WebTestCase;

@ClassAttributes(selectorsFile = "src/test/resources/test.properties")
public class ElementsTest extends WebTestCase {

    /**
     * The page opens once for the whole class, so the tests share it and none may navigate away.
     */
    @BeforeClass
    public void openForm() {
        visitURL("form.html");
    }

    @Test
    public void findsBySelectorTypes() {
        assertTextEquals(getText("id=status"), "Ready", "id");
        assertTextEquals(getText("name=user"), "preset", "name");
        assertTextEquals(getText("class=field"), "preset", "class");
        assertTextEquals(getText("css=#status"), "Ready", "css");
        assertTextEquals(getText("linktext=Example page"), "Example page", "linktext");
        assertTextEquals(getText("partiallinktext=Example"), "Example page", "partiallinktext");
        assertTextEquals(getText("tagname=h1"), "Form", "tagname");
        assertTextEquals(getText("xpath=//p[@id='status']"), "Ready", "xpath");
    }

    @Test
    public void findsBySelectorsFileKey() {
        // statusText must be a key of test.properties whose value selects the status paragraph.
        assertTextEquals(getText("statusText"), "Ready", "selectorsFile key");
    }

    @Test(expectedExceptions = AssertionError.class, expectedExceptionsMessageRegExp = "The provided selector Type isn't exist.*")
    public void unknownSelectorTypeStopsTest() {
        getText("color=red");
    }

    @Test(expectedExceptions = AssertionError.class, expectedExceptionsMessageRegExp = ".*SelectorBuilder string format is invalid.*")
    public void selectorThatIsNeitherTypeValueNorKeyStopsTest() {
        // The test relies on status having no = sign and not being a key in the selectors file.
        getText("status");
    }

    @Test(expectedExceptions = AssertionError.class, expectedExceptionsMessageRegExp = "Unable to find the element.*")
    public void elementThatNeverShowsStopsTest() {
        // hidden must never become displayed, so the wait runs out before failing the test.
        waitUntil("id=hidden");
    }
}
