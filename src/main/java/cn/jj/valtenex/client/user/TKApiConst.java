/*
 * Defines the integer result codes, small type selectors and string map keys that the user client
 * uses to report outcomes and to name fields in result data. Every member is a public static final
 * primitive or String literal, so each is a compile-time constant that the compiler copies into
 * every class that reads it. Changing a value here therefore has no effect on those classes until
 * they are recompiled. Result codes are grouped by operation into bands of a thousand or a
 * hundred, while the generic codes 0 to 5 are shared by all operations and several of them repeat
 * a number.
 */
package cn.jj.valtenex.client.user;

/**
 * Holds only static fields, with no methods or declared constructor, so callers reach every value
 * through the class name.
 */
public class TKApiConst {
	
	// ####初始化回调code
	public static final int TK_INIT_MODE_SSO = 0;							// SSO方式初始化
	/**
	 * Init modes 0 and 1 are the same numbers as TK_RESULT_SUCCESS and TK_RESULT_FAILED, so a
	 * handler must already know it holds a mode and not a result before it compares the value.
	 */
	public static final int TK_INIT_MODE_OID = 1;							// OID方式初始化

	// ####Result和参数Key定义
	public static final int TK_RESULT_SUCCESS = 0;							// 成功
	/**
	 * Shares 0 with TK_RESULT_SUCCESS. A switch over a result code can use only one of the two
	 * names as a case label, because two equal constant labels do not compile. Which meaning
	 * applies depends on the call that returned the code.
	 */
	public static final int TK_RESULT_USER_LOGGED_IN = 0;					// 用户已经登录
	public static final int TK_RESULT_USER_NOT_LOGIN = 1;					// 用户未登陆
	public static final int TK_RESULT_USER_LOGIN_EXPIRE = 2;				// 用户token过期（鉴权未通过）
	/**
	 * Equals TK_RESULT_USER_LOGIN_EXPIRE. With both at 2, the code alone cannot tell an expired
	 * token from a user who never logged in.
	 */
	public static final int TK_RESULT_NO_LOGIN = 2;							// 未登录
	public static final int TK_RESULT_NET_WORK_ERROR = 3;					// 网络错误
	public static final int TK_RESULT_PARAM_ERROR = 4;						// 参数错误
	public static final int TK_RESULT_SERVICE_INVOKE_FAILED = 5;			// 服务调用失败
	/**
	 * Also 1, like TK_RESULT_USER_NOT_LOGIN, even though it is declared after 3 to 5. The generic
	 * block therefore gives nine names to six values, 0 through 5, with pairs at 0, 1 and 2.
	 */
	public static final int TK_RESULT_FAILED = 1;							// 请求服务器失败
	
	// ####注册返回
	public static final int TK_RESULT_USRREG_LOGINNAME_ALREADY_EXIST = 1001;// 用户名已经存在
	/**
	 * Registration codes run without gaps from 1001 to 1008. Integer division by 1000 gives 1 for
	 * each of them, which keeps them apart from the login band, where the same division gives 2.
	 */
	public static final int TK_RESULT_USRREG_LOGINNAME_ILLEGAL = 1002;		// 用户名不合法
	public static final int TK_RESULT_USRREG_NICKNAME_ILLEGAL = 1003;		// 用户昵称不合法
	public static final int TK_RESULT_USRREG_NICKNAME_ALREADY_EXIST = 1004; // 用户昵称已经存在
	public static final int TK_RESULT_USRREG_PWD_ILLEGAL = 1005;			// 密码不合法
	public static final int TK_RESULT_USRREG_VERIFYCODE_ERROR = 1006;		// 验证码错误
	public static final int TK_RESULT_USRREG_VERIFYCODE_INVALID = 1007;		// 验证码已经失效
	/**
	 * Has the same meaning as TK_RESULT_UPGRADEG_IS_OTHER_SECURITY_PHONENUM (3009). Registration
	 * and upgrade each report a phone bound to another account with their own number, so a handler
	 * must check both.
	 */
	public static final int TK_RESULT_USRREG_IS_OTHER_SECURITY_PHONENUM = 1008;//您输入的手机已经被别的账号绑定
	
