/*
 * Lists five kinds an attribute value can take, with no fields or methods.
 */
package cn.garbenix.ezdp.consts;

/**
 * ValueType
 *
 * 属性值种类
 */
public enum ValueType {

    CONSTANT,PROPERTY,ALL_VALUE,EMPTY_VALUE,USER_ID,
}
