/*
 * Declares two constants naming a field's type, numeric or string.
 */
package cn.garbenix.ezdp.consts;

/**
 * FieldType
 *
 * 字段类型
 */
public enum FieldType {
    NUMBER,
    STRING
}
