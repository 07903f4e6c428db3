package app.data;

import static app.data.TrustScoreLogger.logException;

import android.content.Context;

import java.io.InputStream;
import java.util.Properties;

/**
 * TrustScore Configuration reader.
 */
public final class TrustScoreConfig {

  private static TrustScoreConfig instance;
  private Properties properties;

  private TrustScoreConfig(Context context) {
    try {
      // Properties is created before the load, so a missing asset leaves it empty rather than
      // null.
      properties = new Properties();
      try (InputStream in = context.getAssets().open("trustscore.properties")) {
        properties.load(in);
      }
    } catch (Exception e) {
      logException(e);
    }
  }

  /**
   * Get configuration instance.
   *
   * @param context Application context
   * @return Configuration instance
   */
  public static synchronized TrustScoreConfig getInstance(Context context) {
    // Built from the first context only; later contexts passed in are ignored.
    if (null == instance) {
      instance = new TrustScoreConfig(context);
    }
    return instance;
  }

  /**
   * Read boolean property from config properties.
   *
   * @param propertyName Name of property
   * @return Value of property. false if config not non existent
   */
  private boolean getBooleanProperty(String propertyName) {
    if (null != properties && properties.containsKey(propertyName)) {
      // parseBoolean accepts "true" in any case; every other value is false.
      return Boolean.parseBoolean(properties.getProperty(propertyName));
    }
    return false;
  }

  /**
   * Check if ssl pinning is disabled.
   *
   * @return True is disabled, else false.
   */
  public boolean isSslPinningDisabled() {
    // Defaults to false when the file or the entry is absent.
    return null != properties && getBooleanProperty("disableSSLPinning");
  }
}
