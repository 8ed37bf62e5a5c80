package cn.garbenix.ezdp.exception;

/**
 * NotGrantDataPermissionException
 *
 * 没有授权这项数据权限的例外
 */
public class NotGrantDataPermissionException extends RuntimeException {
}