	//手机短信验证码类型
	public static final int TK_GET_SMS_CODE_FOR_REGISTER = 1;//获取验证码用于注册
	/**
	 * Purpose values are request parameters, not results. Because 1 to 5 equal generic result
	 * numbers, they must never be compared against a returned code.
	 */
	public static final int TK_GET_SMS_CODE_FOR_UPGRADE = 2;//获取验证码用于账号升级
	public static final int TK_GET_SMS_CODE_FOR_RESET_PWD = 3;//获取验证码用于重设密码
	public static final int TK_GET_SMS_CODE_FOR_GENERAL_LOGIN = 4;//获取验证码用于普通登陆
	public static final int TK_GET_SMS_CODE_FOR_BIND_MOBILE = 5;//获取验证码用于绑定手机
	/**
	 * The purpose values skip 6 and 7 and go straight to 8, so an incoming 6 or 7 matches none of
	 * these names.
	 */
	public static final int TK_GET_SMS_CODE_FOR_CHANGE_BIND_MOBILE = 8;//给原绑定手机号发送验证码用于换绑定


	
	// ####登陆返回
	public static final int TK_RESULT_LOGIN_PWD_ERROR = 2001;					// 密码错误
	/**
	 * Login codes run from 2001 to 2011 with no gaps, eleven values in all.
	 */
	public static final int TK_RESULT_LOGIN_USER_FORBIDDEN = 2002;				// 用户被禁止
	public static final int TK_RESULT_LOGIN_SMS_CODE_ERROR = 2003;				// 短信验证码错误
	public static final int TK_RESULT_LOGIN_VERIFYCODE_INVALID = 2004;			// 验证码失效
	public static final int TK_RESULT_LOGIN_LOGINNAME_ILLEGAL = 2005;			// 用户名不合法
	public static final int TK_RESULT_LOGIN_NEED_SMS_CONFIRM = 2006;			// 需要短信验证
	public static final int TK_RESULT_LOGIN_PWD_ILLEGAL = 2007;					// 密码不合法
	public static final int TK_RESULT_LOGIN_LOGINNAME_NOT_EXIST = 2008;			// 用户名不存在
	public static final int TK_RESULT_LOGIN_TECENT_OAUTH_FAILED = 2009;			// 腾讯鉴权失败
	/**
	 * The login band has its own token-expiry code, 2011, apart from the generic 2 in
	 * TK_RESULT_USER_LOGIN_EXPIRE. A handler looking for expiry has to test the number used by the
	 * group that reported it.
	 */
	public static final int TK_RESULT_LOGIN_NO_TOKEN_INFO = 2010;				// 令牌不存在
	public static final int TK_RESULT_LOGIN_TOKEN_EXPIRE = 2011;				// 令牌过期
	
	
	
	// ####获取短信验证码返回
	public static final int TK_RESULT_GET_SMS_CODE_ERROR = 4001;				// 获取验证码出错
	/**
	 * SMS request codes run from 4001 to 4004. The 4003 and 4004 cases both concern the bound
	 * phone, the first for a mismatch and the second for its absence.
	 */
	public static final int TK_RESULT_GET_SMS_CODE_PHONE_NUM_ERROR = 4002;		// 不是正确的手机号码
	public static final int TK_RESULT_GET_SMS_CODE_DIFFER_WITH_BIND_PHONE_NUM = 4003;//获取短信用的手机号码和绑定手机号不一致
	public static final int TK_RESULT_GET_SMS_CODE_UNBIND = 4004;//该用户没有绑定手机号
	
	
	// ######重置密码返回（使用短信验证码）
	public static final int TK_RESULT_PWD_NEWPWD_ILLEGAL = 5001;				// 用户密码不合法
	public static final int TK_RESULT_PWD_SAME_PWD = 5002;						// 新密码和旧密码相同
	public static final int TK_RESULT_PWD_SMS_CODE_ERROR = 5003;				// 短信验证码错误
	public static final int TK_RESULT_PWD_LOGIN_NAME_NOT_EXIST = 5004;			// 用户名不存在
	public static final int TK_RESULT_PWD_RESET_ERROR = 5005;					// 密码重置错误

	
	// ####修改昵称返回
	public static final int TK_RESULT_MODNICK_USER_NOT_EXIST = 5201;			// 用户不存在
	/**
	 * Nickname-change results run from 5201 to 5208. 5208 is the catch-all for this operation.
	 */
	public static final int TK_RESULT_MODNICK_OLD_NICK_ERROR = 5202;			// 旧昵称错误
	public static final int TK_RESULT_MODNICK_EQUAL_LOGINNAME = 5203;			// 新昵称和登录名相同
	public static final int TK_RESULT_MODNICK_NICK_ILLEGAL = 5204;				// 新昵称不合法
	public static final int TK_RESULT_MODNICK_NICK_EXIST = 5205;				// 新昵称已存在
	public static final int TK_RESULT_MODNICK_NO_MODIFY_COUNT = 5206;			// 没有修改昵称机会
	public static final int TK_RESULT_MODNICK_NO_MONEY = 5207;					// 账户下的面额不足
	public static final int TK_RESULT_MODNICK_OTHER_ERROR = 5208;				// 其他错误
	
