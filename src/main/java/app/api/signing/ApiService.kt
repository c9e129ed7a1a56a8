package app.api.signing

import app.config.bean.AppConfig
import app.config.bean.ReportEvent
import app.message.model.ApiResponse2 as ApiResponse
import app.network.model.SyncTask
import retrofit2.http.GET
import retrofit2.http.Query
import kotlinx.coroutines.Deferred

/**
 * API 服务定义接口
 * 定义各种网络请求的接口方法
 */
interface ApiService {

    /**
     * 获取应用版本列表
     */
    @GET("getAppVersions/V1")
    fun fetchAppVersions(@Query("value") value: String): Deferred<ApiResponse<List<SyncTask>>>

    /**
     * 获取应用配置信息 (App Config)
     */
    @GET("appCfg/v32")
    fun fetchAppConfig(@Query("value") value: String): Deferred<ApiResponse<AppConfig>>

    /**
     * 激活接口
     */
    @GET("/atActive/V1")
    fun fetchActive(@Query("value") value: String): Deferred<ApiResponse<ReportEvent>>

}
