/*
 * Integer codes and endpoint addresses shared by the ad loaders, which pass an event type, a
 * source and a result or callback code to EventReporter.reportCountAsync for each step of a
 * request. The endpoint strings stay private and are read only through the static getters at the
 * end.
 */
package unnamed;

public class AdConstants {

    /**
     * Callback codes from 1016 to 1025 follow the RESULT_ range. The loaders pass CODE_AD_SHOWN,
     * CODE_AD_CLICKED and CODE_VIDEO_COMPLETE as the result value alongside EVENT_SHOW,
     * EVENT_CLICK and EVENT_COMPLETE.
     */
    public static final int CODE_AD_CLOSED = 1016;
    public static final int CODE_REWARD_GRANTED = 1017;

    public static final int CODE_VIDEO_PLAYED = 1018;
    public static final int CODE_VIDEO_PAUSED = 1019;
    public static final int CODE_AD_SHOWN = 1020;
    public static final int CODE_AD_CLICKED = 1021;

    public static final int CODE_VIDEO_COMPLETE = 1022;
    public static final int CODE_DOWNLOAD_END = 1023;
    public static final int CODE_INSTALL_START = 1024;
    public static final int CODE_INSTALL_END = 1025;

    public static final int PLATFORM_CODE=3103;
    public static final int APP_ID = 42111081;
    /**
     * The Chinese notes name each endpoint's use: ad configuration, init report, error report and
     * batched event counts.
     */
    private static final String CONFIG_URL = "https://adx.adplatform.example/position/sdk/config"; //广告配置化信息
    private static final String INIT_URL = "https://count.adplatform.example/sdk/init"; //初始化上报
    private static final String ERROR_URL = "https://count.adplatform.example/sdk/error"; //error上报
    private static final String BATCH_COUNT_URL = "https://count.adplatform.example/sdk/batchCountInfo"; //埋点上报
    private static final String EXT_BIND_URL = "https://count.adplatform.example/sdk/ext_bind";


    // 上报事件类型
    public static final int EVENT_INIT = 1;
    /**
     * Event types go in the second argument of reportCountAsync. The loaders send EVENT_REQUEST
     * when a request is issued and EVENT_RESULT for its outcome.
     */
    public static final int EVENT_CONFIG = 2;
    public static final int EVENT_REQUEST = 3;
    public static final int EVENT_RESULT = 4;
    public static final int EVENT_SHOW = 5;
    public static final int EVENT_CLICK = 6;
    public static final int EVENT_COMPLETE = 7;

    /**
     * Each loader in this package reports with SOURCE_PRIMARY.
     */
    public static final int SOURCE_PRIMARY = 1;
    public static final int SOURCE_SECONDARY = 2;
    public static final int SOURCE_TERTIARY = 3;

    // 错误码
    public static final int RESULT_SUCCESS = 1000;
    /**
     * RESULT_ codes share the last argument of reportCountAsync with the raw error codes that SDK
     * onError callbacks forward, so both kinds of value arrive in the same field.
     */
    public static final int RESULT_EMPTY = 1001;
    public static final int RESULT_FAILED = 1002;
    public static final int RESULT_REQUEST_SENT = 1003;
    public static final int RESULT_LOADED = 1004;
    public static final int RESULT_NO_AD = 1005;
    public static final int RESULT_REQUEST_ERROR = 1006;
    public static final int RESULT_REQUEST_END = 1007;
    public static final int RESULT_LOAD_START = 1008;
    public static final int RESULT_LOAD_END = 1009;
    public static final int RESULT_SHOW_START = 1010;
    public static final int RESULT_SHOW_END = 1011;
    public static final int RESULT_CLICK_START = 1012;
    public static final int RESULT_CLICK_END = 1013;
    public static final int RESULT_CLOSE_START = 1014;
    public static final int RESULT_CLOSE_END = 1015;
    /**
     * Each getter returns its private constant unchanged.
     */
    public static String getInitUrl() {
        return INIT_URL;
    }
    public static String getConfigUrl() {
        return CONFIG_URL;
    }
    public static String getErrorUrl() {
        return ERROR_URL;
    }
    public static String getBatchCountUrl() {
        return BATCH_COUNT_URL;
    }
    public static String getExtBindUrl() {
        return EXT_BIND_URL;
    }
}
