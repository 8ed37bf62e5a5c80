package cn.garbenix.ezdp.consts;

/**
 * ApplyMethod
 *
 * 应用方法
 */
public enum ApplyMethod {
    /**
     * 内嵌
     */
    EMBED,
    /**
     * 包装
     */
    WRAPPER,
    /**
     * The lone semicolon closes the constant list, so new constants can be added above it without
     * editing the line before.
     */
    ;
}
