package cn.garbenix.ezdp.consts;

/**
 * Relation
 *
 * xxx 【关系】value
 */
public enum Relation {
    /**
     * EQUAL and NOT_EQUAL relate a field to a value; NOT_CONTROL means visibility is not
     * controlled.
     */
    EQUAL,NOT_EQUAL,
    /**
     * 不控制可见
     */
    NOT_CONTROL
}
