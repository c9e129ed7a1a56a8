package app.device.util

import android.content.Context
import android.content.SharedPreferences

/**
 * 偏好数据存储类
 *
 * 封装了 SharedPreferences，提供便捷的数据存取方法
 * 支持懒加载创建 SharedPreferences 和 SharedPreferences.Editor
 */
object PrefsStore {
  
  /**
   * SharedPreferences 实例，懒加载创建
   */
  private val prefsLazy = lazy {
    AppContextHolder.application.getSharedPreferences(
      app.strings.StringDecoder.decode(byteArrayOf(), 67),
      Context.MODE_PRIVATE
    )
  }
  
  /**
   * SharedPreferences.Editor 实例，懒加载创建
   */
  private val editorLazy = lazy { prefs.edit() }
  
  /**
   * 获取 SharedPreferences 实例
   */
  val prefs: SharedPreferences by prefsLazy
  
  /**
   * 获取 SharedPreferences.Editor 实例
   */
  val editor: SharedPreferences.Editor by editorLazy
  
  /**
   * 获取字符串类型的偏好值
   *
   * @param key 偏好 key
   * @param defValue 默认值
   * @return 对应的字符串值，若不存在则返回默认值
   */
  fun getString(key: String, defValue: String = ""): String {
    return prefs.getString(key, defValue) ?: defValue
  }
  
  /**
   * 存储偏好值
   *
   * 支持基本类型参数，具体类型由泛型参数推断
   *
   * @param key 偏好 key
   * @param value 偏好值，类型由泛型确定
   */
  inline fun <reified T> put(key: String, value: T) {
    when (value) {
      is Int -> editor.putInt(key, value)
      is Long -> editor.putLong(key, value)
      is Boolean -> editor.putBoolean(key, value)
      is String -> editor.putString(key, value)
      is Float -> editor.putFloat(key, value)
    }
    editor.commit()
  }
  
  /**
   * 获取长整型偏好值
   *
   * @param key 偏好 key
   * @param def 默认值
   * @return 对应的长整型值，若不存在则返回默认值
   */
  fun getLong2(key: String, def: Long): Long {
    return prefs.getLong(key, def)
  }
}
