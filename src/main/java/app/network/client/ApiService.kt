package app.network.client

import retrofit2.http.GET as o0oo0OoO
import kotlinx.coroutines.Deferred as oo0o00O
import okhttp3.ResponseBody
import retrofit2.http.Url

interface ApiService {
    @o0oo0OoO
    fun fetch(@Url url:String): oo0o00O<ResponseBody>
}
