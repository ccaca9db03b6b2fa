package sb.group.sbgyan;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "sb.group.sbgyan";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "2.15";
  public static final int VERSION_CODE = 48;
}
