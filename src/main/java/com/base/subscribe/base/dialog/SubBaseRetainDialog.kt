package com.base.subscribe.base.dialog

import androidx.fragment.app.DialogFragment

/**
 * Base of the dialog a purchase page shows once when the user tries to leave it (see
 * SubBaseMultiFragment.createExitRetainDialog). Leaving again closes the page.
 */
abstract class SubBaseRetainDialog : DialogFragment()
