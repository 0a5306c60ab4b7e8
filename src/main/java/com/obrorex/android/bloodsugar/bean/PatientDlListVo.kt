package com.obrorex.android.bloodsugar.bean

//动力数据
data class PatientDlListVo(var dataDate:String,//记录时间
                            var dl:Boolean,//动力状态
                            var dlTimeLength:String,//动力记录时长
                            var dlType:String//动力类型
                            )