	// ####昵称类型
	public static final int TK_MODNICK_TYPE_DEFAULT = 1;						// 默认昵称
	/**
	 * The nickname types 1 to 3 select a kind of nickname. They are not results, and their numbers
	 * overlap the generic result codes.
	 */
	public static final int TK_MODNICK_TYPE_COMMEND = 2;						// 推荐昵称
	public static final int TK_MODNICK_TYPE_EMEND = 3;							// 修正昵称

	// ####修改昵称返回（可用于注册昵称验证，用于升级昵称验证）
	public static final int TK_RESULT_EMEND_NICK_ILLEGAL = 10001;			// 非法的昵称
	/**
	 * The nickname codes skip 10005 to 10008 between 10004 and 10009. Even though it is nonzero,
	 * 10004 reports the name as usable, so a check that treats only 0 as success would reject a
	 * valid nickname.
	 */
	public static final int TK_RESULT_EMEND_NICK_TOO_LONG = 10002;			// 昵称太长
	public static final int TK_RESULT_EMEND_NICK_FAILED = 10003;			// 其他问题获取昵称失败
	public static final int TK_RESULT_EMEND_NICK_VALID = 10004;				// 昵称可用
	public static final int TK_RESULT_ADVISE_NICK_FREQUENTLY = 10009;		// 推荐昵称接口调用过于频繁
	
	// ####实名信息持久化
	public static final int TK_RESULT_REALINFO_USERNOEXIST = 22001;			// 该用户不存在
	/**
	 * Real-name codes run from 22001 to 22007 and then jump to 22010 and 22011. No name here
	 * matches 22008 or 22009.
	 */
	public static final int TK_RESULT_REALINFO_IDCARDTYPENOTSUPPORT = 22002;	// 该证件类型不支持
	public static final int TK_RESULT_REALINFO_IDCARD_INVALID = 22003;			// 该证件号码无效
	public static final int TK_RESULT_REALINFO_REALNAME_INVALID = 22004;		// 真名OR昵称非法
	public static final int TK_RESULT_REALINFO_NOTINTEGRAL = 22005;				//不是完整帐号，无法完成实名认证
	public static final int TK_RESULT_REALINFO_NOTREAL = 22006;				//已经实名过了
	public static final int TK_RESULT_REALINFO_OLDNOTNOTREAL = 22007;			//旧数据没有过实名
	public static final int TK_RESULT_REALINFO_GETIDFLAG_OPEN = 22010;				//游客模式调用这个借口将认为自己不是游客
	public static final int TK_RESULT_REALINFO_CKCOND_NO_FULFIL = 22011;				//校验用户的条件不满足
	
	
	/**
	 * These two are declared before the 3001–3007 block they extend. Declaration order does not
	 * change constant values, so the upgrade band as a whole runs from 3001 to 3009.
	 */
	public static final int TK_RESULT_UPGRADE_TYPE_ERROR = 3008;				// 升级方式错误
	public static final int TK_RESULT_UPGRADEG_IS_OTHER_SECURITY_PHONENUM = 3009;//您输入的手机已经被别的账号绑定
	
	
	// ####升级返回（可用于注册昵称验证，用于升级昵称验证）
	public static final int TK_RESULT_UPGRADE_LOGINNAME_ALREADY_EXIST = 3001;	// 用户名已经存在
	public static final int TK_RESULT_UPGRADE_LOGINNAME_ILLEGAL = 3002;			// 用户名不合法
	public static final int TK_RESULT_UPGRADE_NICKNAME_ILLEGAL = 3003;			// 用户昵称不合法
	public static final int TK_RESULT_UPGRADE_NICKNAME_ALREADY_EXIST = 3004;	// 用户昵称已经存在
	public static final int TK_RESULT_UPGRADE_PWD_ILLEGAL = 3005;				// 密码不合法
	public static final int TK_RESULT_UPGRADE_VERIFYCODE_ERROR = 3006;			// 验证码错误
	public static final int TK_RESULT_UPGRADE_VERIFYCODE_INVALID = 3007;		// 验证码已经失效
	
	// ###修改密码错误码
	public static final int TK_RESULT_CHAPWD_NEWPW_ILLEGAL = 5101;	//新密码不合法
	/**
	 * Change-password codes are 5101 to 5105 and then 5107. No name here uses 5106.
	 */
	public static final int TK_RESULT_CHAPWD_OLDPW_ERROR = 5102;	//原密码错误
	public static final int TK_RESULT_CHAPWD_OLDNEWPWD_SAME = 5103;	//新密码和旧密码相同
	public static final int TK_RESULT_CHAPWD_ONETWOPWD_SAME = 5104;	//两次输入的新密码不相同
	public static final int TK_RESULT_CHAPWD_USER_NOT_EXIST = 5105; //该用户无法进行修改密码
	public static final int TK_RESULT_CHAPWD_MOBILE_PROTECT = 5107; //用户启用手机验证，建议使用其他方法修改密码
	
