package cn.garbenix.ezdp.client;

/**
 * DataPermClient
 *
 * 数据权限同步客户端
 */
public interface DataPermClient {

    /**
     * sql转换为数据权限sql
     * @param sql 原sql，不要用预留符，真实有效可执行的sql
     * @param subsystem 子系统标识
     * @param userId 用户id
     * @return 带数据权限的sql
     */
    String addPermissionCondition(String sql, String subsystem, String userId);

}
