package app.voice

/**
 * Opens the listening dialog once the ad gate lets the user through, under the names the
 * record-button handlers use: the left button's action is [ShowSourceVoiceDialog], the right
 * button's [ShowTargetVoiceDialog].
 */
typealias ShowVoiceDialogAction = ShowSourceVoiceDialog

typealias ShowVoiceDialogCallback = ShowTargetVoiceDialog
