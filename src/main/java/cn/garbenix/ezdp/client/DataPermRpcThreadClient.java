package cn.garbenix.ezdp.client;

import cn.garbenix.ezdp.model.RpcParam;

import java.util.concurrent.Callable;

/**
 * DataPermRpcThreadClient
 *
 * 数据权限跨进程客户端
 */
public interface DataPermRpcThreadClient extends DataPermClient, Callable {

    /**
     * 前置参数准备
     * @param rpcParam 跨进程参数
     */
    void prepare(RpcParam rpcParam);

}
