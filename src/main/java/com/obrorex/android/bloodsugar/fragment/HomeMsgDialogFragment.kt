/*
 * Shows one popup message from the home screen as a dialog whose layout depends on which of its
 * text and picture fields are filled in. A message goes in through newInstance as a Parcelable
 * argument, onCreate reads it back, and onCreateView inflates the layout inside a transparent
 * window. onViewCreated sizes the picture to the window width, then reveals one of three layouts.
 * A tap on the picture or an action button runs toDetail and closes the dialog, while the close
 * icon only closes it.
 */
package com.obrorex.android.bloodsugar.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialogFragment

import butterknife.ButterKnife
import butterknife.OnClick

import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.home.AdDetailActivity
import com.obrorex.android.bloodsugar.bean.UserPopupMessageItemEntity
import com.obrorex.android.bloodsugar.utils.AppUtils
import com.obrorex.android.bloodsugar.utils.LogUtil
import com.obrorex.android.bloodsugar.utils.WxShareAndLoginUtils
import com.obrorex.android.bloodsugar.utils.glide.RoundedPartCorners

import q.rorbin.badgeview.DisplayUtil

class HomeMsgDialogFragment : AppCompatDialogFragment() {

    companion object{
        const val KEY_MSG_PARAMS = "key_popup_message"

        /**
         * Putting the message in the arguments Bundle lets it be read back in onCreate when the
         * fragment is created again by the system.
         */
        fun newInstance(popupMessage: UserPopupMessageItemEntity): HomeMsgDialogFragment {
            val args = Bundle()
            args.putParcelable(KEY_MSG_PARAMS, popupMessage)
            val fragment = HomeMsgDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Read from the arguments in onCreate, so it is set before onCreateView and onViewCreated run.
     */
    private var popupMessage: UserPopupMessageItemEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        popupMessage = arguments?.getParcelable(KEY_MSG_PARAMS)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflating against the window's content view lets the root's layout params resolve
        // against the dialog, with container used when there is no dialog; attachToRoot is false
        // because the returned view is attached by the fragment.
        val window = dialog?.window

        return inflater.inflate(
            R.layout.fragment_home_msg_dialog,
            window?.findViewById<ViewGroup>(android.R.id.content) ?: container,
            false
        ).apply {
            // The transparent background lets the layout's own background and rounded corners
            // show. The full width set here is later narrowed to 75% of the screen by
            // setImageSize.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            // Binding wires the @OnClick handler below to the views in this inflated layout;
            // without it no click reaches onViewClicked.
            ButterKnife.bind(this@HomeMsgDialogFragment, this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the layout is chosen, and needs requireView, so it can only come after the
        // view exists.
        setImageSize()

        // Only the close icon or an action tap dismisses the dialog.
        dialog!!.setCanceledOnTouchOutside(false)

        popupMessage?.let {

            // Text with a picture uses layout_txt_photo, text alone uses layout_txt, and a picture
            // alone uses layout_photo; with neither field filled in, no layout is made visible.
            if (!TextUtils.isEmpty(it.messageContent) ) {

                if (!TextUtils.isEmpty(it.messagePic) ) {

                    requireView().findViewById<LinearLayout>(R.id.layout_txt_photo).visibility = android.view.View.VISIBLE
                    //图片圆角处理
                    val roundedCorner = RoundedPartCorners(
                        context,
                        AppUtils.dip2px(requireActivity(), 6f)*1f
                    )
                    //依次设置四个角是否为圆角，true为圆角，否则为方形
                    roundedCorner.setNeedCorner(true, true, false, false)
                    // If loading fails, photo_def is shown, still with the top two corners
                    // rounded.
                    val options1 = RequestOptions
                        .bitmapTransform(roundedCorner)
                        .error(R.drawable.photo_def)
                    Glide.with(this).load(it.messagePic).apply(options1).into(requireView().findViewById<ImageView>(R.id.iv_txt_photo_pic))

                    requireView().findViewById<TextView>(R.id.tv_txt_photo_content).text = it.messageContent
                    // The action button stays in its layout's default state unless a button name
                    // is given, and the title keeps its layout text when messageTitle is empty.
                    if (!TextUtils.isEmpty(it.buttonName)) {
                        requireView().findViewById<Button>(R.id.btn_txt_photo_detail).visibility = android.view.View.VISIBLE
                        requireView().findViewById<Button>(R.id.btn_txt_photo_detail).text = it.buttonName
                    }
                    if (!TextUtils.isEmpty(it.messageTitle)) {
                        requireView().findViewById<TextView>(R.id.tv_txt_photo_title).text = it.messageTitle
                    }
                } else {

                    requireView().findViewById<LinearLayout>(R.id.layout_txt).visibility = android.view.View.VISIBLE
                    if (!TextUtils.isEmpty(it.buttonName)) {
                        requireView().findViewById<Button>(R.id.btn_txt_detail).visibility = android.view.View.VISIBLE
                        requireView().findViewById<Button>(R.id.btn_txt_detail).text = it.buttonName
                    }
                    if (!TextUtils.isEmpty(it.messageTitle)) {
                        requireView().findViewById<TextView>(R.id.tv_txt_title).text = it.messageTitle
                    }
                    requireView().findViewById<TextView>(R.id.tv_txt_content).text = it.messageContent
                }
            } else if (!TextUtils.isEmpty(it.messagePic)) {

                requireView().findViewById<LinearLayout>(R.id.layout_photo).visibility = android.view.View.VISIBLE
                //图片圆角处理
                val roundedCorner = RoundedPartCorners(
                    context,
                    DisplayUtil.dp2px(requireActivity(), 5f)*1f
                )
                //依次设置四个角是否为圆角，true为圆角，否则为方形
                roundedCorner.setNeedCorner(true, true, true, true)
                // Here all four corners are rounded with a 5dp radius, because the picture fills
                // the whole card.
                val options1 = RequestOptions
                    .bitmapTransform(roundedCorner)
                    .error(R.drawable.photo_def)
                Glide.with(this).load(it.messagePic).apply(options1).into(requireView().findViewById<ImageView>(R.id.iv_photo_pic))
            }

        }
    }

    /**
     * The picture in layout_txt_photo is not listed, so tapping it does nothing; only the picture
     * in layout_photo acts as a link.
     */
    @OnClick(R.id.iv_close, R.id.iv_photo_pic, R.id.btn_txt_detail, R.id.btn_txt_photo_detail)
    fun onViewClicked(view: View) {
        when (view.id) {
            // The close branch logs the window, picture and layout sizes before dismissing.
            R.id.iv_close -> {

                val dialog = dialog!!
                val dialogParams: WindowManager.LayoutParams = dialog.window!!.attributes
                val ivTxtPhotoPic = requireView().findViewById<ImageView>(R.id.iv_txt_photo_pic)
                val layoutPhoto = requireView().findViewById<LinearLayout>(R.id.layout_photo)
                LogUtil.i("首页弹窗：", "(${dialogParams.width}, ${dialogParams.height}), (${ivTxtPhotoPic.width}, ${ivTxtPhotoPic.height}), (${ivTxtPhotoPic.measuredWidth}, ${ivTxtPhotoPic.measuredHeight}")
                LogUtil.i("首页屏幕", "(${ScreenUtils.getScreenWidth()}, ${ScreenUtils.getScreenHeight()})")
                LogUtil.i("首页弹窗：", "(${layoutPhoto.width}, ${layoutPhoto.height}), (${layoutPhoto.width}, ${layoutPhoto.height})")

                dismiss()
            }

            // toDetail runs before dismiss, while the fragment can still reach its activity.
            R.id.iv_photo_pic, R.id.btn_txt_detail, R.id.btn_txt_photo_detail -> {
                toDetail()
                dismiss()
            }
        }
    }

    /**
     * jumpType 2 opens AdDetailActivity with the URL, title and share flag as extras. jumpType 3
     * opens a mini program through WxShareAndLoginUtils with minId and pageMark. Any other value,
     * or a null message, starts nothing.
     */
    private fun toDetail() {
        popupMessage?.let {

            if (it.jumpType == 2) {
                val intent = Intent(activity, AdDetailActivity::class.java)
                intent.putExtra("allowShare", it.isShare)
                intent.putExtra("ad_url", it.jumpUrl)
                intent.putExtra("ad_title", it.messageTitle)
                startActivity(intent)
            } else if (it.jumpType == 3) {
                WxShareAndLoginUtils.launchMiniProgram(requireActivity(), it.minId, it.pageMark)
            }
        }

    }

    /**
     * Fixes the dialog width to 75% of the screen and sets the picture height to 250 * width /
     * 540. For a 1080-pixel-wide screen the width is 810 and the height is 250 * 1.5 = 375.
     */
    private fun setImageSize() {

        val dialogParams: WindowManager.LayoutParams? = dialog?.window?.attributes
        dialogParams!!.let {

            val dialogWidth = (ScreenUtils.getScreenWidth() * 0.75).toInt()

            it.width = dialogWidth
            it.height = WindowManager.LayoutParams.WRAP_CONTENT
            // Assigning the attributes back to the window is what applies the new width and
            // height.
            dialog?.window?.attributes = it

            // Clearing the decor view padding makes the content as wide as dialogWidth, so a
            // picture of that width fills it edge to edge.
            dialog?.window!!.decorView.setPadding(0, 0, 0, 0)

            // The choice follows messageContent only. When there is text, iv_txt_photo_pic is
            // sized even if no picture is given and its layout stays hidden.
            if (!TextUtils.isEmpty(popupMessage!!.messageContent)) {
                val ivTxtPhotoPic = requireView().findViewById<ImageView>(R.id.iv_txt_photo_pic)
                ivTxtPhotoPic.scaleType = ImageView.ScaleType.CENTER_INSIDE

                val imageViewHeight = 250 * (dialogWidth/540f)
                LogUtil.i("首页弹窗", "imageViewHeight = $imageViewHeight, dialogWidth = $dialogWidth")

                // LinearLayout.LayoutParams replace the picture's existing params, so the
                // picture's parent has to be a LinearLayout.
                val imageViewLayoutParams = LinearLayout.LayoutParams(dialogWidth, imageViewHeight.toInt())
                ivTxtPhotoPic.layoutParams = imageViewLayoutParams

            } else {
                val ivPhotoPic = requireView().findViewById<ImageView>(R.id.iv_photo_pic)
                ivPhotoPic.scaleType = ImageView.ScaleType.CENTER_INSIDE

                val imageViewHeight = 250 * (dialogWidth/540f)
                LogUtil.i("首页弹窗", "imageViewHeight = $imageViewHeight, dialogWidth = $dialogWidth")

                val imageViewLayoutParams = LinearLayout.LayoutParams(dialogWidth, imageViewHeight.toInt())
                ivPhotoPic.layoutParams = imageViewLayoutParams
            }

        }
    }
}
