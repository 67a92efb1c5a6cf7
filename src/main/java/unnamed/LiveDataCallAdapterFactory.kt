package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

class LiveDataCallAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit,
    ): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next factory for other return types.
        if (CallAdapter.Factory.getRawType(returnType) != ApiResult::class.java) return null
        // Throws ClassCastException if ApiResult is used without a type argument.
        val observableType = CallAdapter.Factory.getParameterUpperBound(0, returnType as ParameterizedType)
        val rawObservableType = CallAdapter.Factory.getRawType(observableType)
        return LiveDataCallAdapter<Any>(rawObservableType)
    }

}