	//###查询绑定手机号码
	public static final int TK_RESULT_QUERY_BIND_NUM_ERROR = 6001; //查询失败
	/**
	 * Bound-phone query results take 6001 to 6003. A user with no bound phone is reported as 6002,
	 * a separate case from the query failure 6001.
	 */
	public static final int TK_RESULT_QUERY_BIND_NUM_NOBIND = 6002;//该用户无绑定手机号
	public static final int TK_RESULT_QUERY_BIND_NUM_LOGINNAME_NOEXIST = 6003;//用户登陆名不存在
	
	// ####用户鉴权
	public static final int TK_RESULT_AUTH_USER_PARAM_ERROR = 7001;				// 参数错误
	/**
	 * Authentication codes are 7001 and 7003 to 7005. No name here uses 7002.
	 */
	public static final int TK_RESULT_AUTH_USER_FAILED = 7003;					// 鉴权失败
	public static final int TK_RESULT_AUTH_USER_GETQUTOATIONFAIL = 7004;		// 获取配额失败
	public static final int TK_RESULT_AUTH_USER_FILTERACCOUNTTYPE = 7005;		// 账户类型被过滤
	
	//手机号码绑定
	public static final int TK_RESULT_BIND_MOBILE_CODE_INVALID = 8001;		// 短信验证码过期
	/**
	 * Phone-binding results run from 8001 to 8006, six codes without gaps.
	 */
	public static final int TK_RESULT_BIND_MOBILE_NUMBER_ERROR = 8002;		 // 手机号码格式错误
	public static final int TK_RESULT_BIND_MOBILE_CODE_ERROR = 8003;		// 短信验证码错错误
	public static final int TK_RESULT_BIND_MOBILE_USER_NOT_EXIST = 8004;	// 用户不存在
	public static final int TK_RESULT_BIND_MOBILE_USER_HAVE_BINDED = 8005;	// 用户已经绑定了手机号码
	public static final int TK_RESULT_BIND_MOBILE_BINDED_EXCESS = 8006;		// 该手机绑定账号过多
	
	//换绑定手机号
	public static final int TK_RESULT_CHANGE_BINDMOBILE_DEFAULT_ERROR = 9041; //换绑定手机号码时，发生其他错误
	/**
	 * Phone rebinding takes 9041 to 9053, thirteen codes in a row. 9044 and 9045 reuse the
	 * password-state suffixes found again at 9065/9066 and 9083/9084.
	 */
	public static final int TK_RESULT_CHANGE_BINDMOBILE_SMS_INVALID = 9042;   //换绑手机时，使用验证码失效
	public static final int TK_RESULT_CHANGE_BINDMOBILE_IS_OTHER_LOGINNAME = 9043; //换绑定手机号码时，用户名冲突(用户名已经用作其余昵称)
	public static final int TK_RESULT_CHANGE_BINDMOBILE_HAVEPWDBUTSETPWD = 9044;	//换绑定手机号码时， 用户已经设置过密码
	public static final int TK_RESULT_CHANGE_BINDMOBILE_NOPWDBUTNOSETPWD = 9045;	//换绑定手机号码时，需要输入短信验证码
	public static final int TK_RESULT_CHANGE_BINDMOBILE_DEVICE_NOTSAFE = 9046;		//换绑定手机号码时，经过短信验证码校验后设备不安全
	public static final int TK_RESULT_CHANGE_BINDMOBILE_NO_BINDPHONE = 9047;		//换绑定手机号码时，该用户未绑定有效手机
	public static final int TK_RESULT_CHANGE_BINDMOBILE_TIME_INTERVAL_SHORT = 9048;			//换绑定手机号码时，间隔时间过短
	public static final int TK_RESULT_CHANGE_BINDMOBILE_CHANGESAMEMOBILE = 9049;	//换绑定手机号码时，换绑的手机号和绑定的手机号码相同
	public static final int TK_RESULT_CHANGE_BINDMOBILE_OTHER_OCCUPY = 9050;		//换绑定手机号码时，绑定某个手机号码时其余用户手机号绑定过
	public static final int TK_RESULT_CHANGE_BINDMOBILE_PHONENUM_ERROR = 9051;		//换绑定手机号码时，手机号码格式错误
	public static final int TK_RESULT_CHANGE_BINDMOBILE_SMS_ERROR = 9052;			//换绑定手机号码时，填写的验证码错误
	public static final int TK_RESULT_CHANGE_BINDMOBILE_PWD_ISEMPTY = 9053;			//换绑定手机号码时，密码无法为空
	
