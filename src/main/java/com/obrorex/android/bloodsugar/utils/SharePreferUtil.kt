/*
 * Wraps Android SharedPreferences in typed read and write helpers, keyed by a file name and a key.
 * Every overload without a file name forwards to its same-typed twin with Constant.SHARE_NAME_DEF.
 * All paths end in getSharePrefer, which opens the file through MyApplication.instan, so that
 * instance must exist before the first call. Each put opens a fresh editor and commits it, so one
 * call stores one key, and reads return defValue when the key is absent.
 */
package com.obrorex.android.bloodsugar.utils

import android.app.Activity
import android.content.SharedPreferences

import com.obrorex.android.bloodsugar.component.MyApplication

object SharePreferUtil {
  /**
   * MODE_PRIVATE keeps the preference file readable and writable only by this app.
   */
  private const val MODE: Int = Activity.MODE_PRIVATE

  /**
   *  获取shareprefrence
   */
  private fun getSharePrefer(shareName: String): SharedPreferences {
     // The platform returns one shared SharedPreferences instance per name, so calls with the same
     // shareName see each other's writes.
     return MyApplication.instan.getSharedPreferences(shareName, MODE)
 }

  /**
   *  设置Boolean 默认值
   */
  fun putBoolean(key: String, value: Boolean) {
    putBoolean(Constant.SHARE_NAME_DEF, key, value)
  }

  /**
   *  设置Boolean 自定义文件名
   */
  fun putBoolean(shareName: String, key: String, value: Boolean) {
    val editor: SharedPreferences.Editor = this.getSharePrefer(shareName).edit()
    editor.putBoolean(key, value)
    // commit runs on the calling thread and blocks while the file is written; its boolean success
    // result is dropped here, as in the other put methods.
    editor.commit()
  }

  /**
   *  获取Boolean 默认值
   */
  @JvmStatic
  fun getBoolean(key: String, defValue: Boolean): Boolean {
    return getBoolean(Constant.SHARE_NAME_DEF, key, defValue)
  }

  /**
   *  获取Boolean 自定义文件名
   */
  fun getBoolean(shareName: String, key: String, defValue: Boolean): Boolean {
    // If the key holds a value of another type, such as one stored with putInt, SharedPreferences
    // throws ClassCastException rather than returning defValue; the other typed getters behave the
    // same way.
    return getSharePrefer(shareName).getBoolean(key, defValue)
  }

  /**
   *  设置Inte 默认值
   */
  fun putInt(key: String, value: Int) {
    putInt(Constant.SHARE_NAME_DEF, key, value)
  }

  /**
   *  设置Inte 自定义文件名
   */
  fun putInt(shareName: String, key: String, value: Int) {
    val editor: SharedPreferences.Editor = this.getSharePrefer(shareName).edit()
    editor.putInt(key, value)
    editor.commit()
  }


  /**
   *  获取Inte 默认值
   */
  fun getInt(key: String, defValue: Int): Int {
    return getInt(Constant.SHARE_NAME_DEF, key, defValue)
  }

  /**
   *  获取Inte 自定义文件名
   */
  fun getInt(shareName: String, key: String, defValue: Int): Int {
    return getSharePrefer(shareName).getInt(key, defValue)
  }

  /**
   *  设置Float 默认值
   */
  fun putFloat(key: String, value: Float) {
    putFloat(Constant.SHARE_NAME_DEF, key, value)
  }

  /**
   *  设置Float 自定义文件名
   */
  fun putFloat(shareName: String, key: String, value: Float) {
    val editor: SharedPreferences.Editor = this.getSharePrefer(shareName).edit()
    editor.putFloat(key, value)
    editor.commit()
  }


  /**
   *  获取Float 默认值
   */
  fun getFloat(key: String, defValue: Float): Float {
    return getFloat(Constant.SHARE_NAME_DEF, key, defValue)
  }

  /**
   *  获取Float 自定义文件名
   */
  fun getFloat(shareName: String, key: String, defValue: Float): Float {
    return getSharePrefer(shareName).getFloat(key, defValue)
  }











  /**
   *  设置Long 默认值
   */
  fun putLong(key: String, value: Long) {
    putLong(Constant.SHARE_NAME_DEF, key, value)
  }

  /**
   *  设置Long 自定义文件名
   */
  fun putLong(shareName: String, key: String, value: Long) {
    val editor: SharedPreferences.Editor = this.getSharePrefer(shareName).edit()
    editor.putLong(key, value)
    editor.commit()
  }


  /**
   *  获取Long 默认值
   */
  fun getLong(key: String, defValue: Long): Long {
    return getLong(Constant.SHARE_NAME_DEF, key, defValue)
  }

  /**
   *  获取Long 自定义文件名
   */
  fun getLong(shareName: String, key: String, defValue: Long): Long {
    return getSharePrefer(shareName).getLong(key, defValue)
  }

/****************************String*****************************************/
  /**
   *  设置String 默认值
   */
  fun putString(key: String, value: String) {
    putString(Constant.SHARE_NAME_DEF, key, value)
  }

  /**
   *  设置String 自定义文件名
   */
  fun putString(shareName: String, key: String, value: String) {
    val editor: SharedPreferences.Editor = this.getSharePrefer(shareName).edit()
    editor.putString(key, value)
    editor.commit()
  }


  /**
   *  获取String 默认值  Nullable
   */
  fun getString(key: String, defValue: String): String? {
    return getString(Constant.SHARE_NAME_DEF, key, defValue)
  }


  /**
   *  获取String 默认值 Non-nullable
   */
  fun getStringN(key: String, defValue: String): String {
    return getStringN(Constant.SHARE_NAME_DEF, key, defValue)
  }


  /**
   *  获取String 自定义文件名  Nullable
   */
  fun getString(shareName: String, key: String, defValue: String): String? {
    // The result is nullable because the platform getString returns a Java String that may be
    // null; getStringN below turns any null into defValue.
    return getSharePrefer(shareName).getString(key, defValue)
  }

  /**
   *  获取String 自定义文件名  Non-nullable
   */
  fun getStringN(shareName: String, key: String, defValue: String): String {
    // The elvis fallback keeps the result non-null: getStringN(name, "token", "none") gives "none"
    // when the stored value is null, and the platform call already gives "none" when the key is
    // absent.
    return getSharePrefer(shareName).getString(key, defValue) ?: defValue
  }
  /**
   *  清除当前shareprefrence文件
   */
  fun clearAll() {
    val editor: SharedPreferences.Editor = getSharePrefer(Constant.SHARE_NAME_DEF).edit()
    // Only the default file is cleared; files passed as shareName to the other overloads keep
    // their entries.
    editor.clear().commit()
  }

  /**
   * 清除当前shareprefrence文件中指定的key
   */
  fun clearPreference(key: String) {
    val editor: SharedPreferences.Editor = getSharePrefer(Constant.SHARE_NAME_DEF).edit()
    // Removing a key that is not present changes nothing, and like clearAll this touches only the
    // default file.
    editor.remove(key).commit()
  }
}
