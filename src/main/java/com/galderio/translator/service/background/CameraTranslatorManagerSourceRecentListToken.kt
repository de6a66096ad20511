/*
 * Gson type token keeping List<Language> generic information for deserialization.
 */
package com.galderio.translator.service.background

import com.galderio.translator.entity.Language
import com.google.gson.reflect.TypeToken

class CameraTranslatorManagerSourceRecentListToken : TypeToken<List<Language>>()
