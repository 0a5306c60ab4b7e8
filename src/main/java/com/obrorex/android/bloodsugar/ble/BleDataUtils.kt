/*
 * Turns glucose sensor packets received over Bluetooth into stored glucose records and handles the
 * connection-state callbacks. handlerAvailable decodes each command-4 record and either passes it
 * straight to handlerBleSg or, when package numbers skip ahead, first asks the server for its
 * latest record through lastPatientSg, which then calls handlerBleSg itself. handlerBleSg derives
 * the reading time from the wear start plus three minutes per package, checks that time against
 * the phone clock, and tracks repeated timing drift and repeated low fixI values across calls. It
 * then has the SDK compute the value, saves it, triggers uploading and finally replies to the
 * device. The top-level fields are shared cache and counter state across calls; handleDisconnected
 * clears the patient, wear and last-record caches so the next packet reloads them.
 */
package com.obrorex.android.bloodsugar.ble

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.text.TextUtils
import android.util.Log
import com.obrorex.android.bloodsugar.bean.BleSgData
import com.obrorex.android.bloodsugar.component.MyApplication
import com.obrorex.android.bloodsugar.db.CbEventDaoUtils
import com.obrorex.android.bloodsugar.db.SgDaoUtils
import com.obrorex.android.bloodsugar.db.WearDaoUtils
import com.obrorex.android.bloodsugar.db.bean.CbEvent
import com.obrorex.android.bloodsugar.db.bean.Sg
import com.obrorex.android.bloodsugar.db.bean.Wear
import com.obrorex.android.bloodsugar.greendao.gen.SgDao
import com.obrorex.android.bloodsugar.utils.DateUtils
import com.obrorex.android.bloodsugar.utils.LogUtil
import com.obrorex.android.bloodsugar.utils.RecalculationSgBroadcast
import com.obrorex.android.bloodsugar.utils.RetrofitUtils
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.StringUtil
import com.pelnefen.glusdk.BtSdkMain
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.concurrent.thread

private const val TAG = "BleDataUtils"

//记录最后一个血糖，血糖数据都是跟着最后一个血糖计算
private var lastSg: Sg? = null
/**
 * Unfinished wear cached on first use; handlerAvailable stops when none exists.
 */
private var lastLocalWear: Wear? = null
private var wearDaoUtils: WearDaoUtils? = null
private var patientId: Int? = null
private var sgDaoUtils: SgDaoUtils? = null
private var cbEventDaoUtils: CbEventDaoUtils? = null
/**
 * True only while the last record of a packet is handled; handlerBleSg sends the device reply only
 * when it is set.
 */
private var isWrite: Boolean = false
//记录时间断开矫正
private var count = 0
private var mDropCount = 0    //记录电流脱针次数
//记录请求最后一个血糖包是否需要重传
private var updateServerSgFlat: Int? = null

//记录最后一次触发上传数据的时间
private var lastUploadTime: Long? = null

/**
 * Uses the default locale; handlerBleSg compares the first 16 characters of its output (date, hour
 * and minute) with onlineDateTime.
 */
private val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

/**
 * handle the data after receiving the Bluetooth RX characteristic value
 *
 * @param context   the caller context object
 * @param extraData the Bluetooth RX characteristic value
 */
