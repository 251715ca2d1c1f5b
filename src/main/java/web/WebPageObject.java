package web;

import java.util.ArrayList;
import java.util.List;

import org.openqa.selenium.support.PageFactory;

public class WebPageObject {

  /**
   * Every constructed page object is added here and never removed. All of them are re-initialised
   * before each test method.
   */
  static List<Object> childClass = new ArrayList<>();

  /**
   * Refer to child class that extend this class
   */
  public WebPageObject() {
    childClass.add(this);
  }

  /**
   * use {@link PageFactory} to fetch all elements of a page to be used
   */
  public static void initElements() {
    for (Object page : childClass)
      PageFactory.initElements(WebDriverSettings.webDriver, page);
  }
}
