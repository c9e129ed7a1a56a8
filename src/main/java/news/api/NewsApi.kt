package news.api

import com.vellafen.apiimpl.news.entity.HttpResponse
import com.vellafen.apiimpl.news.entity.DataWrap
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsCate

import retrofit2.http.GET as o0oo0OoO
import retrofit2.http.Query as oOoOo0OO_2

import kotlinx.coroutines.Deferred as oo0o00O

interface NewsApi {

    @o0oo0OoO("msgApi/v4?vgtype=getTab")
    fun getNewsCategories(
        @oOoOo0OO_2("lsn") lsn: String,
        @oOoOo0OO_2("appVer") appVer: String,
        @oOoOo0OO_2("pid") pid: String,
        @oOoOo0OO_2("cha") cha: String,
        @oOoOo0OO_2("appid") appid: String
    ): oo0o00O<HttpResponse<List<NewsCate>>>

    @o0oo0OoO("msgApi/v4?vgtype=getMsg")
    fun getNews(
        @oOoOo0OO_2("lsn") lsn: String,
        @oOoOo0OO_2("appVer") appVer: String,
        @oOoOo0OO_2("ctype") ctype: String,
        @oOoOo0OO_2("pid") pid: String,
        @oOoOo0OO_2("cha") cha: String,
        @oOoOo0OO_2("appid") appid: String
    ): oo0o00O<HttpResponseWarp<DataWrap<News>>>

    @o0oo0OoO("qihooApi/v4")
    fun getQihooNews(
        @oOoOo0OO_2("lsn") lsn: String,
        @oOoOo0OO_2("appVer") appVer: String,
        @oOoOo0OO_2("pid") pid: String,
        @oOoOo0OO_2("cha") cha: String,
        @oOoOo0OO_2("appid") appid: String
    ): oo0o00O<HttpResponseWarp<DataWrap<News>>>
}
