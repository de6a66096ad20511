package app.logging

import android.content.Context

/**
 * Logger bound to the context it was made from.
 */
class Logger(val context: Context?)
