package cn.garbenix.ezdp.resolver;

import cn.garbenix.ezdp.model.DataPermissionItem;

import java.util.List;

/**
 * DataPermSqlResolver
 *
 * 数据权限Sql语句解析器
 */
public interface DataPermSqlResolver {

    /**
     * 解析Sql
     * @param sql sql语句
     * @param groupedRules 分组条件
     * @return 解析完成带数据权限的sql语句
     */
    String resolveSqlWithGroupRule(String sql, List<List<DataPermissionItem>> groupedRules);

}
