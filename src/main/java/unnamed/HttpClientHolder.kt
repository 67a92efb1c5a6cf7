package unnamed

import com.jalberex.video.chat.api.ProtobufConverterFactory
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The one OkHttp client of the app. Every request it sends goes to the base URL in use
 * (EnvironmentUrls.getCurrentBaseUrl(), chosen by ApiEnvironment) and carries the backend headers.
 */
object HttpClientHolder {

    /** Moves a request onto the current base URL (keeps its path) and adds the common headers. */
    private val baseUrlInterceptor = Interceptor { chain ->
        val request = chain.request()
        val current = HttpUrl.parse(EnvironmentUrls.getCurrentBaseUrl())
        val url = if (current != null && isBackend(request.url())) {
            request.url().newBuilder().scheme(current.scheme()).host(current.host()).port(current.port()).build()
        } else request.url()
        val builder = request.newBuilder().url(url)
        if (request.header("UserToken") == null) RequestFactory.addHeaders(builder)
        chain.proceed(builder.build())
    }

    /** A URL on one of the backend hosts (not a download from elsewhere). */
    private fun isBackend(url: HttpUrl): Boolean = EnvironmentUrls.httpUrls.orEmpty().any {
        HttpUrl.parse(it)?.host() == url.host()
    } || HttpUrl.parse(EnvironmentUrls.getCurrentBaseUrl())?.host() == url.host()

    @get:JvmName("okHttpClientValue")
    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(baseUrlInterceptor)
            .build()
    }

    private val services = HashMap<Class<*>, Any>()

    val client: OkHttpClient
        @JvmName("clientValue") get() = okHttpClient

    fun client(): OkHttpClient = okHttpClient

    fun getClient(): OkHttpClient = okHttpClient

    fun getOkHttpClient(): OkHttpClient = okHttpClient

    fun getSharedHttp(): OkHttpClient = okHttpClient

    /** A Retrofit service over the shared client, created once per interface. */
    @Suppress("UNCHECKED_CAST")
    fun <T> getService(service: Class<T>): T = synchronized(services) {
        services.getOrPut(service) { ServiceFactory.createRetrofit().create(service) as Any } as T
    }

    /** Ends the client's idle connections. */
    fun flush() {
        okHttpClient.connectionPool().evictAll()
    }

    /** The same client under the name some callers use. */
    object SharedHttp {
        val client: OkHttpClient
            @JvmName("clientValue") get() = okHttpClient

        fun client(): OkHttpClient = okHttpClient

        fun getClient(): OkHttpClient = okHttpClient

        fun okHttpClient(): OkHttpClient = okHttpClient
    }
}

/** The shared client under the name the call code uses. */
object HttpClientManager {
    fun client(): OkHttpClient = HttpClientHolder.client()

    fun getClient(): OkHttpClient = HttpClientHolder.client()

    fun clientOrNull(): OkHttpClient? = HttpClientHolder.client()
}

/**
 * Builds Retrofit over the shared client: protobuf bodies, LiveData<ApiResult> and suspend
 * Response<T> methods, based on the base URL in use.
 */
object ServiceFactory {
    fun createRetrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(RequestFactory.url("").takeIf { it.startsWith("http") } ?: EnvironmentUrls.prodBaseUrl)
        .client(HttpClientHolder.client())
        .addConverterFactory(ProtobufConverterFactory.create())
        .addCallAdapterFactory(LiveDataCallAdapterFactory())
        .build()
}