fun handlerAvailable(context: Context, extraData: ByteArray) {
    LogUtil.e(TAG, "service broadcast -> BleDataUtils: available()")

    // Only messages for which analyze() returns true are processed, and only command 4 is acted
    // on.
    val message = BleProtocolMessage(extraData)
    Log.e(TAG,"接收到的蓝牙数据(16进制字符串)：${StringUtil.hex2Str(extraData)}")
    if (message.analyze()) {
        val command = message.command
            Log.i(TAG , "接收到的报文命令：${StringUtil.hex2Str(extraData)}")
        when (command) {
            4.toByte() -> {
                val values = message.values
                isWrite = false
                val valArr = mutableListOf<ByteArray>()
                var fetchStarted = false
                // A payload of 12 or more bytes yields two 6-byte records, 6 to 11 bytes yields
                // one, and anything shorter yields none; bytes past 12 are ignored.
                if(values.size>=12){
                    valArr.add(values.copyOfRange(0,6))
                    valArr.add(values.copyOfRange(6,12))
                }else if(values.size>=6){
                    valArr.add(values.copyOfRange(0,6))
                }
                // isWrite becomes true only on the final record, so a two-record packet is
                // acknowledged once.
                valArr.forEachIndexed { index, bytes ->
                    isWrite = (index+1 == valArr.size)
                    val t = StringUtil.hex2Str(bytes)
                    LogUtil.e(TAG,"收到0x04指令 -> $t")
                    // The record is read as hex pairs, and multi-byte fields are little-endian: if
                    // the second and third bytes are 0A and 00, packageNum is parseInt("000A", 16)
                    // = 10. currentValue likewise comes from the fourth and fifth bytes, and
                    // emitterPower from the sixth.
                    val packageNum = Integer.parseInt(t.substring(4, 6) + t.substring(2, 4), 16)
                    val currentValue = Integer.parseInt(t.substring(8, 10) + t.substring(6, 8), 16)
                    val emitterPower = Integer.parseInt(t.substring(10, 12), 16).toFloat()
                    SharePreferUtil.putFloat("emitterPower",emitterPower)

                    Log.i(
                            TAG,
                            "数据包号：" + packageNum + "电流值：" + currentValue + "发射器电量：" + emitterPower + "!"
                    )

                    if (patientId == null) {
                        patientId = SharePreferUtil.getInt("patientId", 0)
                    }

                    if (lastLocalWear == null) {
                        lastLocalWear = getLocalLastWear(context)
                    }
                    // forEachIndexed is inline, so this return leaves handlerAvailable and skips
                    // any remaining record.
                    if (lastLocalWear == null) return

                    // Reloaded for each record, so the second record sees the reading saved for
                    // the first.
                    lastSg = getBeforeSg(context, patientId!!, lastLocalWear!!.wearFlag)

                    val bleSgData = BleSgData(
                            packageNum,
                            currentValue,
                            lastSg?.fixI ?: 0,
                            lastSg?.bgCoefficient ?: 0f,
                            emitterPower,
                            extraData
                    )

                    // If the first record of this packet started the fetch, isWrite is cleared so
                    // that no reply is sent for it. The second record is then dropped.
                    if(updateServerSgFlat !=null){
                        LogUtil.i(TAG,"更新最后一个血糖请求未结束.")
                        if (fetchStarted) isWrite = false
                        return
                    }

                    // A gap larger than one package triggers the fetch: last 5 and new 7 fetches,
                    // new 6 does not. With no previous reading the base is 0, so package 1 is
                    // handled directly.
                    if (bleSgData.packageNum - (lastSg?.sgPackageNum ?: 0) > 1) {
                        //need update server data ,
                        LogUtil.i(TAG,"发送更新最后一个血糖请求.")
                        updateServerSgFlat = bleSgData.packageNum
                        fetchStarted = true
                        lastPatientSg(context, lastSg, bleSgData)
                    } else {
                        LogUtil.i(TAG,"不需请求最后一个血糖.")
                        handlerBleSg(bleSgData, context)
                    }
                }

            }
        }
    }
}

/**
 *  处理收到的第几包血糖数据，计算血糖，更新db 上传某个包的血糖
 */
