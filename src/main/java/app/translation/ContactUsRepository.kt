package app.translation

import api.AppApi
import network.ServiceLocator
import response.ApiResult

import com.galderio.translator.entity.ContactUsInfoBean

/**
 * 从接口拉取联系我们信息。
 * [fetchContactUs] 返回 null 表示请求失败或接口未返回成功结果。
 */
class ContactUsRepository {

    private var api: AppApi? = null

    suspend fun fetchContactUs(): ContactUsInfoBean? {
        // Created on first call and reused by this instance.
        if (api == null) {
            api = ServiceLocator.instance.retrofit.create(AppApi::class.java)
        }
        val wrapper = api?.getContactUsInfo() ?: return null
        // A wrapper whose isSuccessful is false and both failure kinds all yield null, so callers
        // cannot tell them apart.
        return when (wrapper) {
            is ApiResult.Success -> {
                if (wrapper.value.isSuccessful) {
                    wrapper.value.result
                } else {
                    wrapper.value.ret
                    null
                }
            }

            is ApiResult.Failure.Code -> {
                wrapper.message
                null
            }

            is ApiResult.Failure.Network -> {
                wrapper.message
                null
            }
        }
    }
}
