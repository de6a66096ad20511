/*
 * Gson type token describing ProductItemBean for deserialization.
 */
package com.galderio.translator.service.background

import com.galderio.translator.entity.ProductItemBean
import com.google.gson.reflect.TypeToken

class PreferentialBeanManagerBeanToken : TypeToken<ProductItemBean>()
