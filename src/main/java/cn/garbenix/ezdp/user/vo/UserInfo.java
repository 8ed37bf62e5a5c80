package cn.garbenix.ezdp.user.vo;

import java.util.HashMap;

/**
 * UserInfo
 *
 * 用户信息
 */
public class UserInfo extends HashMap<String, String> {
}
