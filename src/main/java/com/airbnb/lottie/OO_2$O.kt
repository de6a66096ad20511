package com.airbnb.lottie

import android.content.Context
import cache.CacheContext

/**
 * Cache context of [cache.NetworkFileCache]: holds the app Context whose cache dir keeps the
 * lottie network cache.
 */
class `OO_2$O`(@JvmField val `val$O`: Context) : CacheContext
