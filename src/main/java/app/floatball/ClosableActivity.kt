package app.floatball

import androidx.appcompat.app.AppCompatActivity

/** Base of the floating-ball helper screens that offer a close button (finishing the screen). */
abstract class ClosableActivity : AppCompatActivity()
