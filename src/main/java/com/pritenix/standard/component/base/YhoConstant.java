/*
 * Holds the app's fixed configuration in public static fields: server endpoints and an
 * address/port pair, numeric result and flag codes, and the string keys and values that other code
 * compares against. Nothing here is computed at run time, and isTestAccount returns a fixed false.
 */
package com.pritenix.standard.component.base;

public class YhoConstant {
	/**
	 * Returns a constant, so any caller's test-account branch is never taken.
	 */
	public static boolean isTestAccount(){
		return false;
	}
	/**
	 * These are the base endpoints for the site, uploads and the main API; changing one changes
	 * where any request built from it goes.
	 */
	public static final String realmName =   "https://www.app-host.example";

	public static final String upload_url =  "https://static.app-host.example/api.php";
	public static final String url =   "https://yue.app-host.example/api.php";

	/**
	 * 微信登陆相关配置
	 */
	public static final String APP_ID = "YOUR_WECHAT_APP_ID";

	/**
	 * The address and the port are used as a pair, so change them together.
	 */
	public static final String SERVER_HOST_ADDRESS_STR = "203.0.113.10";
	public static final int SERVER_POST_NUM = 10007;

	public static final String VERSION_PATHURL = "WisdomTest";
	public static final String COMPANY_NAME = "examplecorp";

	public static final String FLODER_NAME_STR = "cacheData";

	/**
	 * Return the result of the request and the user's information
	 */
	public static final int RESULT_OK = 200;

	/**
	 * 通用返回值
	 */
	public static final int WEBSTORE_FLAG_EXIST = 10000001;
	/**
	 * Follows WEBSTORE_FLAG_EXIST in the same numeric range; keep any new flag distinct from both.
	 */
	public static final int WEBSTORE_FLAG_OPEN = 10000002;

	/**
	 * The dotted strings below act only as names; renaming one changes what any lookup by that
	 * name will find.
	 */
	public static final String USER_ID = "alphy.user.id";
	public static final String USER_INVITE_CODE = "alphy.user.invite.code";
	public static final String USER_RONG_IM_TOKEN = "alphy.user.rong.token";
	public static final String USER_ALPHY_NUM = "alphy.user.alphy.num";
	public static final String USER_AVATAR_URL = "alphy.user.avatar.url";
	public static final String USER_BACKGROUND_URL = "alphy.user.background";
	public static final String USER_AUTH = "user.isAuth";
	public static final String USER_DEPOSIT = "user.isDeposit";
	public static final String USER_FOLLOWS_NUM = "alphy.user.follows.num";
	public static final String USER_FANS_NUM = "alphy.user.fans.num";
	public static final String USER_HEATS_NUM = "alphy.user.heats.num";
	public static final String USER_FRIENDS_NUM = "alphy.user.friends.num";
	public static final String USER_LABLES = "alphy.user.labels";
	public static final String USER_SIGNATURE = "alphy.user.signature";
	public static final String USER_SEX = "alphy.user.sex";
	public static final String USER_LOCATION = "alphy.user.location";
	public static final String USER_BIRTHDAY = "alphy.user.birthday";
    public static final String LOGIN_USERName = "alphy.login.userName";

	/**
	 * 启动页首次进入app标记
	 */
	public static final String NO_FIRST_OPEN_APP_TAG = "no.first.user.open.app";

	/**
	 * log tag
	 */
	public static final String TAG = "APP_TAG";
	public static final String BILLING_RECORDER_SEARCH_TAG = "billing.record.search.tag";
	public static final String IS_USER_PARTNER = "is.user.partner";

	/**
	 * 相关配置字段
	 */
	public static final String UUID = "alphy.login.uuid";
	public static final String HISTORY = "history.key";
	/*
	 * key
	 */
	public static String LOGIN_USERID = "alphy.login.userId"; // 登陆账号

	public static final boolean ISSEND_LOG_TO_EMAIL = true;
	public static final int PASSWORD_MIN_LENGTH = 6;
	/**
	 * UpdateVersionUtils compares this against the result of CommonUtils.checkNetworkConnection,
	 * so that method must return exactly this string for the no-network toast to appear.
	 */
	public static final String NO_WIFI_OR_MOBILE = "noNet";
	public static final String TYPE_WIFI = "wifi";
	public static final String TYPE_MOBILE = "mobile";
	public static final int FORCE_EXIT_CODE = 301;
	public static final int EXIT_CLICK_TIME = 2000;
	/**
	 * the message push URL
	 */
	public static final String PUSH_MESSAGE_URL = "http://push.message-host.example/api/apisendmsgs.aspx";
	public static final String MESSAGE_SETTING_STATE = "message.setting.state";
	/**
	 * 美车登录相关
	 */
	public static final String LONIG_PHONE = "car.shop.login.phone";
	public static final String LONIG_PASSWORD = "car.shop.login.pwd";
	public static final String LONIG_FISRT_FLAG = "car.shop.login.isfirstlogin";
	public static final String LONIG_DEPMEMBER = "car.shop.login.DEPMEMBER";
	public static final String LONIG_TYPE = "car.shop.login.TYPE";

	/**
	 * 微车修改常量
	 */
	public static final int BEAUTYCAR = 0xAF01;

}
