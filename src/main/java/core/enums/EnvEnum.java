package core.enums;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Values of the environment the tests run in
 */
public enum EnvEnum {
    CURRENT_TIME {
        @Override
        public String toString() {
            // A new timestamp on every call, down to milliseconds, without colons or spaces.
            return new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss-SSS").format(new Date());
        }
    }
}
