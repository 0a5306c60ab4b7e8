package com.pelnefen.glusdk;

/**
 * Callbacks for the UI layer, set through BtSdkInitData.listener or updateListener; BLE and IOT
 * events arrive on separate methods.
 */
public interface IBtSdkMainListener
{
    /**
     * 连接BLE设备/断开回调通知
     * @param retCode 参考枚举：{@link DevConnRetCode}
     */
    void onBleConnect(int retCode);

    /**
     * 发送数据回调
     * @param errCord 错误码
     * @param oseq 回调序列
     */
    void onSendBleDataResult(int errCord, int oseq);

    /**
     * 接收到BLE设备下行数据回调
     */
    void onRecvBleData(LtBleBusiData bleBusiData);

    /**
     * 集成服务连接结果回调
     * @param retCode 参考枚举： {@link DevConnRetCode}
     */
    void onIotSrvConnect(int retCode);
    /**
     * 发送数据至IOT服务结果回调
     * @param errCord 错误码
     * @param oseq 回调序列
     */
    void onSendDataToIotSrvResult(int errCord, long oseq);
    /**
     * 接收IOT服务数据回调
     */
    void onRecvIotSrvData(byte[] data);
}
