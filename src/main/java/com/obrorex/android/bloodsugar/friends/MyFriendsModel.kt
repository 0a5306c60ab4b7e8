/*
 * Holds a friends list, share info and a loading flag as LiveData for a screen to observe, and
 * fills them from network calls made with RxJava. loadData and loadShareData fetch on an io thread
 * and deliver on the main thread. removeData sends an unbind request for one list entry and hands
 * the local removal to removePositionData only when the reply code is 0. All calls use a patient
 * id and an access token read once from preferences. Errors from list loading and unbinding clear
 * the loading flag and show a toast, with a fixed resource string when there is no network.
 */
package com.obrorex.android.bloodsugar.friends

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.bean.ShareFriendsData
import com.obrorex.android.bloodsugar.component.MyApplication
import com.obrorex.android.bloodsugar.exception.NoNetworkException
import com.obrorex.android.bloodsugar.utils.RetrofitUtils
import com.obrorex.android.bloodsugar.utils.SharePreferUtil
import com.obrorex.android.bloodsugar.utils.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MyFriendsModel : ViewModel() {
    /**
     * removeData and removePositionData index into the current value, so positions must match the
     * list the observer shows.
     */
    var array = MutableLiveData<ArrayList<MyFriendsData>>()
    var shareData = MutableLiveData<ShareFriendsData>()
    var isLoadding = MutableLiveData<Boolean>()

    fun getData(): LiveData<ArrayList<MyFriendsData>> {
        return array
    }

    fun setData(data: ArrayList<MyFriendsData>) {
        this.array.setValue(data)
    }

    /**
     * postValue hands the list to the main thread later, so reading array.value right after this
     * call can still return the old list; setData updates it at once but must run on the main
     * thread.
     */
    fun postData(data: ArrayList<MyFriendsData>) {

        this.array.postValue(data)
    }

    fun getShareData_2(): LiveData<ShareFriendsData> {
        return shareData
    }

    fun setShareData(data: ShareFriendsData) {
        this.shareData.value = data
    }

    fun getIsLoadding(): LiveData<Boolean> {
        return isLoadding
    }

    fun setIsLoadding(statue: Boolean) {
        this.isLoadding.value = statue
    }

    /**
     * Both values are read on first access only and cached by lazy, so later changes to the stored
     * patientId or accessToken are not seen by this instance; patientId defaults to 0.
     */
    private val patientId: Int by lazy {
        SharePreferUtil.getInt("patientId", 0)
    }
    private val token: String by lazy {
        SharePreferUtil.getStringN("accessToken", "")
    }

    /**
     * Shows the loading flag, sends the own patientId plus the chosen entry's patientId as
     * relativesPatientId, and drops the entry locally only on reply code 0. Example: unbinding
     * position 2 of a five-entry list leaves four entries, with the former index 3 now at index 2.
     */
    @SuppressLint("CheckResult")
    fun removeData(position: Int) {
        setIsLoadding(true)
        // The entry is read before the request is sent, so position refers to the list as it is at
        // call time.
        val t = array.value?.get(position)

        val map = HashMap<String, String>()
        map.put("patientId", "${patientId}")
        // 解绑时，需要传用户的id
        map.put("relativesPatientId", t!!.patientId)
        RetrofitUtils.getRetrofitService()
                .deleteFriends(token, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ t ->
                    when (t.code) {
                        // Any code other than 0 shows no message and leaves the list as it is.
                        0 -> {
                            removePositionData(position)
                            ToastUtil.ShowToast("解绑成功")
                        }
                    }
                    // Cleared for every reply code, not just success.
                    setIsLoadding(false)

                }, { e ->
                    setIsLoadding(false)

                    // Other errors show their own message, or nothing when that message is null.
                    if (e is NoNetworkException) {
                        ToastUtil.ShowToast(MyApplication.mContext!!.getString(R.string.noNetwork2))
                    } else {
                        e.message?.let { ToastUtil.ShowToast(it) }
                    }

                })
    }

    /**
     * Runs on the main thread, so the update goes through setValue. The same list is changed in
     * place and then set again.
     */
    fun removePositionData(position: Int) {
        // 在协程中运行
        GlobalScope.launch(Dispatchers.Main) {

            // When no list has been loaded yet, the value is null and nothing changes.
            val value = array.value
            value?.removeAt(position)
            value?.let { setData(it) }

        }
    }


    /**
     * Only clears the loading flag, when either the reply or the error arrives; a null data field
     * keeps the current list.
     */
    @SuppressLint("CheckResult")
    fun loadData() {

        // A stored id of -1 is sent as an empty string; any other value, including the default 0,
        // is sent as its decimal text, so 42 becomes "42".
        var id =  if(patientId==-1)  "" else "${patientId}"
        RetrofitUtils.getRetrofitService()
                .getFriendsListData(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ t ->
                    t.data?.run {
                        // The callback already runs on the main thread, yet postData delays the
                        // update to a later main-loop pass.
                        postData(this)
                    }

                    setIsLoadding(false)

                }, { e ->
                    setIsLoadding(false)
                    if (e is NoNetworkException) {
                        ToastUtil.ShowToast(MyApplication.mContext!!.getString(R.string.noNetwork2))
                    } else {
                        e.message?.let { ToastUtil.ShowToast(it) }
                    }

                })
    }

    /**
     * Leaves the loading flag untouched on success and on error; a null data field keeps the
     * previous share info.
     */
    @SuppressLint("CheckResult")
    fun loadShareData() {
        RetrofitUtils.getRetrofitService()
                .getShareInfo(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ t ->
                    t.data?.run {
                        setShareData(this)
                    }

                }, { e ->
                    if (e is NoNetworkException) {
                        ToastUtil.ShowToast(MyApplication.mContext!!.getString(R.string.noNetwork2))
                    } else {
                        e.message?.let { ToastUtil.ShowToast(it) }
                    }

                })
    }
}