private fun handlerBleSg(bleSgData: BleSgData, context: Context) {
    LogUtil.i(TAG, "处理收到的血糖数据：" + bleSgData.packageNum)

    // sgStartTime wins when positive; otherwise wearFlag is used as a millisecond start time.
    val startTime =
            if (lastLocalWear!!.sgStartTime > 0) lastLocalWear!!.sgStartTime else lastLocalWear!!.wearFlag

    val bgCode = SharePreferUtil.getLong("sp_name_bg_code",0)
    // The reading time is the start plus packageNum × 180 s plus fixTime: package 10 with fixTime
    // 0 lands 1800 s after the start.
    var onlineDateTime = DateUtils.getTimeByMillis(startTime)
    onlineDateTime = DateUtils.addDateSecond(
            onlineDateTime,
            bleSgData.packageNum * 3 * 60 + lastLocalWear!!.fixTime
    )
    //检测最后血糖上传时间，与发送到物联网平台制造差，避免错误排查
    val blueDateTime = System.currentTimeMillis()
    // A reading whose expected time is more than 10 s ahead of the phone clock is neither stored
    // nor acknowledged.
    if (!checkOnlineDateTime(context,onlineDateTime, blueDateTime,startTime,lastLocalWear!!.fixTime,bleSgData.packageNum)) return
    if (lastSg != null) {
        val lastBlueDateTime = sdf.parse(lastSg!!.blueDateTime).time
        val currentTime = blueDateTime - lastBlueDateTime
        // Drift is only judged when the phone received this packet 170 to 190 s after the previous
        // one; otherwise both counters reset.
        if(currentTime in 170000..190000){
            val cur = onlineDateTime.substring(0, 16)
            val last = sdf.format(blueDateTime).substring(0, 16)
           if (cur == last) {
                //分钟数接近 不需要矫正时间
               count = 0
               LogUtil.i(TAG, "分钟数接近不需纠正")
            }else{
               // The fourth consecutive minute mismatch (count already 3) applies the correction;
               // earlier ones only increment count.
               if(count == 3){
                   LogUtil.i(TAG,"累计4次开始纠正...")
                   count = 0
                   // For example, if the phone reads 12:05:40 and the computed time is 12:04:10,
                   // secondDiff is 90. That is added to the wear's fixTime and persisted, so later
                   // packages shift too, and this reading takes the phone time.
                   val secondDiff = (blueDateTime-sdf.parse(onlineDateTime).time)/1000
                   //追加纠正参数
                   lastLocalWear!!.fixTime += secondDiff.toInt()
                   updateLocalWear(lastLocalWear!!,context)
                   //更新血糖 上传时间
                   onlineDateTime = sdf.format(blueDateTime)
               }else{
                   LogUtil.i(TAG,"纠正计数...$count")
                   count++
               }
            }
        }else{
            LogUtil.i(TAG,"不需要纠正血糖时间...")
            count = 0
            mDropCount = 0
        }

        //电流纠正
        if(lastSg!!.sgPackageNum > 8 && bleSgData.fixI_before <=20){
            // Counted only when the previous reading's package number exceeds 8 and fixI_before is
            // at most 20; any other reading resets the count.
            mDropCount ++
            LogUtil.e(TAG,"电流值小于20...$mDropCount")
            // Four consecutive low values broadcast "action_drop" and restart the count.
            if(mDropCount == 4){
                LogUtil.e(TAG,"累计4次认为脱针...")
                mDropCount = 0
                //发送广播通知
                //弹出脱针对话框
                postDropShowDialogBroadcast(context)
            }
        }else{
            mDropCount = 0
            LogUtil.i(TAG,"电流值不小于20 或 包号<8")
        }
    } else {
        LogUtil.i(TAG,"无上一个sg，不需要纠正...")
    }

    //查询最近的一次采血值
    val cbEvent = queryCbValueByOnlineTime(context, onlineDateTime, lastSg?.onlineDateTime ?: "")


    // Uses the nearest matching CbEvent value, or 0 when none exists, together with the previous
    // reading's fixI and bgCoefficient or the server's when fetched.
    val sgVal = BtSdkMain.getInstance()
            .calCorrectSg(
                    bleSgData.packageNum,
                    bleSgData.currentValue,
                    bleSgData.fixI_before,
                    cbEvent?.bloodCbValue ?: 0f,
                    bleSgData.bgCoefficient_before
            )

    // The SDK value is formatted with Locale.US so the decimal point always parses back: 5.678
    // becomes "5.68" and then 5.68f.
    val sgLocal = Sg(
            null,
            0L,
            0,
            StringUtil.hex2Str(bleSgData.txValue),
            cbEvent?.bloodCbValue ?: 0f,
            onlineDateTime,
            bleSgData.currentValue,
            patientId!!,
            String.format(Locale.US, "%.2f",sgVal.sg).toFloat(),
            lastLocalWear!!.wearFlag.toString(),
            bleSgData.packageNum,
            bleSgData.emitterPower,
            DateUtils.getTimeByMillis(blueDateTime),
            sgVal.correctResult,
            sgVal.real_k,
           bgCode
    )

    //存储血糖到本地
    LogUtil.e(TAG,"调用SDK进行计算，然后存储血糖数据到db: ${saveSg2Db(sgLocal, context)}")


    //物联网平台连接 检测，平台连接则直接发送 没连接则连接
    if (!MyApplication.isIotConnected()) {
       // When the IoT link is down, no upload starts for this reading; the SDK is initialised
       // instead.
       MyApplication.instan.initSdk()
    } else if (lastUploadTime == null || System.currentTimeMillis() - lastUploadTime!! > 60000) {
        // Uploads start at most once every 60 s while connected.
        LogUtil.e(TAG, "start uploadService....")
        lastUploadTime = System.currentTimeMillis()
        // From Android 8.0, a service started from the background must go through
        // startForegroundService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0以上
            context.startForegroundService(Intent(context, UploadService::class.java))
        } else {
            context.startService(Intent(context, UploadService::class.java))
        }
    }

    // Only the last record of a packet reaches the reply, and only if no server fetch cleared
    // isWrite.
    if (!isWrite) return
    //write success for device
    if (MyApplication.mBleService!!.isConnected) {
        // While connected, the reply is written on a new thread. After a reconnect below, it is
        // written on the calling thread.
        thread {
            kotlin.run {
                val flat = MyApplication.mBleService!!
                .writeRXCharacteristic(BleProtocol.buildResponseInstrumentSuccess())
                LogUtil.i(TAG,"reply device RECV-SUCCESS , 写入02指令数据结果: $flat，当时蓝牙连接状态是：${MyApplication.mBleService!!.isConnected}")
            }
    }
    } else {
        // The reply is written only if connect() to the stored mac returns true; otherwise this
        // reading gets no reply.
        if(MyApplication.mBleService!!.connect(MyApplication.mac)){

            val flat = MyApplication.mBleService!!.writeRXCharacteristic(BleProtocol.buildResponseInstrumentSuccess())
            LogUtil.i(TAG,"重连：${bleSgData.packageNum}包数据，回复02指令结果：$flat")
        }
    }
}


