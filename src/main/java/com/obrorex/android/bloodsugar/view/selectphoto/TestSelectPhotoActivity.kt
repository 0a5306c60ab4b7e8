/*
 * Lets the user pick photos into a three-column grid. When the adapter's add-pictures callback
 * fires, a multi-image selector opens, starting with the current picks, and the paths it returns
 * replace the list the grid shows. The activity and the adapter share one mutable list instance,
 * so that list is cleared and refilled in place rather than replaced. upload turns the returned
 * paths into multipart form parts, one per file.
 */
package com.obrorex.android.bloodsugar.view.selectphoto

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.giftedcat.easylib.selector.MultiImageSelector
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.utils.Constant
import com.obrorex.android.bloodsugar.utils.LogUtil
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class TestSelectPhotoActivity : AppCompatActivity(){

        private  val TAG = "TestSelectPhotoActivity"

        /**
         * Request code passed to the selector and checked in onActivityResult to recognise the
         * selector's result.
         */
        private val REQUEST_IMAGE = 0x02

        var adapter: NineGridAdapter?= null
        /**
         * Created in initUpload and handed to NineGridAdapter. It must exist before
         * onActivityResult changes it.
         */
        var mSelect: MutableList<String>? = null
        var selectPhotoUrls:List<String>? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_test_select_photo)



            initUpload()



        }




        /**
         * Must run after setContentView because it looks up rv_images. The span count of 3 gives
         * the grid its three columns.
         */
        private fun initUpload() {
            mSelect = ArrayList()
            findViewById<RecyclerView>(R.id.rv_images).layoutManager = GridLayoutManager(this, 3)
            adapter = NineGridAdapter(this, mSelect, findViewById<RecyclerView>(R.id.rv_images))
            adapter!!.setMaxSize(Constant.UPLOAD_PHOTO_MAX_NUM)
            findViewById<RecyclerView>(R.id.rv_images).adapter = adapter
            adapter!!.setOnAddPicturesListener {
                pickImage()
            }
        }

        private fun pickImage() {
            val selector = MultiImageSelector.create(this)
            selector.showCamera(true)
            selector.count(Constant.UPLOAD_PHOTO_MAX_NUM)
            selector.multi()
            // Passes the current picks so the selector opens with them already chosen. The full
            // selection then comes back in the result.
            selector.origin(mSelect)
            selector.start(this, REQUEST_IMAGE)
        }


        /**
         * 提交
         */
        private fun upload() {




            //多张图片
            val parts: MutableList<MultipartBody.Part> = mutableListOf()
            // selectPhotoUrls is null until a selection has returned, so this needs an earlier
            // result. Each part is named by its position, so the third path becomes field "file2"
            // and keeps its own file name.
            selectPhotoUrls!!.forEachIndexed { index, s ->
                val file = File(s)
                val requestBodys: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
                val formData= MultipartBody.Part.createFormData("file"+index,file.name,requestBodys)
                parts.add(formData)
            }


        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            // Other request codes and selections that were not confirmed leave the current picks
            // unchanged.
            if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
                selectPhotoUrls =
                    data!!.getStringArrayListExtra("select_result")
                LogUtil.i(TAG, "选择的照片本地地址：" + selectPhotoUrls)
                // Clearing and refilling the same list keeps the adapter's reference valid.
                // notifyDataSetChanged then redraws the whole grid.
                mSelect!!.clear()
                mSelect!!.addAll(selectPhotoUrls!!)
                adapter!!.notifyDataSetChanged()
            }
        }


}
