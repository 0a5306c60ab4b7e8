/*
 * Property delegate that stores a Kotlin property in the app's default SharedPreferences under
 * name. The runtime type of default picks the getter, and the assigned value's type picks the
 * putter, so `var n by SharePreference("n", 0)` reads and writes an Int.
 */
package com.obrorex.android.bloodsugar.utils

import android.preference.PreferenceManager

import com.obrorex.android.bloodsugar.component.MyApplication

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * SharePreference 属性委托
 */
class SharePreference<T>(val name: String, val default: T): ReadWriteProperty<Any?, T> {


    @Suppress("IMPLICIT_CAST_TO_ANY")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {

        return with(sp){

            // A null default, or any type outside these five, falls to else and throws; the
            // message carries the property name.
            when(default){
                is Long -> getLong(name,default)
                is String -> getString(name,default)
                is Int -> getInt(name,default)
                is Boolean -> getBoolean(name,default)
                is Float -> getFloat(name,default)
                else -> throw IllegalArgumentException("SharePreference委托，还不支持类型：${property.name}")
            }
        } as T


    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {

        with(sp.edit()){
            // The throw comes before apply, so an unsupported value writes nothing, and apply
            // saves to disk asynchronously.
            when(value){
                is Long -> putLong(name,value)
                is String -> putString(name,value)
                is Int -> putInt(name,value)
                is Boolean -> putBoolean(name,value)
                is Float -> putFloat(name,value)
                else -> throw IllegalArgumentException("SharePreference委托，还不支持类型：${property.name}")
            }.apply()
        }


    }
    /**
     * Every delegate instance shares one lazily built SharedPreferences, created on first access
     * from MyApplication.instan.
     */
    companion object {
        //默认存在应用本身SharePreference中；但是也可以存在其他地方，比如说全局指定SharePreference文件名称等
        private val sp by lazy {

           PreferenceManager.getDefaultSharedPreferences(
               MyApplication.instan
           )
        }

    }
}