	/**
	 * Partner-login codes run from 21001 to 21008. 21007 and 21008 separate a failure at the third
	 * party from a failure after the third party has succeeded.
	 */
	public static final int TK_RESULT_PARTNER_LOGIN_NOTASSOC = 21001;		//普通登入，密码登入/短信登入，该用户没有合作方关联
	public static final int TK_RESULT_PARTNER_LOGIN_COOPSTOP = 21002;		//合作方已经禁止使用
	public static final int TK_RESULT_PARTNER_LOGIN_PARTNERINVALID = 21003;	//合作方过期
	public static final int TK_RESULT_PARTNER_LOGIN_PARTNERBINDFAIL = 21004;	//合作方账号已被绑定
	public static final int TK_RESULT_PARTNER_LOGIN_REGISTERFAIL = 21005;		//合作方注册失败
	public static final int TK_RESULT_PARTNER_LOGIN_INVALIDSIGN = 21006;		//合作方sign校验失败
	public static final int TK_RESULT_PARTNER_LOGIN_PARTNERAUTHFAIL = 21007;	//合作方第三方鉴权失败
	public static final int TK_RESULT_PARTNER_LOGIN_JJAUTHFAIL = 21008;			//合作方鉴权成功，登陆平台鉴权失败
	
	
	// ####查询错误码
	public static final int TK_RESULT_QUERY_ENTITY_LOGIN_EXIST = 9001;			// 用户名已经存在
	/**
	 * Entity queries take 9001 to 9005, and mobile queries start again at 9011. The values 9014,
	 * 9015 and 9016 describe who holds a phone number rather than errors, so a handler that treats
	 * every nonzero code as a failure misreads them.
	 */
	public static final int TK_RESULT_QUERY_ENTITY_LOGIN_ILLEGAL = 9002;		// 非法的用户名
	public static final int TK_RESULT_QUERY_ENTITY_NICK_EXIST = 9003;			// 昵称已经存在
	public static final int TK_RESULT_QUERY_ENTITY_NICK_ILLEGAL = 9004;			// 非法的昵称
	public static final int TK_RESULT_QUERY_ENTITY_ACCOUNT_NOT_UNREG = 9005;	// 账号未注册
	public static final int TK_RESULT_QUERY_MOBILE_NUM_ERROR = 9011;			// 手机号格式错误
	public static final int TK_RESULT_QUERY_MOBILE_OCCUPY_DEFAULT = 9012;		// 查询手机绑定,占用额外出错
	public static final int TK_RESULT_QUERY_MOBILE_NOEXIST = 9013;				// 该手机未绑定任何账号
	public static final int TK_RESULT_QUERY_MOBILE_OWNUSE = 9014;				// 自己当前账户绑定
	public static final int TK_RESULT_QUERY_MOBILE_OTHERUSE = 9015;				// 经另一账户绑定
	public static final int TK_RESULT_QUERY_MOBILE_BOTHUSE = 9016;				// 自己当前账户与另一账户一起绑定
	public static final int TK_RESULT_QUERY_PASSWARD_NOT_EXIST = 9017;			// 该手机绑定的账户没有激活密码
	public static final int TK_RESULT_QUERY_OPENMOBILE_NOREG = 9018;			// 您输入的手机号码未注册
	public static final int TK_RESULT_QUERY_OPENMOBILE_NOBINDMOBILE = 9019;		// 您输入的手机号码未绑定
	public static final int TK_RESULT_QUERY_OPENMOBILE_BINDMOBILEOCCUPY = 9020;	// 您输入的手机号码被占用
	public static final int TK_RESULT_QUERY_OPENMOBILE_AREADYLOGINNAME = 9021;	// 您输入的手机号码已经为用户名
	/**
	 * 9022 ends the query group. The next codes defined here begin at 9041, in the rebinding
	 * group.
	 */
	public static final int TK_RESULT_QUERY_PHONENUM_LOGIN_NOT_ACTIVATED = 9022;//该手机除账号未激活密码，无法使用该手机号登入
	
