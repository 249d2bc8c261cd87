/*
 * Tells Retrofit which service methods LiveDataCallAdapter serves and which body type to parse.
 */
package app.network

import androidx.lifecycle.LiveData
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

class LiveDataCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): LiveDataCallAdapter<*>? {

        if (getRawType(returnType) != LiveData::class.java) {
            // Returning null lets Retrofit try its other adapter factories for return types other
            // than LiveData.
            return null
        }

        val observableType = getParameterUpperBound(0, returnType as ParameterizedType)

        val rawObservableType = getRawType(observableType)
        if (rawObservableType != ApiResponse::class.java) {
            throw IllegalArgumentException("type must be a resource")
        }

        if (observableType !is ParameterizedType) {
            throw IllegalArgumentException("resource must be parameterized")
        }

        // For LiveData<ApiResponse<User>> the body type is User, which the Gson converter then
        // parses.
        val bodyType = getParameterUpperBound(0, observableType)
        return LiveDataCallAdapter<Any>(bodyType)
    }
}
