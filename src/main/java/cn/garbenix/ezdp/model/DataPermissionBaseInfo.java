/*
 * Carries the matching mode that decides whether a user with no rules is rejected.
 */
package cn.garbenix.ezdp.model;

import cn.garbenix.ezdp.consts.MatchingMode;
import lombok.Data;

/**
 * DataPermissionBaseInfo
 *
 * 数据权限基本信息
 */
@Data
public class DataPermissionBaseInfo {
    private MatchingMode matchingMode;
}
