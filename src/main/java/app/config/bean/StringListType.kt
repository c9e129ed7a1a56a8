package app.config.bean

import com.google.gson.reflect.TypeToken

/**
 * Gson 解析 List<String> 时使用的类型令牌。
 */
class StringListType : TypeToken<List<String>>()
