/*
 * Holds four public string constants used as parameter names; the class declares no other members.
 */
package cn.garbenix.ezdp.consts;

/**
 * ParamNames
 *
 * 参数名
 */
public class ParamNames {
    public static final String SUBSYSTEM = "subsystem";
    public static final String USER_ID = "userId";
    public static final String OPERATION_IDENTIFIER = "operationIdentifier";
    public static final String SQL = "sql";
}
