package cn.garbenix.ezdp.user.provider;

import cn.garbenix.ezdp.user.vo.UserInfo;
import cn.garbenix.ezdp.web.Pagination;

/**
 * UserInfoProvider
 *
 * 用户信息提供者
 */
public interface UserInfoProvider {

    /**
     * 是否支持此用户信息provider
     * @param userInfoProviderIdentifier 用户信息provider标识符
     * @return 是否支持此用户信息provider
     */
    Boolean support(String userInfoProviderIdentifier);

    /**
     * 通过id获取用户信息
     * @param id 用户id
     * @return UserInfo
     */
    UserInfo getUserInfoById(String id);

    /**
     * 分页查找用户信息
     * @param userInfo 查询条件
     * @param pageNo 页码
     * @param pageSize 页大小
     * @param countTotal 是否计数所有
     * @param properties 属性，参照UserInfoConstants常量
     * @return UserInfo(分页)
     */
    Pagination<UserInfo> listUserInfoByPage(UserInfo userInfo, Integer pageNo, Integer pageSize, Boolean countTotal, String... properties);

    /**
     * 分页模糊查找用户信息
     * @param keyword 关键字
     * @param pageNo 页码
     * @param pageSize 页大小
     * @param countTotal 是否计数所有
     * @param properties 属性，参照UserInfoConstants常量
     * @return UserInfo(分页)
     */
    Pagination<UserInfo> searchUserByKeywordByPage(String keyword, Integer pageNo, Integer pageSize,
                                                   Boolean countTotal, String... properties);



}
