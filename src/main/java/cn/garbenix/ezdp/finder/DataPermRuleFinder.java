package cn.garbenix.ezdp.finder;

import cn.garbenix.ezdp.model.DataPermissionItem;

import java.util.List;

/**
 * DataPermRuleFinder
 *
 * 数据权限条件规则发现器
 */
public interface DataPermRuleFinder {

    /**
     * 寻找规则
     * @param subsystem 子系统标识
     * @param userId 用户id
     * @param operationIdentifier 操作标识
     * @return 查询到的数据权限项目
     */
    List<List<DataPermissionItem>> findRoleGroupedRules(String subsystem, String userId, String operationIdentifier);


}
