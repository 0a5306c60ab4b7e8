/*
 * Main contract of the glucose measurement module, combining BLE device control, IoT service
 * messaging and glucose statistics over lists of Bag readings. Setup goes through init with a
 * BtSdkInitData bundle, and uninit ends it. Connection, send and receive outcomes arrive on
 * IBtSdkMainListener callbacks as well as through return values. The list-based statistics methods
 * each take the reading list plus an assessment-status code that selects the measurement phase or
 * time window.
 */
package com.pelnefen.glusdk;

import android.content.Context;

import com.pelnefen.glusdk.algorithm.AverageDayTime;
import com.pelnefen.glusdk.algorithm.AverageResult;
import com.pelnefen.glusdk.algorithm.AverageTime;
import com.pelnefen.glusdk.algorithm.Bag;
import com.pelnefen.glusdk.algorithm.CurveAreaResult;
import com.pelnefen.glusdk.algorithm.CurveAreaSg;
import com.pelnefen.glusdk.algorithm.PercentResult;
import com.pelnefen.glusdk.algorithm.PercentSg;
import com.pelnefen.glusdk.algorithm.SgValue;
import com.pelnefen.glusdk.algorithm.StatisticDataResult;
import com.pelnefen.glusdk.algorithm.TrendChartDataList;
import com.pelnefen.glusdk.algorithm.gluWarnResult;
import com.pelnefen.glusdk.algorithm.gluWarnValue;

import java.util.List;

/**
 * 血糖测量模块主接口
 */
public interface IBtSdkMain
{
    /**
     * The listener carried in initData is the callback target for the events declared in
     * IBtSdkMainListener.
     */
    void init(BtSdkInitData initData);
    void uninit();

    /**
     * The outcome is also reported through onBleConnect with a DevConnRetCode, such as devInvalid
     * or timeout.
     */
    int connectBleDevice(String deviceCode);
    /**
     * 断开设备连接<br>
     * 断开成功后，BtSdkMainListener的 onBleConnect回调{@link IBtSdkMainListener#onBleConnect(int)}
     * 将返回{@link DevConnRetCode#devDisconnect}
     */
    int disconnectBleDevice(String deviceCode);
    /**
     * 蓝牙设备是否已连接（不在连接过程中）
     * @return 是否已连接
     */
    int isBleDevConnected();
    /**
     * 蓝牙设备是否正在连接
     * @return 是否正在连接
     */
    boolean isBleDevConnecting();
    /**
     * 蓝牙设备是否正在断开
     * @return 是否正在断开
     */
    boolean isBleDevDisconnecting();
    boolean isIotConnected();

    /**
     * The two overloads accept either one payload byte or a byte array; send results come back
     * through onSendBleDataResult with an error code and sequence.
     */
    boolean sendBleData(byte cmd, byte data);
    boolean sendBleData(byte cmd, byte[] data);
    /**
     * Returns a long, the same type as the oseq later passed to onSendDataToIotSrvResult.
     */
    long sendDataToIotSrv(int type, byte[] data);
    void updateListener(Context context, IBtSdkMainListener listener);

    /**
     * 选择环境
     */
    void setIotEnvType(boolean isProduct);

    /**
     * 当前是否是生产环境
     */
    boolean isIotEnvProduct();

    /**
     * 获取矫正后的sg值
     */
    SgValue calCorrectSg(int type, int height, int weight, float power, float bmi);

    /**
     * 获取当前血糖sg误差范围
     */
    gluWarnResult getWarn(List<Bag> listGlu, List<gluWarnValue> basicSg, int assessStatus);

    /**
     * 立即数据统计
     * @param assessstatus 1：测量准备 2：测量中 
     * @return 返回各个统计值
     */
    StatisticDataResult Statistic(List<Bag> listGlu, int assessstatus);
    StatisticDataResult Statistic_java7(List<Bag> listGlu, int assessstatus);
    /**
     * getIQR yields one number and getIQRList a TrendChartDataList for charting, from the same
     * readings and assessstatus code.
     */
    double getIQR(List<Bag> listGlu, int assessstatus);
    TrendChartDataList getIQRList(List<Bag> listGlu, int assessstatus);

    /**
     * 12/24小时TIR走势图
     * @param assessstatus 12小时：1、24小时：2
     */
    Double Get24TIR(List<Bag> listGlu, int assessstatus);

    /**
     * 平均值走势图表
     */
    AverageResult calculateAverageTime(List<Bag> listGlu, List<AverageTime> basicAverageTime, int assessstatus);

    /**
     * Day-level counterpart of calculateAverageTime, taking AverageDayTime entries instead of
     * AverageTime ones.
     */
    AverageResult calculateAverageDayTime(List<Bag> listGlu, List<AverageDayTime> basicAverageTime, int assessstatus);

    /**
     * Pairs the readings with the PercentSg list given as basicPerSG and returns a PercentResult.
     */
    PercentResult calculatePercent(List<Bag> listGlu, List<PercentSg> basicPerSG, int assessstatus);

    /**
     * 面积走势图表
     */
    CurveAreaResult calculateArea(List<Bag> listGlu, List<CurveAreaSg> basicArea, int assessstatus);
}
