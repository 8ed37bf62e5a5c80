package cn.garbenix.ezdp.model;

import java.util.HashMap;

/**
 * RpcParam
 *
 * 跨进程参数
 */
public class RpcParam extends HashMap<String, String> {
}
