/*
 * Third registration step: shows five lifestyle options in a list, records the tapped one, and
 * forwards it with the earlier answers. initView copies the incoming extras into properties and
 * builds the list the adapter displays. The item listener marks the selection and stores its title
 * in style. The next button maps that title to a number from 0 to 4 and starts RegistFourActivity
 * with every collected value.
 */
package com.obrorex.android.bloodsugar.activity.tmp

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ListView
import com.obrorex.android.bloodsugar.R
import com.obrorex.android.bloodsugar.activity.BaseActivity
import com.obrorex.android.bloodsugar.adapter.RegistThreeAdapter
import com.obrorex.android.bloodsugar.bean.RegistThreeEntity
import com.obrorex.android.bloodsugar.utils.ScreenManager
import com.obrorex.android.bloodsugar.utils.ToastUtil
import java.io.Serializable
import java.util.ArrayList

/**
 * 完善资料的第三步，生活方式
 */
class RegistThreeActivity : BaseActivity() {
    /**
     * 完整姓名
     */
    var name: String? = null
    /**
     * 性别
     */
    var gender: Int? = null
    /**
     * 生日
     */
    var dateOfBirth: String? = null
    /**
     * 年龄
     */
    var age: Int? = null

    /**
     * 身高
     */
    var height: Int? = null
    /**
     * 体重
     */
    var weight: Int? = null
    /**
     * 选中的生活方式标题
     */
    var style: String = ""
    /**
     * 生活方式 0-4
     */
    var lifeStyle: Int? = null
    var list: ArrayList<RegistThreeEntity>? = null
    var registThreeAdapter: RegistThreeAdapter? = null

    /**
     * Integer extras that are missing come back as 0 rather than null, so height, weight, age and
     * gender are always non-null after this runs.
     */
    override fun initView() {
        val intent = this.intent
        name = intent.getStringExtra("fullName")
        gender = intent.getIntExtra("gender", 0)
        age = intent.getIntExtra("age", 0)
        dateOfBirth = intent.getStringExtra("dateOfBirth")
        height = intent.getIntExtra("height", 0)
        weight = intent.getIntExtra("weight", 0)
        list = ArrayList()
        // List order matters: the tapped position indexes this list to find the title.
        val entity1 = RegistThreeEntity("坐式生活方式", "极少运动")
        val entity2 = RegistThreeEntity("轻微活动", "日常运动")
        val entity3 = RegistThreeEntity("中等强度健身", "每周3-4次运动")
        val entity4 = RegistThreeEntity("大强度健身", "每周4次以上")
        val entity5 = RegistThreeEntity("专业运动员", "")
        list!!.add(entity1)
        list!!.add(entity2)
        list!!.add(entity3)
        list!!.add(entity4)
        list!!.add(entity5)
        registThreeAdapter = RegistThreeAdapter(list!!, this)
        findViewById<ListView>(R.id.lv_registThree).adapter = registThreeAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_regist_three)
        //添加到管理类
        ScreenManager.getScreenManager().addActivity(this)
        // Runs after setContentView because it looks up the ListView in the inflated layout.
        initView()
        findViewById<ListView>(R.id.lv_registThree).setOnItemClickListener { parent, view, position, id ->
            registThreeAdapter!!.setSelectedPosition(position)
            registThreeAdapter!!.notifyDataSetInvalidated()
            // Stores the title, not the position; the next button turns the title back into a
            // number.
            style = list!![position].title
        }
        findViewById<Button>(R.id.bt_registThree_next).setOnClickListener(View.OnClickListener {
            // style stays empty until a row has been tapped.
            if (style == "") {
                ToastUtil.ShowToast("请选择您的生活方式")
            } else {
                // Any title not matched here falls to 4, which covers the fifth row. For example,
                // tapping position 2 stores "中等强度健身" and gives lifeStyle 2.
                if (style == "坐式生活方式") {
                    lifeStyle = 0
                } else if (style == "轻微活动") {
                    lifeStyle = 1
                } else if (style == "中等强度健身") {
                    lifeStyle = 2
                } else if (style == "大强度健身") {
                    lifeStyle = 3
                } else {
                    lifeStyle = 4
                }


                val intent = Intent(this, RegistFourActivity::class.java)
                intent.putExtra("fullName", name)
                intent.putExtra("age", age as Serializable?)
                intent.putExtra("dateOfBirth", dateOfBirth)
                intent.putExtra("gender", gender as Serializable?)
                // These !! checks hold: initView set height and weight from getIntExtra, and
                // lifeStyle was assigned in the branches just above.
                intent.putExtra("height", height!!)
                intent.putExtra("weight", weight!!)
                intent.putExtra("lifeStyle", lifeStyle!!)
                startActivity(intent)
            }
        })
        findViewById<ImageView>(R.id.iv_registThree_back).setOnClickListener(View.OnClickListener {
            // Finishing only this activity returns to whichever activity started it.
            finish()
        })
    }

    override fun onResume() {
        setShow(false)
        super.onResume()
    }
}