	//手机账号注册
	public static final int TK_RESULT_BINDMOBILE_SMS_INVALID = 9081;       //短信验证码过期
	/**
	 * Phone-account registration runs from 9081 to 9090. Its password-state pair, 9083/9084,
	 * matches 9044/9045 and 9065/9066, so code that maps these states to prompts has to cover all
	 * three pairs.
	 */
	public static final int TK_RESULT_BINDMOBILE_IS_OTHER_LOGINNAME = 9082;  //用户名冲突
	public static final int TK_RESULT_BINDMOBILE_HAVEPWDBUTSETPWD = 9083;	//用户已经设置过密码
	public static final int TK_RESULT_BINDMOBILE_NOPWDBUTNOSETPWD = 9084;	//需要进行密码设置
	public static final int TK_RESULT_BINDMOBILE_OTHER_OCCUPY = 9085;		//该手机号已经被玩家绑定
	public static final int TK_RESULT_BINDMOBILE_HAS_BIND = 9086;           //玩家已经绑定了手机
	public static final int TK_RESULT_BINDMOBILE_PHONENUM_ERROR = 9087;		//手机号为空或者格式错误
	public static final int TK_RESULT_BINDMOBILE_SMS_ERROR = 9088;			//手机短信不正确
	public static final int TK_RESULT_BINDMOBILE_DEFAULT_ERROR = 9089;		//其他错误
	public static final int TK_RESULT_BINDMOBILE_PWD_ISEMPTY = 9090;		//密码为空 提示输入密码
	
	
	//手机直接登陆
	public static final int TK_RESULT_OPENMOBILE_LOGINNAME_NOREG = 9061;	//玩家未注册
	/**
	 * Direct phone login runs from 9061 to 9067. 9067 pairs with 9053 and 9090 as the
	 * empty-password prompt of its group.
	 */
	public static final int TK_RESULT_OPENMOBILE_LOGINNAME_NOBINDMOBILE = 9062;	//玩家未绑定手机号码
	public static final int TK_RESULT_OPENMOBILE_LOGINNAME_BINDMOBILEOCCUPY = 9063;//你输入的手机号已经被占用
	public static final int TK_RESULT_OPENMOBILE_LOGINNAME_AREADYLOGINNAME = 9064;//你输入的手机号是已经注册的用户名，请使用密码登陆
	public static final int TK_RESULT_OPENMOBILE_LOGINNAME_HAVEPWDBUTSETPWD = 9065; //输入的手机号已经被设置过密码
	public static final int TK_RESULT_OPENMOBILE_LOGINNAME_NOPWDBUTNOSETPWD = 9066; //需要进行密码设置
	public static final int TK_RESULT_OPENMOBILE_PWD_ISEMPTY = 9067;				//密码为空，提示用户
	
	
	
	// ####消息错误码
	public static final int TK_RESULT_MSG_PARAM_ERROR = 20001;					// 参数错误
	
	// ####打开奖励页面
	public static final int TK_RESULT_OPEN_REWARD_PAGE_NEED_UPGRADE = 23001;		// 需要升级		
	/**
	 * Reward-page results take 23001 and 23002. Each names a precondition the user still has to
	 * meet.
	 */
	public static final int TK_RESULT_OPEN_REWARD_PAGE_NEED_BIND_PHONE = 23002;		// 需要绑定账号		
	
	

	
	// ####支付
	public static final int TK_RESULT_PAY_ORDER_JJ_ORDER_FAIL = 19001;			// 平台下单失败
	/**
	 * Payment codes are 19001 to 19010, then 19020 and 19021, with nothing in between. 19007
	 * signals that the trade number was already paid, even though it lies in a failure band.
	 */
	public static final int TK_RESULT_PAY_ORDER_IS_PROCESSING = 19002;			// 该订单正在处理
	public static final int TK_RESULT_PAY_ORDER_REPEATED_REQUEST = 19003;		// 重复下单
	public static final int TK_RESULT_PAY_ORDER_CANCELED_BY_USER = 19004;		// 用户主动取消订单
	public static final int TK_RESULT_PAY_ORDER_UNKNOWN_RESULT = 19005;			// 不明订单（应该再去查询订单结果）
	public static final int TK_RESULT_PAY_ORDER_OTHER_FAIL = 19006;				// 其他失败原因
	public static final int TK_RESULT_PAY_ORDER_ALREADY_PAY_SUCCESS = 19007;	// 此req_trade_no已经支付成功
	public static final int TK_RESULT_PAY_ORDER_UNBIND_PHONE_NUMBER = 19008;	// 未绑定手机号
	public static final int TK_RESULT_PAY_ORDER_NOT_ENOUGH_VIRTUAL_MONEY = 19009;	// 余额不足
	public static final int TK_RESULT_PAY_ORDER_SMS_CODE_VERIFY_FAILED = 19010;		// 短信验证失败
	public static final int TK_RESULT_PAY_ORDER_FAIL_SIGN_ERRO = 19020;			// 签名错误
	public static final int TK_RESULT_PAY_ORDER_FAIL_NOT_SUPPORTED = 19021;		// 不支持购买此物品
	
