/*
 * Shows the user's friend list, lets a row be removed after a confirm dialog, and shares a
 * mini-program invite. Views are set up and MyFriendsModel is queried only once the main looper is
 * first idle. LiveData observers copy each new list into the adapter's backing list and switch
 * between the list and the empty image. Share data arrives asynchronously, so a share tap made
 * before it lands is remembered and carried out when the data arrives. Each share marks the data
 * stale and asks the model for a fresh copy.
 */
package com.obrorex.android.bloodsugar.friends

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.adapter.MyFriendsAdapter
import com.obrorex.android.bloodsugar.bean.ShareFriendsData
import com.obrorex.android.bloodsugar.databinding.AMyFriendsBinding
import com.obrorex.android.bloodsugar.utils.ShareUtils
import dialog.MyFriendsDialog

class MyFriendsActivity : BaseActivity(), MyFriendsAdapter.OnOptionListener {
    lateinit var viewBinding: AMyFriendsBinding
    lateinit var viewModel: MyFriendsModel
    lateinit var adapter: MyFriendsAdapter
    lateinit var hintDialog: MyFriendsDialog
    /**
     * The adapter holds this same instance, so updates must change its contents in place rather
     * than assign a new list.
     */
    var data: ArrayList<MyFriendsData> = ArrayList()
    /**
     * Records a share tap made while no usable share data was available, so the share-data
     * observer can perform it later.
     */
    var isShareClick: Boolean = false
    var isShareDataOk: Boolean = false
    lateinit var shareBitmap: Bitmap
    lateinit var shareData: ShareFriendsData
    /**
     * Holds the position of the row whose option was tapped last; the dialog's confirm passes it
     * to the model.
     */
    var optionPositiion: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = AMyFriendsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // Defer view setup and loading until the main queue is idle; run only once
        Looper.myQueue().addIdleHandler {
            initView()
            initData()
            false
        }
    }

    override fun initView() {
        adapter = MyFriendsAdapter(data, this)
        adapter.setOnOptionListener(this)
        viewBinding.listView.adapter = adapter
        hintDialog = MyFriendsDialog(this)
        hintDialog.setOnSelectListener(object : MyFriendsDialog.OnSelectListener {
            override fun onConfirm() {
                viewModel.removeData(optionPositiion)
                hintDialog.cancel()
            }

            override fun onCancel() {
                hintDialog.cancel()
            }
        })
        viewBinding.imvBack.setOnClickListener { finish() }
        viewBinding.layoutShare.setOnClickListener {
            // Until fresh share data has arrived, a tap only sets the pending flag.
            if (isShareDataOk) {
                toShare()
            } else {
                isShareClick = true
            }
        }
    }

    fun toShare() {
        val bitmap =
            if (this::shareBitmap.isInitialized && !shareBitmap.isRecycled) shareBitmap
            else null
        ShareUtils.onShareMiniProgram(
            shareData.shareTitle, shareData.shareContent,
            shareData.redirectUrl, bitmap, this
        )
        // Each share uses up the current data, so a later tap waits for the reload requested next.
        isShareDataOk = false
        viewModel.loadShareData()
    }

    fun initData() {
        showProgressDialog("加载中...")
        viewModel = ViewModelProvider(this).get(MyFriendsModel::class.java)
        viewModel.loadData()
        viewModel.loadShareData()
        viewModel.getData().observe(this, Observer { dataList ->
            if (dataList.size > 0) {
                viewBinding.imvNomal.visibility = View.GONE
                viewBinding.listView.visibility = View.VISIBLE
            } else {
                viewBinding.imvNomal.visibility = View.VISIBLE
                viewBinding.listView.visibility = View.GONE
            }
            // Clearing and refilling keeps the instance the adapter was built with.
            data.clear()
            data.addAll(dataList)
            adapter.notifyDataSetChanged()
        })
        viewModel.getShareData_2().observe(this) { shareFriendsData ->
            shareData = shareFriendsData
            // The image load is only started here, so an immediate pending share may run before
            // shareBitmap is set.
            loadShareBitmap()
            isShareDataOk = true
            if (isShareClick) {
                isShareClick = false
                toShare()
            }
        }
        // Any emitted value, true or false, dismisses the progress dialog.
        viewModel.getIsLoadding().observe(this) { isLoadding -> dismissProgressDialog() }
    }

    fun loadShareBitmap() {
        // With no picture URL, shareBitmap keeps any earlier bitmap or stays uninitialized.
        if (!TextUtils.isEmpty(shareData.sharePic)) {
            Glide.with(this).load(shareData.sharePic)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?,
                        target: Target<Drawable>, isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves failure handling to Glide; shareBitmap is not
                        // changed.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any, target: Target<Drawable>?,
                        dataSource: DataSource, isFirstResource: Boolean
                    ): Boolean {
                        // Stores the bitmap for the next toShare call; returning false lets Glide
                        // finish delivering the resource.
                        shareBitmap = (resource as BitmapDrawable).bitmap
                        return false
                    }
                }).submit()
        }
    }

    override fun onOptionClick(position: Int) {
        optionPositiion = position
        hintDialog.show()
    }
}