/**
 * 保存Sg
 */
private fun saveSg2Db(sg: Sg, context: Context): Boolean {
    // Any Throwable from the insert is logged and reported as false, so callers continue without
    // the row.
    if (sgDaoUtils == null) {
        sgDaoUtils = SgDaoUtils(context)
    }
    try {
        return sgDaoUtils!!.insertSg(sg)
    } catch (e: Throwable) {
        LogUtil.e(TAG, "插入sg异常，也不更新sg")
    }

    return false
}

/**
 * 更新sg 成功状态
 */
private fun updateSgSuccessByMsgId(msgId: Long, context: Context) {
    // The id is a Long and is interpolated as a number into the SQL.
    val sql = "update  SG set ${SgDao.Properties.IsSuccess.columnName} = 1 where ${SgDao.Properties.MsgId.columnName} = $msgId"

    LogUtil.i(TAG, "updateSgSuccessByMsgId sql = $sql")
    updateExecSql(sql, context)
}


private fun updateExecSql(sql: String, context: Context) {
    // Empty SQL is skipped without creating the DAO.
    if (!TextUtils.isEmpty(sql)) {
        if (sgDaoUtils == null) {
            sgDaoUtils = SgDaoUtils(context)
        }
        sgDaoUtils!!.execSQL(sql)
    }
}

/**
 * 取上一次血糖，为了计算血糖值
 */
