package example;

import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.FindBy;

import web.WebPageObject;

/**
 * The elements of the example page
 */
public class ExamplePage extends WebPageObject {

    /**
     * Bound to the element with id "name" of the current page.
     */
    @FindBy(id = "name")
    public WebElement nameInput;
}
