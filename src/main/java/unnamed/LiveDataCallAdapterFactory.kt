/*
 * Lets Retrofit interface methods return LiveData<ApiResult<T>>. For that shape it extracts T and
 * builds a LiveDataCallAdapter. For any other return type it returns null, so Retrofit asks its
 * next registered factory.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.jalberex.video.chat.api.LiveDataCallAdapter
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
        if (CallAdapter.Factory.getRawType(returnType) != LiveData::class.java) return null
        // Throws ClassCastException if LiveData or ApiResult is used without a type argument.
        val observableType = CallAdapter.Factory.getParameterUpperBound(0, returnType as ParameterizedType)
        if (!ApiResult::class.java.isAssignableFrom(CallAdapter.Factory.getRawType(observableType))) return null
        // For example, LiveData<ApiResult<Foo>> gives observableType ApiResult<Foo> and bodyType
        // Foo. Subclasses of ApiResult pass the check above as well.
        val bodyType = CallAdapter.Factory.getParameterUpperBound(0, observableType as ParameterizedType)
        return LiveDataCallAdapter<Any>(bodyType)
    }

}
