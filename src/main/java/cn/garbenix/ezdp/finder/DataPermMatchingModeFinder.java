package cn.garbenix.ezdp.finder;

import cn.garbenix.ezdp.model.DataPermissionBaseInfo;

/**
 * DataPermMatchingModeFinder
 *
 * 数据权限匹配模式发现器
 */
public interface DataPermMatchingModeFinder {

    /**
     * 寻找基本信息
     * @param userId 用户id
     * @param operationIdentifier 操作标识
     * @return 查询到的数据权限基本信息
     */
    DataPermissionBaseInfo findMatchingMode(String userId, String operationIdentifier);

}
