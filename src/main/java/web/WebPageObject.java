package web;

import org.openqa.selenium.support.PageFactory;

public class WebPageObject {

  static Object childClass;

  /**
   * Refer to child class that extend this class
   */
  public WebPageObject() {
    childClass = this;
  }

  /**
   * use {@link PageFactory} to fetch all elements of a page to be used
   */
  public static void initElements() {
    PageFactory.initElements(WebDriverSettings.webDriver, childClass);
  }
}
