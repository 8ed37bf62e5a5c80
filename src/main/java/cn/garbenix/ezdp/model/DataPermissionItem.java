/*
 * One permission condition, made of a field, its type, a relation and how its value is obtained.
 */
package cn.garbenix.ezdp.model;

import cn.garbenix.ezdp.consts.*;
import lombok.*;

/**
 * DataPermissionItem
 *
 * 数据权限项目
 */
@Data
@AllArgsConstructor
public class DataPermissionItem {
    private String fieldName;
    private FieldType fieldType;
    private Relation relation;
    private ValueType valueType;
    @With
    private String value;
}
