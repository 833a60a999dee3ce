package id.go.evrazo.smartcity.pantaubanjir;

/**
 * Auto-generated file. Do not modify.
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.dashboard.banjirgub";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "main";
  public static final int VERSION_CODE = 88;
  public static final String VERSION_NAME = "3.2.11";
}
