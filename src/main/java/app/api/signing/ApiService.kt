package app.api.signing

import app.config.bean.AppConfig
import app.config.bean.ReportEvent
import app.message.model.ApiResponse2 as ApiResponse
import app.network.model.SyncTask
import retrofit2.http.GET as o0oo0OoO
import retrofit2.http.Query as oOoOo0OO_2
import kotlinx.coroutines.Deferred as oo0o00O

/**
 * API 服务定义接口
 * 定义各种网络请求的接口方法
 */
interface ApiService {

    /**
     * 获取应用版本列表
     */
    @o0oo0OoO("getAppVersions/V1")
    fun fetchAppVersions(@oOoOo0OO_2("value") value: String): oo0o00O<ApiResponse<List<SyncTask>>>

    /**
     * 获取应用配置信息 (App Config)
     */
    @o0oo0OoO("appCfg/v32")
    fun fetchAppConfig(@oOoOo0OO_2("value") value: String): oo0o00O<ApiResponse<AppConfig>>

    /**
     * 激活接口
     */
    @o0oo0OoO("/atActive/V1")
    fun fetchActive(@oOoOo0OO_2("value") value: String): oo0o00O<ApiResponse<ReportEvent>>

}
