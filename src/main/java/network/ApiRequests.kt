package network

import android.content.Context

/**
 * Lets Kotlin screens write `ApiRequest(context)` without naming the answer type up front: the
 * type comes from responseType(SomeClass::class.java) or from the success lambda's parameter.
 */
fun ApiRequest(context: Context): ApiRequest<Any?> = ApiRequest<Any?>(context)
