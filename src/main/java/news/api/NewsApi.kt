/*
 * Declares Retrofit GET endpoints for news tabs, news messages and another news feed. Each call
 * sends client parameters as query strings and returns a Deferred, so Retrofit needs a call
 * adapter producing Deferred.
 */
package news.api

import com.vellafen.apiimpl.news.entity.HttpResponse
import com.vellafen.apiimpl.news.entity.DataWrap
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsCate

import retrofit2.http.GET
import retrofit2.http.Query

import kotlinx.coroutines.Deferred

interface NewsApi {

    @GET("msgApi/v4?vgtype=getTab")
    fun getNewsCategories(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Deferred<HttpResponse<List<NewsCate>>>

    /**
     * The fixed vgtype stays in the path and the parameters are appended after it. ctype is the
     * only addition over getNewsCategories.
     */
    @GET("msgApi/v4?vgtype=getMsg")
    fun getNews(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("ctype") ctype: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Deferred<HttpResponseWarp<DataWrap<News>>>

    /**
     * This takes the same parameters as getNewsCategories on a path without vgtype, and its
     * response uses the same wrapper as getNews.
     */
    @GET("qihooApi/v4")
    fun getQihooNews(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appid: String
    ): Deferred<HttpResponseWarp<DataWrap<News>>>
}