private fun getBeforeSg(context: Context, patientId: Int, wearCode: Long): Sg? {
    if (sgDaoUtils == null) {
        sgDaoUtils = SgDaoUtils(context)
    }

    // Looks up the latest stored reading for this patient and wear code; null means none exists
    // yet.
    return sgDaoUtils!!.queryLastSgByPatientId(patientId, wearCode)
}


/**
 * 取最后一个没完成的wear
 *
 */
fun getLocalLastWear(context: Context): Wear? {
    if (wearDaoUtils == null) {
        wearDaoUtils = WearDaoUtils(context)
    }
    LogUtil.i(TAG,"wearDaoUtils == null ${wearDaoUtils==null}")
    // The patient id is read from preferences on each call, defaulting to 0, rather than from the
    // cached patientId.
    return wearDaoUtils?.queryLastNotFinishWearByPatientId(
            SharePreferUtil.getInt(
                    "patientId",
                    0
            )
    )
}


private fun updateLocalWear(wear: Wear, context: Context): Boolean {
    if (wearDaoUtils == null) {
        wearDaoUtils = WearDaoUtils(context)
    }

    return wearDaoUtils!!.updatewear(wear)
}


/**
 * 获取服务器最后一组血糖
 */
private fun lastPatientSg(context: Context, beforeSg: Sg?, bleSgData: BleSgData) {
    // The request runs on the io scheduler and both callbacks run on the main thread.
    val accessToken = SharePreferUtil.getString("accessToken", "")
    val pid = SharePreferUtil.getInt("patientId", 0)
    RetrofitUtils.retrofitService.getPatientLastData(accessToken!!, pid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.code == 0 && null != response.data.wearingData && null != response.data.sgData) {
                    // The server reading replaces local coefficients only when it is newer than
                    // the local one, or when no local one exists. It is saved already marked
                    // successful.
                    if (beforeSg == null || response.data.sgData.sgPackageNum > beforeSg.sgPackageNum) {

                        val lastServerSg = response.data.sgData
                        lastServerSg.isSuccess = 1
                        saveSg2Db(lastServerSg, context)
                        bleSgData.bgCoefficient_before = lastServerSg.bgCoefficient
                        bleSgData.fixI_before = lastServerSg.fixI

                        val lastServerWear = getLocalLastWear(context)
                        // Wear bg fields and the stored bg code move forward only when the server
                        // bgNumber is larger.
                        if (null != lastServerWear && lastServerSg.bgNumber > lastServerWear.bgNumber) {
                            SharePreferUtil.putLong("sp_name_bg_code",lastServerSg.bgNumber)
                            lastServerWear.bgValue = lastServerSg.bgValue
                            lastServerWear.bgNumber = lastServerSg.bgNumber
                            updateLocalWear(lastServerWear, context)
                        }
                    }
                }
                // The record is processed on success, on rejected data and on error alike. Only
                // afterwards is the flag cleared, which lets new records through again.
                handlerBleSg(bleSgData, context)
                updateServerSgFlat = null
            }, { t ->
                handlerBleSg(bleSgData, context)
                updateServerSgFlat = null
            })
}


/**
 * 查询最近一次采血事件
 */
private fun queryCbValueByOnlineTime(ctx: Context, onlineTime: String, lastOnlineDateTime: String): CbEvent? {
    if (cbEventDaoUtils == null) {
        cbEventDaoUtils = CbEventDaoUtils(ctx)
    }

    val pid = SharePreferUtil.getInt("patientId", 0)
    // Requires an unfinished wear; if none is found, !! throws.
    val wearStartTime = getLocalLastWear(ctx)!!.startTime
    val cbEvents = cbEventDaoUtils!!.queryCbValueByOnlineTime(pid,wearStartTime,onlineTime, lastOnlineDateTime )

    if (null != cbEvents && cbEvents.isNotEmpty()) {
        // Only the first row returned by the DAO is used.
        return cbEvents[0]
    }

    return null
}


private var recalculationSgBroadcast: RecalculationSgBroadcast? = null

