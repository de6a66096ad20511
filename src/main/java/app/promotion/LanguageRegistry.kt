package app.promotion

/**
 * The promotion plan the pay SDK loads at start. type 1 is the plan with ad attribution
 * registration (checked by SdkInitListener and by AdManager before ads start).
 */
class LanguageRegistry(val type: Int)
