/*
 * Checks the server for an app update and exposes the result through LiveData. loadData sets the
 * loading flag, sends the stored token with fixed application and channel identifiers, and on a
 * "200" reply may override the upgrade type before posting the upgrade; otherwise it only clears
 * the flag.
 */
package com.obrorex.android.bloodsugar.mvvm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.obrorex.android.bloodsugar.bean.CheckUpgrade
import com.obrorex.android.bloodsugar.component.MyApplication
import com.obrorex.android.bloodsugar.upgrade.UpgradeUtils
import com.obrorex.android.bloodsugar.utils.LogUtil
import com.obrorex.android.bloodsugar.utils.RetrofitUtils
import com.obrorex.android.bloodsugar.utils.SharePreferUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

class VersionViewModel : ViewModel() {
    var versionData = MutableLiveData<CheckUpgrade>()

    /**
     * Starts false, and is true only from the start of loadData until its reply or error arrives.
     */
    var isLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    fun getVersionData_2(): LiveData<CheckUpgrade> {
        return this.versionData
    }

    fun setVersionData(versionData: CheckUpgrade) {
        this.versionData.value = versionData
    }

    fun postVersionData(versionData: CheckUpgrade) {
        this.versionData.postValue(versionData)
    }

    fun setIsLoading(isLoading: Boolean) {
        this.isLoading.value = isLoading
    }

    fun getIsLoading(): MutableLiveData<Boolean> {
        return isLoading
    }

    /**
     * Call this from the main thread, because setIsLoading uses setValue, which LiveData accepts
     * only there.
     */
    fun loadData() {
        setIsLoading(true)

        // A missing token becomes an empty string, so the request is still sent.
        val accessToken: String = SharePreferUtil.getString("accessToken", "")!!
        val hashMap = HashMap<String, Any>()
        hashMap["applicationUniqueId"] = "hsyk16910648857791198"
        hashMap["channelUniqueCode"] = "zRZmN"
        RetrofitUtils.getRetrofitService().getVersionInfo(accessToken, hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ checkUpgradeEntity ->
                    setIsLoading(false)
                    // Any other code, including null, leaves versionData unchanged and only clears
                    // the loading flag.
                    if (checkUpgradeEntity.code != null && "200" == checkUpgradeEntity.code) {
                        val upgrade: CheckUpgrade = checkUpgradeEntity.data!!
                        // force the upgrade when the installed version is below the minimum compatible one
                        if ("1" != upgrade.upgradeType) {
                            // This compares the installed version with minimumCompatibleVersion;
                            // when isNeedUpload returns true, the server's upgrade type is
                            // overwritten with "1".
                            val recentVersion: String = UpgradeUtils.getRecentVersion(MyApplication.mContext!!)
                            if (UpgradeUtils.isNeedUpload(recentVersion, upgrade.minimumCompatibleVersion)) {
                                upgrade.upgradeType = "1"
                            }
                        }
                        // Observers of versionData or getVersionData_2 receive the upgrade, which
                        // may have been changed above.
                        postVersionData(upgrade)
                    }
                }, { throwable ->
                    setIsLoading(false)
                    // Errors are only logged, so versionData keeps its previous value.
                    LogUtil.e("NetWork", throwable.message)
                })
    }


}
