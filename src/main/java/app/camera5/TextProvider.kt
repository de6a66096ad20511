package app.camera5

/**
 * One mode tab of the camera screen; [text] is its title.
 */
class TextProvider(val text: String)