	public static final int TK_MSG_OPETYPE_MSG = 1;																// 无操作（只显示消息）
	/**
	 * Operation types 1 to 3 are small selectors that, like the other type values, overlap the
	 * generic result numbers.
	 */
	public static final int TK_MSG_OPETYPE_LINK = 2;															// 跳转网页
	public static final int TK_MSG_OPETYPE_ACTION = 3;															// 触发动作

	
	//跨游戏平台key值
	public final static String TK_MSG_KEY_OPERATIONTYPE = "operationType";	//消息操作类型
	/**
	 * The message keys are exact strings used to look up map entries. String comparison is
	 * case-sensitive, so "readtime" would not find the "readTime" entry.
	 */
	public final static String TK_MSG_KEY_MSGTYPE = "msgType";	//消息类型
	public final static String TK_MSG_KEY_MSGID = "receiptID";	//消息receiptId
	public final static String TK_MSG_KEY_READTIME = "readTime";	//消息阅读时间
	public final static String TK_MSG_KEY_ISRECEIVE = "isReceive";	//领取状态
	public final static String TK_MSG_KEY_ISREAD = "isRead";	//阅读状态
	
	public final static String TK_RESULT_KEY_INFOHOLONOMY = "infoHolonomy";		// 消息完整性
	public final static String TK_RESULT_KEY_COMMON_EXTEND = "extendMsg";		// 附加消息
	public final static String TK_RESULT_KEY_NICK_LIST = "nickNameList";		// 昵称列表
	public final static String TK_RESULT_KEY_NICKNAME = "nickname";				// 昵称
	public final static String TK_RESULT_KEY_REALNAME = "realName";				// 完整的真名
	public final static String TK_RESULT_KEY_IDCARDNUM = "idCardNum";			// 完整的身份证号
	public final static String TK_RESULT_KEY_CHANGE_BIND_REMAIN_TIME = "changeBindRemainTime";	//换绑手机号剩余时间（单位：秒）
	public static final String TK_RESULT_KEY_SMS_CHECKCODE = "smsCheckCode";	//后台下发 短信验证码
	public static final String TK_RESULT_KEY_AUTHORITYSTATUS = "authorityStatus";	//实名认证跟约玩权限状态
	public final static String TK_RESULT_KEY_LOGINNAME = "loginName";			// 用户登陆名
	/**
	 * "OSType" and "PlatID" start with capitals, unlike the lower-camelCase keys around them. They
	 * must be spelled exactly as written to match.
	 */
	public final static String TK_RESULT_KEY_OSTYPE = "OSType";	//设备系统类型
	public final static String TK_RESULT_KEY_PLATID = "PlatID";	//渠道号
	
		
	public final static String TK_RESULT_KEY_BINDPHONENUM = "bindPhoneNum";	//绑定手机号
	public final static String TK_RESULT_KEY_OIDREQTOKEN = "oidReqToken";			// 令牌
	/**
	 * "oidReqToken" and "oidToken" are different entries despite their similar names, so reading
	 * one never returns the value stored under the other.
	 */
	public final static String TK_RESULT_KEY_OID_TOKEN = "oidToken";			// 令牌				
	public final static String TK_RESULT_KEY_LAST_LOGIN = "appLastLogin";		// 上次登录状态
	public final static String TK_RESULT_KEY_FIGUREID = "figureid";				// 玩家形象id
	public final static String TK_RESULT_KEY_IMAGEID = "imageid";				// 图片id
	public final static String TK_RESULT_KEY_FINANCE_SCORE = "score";			// 当前用户积分
	public final static String TK_RESULT_KEY_FINANCE_MASTERSCORE = "masterScore";// 师徒积分
	public final static String TK_RESULT_KEY_FINANCE_GOLD = "gold";				// 当前用户金币
	public final static String TK_RESULT_KEY_FINANCE_CERT = "cert";				// 当前用户证书
	public final static String TK_RESULT_KEY_FINANCE_AUTUMNCART = "autumnCard";	// 秋卡
	
	/**
	 * The access, refresh and request SSO tokens are kept under separate keys. Their validity
	 * durations come under the two keys declared a little further down.
	 */
	public static final String TK_RESULT_KEY_SSO_ACCESS_TOKEN = "ssoAccessToken";	// sso获取access token凭证
	public static final String TK_RESULT_KEY_SSO_REFRESH_TOKEN = "ssoRefreshToken";	// sso的refresh token凭证
	public static final String TK_RESULT_KEY_SSO_REQ_TOKEN = "ssoReqToken";			// sso获取req_token凭证，当oid token过期时
	public static final String TK_RESULT_KEY_HEARTBEATINTERVAL = "heartBeatInterval";	// 心跳时间间隔
	public static final String TK_RESULT_KEY_USERID = "userId";		// 真用户ID
	public static final String TK_RESULT_KEY_LOGIN_INTERVAL = "validLoginInterval";	// 有效登陆间隔
	public static final String TK_RESULT_KEY_ACCTYPE = "accountType";	// 账户类型
	public static final String TK_RESULT_KEY_PARTNER_DIGITALSIGN = "partnerDigitalSign";	// 合作方数字签名
	
