/*
 * Adds data-permission conditions to a SQL query for one user. prepare stores an RpcParam map, and
 * call reads the SQL, subsystem and user id from it. addPermissionCondition also reads the
 * operation identifier from that stored map, so prepare must run first whenever an operation
 * matters. Rules arrive grouped by role, and each item's value is filled in before the groups go
 * to the SQL resolver. With no rules, strict matching mode rejects the query; otherwise the SQL is
 * returned unchanged.
 */
package cn.garbenix.ezdp.client.impl;

import cn.garbenix.ezdp.client.DataPermRpcThreadClient;
import cn.garbenix.ezdp.consts.*;
import cn.garbenix.ezdp.exception.NotGrantDataPermissionException;
import cn.garbenix.ezdp.finder.*;
import cn.garbenix.ezdp.model.*;
import cn.garbenix.ezdp.resolver.DataPermSqlResolver;
import cn.garbenix.ezdp.user.provider.UserInfoProvider;
import lombok.RequiredArgsConstructor;

import java.util.List;

import static java.util.stream.Collectors.toList;

/**
 * DefaultDataPermClient
 *
 * 默认数据权限客户端
 */
@RequiredArgsConstructor
public class DefaultDataPermClient implements DataPermRpcThreadClient {

    private final DataPermMatchingModeFinder matchingModeFinder;
    private final DataPermRuleFinder ruleFinder;
    private final DataPermSqlResolver sqlResolver;
    private final UserInfoProvider userInfoProvider;
    /**
     * Starts as an empty map, so calling before prepare passes null for every parameter.
     */
    private RpcParam rpcParam = new RpcParam();

    @Override
    public void prepare(RpcParam rpcParam) {
        this.rpcParam = rpcParam;
    }

    @Override
    public String call() {
        return addPermissionCondition(rpcParam.get(ParamNames.SQL), rpcParam.get(ParamNames.SUBSYSTEM),
                rpcParam.get(ParamNames.USER_ID));
    }

    @Override
    public String addPermissionCondition(String sql, String subsystem, String userId) {
        String operationIdentifier = rpcParam.get(ParamNames.OPERATION_IDENTIFIER);
        List<List<DataPermissionItem>> rules = ruleFinder.findRoleGroupedRules(subsystem, userId, operationIdentifier);
        // A null list and an empty list both count as having no rules.
        if (rules == null || rules.isEmpty()) {
            DataPermissionBaseInfo baseInfo = matchingModeFinder.findMatchingMode(userId, operationIdentifier);
            // A null base info is treated like a non-strict mode, so the SQL passes through.
            if (baseInfo != null && baseInfo.getMatchingMode() == MatchingMode.STRICT) {
                throw new NotGrantDataPermissionException();
            }
            return sql;
        }
        // A USER_ID item takes the caller's user id. A PROPERTY item uses its stored value as a
        // key into the user's info map. Any other type keeps its stored value. withValue builds
        // new items, so the found rule lists stay unchanged.
        return sqlResolver.resolveSqlWithGroupRule(sql, rules.stream().map(group -> group.stream()
                .map(item -> item.withValue(item.getValueType() == ValueType.USER_ID ? userId
                        : item.getValueType() == ValueType.PROPERTY
                        ? userInfoProvider.getUserInfoById(userId).get(item.getValue()) : item.getValue()))
                .collect(toList())).collect(toList()));
    }
}
