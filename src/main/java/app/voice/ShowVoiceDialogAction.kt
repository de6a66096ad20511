package app.voice

/**
 * Opens the listening dialog for the source language once the ad gate lets the user through: the
 * same action as [ShowSourceVoiceDialog], under the names the record-button handlers use.
 */
typealias ShowVoiceDialogAction = ShowSourceVoiceDialog

typealias ShowVoiceDialogCallback = ShowSourceVoiceDialog