	/**
	 * "ticket" and "crtTime" are short, generic keys. Any other field in the same map with those
	 * names would share the entry.
	 */
	public static final String TK_RESULT_KEY_SSOTC_TICKET = "ticket";	// SSO票据
	public static final String TK_RESULT_KEY_SSOTC_CRTTIME = "crtTime";	// 票据创建时间

	public static final String TK_RESULT_KEY_SSO_ACCESS_TOKEN_VALID_TIME = "ssoAccessTokenValidTime";	//SSO的ACCESS TOKEN 有效时长
	public static final String TK_RESULT_KEY_SSO_REFRESH_TOKEN_VALID_TIME = "ssoRefreshTokenValidTime";	//SSO的REFRESH TOKEN 有效时长
	
	//修改昵称回调常用key值
	public static final String TK_RESULT_KEY_LOGINTYPE = "accountType";					// 账户类型
	/**
	 * Has the same string as TK_RESULT_KEY_ACCTYPE, "accountType". Both names therefore read and
	 * write one map entry, and a value put under either is found under the other.
	 */
	public static final String TK_RESULT_KEY_QMN_ISFREE = "isFree";						// 是否是免费修改次数
	public static final String TK_RESULT_KEY_QMN_LEVELID = "levelId";					// 昵称价格
	public static final String TK_RESULT_KEY_QMN_PAYMONEY = "payMoney";					// 支付金额
	public static final String TK_RESULT_KEY_QMN_RESTTIMES = "restModifyTimes";			// 剩余修改次数
	
	// key
	public static final String TK_RESULT_KEY_PAY_CONF = "payConf";  				// 渠道支付配置
	/**
	 * The payment keys use snake_case, unlike the camelCase keys above. Lookups have to use these
	 * exact underscored spellings.
	 */
	public static final String TK_RESULT_KEY_PAY_PAYMENT_METHOD = "payment_method";	// 支付方式 
	public static final String TK_RESULT_KEY_PAY_PAYMENT_CONFIG = "payment_config";	// 支付方式配置 
	public static final String TK_RESULT_KEY_PAY_MCH_ID = "mch_id";					// 商户号
	public static final String TK_RESULT_KEY_PAY_ERROR_CODE = "err_code";			// 错误码，订单查询接口会返回
	public static final String TK_RESULT_KEY_PAY_MCH_TRADE_NO = "mch_trade_no";		// 商家交易单号
	public static final String TK_RESULT_KEY_PAY_TRANSACTION_ID = "transaction_id";	// 交易号
	public static final String TK_RESULT_KEY_PAY_BANK_TYPE = "bank_type";			// 银行类型 [唯一标识银行]
	public static final String TK_RESULT_KEY_PAY_MONEY_TYPE = "money_type";			// 货币类型
	
	// 支付方式 
	public static final String TK_RESULT_KEY_PAY_PAYMENT_METHOD_WX = "wxpay";	// 支付方式 
	/**
	 * Each payment method string is lowercase and ends in "pay". Comparisons are case-sensitive,
	 * so an uppercase form would match none of them.
	 */
	public static final String TK_RESULT_KEY_PAY_PAYMENT_METHOD_ALI = "alipay";	// 支付方式 
	public static final String TK_RESULT_KEY_PAY_PAYMENT_METHOD_JJ = "jjpay";	// 支付方式 
	
	//实名增加key值
	public static final String TK_RESULT_KEY_SIMAUTHDEVCODE = "IdentInfo";			// 身份证相关
	
	//重设密码（使用短信验证码）
	public static final String TK_RESULT_KEY_SMS_ACCID = "smsAccID";			// 账号ID
	
	//QueryMobileLoginNameStatus
	public static final String TK_RESULT_KEY_QUERY_MOBILE_LOGIN_NAME_STATUS = "loginNameStatus";					//该用户是否绑定手机和用户名
	/**
	 * This key and "loginNameStatus" are separate entries returned together. One gives the binding
	 * status and the other says whether phone login is possible.
	 */
	public static final String TK_RESULT_KEY_QUERY_MOBILE_SECURITY_MOBILE_STATUS = "securityMobileStatus";			//该用户是否能进行手机登陆
	
	
	/**
	 * Uses the same "app" prefix as "appLastLogin". Both are plain string keys whose spelling must
	 * match exactly on the side that writes the data.
	 */
	public static final String TK_RESULT_KEY_USER_CHANGED = "appUserChanged";		// true：当前sso 帐号登录之前登录的帐号不同
	
}
