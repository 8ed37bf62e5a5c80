/*
 * Declares two matching modes, lenient and strict, with no fields or methods.
 */
package cn.garbenix.ezdp.consts;

/**
 * MatchingMode
 *
 * 匹配模式
 */
public enum MatchingMode {
    LENIENT,STRICT,
}
