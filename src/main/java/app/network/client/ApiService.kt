/*
 * Declares a Retrofit GET whose full URL is given per call, returning the raw body.
 */
package app.network.client

import retrofit2.http.GET
import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.http.Url

interface ApiService {
    @GET
    fun fetch(@Url url:String): Deferred<ResponseBody>
}
