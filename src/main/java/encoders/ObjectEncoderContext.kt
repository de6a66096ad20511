package encoders

/**
 * Target an [ObjectEncoder] writes its fields into.
 */
interface ObjectEncoderContext