private fun registRecalculationSgBroadcast(ctx: Context) {
    // The null check keeps the receiver from being registered more than once.
    if (recalculationSgBroadcast == null) {
        recalculationSgBroadcast = RecalculationSgBroadcast()
        val filter = IntentFilter()
        filter.addAction("action_recalculation")
        recalculationSgBroadcast?.setListener(object : RecalculationSgBroadcast.RecalculationSgListener {
            override fun onRecalculation(context: Context, intent: Intent) {
            }

        })
        ctx.registerReceiver(recalculationSgBroadcast, filter)
    }
}

/**
 * 检测onlineDateTime, 和手机自己时间的区别，如果时间超过10秒以上，那就报错。
 * @param onlineDateTime 这是我们算出的血糖时间。
 * @param blueDateTime 这是当前手机时间。
 * @param sgStartTime 这是表的起始时间.
 * @param fixTime 这是第一次校正表累计几个包的时间。
 */
fun checkOnlineDateTime(context: Context, onlineDateTimeStr: String, blueDateTime: Long, sgStartTime: Long, fixTime: Int, packageNum: Int): Boolean {
    // Unlike onlineDateTime, this expected time leaves out fixTime.
    val postSgTime = sgStartTime + packageNum * 3 * 60 * 1000
    val diffTime = postSgTime - blueDateTime
    // For example, with package 10 the expected time is start + 1,800,000 ms. A phone time of
    // start + 1,785,000 ms gives a 15,000 ms gap, so the reading is rejected and the error dialog
    // is requested.
    if (diffTime > 10 * 1000) {
        LogUtil.e(TAG, "ERROR onlineDateTime(${onlineDateTimeStr}),packageNum=${packageNum}, blueDateTime=${blueDateTime}, sgStartTime=${sgStartTime}, fixTime=${fixTime}")
        val bleDateStr = DateUtils.getTimeByMillis(blueDateTime)
        postErrDateShowDialogBroadcast(context, packageNum, onlineDateTimeStr, bleDateStr)
        return false
    }

    return true
}


/**
 * 发送广播 显示脱针提醒
 */
private fun postDropShowDialogBroadcast(context: Context) {
    // Broadcast only; whoever registered for "action_drop" shows the dialog.
    val intent = Intent()
    intent.action = "action_drop"
    context.sendBroadcast(intent)
}

/**
 * 发送广播 显示时间错误明文
 * @param pkgNum 包号
 * @param onlineDateStr 推算的时间
 * @param bleDateStr 手机蓝牙时间
 */
private fun postErrDateShowDialogBroadcast(context: Context, pkgNum: Int, onlineDateStr: String, bleDateStr: String) {
    // Carries the package number and both time strings as extras so the receiver can display them.
    val intent = Intent()
    intent.action = "action_err_online_date"
    intent.putExtra("pkgNum", pkgNum)
    intent.putExtra("onlineDateStr", onlineDateStr)
    intent.putExtra("bleDateStr", bleDateStr)
    context.sendBroadcast(intent)
}

fun handleDiscovered(context: Context) {
    LogUtil.e(TAG, "service broadcast -> BleDataUtils: discovered()")

    try {
        // Exceptions are logged rather than propagated; this includes the NullPointerException
        // from !! when no service exists.
        MyApplication.mBleService!!.enableTXNotification()
    } catch (e: Exception) {
        LogUtil.e(TAG, "${e.message}")
    }


}

fun handleConnected(context: Context) {
    //do nothing
}

fun handleDisconnected(context: Context) {
    LogUtil.e(TAG, "service broadcast -> BleDataUtils: disconnected()")
    // The drift and drop counters are not reset here, only the cached patient, wear and last
    // reading.
    MyApplication.mBleService?.disconnect()
    lastSg = null
    lastLocalWear = null
    patientId = null
}

fun handleNotsupport(context: Context) {
    LogUtil.e(TAG, "service broadcast -> BleDataUtils: notsupport()")
    LogUtil.i(TAG, "不支持蓝牙")
}
