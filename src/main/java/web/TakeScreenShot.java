package web;

import core.enums.EnvEnum;
import core.enums.PathEnum;
import core.reports.TestReporter;

import java.io.File;
import java.util.UUID;

import org.apache.commons.io.FileUtils;
import org.openqa.selenium.OutputType;
import org.openqa.selenium.TakesScreenshot;
import org.openqa.selenium.WebDriver;
import org.testng.ITestResult;

public class TakeScreenShot {

  /**
   * Capture screenshot on test failure and save in report folder
   *
   * @param testResult result of test
   */
  public static void captureScreenshotOnFail(ITestResult testResult) {
    if (testResult.getStatus() == ITestResult.FAILURE) {
      String imagePath = captureScreenshot(testResult.getName() + EnvEnum.CURRENT_TIME);

      // captureScreenshot returns null on any failure, so this branch covers cases such as no
      // driver having been started.
      if (imagePath != null) {
        String image = TestReporter.logger.addScreenCapture(imagePath);
        TestReporter.info("Test Case Fail, Image Captured.\n" + image);
      } else {
        TestReporter.error("Fail to capture image.\n", false);
      }
    }
  }

  /**
   * Capture screen of a webDriver and save in report folder
   *
   * @param imageName screenshot name
   * @return screenshot path
   */
  public static String captureScreenshot(String imageName) {
    return captureScreenshot(WebDriverSettings.webDriver, imageName);
  }

  /**
   * Capture screen of a webDriver and save in report folder
   *
   * @return screenshot path
   */
  public static String captureScreenshotOnStep() {
    // A random UUID gives each step screenshot its own file, so step captures never overwrite each
    // other.
    return captureScreenshot(UUID.randomUUID().toString());
  }

  /**
   * Capture screen of a webDriver and save in report folder
   *
   * @param driver         Driver that you want to save his screenshot
   * @param screenshotName Name of the screenshot
   * @return the path of the screen shot
   */
  private static String captureScreenshot(WebDriver driver, String screenshotName) {
    try {
      TakesScreenshot screenshot = (TakesScreenshot) driver;
      File source = screenshot.getScreenshotAs(OutputType.FILE);

      String imageFolder = PathEnum.REPORT.toString();
      // The returned path is relative to the report folder, because the report embeds it. The file
      // itself is written under REPORT plus this path.
      String imageFile = PathEnum.SCREENSHOTS + screenshotName + ".png";

      FileUtils.copyFile(source, new File(imageFolder + imageFile));
      return imageFile;
    } catch (Throwable throwable) {
      return null;
    }
  }
}
