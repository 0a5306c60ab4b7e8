/*
 * Loads an article URL taken from the intent into a web view and lets the user share it once a
 * ShareData event arrives over EventBus. On that event the share icon appears, the data is stored,
 * and Glide fetches the cover image in the background. The share dialog then reads shareData,
 * shareBitmap and shareBitmapReady to pick a share with or without an image. Both the title back
 * button and the system back key step back through web history and reset the right icon, and close
 * the activity only when there is no history left. The subscription starts in onCreate after
 * initView and ends in onDestroy after the web view is torn down.
 */
package com.obrorex.android.bloodsugar.activity

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import butterknife.ButterKnife
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.bean.ShareData
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.utils.ShareUtils
import com.obrorex.android.bloodsugar.view.ShareDialog
import kotlinx.android.synthetic.main.activity_news.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 文章网页详情
 */
class WebViewActivity : BaseActivity() {

    /**
     * Filled from the "pageTitle" extra in initView and null when that extra is missing.
     */
    var pageTitle: String? = ""
    var pageUrl: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news)
        ScreenManager.getScreenManager().addActivity(this)
        ButterKnife.bind(this)

        initView()
        registerEvent()
    }

    override fun initView() {
        pageTitle = intent.getStringExtra("pageTitle")
        pageUrl = intent.getStringExtra("pageUrl")
        webview.loadUrl(pageUrl)
        Log.d("WebViewActivity", "pageUrl: $pageUrl")

        appTitle.initViewsVisible(true, true, false, false)
        appTitle.setAppTitle(pageTitle)
        appTitle.setOnLeftButtonClickListener {
            //处理返回键
            if (webview.canGoBack()) {
                // Passes 0 in place of the share icon set by onShareReviceDataEvent, so going back
                // drops the icon until another ShareData event sets it again.
                appTitle.setRightIcon(0)
                webview.goBack()
            } else {
                finish()
            }
        }

        appTitle.setOnRightIconClickListener {
            // The dialog is built on the first tap and reused after that; the isInitialized check
            // is needed because touching an unset lateinit property throws.
            if (!::shareDialog.isInitialized) {
                shareDialog = ShareDialog(this)
                shareDialog.setOnSelectListener(object: ShareDialog.OnSelectListener{
                    override fun onShareFriends() {
                        // Sends the bitmap only when a load has finished for the current
                        // shareData, and otherwise passes null so the share goes out without an
                        // image.
                        if (::shareBitmap.isInitialized && shareBitmapReady) {
                            ShareUtils.onShareFriends(shareData.title, shareData.digest, shareData.path, shareBitmap, this@WebViewActivity)
                        } else {
                            ShareUtils.onShareFriends(shareData.title, shareData.digest, shareData.path, null, this@WebViewActivity)
                        }
                        shareDialog.cancel()
                    }

                    override fun onShareMoments() {
                        if (::shareBitmap.isInitialized && shareBitmapReady) {
                            ShareUtils.onShareComments(shareData.title, shareData.digest, shareData.path, shareBitmap, this@WebViewActivity)
                        } else {
                            ShareUtils.onShareComments(shareData.title, shareData.digest, shareData.path, null, this@WebViewActivity)
                        }
                        shareDialog.cancel()
                    }

                })
            }
            shareDialog.show()

        }
    }

    lateinit var shareBitmap: Bitmap

    /**
     * Guards shareBitmap, which can still hold the image of an earlier article while a new load is
     * running.
     */
    private var shareBitmapReady = false

    lateinit var shareDialog: ShareDialog

    lateinit var shareData: ShareData

    fun loadShareImage() {
        // Cleared before every load, so a failed or non-bitmap result leaves sharing without an
        // image and never reuses the previous cover.
        shareBitmapReady = false
        // submit() loads with no view target, so the listener below is the only place the result
        // is recorded.
        Glide.with(this)
            .load(shareData.coverImg)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide finish its normal failure handling; the ready
                    // flag stays false.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Only a BitmapDrawable supplies a bitmap; another drawable type leaves the
                    // share without an image.
                    val bd = resource as? BitmapDrawable ?: return false
                    val bitmap = bd.bitmap
                    shareBitmap = bitmap
                    shareBitmapReady = true
                    return false
                }
            }).submit()
    }

    override fun onDestroy() {
        super.onDestroy()

        if (webview != null) {
            webview.clearHistory()
            webview.loadUrl("about:blank")
            webview.freeMemory()
            webview.destroy()
        }

        unRegisterEvent()

    }

    private fun registerEvent() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun unRegisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread, so changing the title icon and starting Glide are done from
     * that thread; each event replaces shareData and restarts the image load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShareReviceDataEvent(shareData: ShareData) {
        //显示右边分享图标
        appTitle.setRightIcon(R.mipmap.i_share)

        this.shareData = shareData

        loadShareImage()
    }

    //系统返回键

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the key while the page can go back; otherwise the default
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
            appTitle.setRightIcon(0)
            webview.goBack() //返回上一页面
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun isNeedLoadStatusBar(): Boolean {
        return false
    }

}
